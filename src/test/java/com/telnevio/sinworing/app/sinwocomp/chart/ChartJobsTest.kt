/*
 * Checks the app's chart views and the MPAndroidChart settings they rely on. It covers how values
 * map to pixels, how a touch resolves to an entry, how forced labels are spread, when a maximum
 * visible range zooms, and that the sport charts leave a caller's list untouched. Each chart is
 * measured and laid out at 400 by 200 px before it is checked, because the chart computes its
 * content area and axis entries during layout.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.telnevio.sinworing.app.base.TestApp
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChartJobsTest {
    /**
     * A getter, so each use reads the Application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Exact measure specs fix the chart at 400 x 200 px, so the viewport's content area is known
     * before values are turned into pixels.
     */
    private fun <T : View> T.laidOut(): T = apply {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 200)
    }

    @Test
    fun heartRateChartPlotsItsValuesAndReportsTheTouchedOne() {
        val chart = HeartRateLineChart(context).apply {
            configureRenderer()
            xAxis.axisMinimum = 0f
            xAxis.axisMaximum = 100f
            axisLeft.axisMinimum = 0f
            axisLeft.axisMaximum = 200f
            data = LineData(LineDataSet(mutableListOf(Entry(10f, 60f), Entry(50f, 80f), Entry(90f, 70f)), ""))
        }.laidOut()
        chart.draw(Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)))

        // (50, 80) sits half way across and 80/200 of the way up the content area.
        val vp = chart.viewPortHandler
        val p = chart.getPixelForValues(50f, 80f, YAxis.AxisDependency.LEFT)
        assertEquals(vp.contentLeft() + vp.contentWidth() / 2, p.x.toFloat(), 0.5f)
        assertEquals(vp.contentBottom() - vp.contentHeight() * 0.4f, p.y.toFloat(), 0.5f)

        // The heart-rate screens read the touched value through the chart's highlight.
        var reported: Entry? = null
        chart.onTouchListener = object : ChartTouchListener<HeartRateLineChart>(chart) {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // The highlighter picks the entry closest to the touch, and the data then hands
                // back that entry, so a slightly missed point still reports (50, 80).
                reported = chart.getHighlightByTouchPoint(event!!.x, event.y)?.let { chart.data.getEntryForHighlight(it) }
                return true
            }
        }
        // The touch lands 8 px to the right of the point and 20 px below it, which checks that a
        // near miss still resolves to the plotted value.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.x.toFloat() + 8, p.y.toFloat() + 20, 0))
        assertEquals(80f, reported!!.y)
    }

    @Test
    fun forcedLabelsSpanTheAxisEvenly() {
        val chart = LineChart(context).apply {
            // With force true, the six labels are spread evenly from the minimum to the maximum:
            // 720 / 5 = 144 apart.
            axisLeft.setLabelCount(6, true)
            axisLeft.axisMinimum = 0f
            axisLeft.axisMaximum = 720f
            data = LineData(LineDataSet(mutableListOf(Entry(0f, 300f)), ""))
        }.laidOut()
        assertArrayEquals(floatArrayOf(0f, 144f, 288f, 432f, 576f, 720f), chart.axisLeft.mEntries, 0.01f)
    }

    @Test
    fun visibleRangeZoomsOnlyWhenTheDataIsWider() {
        val entries = (0..30).map { Entry(it.toFloat(), 50f) }.toMutableList()
        val chart = LineChart(context).apply {
            // Set before any data, as the sleep charts do: nothing to zoom yet.
            setVisibleXRangeMaximum(7f)
            // The data arrives after the limit has been set, so the limit is not applied to it.
            data = LineData(LineDataSet(entries, ""))
        }.laidOut()
        // 31 entries from x 0 to 30 give a visible span of 30, showing that the earlier 7 did not
        // zoom.
        assertEquals(30f, chart.highestVisibleX - chart.lowestVisibleX, 0.01f)

        // With data present, the new limit zooms to 10 units from the left edge, 0 to 10.
        chart.setVisibleXRangeMaximum(10f)
        assertEquals(0f, chart.lowestVisibleX, 0.01f)
        assertEquals(10f, chart.highestVisibleX, 0.01f)
    }

    @Test
    @Config(application = TestApp::class) // the sport charts size themselves through the app's context
    fun sportChartsLeaveTheCallersEmptyListAsItIs() {
        // Both charts must accept an empty list without throwing, including the range setter with
        // its axis limits.
        SportInfoChartView(context).laidOut().setDataAndRange(emptyList(), 0f, 300f, 0f, 170f)
        SportInfoPaceChartView(context).laidOut().setData(emptyList())
        val mine = mutableListOf<Entry>()
        SportInfoChartView(context).laidOut().setData(mine)
        SportInfoPaceChartView(context).laidOut().setData(mine)
        // setData must not add to or otherwise change the list the caller passed.
        assertEquals(emptyList<Entry>(), mine)
    }
}
