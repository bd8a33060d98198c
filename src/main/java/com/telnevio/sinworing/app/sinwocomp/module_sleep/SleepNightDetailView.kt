/*
 * Shows a card with a bar chart of sleep records and a detail overlay that follows the chosen bar.
 * The constructor configures the chart once and puts one BarData on it, which the barData field
 * also holds. setData swaps the single data set inside that BarData and then shows the first bar's
 * detail. Chart touches find the bar under the finger and pass its entry and pixel x to
 * showEntryDetail, which fills the texts from the entry's HealtherData and moves the overlay.
 * dispatchTouchEvent sees events before the chart and gives the gesture back to the parent after a
 * large vertical drag.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logDebugTrace
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setMarginBottom
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.SleepNightDetailWeekViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.BarChartX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepAxisValueFormatterX
import com.telnevio.sinworing.app.sinwoext.toHoursMinutesSpanner
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.math.abs

class SleepNightDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): BlackBaseRoundView(context, attrs, 0) {
    /**
     * Inflated with attachToParent true, so the chart is a child of this view and gets its touches
     * through dispatchTouchEvent below.
     */
    val mBind: SleepNightDetailWeekViewBinding = SleepNightDetailWeekViewBinding.inflate(context.layoutInflater, this, true)

    /**
     * Screen point where the gesture started; -1 means no gesture is in progress. Only the y value
     * is read, by the ACTION_MOVE check.
     */
    var thisTouchX: Float = -1f
    var thisTouchY: Float = -1f
    var dataSets = arrayListOf<IBarDataSet>()
    /**
     * After initChart this is the same object as chart.data, so entries that setData adds through
     * chart.data are found here by the touch listener and showFirstEntry.
     */
    var barData: BarData? = null
    /**
     * Null until setData runs, so showFirstEntry does nothing before that.
     */
    var barDataSet: BarDataSet? = null
    var lastTouchEntry: Entry? = null

    init {
        initChart()
        alignTouchLine()
    }

    /** 对齐touch线的margine */
    private fun alignTouchLine() {
        val chart = mBind.sleepNightChart
        val chartTouchLine = mBind.sleepNightChartLayTouchLine
        // The bottom margin uses the same barOffset that showEntryDetail subtracts horizontally.
        chartTouchLine.setMarginBottom(chart.barOffset)
    }

    private fun initChart() {
        val chart = mBind.sleepNightChart // 初始化图表
        chart.description.isEnabled = false
        chart.description.isEnabled = false
        chart.setDragEnabled(false) // 设置拖动
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setAutoScaleMinMaxEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setDrawValueAboveBar(true)
        chart.setPinchZoom(false)
        chart.setScaleEnabled(false)
        chart.setVisibleYRangeMaximum(7f, YAxis.AxisDependency.LEFT)
        chart.setVisibleXRangeMaximum(chart.axisMaximum)
        val leftAxis = chart.axisLeft
        leftAxis.setLabelCount(6, true)
        leftAxis.setDrawLabels(false)
        leftAxis.textColor = getColor(R.color.text_6)
        leftAxis.axisMinimum = 0f
        // Setting axisMaximum fixes the top at 720 (12 × 60) whatever the data's largest bar is.
        leftAxis.axisMaximum = 12f * 60f
        leftAxis.mAxisMinimum = 0f
        leftAxis.mAxisMaximum = 12f * 60f
        leftAxis.granularity = 1f
        leftAxis.isGranularityEnabled = false
        leftAxis.setDrawGridLines(true)
        leftAxis.setGridDashedLine(DashPathEffect(floatArrayOf(16.0f, 8f), 0f)) // custom dash line
        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelCount = chart.labelCount
        xAxis.setDrawLabels(true)
        xAxis.setAxisMinimum(0f)
        xAxis.mAxisMinimum = 0f
        xAxis.setAxisMaximum(chart.axisMaximum)
        xAxis.mAxisMaximum = chart.axisMaximum
        xAxis.textColor = getColor(R.color.text_6)
        xAxis.setDrawGridLines(false)
        xAxis.isGranularityEnabled = true
        xAxis.valueFormatter = SleepAxisValueFormatterX(chart.getCharType())
        // Char type 2 gets an x step of 5 and every other type gets 1. The formatter also receives
        // the type.
        if (chart.getCharType() == 2) {
            xAxis.granularity = 5f
        } else {
            xAxis.granularity = 1f
        }
        val legend = chart.legend
        legend.isEnabled = false
        val data = BarData()
        chart.data = data
        // 触摸点击事件
        chart.onTouchListener = object : ChartTouchListener<BarChartX>(chart) {
            // Returns true whenever the chart has data, even for multi-finger events, which it
            // ignores. With no data it returns false.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (hasChartData()) { // 如果有数据
                    if (event != null && event.pointerCount == 1) {
                        // Keeps ancestors from taking the gesture while the finger picks bars.
                        // dispatchTouchEvent allows interception again after a large vertical
                        // move.
                        this@SleepNightDetailView.requestDisallowInterceptTouchEvent(true)
                        var first: Entry? = null
                        var touchedXPx = 0F
                        // Returns null when no bar is under the finger. first then stays null, and
                        // showEntryDetail ignores it.
                        val highlight = chart.getHighlightByTouchPoint(event.x, event.y)
                        if (highlight != null) {
                            first = barData?.getEntryForHighlight(highlight)
                            touchedXPx = highlight.xPx
                        }
                        // An entry with a negative x or y is consumed without updating the detail.
                        if (first != null && (first.y < 0 || first.x < 0)) {
                            return true
                        }
                        showEntryDetail(first, touchedXPx)
                    }
                    return true
                } else {
                    return false
                }
            }
        }
        // Replaces the empty BarData set a few lines above. setData later edits this one through
        // chart.data.
        val barData = BarData(dataSets)
        this.barData = barData
        chart.data = barData
    }


    /**
     * False before setData and after setData with an empty list, so the chart's listener does not
     * consume touches then.
     */
    private fun hasChartData() = mBind.sleepNightChart.data != null && mBind.sleepNightChart.data!!.entryCount > 0
    /**
     * Converts the first entry's value to pixels, using the axis of the set setData just added.
     * The overlay then starts at the first bar, as if it had been touched.
     */
    private fun showFirstEntry() {
        val chart = mBind.sleepNightChart
        val entries = barDataSet?.entries
        if (!entries.isNullOrEmpty()) {
            entries.firstOrNull()?.let { first ->
                val pixels = chart.getPixelForValues(first.x, first.y, barData!!.dataSets[0].axisDependency)
                showEntryDetail(first, pixels.x.toFloat())
            }
        }
    }

    /**
     * xPx is the entry's x in chart pixels, taken from a highlight or from getPixelForValues.
     */
    private fun showEntryDetail(entry: Entry?, xPx: Float) {
        val chart = mBind.sleepNightChart
        // A touch with no entry under it (null) leaves the detail as it is.
        val data  = entry?.data as? HealtherData ?: return
        // The value shown is the bar height minus the awake part, e.g. y = 480 and awake = 30
        // gives 450.
        mBind.sleepNightSocre.text = (entry?.y!! - data.awake).toInt().toHoursMinutesSpanner() //睡眠得分
        // The date comes from the record's timestamp, not from the entry's x.
        mBind.sleepDate.text = TimeUtil.formatSlashDatePadded(data.timeInMillis)
        logDebugTrace("hd.deep:" + data.deep
                + ",hd.light:" + data.light
                + ",hd.rem:" + data.rem
                + ",hd.awake:" + data.awake
                + ",entry.Y:" + entry?.y!!.toInt().toHoursMinutesSpanner()
                + ",timeInMills:" + data.timeInMillis)
        mBind.sleepNightChartLayTouchParentLayout.setVisible()
        mBind.sleepNightTouchLay.setVisible()

        // For example, xPx 300 and barOffset 20 put the overlay's left edge at 280 px. toInt
        // truncates, so 279.6 becomes 279.
        mBind.sleepNightChartLayTouchParentLayout.setMarginLeft((xPx - chart.barOffset).toInt())
        // The touch box starts 50 dp left of xPx. dp2px keeps that gap the same physical size on
        // every screen.
        mBind.sleepNightTouchLinear.setMarginLeft((xPx - 50.dp2px).toInt())

    }

    /**
     * Runs before the children see the event, so an early return here keeps that event away from
     * the chart.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                thisTouchX = ev.rawX
                thisTouchY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val thisEvX = ev.rawX
                val thisEvY = ev.rawY
                // The gap is in raw pixels. For example, a down at rawY 500 and a move to 610
                // differ by 110, which is at least 100. The parent may then intercept, undoing the
                // chart listener's requestDisallowInterceptTouchEvent(true).
                if (abs(thisEvY - thisTouchY) >= 100) {
                    this.requestDisallowInterceptTouchEvent(false)
                    // Because super is skipped, this move reaches no child, and the chart cannot
                    // disallow interception again on it.
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                thisTouchX = -1f
                thisTouchY = -1f
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                thisTouchX = ev.rawX
                thisTouchY = ev.rawY
            }
            MotionEvent.ACTION_CANCEL -> {
                thisTouchX = -1f
                thisTouchY = -1f
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Later moves are measured from the finger that stays down.
                val keep = if (ev.actionIndex == 0) 1 else 0
                // rawX − x is this event's offset from view to screen, and it is added to the kept
                // pointer's local x. For example, getY(1) = 200 and rawY − y = 300 give thisTouchY
                // = 500.
                thisTouchX = ev.getX(keep) + ev.rawX - ev.x
                thisTouchY = ev.getY(keep) + ev.rawY - ev.y
            }
        }
        // Every other event takes the normal path to the chart's touch listener.
        return super.dispatchTouchEvent(ev)
    }

    /** 睡眠详情上方顶部的平均睡眠时长以及sleepQuaDesc文字描述 */
    fun setAverageSleepInfo(avgSleepDuration: Spanner, strSleepDurationcomment: String) {
        mBind.sleepNightDetailTopInfo.sleepTotal.text = avgSleepDuration
        // The title is always the weekly-average string. Only the duration and the comment come
        // from the caller.
        mBind.sleepNightDetailTopInfo.sleepNightAvgTitle.text = context.getString(R.string.data_week_avg_str)
        mBind.sleepNightDetailTopInfo.sleepQuaDesc1.text = strSleepDurationcomment
    }

    /**
     * Bars whose data is not HealtherData are drawn, but touching them shows no detail.
     */
    fun setData(mValues: List<BarEntry>) {
        // Hides the no-data view even when mValues is empty.
        mBind.nullData.setGone()
        val chart = mBind.sleepNightChart
        barDataSet = BarDataSet(mValues, "")
        // The four colors below go to the bars in turn, so bar i takes color i mod 4.
        barDataSet?.setDrawValues(false)
        // 设置barDataset的颜色
        barDataSet?.colors = listOf(getColor(R.color.sleep_color1_new),
            getColor(R.color.sleep_color2_new),
            getColor(R.color.sleep_color3_new),
            getColor(R.color.sleep_color4_new))
        // This replaces the sets already on the chart. showFirstEntry reads only the newest
        // barDataSet.
        chart.data.dataSets.clear()
        chart.data.dataSets.add(barDataSet)
        // Turns off drawn highlights. Touches still find entries because the listener calls
        // getHighlightByTouchPoint itself.
        chart.data.isHighlightEnabled = false
        chart.data.notifyDataChanged()
        chart.data.setBarWidth(0.4f)
        // The range −0.25 to 6.25 fits seven slots at x = 0..6. With width 0.4, the bar at 0 spans
        // −0.2 to 0.2, leaving 0.05 of space at each end.
        if (chart.getCharType() == 1) {
            chart.xAxis.setAxisMinimum(-0.25f)
            chart.xAxis.setAxisMaximum(6.25f)
            logDebugTrace("-------------->barData!!.xMin:" + barData!!.xMin + ",barData!!.xMax:" + barData!!.xMax)
        }
        // Recomputes ranges and the value-to-pixel mapping before showFirstEntry converts the
        // first entry to pixels.
        chart.notifyDataSetChanged()
        chart.setFitBars(true)
        chart.invalidate()
        // 设置默认显示一个
        showFirstEntry()
    }

}
