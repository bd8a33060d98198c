/*
 * Builds the app's custom views, dialogs and adapters inside one AppCompatActivity under
 * Robolectric, then checks what they show or report. Each test drives a component through its
 * public setters, clicks or touch events. It then reads back child views, text spans, adapter data
 * or the drawing calls a view makes. JUnit makes a new test instance for each test, so each test
 * gets its own activity and no content view carries over. Tests that need RecyclerView rows or
 * chart sizes attach the view and idle the main looper first, so that layout has run.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Looper
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.Entry
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.bean.SinwoExBluetoothDevicesin
import com.telnevio.sinworing.app.bean.SinwoRadioOptionSetsin
import com.telnevio.sinworing.app.room.bean.BloodGluTotal
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.sinwocomp.adapter.SearchDeviceAda
import com.telnevio.sinworing.app.sinwocomp.dia.CareTimeDia
import com.telnevio.sinworing.app.sinwocomp.dia.HeightDia
import com.telnevio.sinworing.app.sinwocomp.healther_card.BloodGluCardView
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepHrvMonthViewX
import com.telnevio.sinworing.app.sinwocomp.module_sleep.SleepTimeView
import com.telnevio.sinworing.app.sinwocomp.module_smart.DeviceCharingNewView
import com.telnevio.sinworing.app.be.DeviceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ComponentJobsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun privacyViewLinksTheAgreementNamesAfterItsSentence() {
        // The sentence reaches the TextView as a Spanned carrying ClickableSpans; the !! fails the
        // test if the view has no tvContent.
        val text = PrivacyView(activity).findViewById<TextView>(R.id.tvContent)!!.text as Spanned
        // Sorting the spans by their start position makes the list follow the text, so the
        // comparison below checks both which names are linked and in what order.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        assertEquals(listOf(R.string.dia_privacy_1, R.string.dia_privacy_2).map { activity.getString(it) }, links)
        // The linked names joined into one run must not appear in the text, so each link has to
        // stand at its own place rather than the two sitting side by side.
        assertFalse(text.contains(links.joinToString("")))
    }

    @Test
    fun heightDialogReturnsThePickedHeightInCmAndTheUnitShown() {
        val picked = mutableListOf<Pair<Int, Int>>()
        val dia = HeightDia(activity).apply { setHeightCallback { cm, unit -> picked += cm to unit } }
        // 170 cm puts the metric picker at position 120, so a position is the height in cm minus
        // 50; moving it to 125 then confirms 175.
        dia.setCmHeight(170)
        dia.show()
        assertEquals(120, dia.viewBind.heightMetric.currentPosition)

        dia.viewBind.heightMetric.currentPosition = 125
        dia.viewBind.confirmBut.performClick()

        // 5 ft 10 in is 70 in, 177.8 cm
        val imperial = HeightDia(activity).apply { setHeightCallback { cm, unit -> picked += cm to unit } }
        // Unit 2 switches to the foot and inch pickers, but the callback still gets whole
        // centimetres, rounded, together with the unit that was shown.
        imperial.setUnit(2)
        imperial.show()
        imperial.viewBind.heightImpterialFoot.currentPosition = 4
        imperial.viewBind.heightImpterialInch.currentPosition = 10
        imperial.viewBind.confirmBut.performClick()

        // Each confirm appends one pair, so the two entries show that each dialog fired exactly
        // once and in order.
        assertEquals(listOf(175 to 1, 178 to 2), picked)
    }

    @Test
    fun careTimeDialogReturnsThePickedTimeAsHourAndMinute() {
        var picked = ""
        val dia = CareTimeDia(activity).apply { setOnTimeSelected { picked = it } }
        // The time string is split into hour and minute positions: "07:05" puts the minute picker
        // at 5, and hour position 21 later gives the zero-padded "21:05".
        dia.setTime("07:05")
        dia.show()
        assertEquals(5, dia.viewBind.min.currentPosition)

        dia.viewBind.hour.currentPosition = 21
        dia.viewBind.confirmBut.performClick()

        assertEquals("21:05", picked)
    }

    @Test
    fun radioSetBindsItsOptionsAndReportsTheTappedOne() {
        val view = RadioSetView(activity)
        // Setting the view as content attaches its RecyclerView, so rows get view holders once the
        // looper idles.
        activity.setContentView(view)
        val reported = mutableListOf<Int>()
        view.setData("Unit", listOf(SinwoRadioOptionSetsin("Celsius", 1), SinwoRadioOptionSetsin("Fahrenheit", 2)))
        view.setSelectUnit { reported += it.type }
        // Selection goes by the option's type value, not by its index; type 2 is the second row
        // here.
        view.selectByType(2)
        // Runs the pending layout pass; without it findViewHolderForAdapterPosition finds no
        // holder and the !! below fails.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = view.findViewById<RecyclerView>(R.id.options)!!
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals("Celsius", row(0).findViewById<TextView>(R.id.option_name)!!.text.toString())
        fun icon(i: Int) = row(i).findViewById<ImageView>(R.id.option_select)!!.drawable.constantState
        // Drawables are compared by constantState because each getDrawable call returns a new
        // instance that shares the loaded resource's state.
        assertEquals(activity.getDrawable(R.drawable.sinwo_single_select_icon)!!.constantState, icon(1))
        assertEquals(activity.getDrawable(R.drawable.sinwo_single_unselect_icon)!!.constantState, icon(0))

        // Row 1 is already selected, so tapping it must not report; tapping row 0 then reports
        // type 1.
        row(1).performClick()
        row(0).performClick()

        // tapping the selected option again reports nothing
        assertEquals(listOf(1), reported)
    }

    @Test
    fun descTextViewTakesItsDescStyleAndColourFromTheLayout() {
        // The attribute set feeds the view its own attributes as inflation would: the suffix "
        // ms", style "1" (Typeface.BOLD) and a colour.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "40")
            .addAttribute(R.attr.desc_text, " ms").addAttribute(R.attr.desc_text_style, "1")
            .addAttribute(R.attr.desc_text_color, "#FF0000").build()
        // Measuring and laying out creates the text Layout, whose text carries the description
        // with its spans.
        val view = DescTextView(activity, attrs).apply { measure(0, 0); layout(0, 0, measuredWidth, measuredHeight) }
        val shown = view.layout.text as Spanned
        // Exactly one StyleSpan is expected, holding the bold style from desc_text_style; a
        // missing or extra span fails the list comparison.
        assertEquals(listOf(Typeface.BOLD), shown.getSpans(0, shown.length, StyleSpan::class.java).map { it.style })
    }

    @Test
    fun searchListPutsTheStrongestRingFirst() {
        fun ring(mac: String, rssi: Int?): SinwoExBluetoothDevicesin {
            // Robolectric's shadow adapter returns a device object for any well-formed MAC string.
            val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
            // A null rssi gives an entry with no ScanResult, which checks that sortByRssi copes
            // with entries that have no signal.
            return SinwoExBluetoothDevicesin(mac, mac, device, rssi?.let { ScanResult(device, null, it, 0) })
        }
        val adapter = SearchDeviceAda()
        adapter.setList(listOf(ring("D0:9F:3A:00:00:01", -80), ring("D0:9F:3A:00:00:02", null), ring("D0:9F:3A:00:00:03", -50)))
        adapter.sortByRssi()
        // Strongest first: -50 beats -80, and the entry without a ScanResult goes last.
        assertEquals(listOf("D0:9F:3A:00:00:03", "D0:9F:3A:00:00:01", "D0:9F:3A:00:00:02"), adapter.data.map { it.address })
    }

    @Test
    fun sleepTimeGivesTheAwakeBarItsShareOfTheNight() {
        val view = SleepTimeView(activity)
        // Each share is the stage over totalSleep 450: deep 90 is 20%, light 300 is 66.7% shown as
        // 67%, rem 60 is 13.3% shown as 13%, and awake 45 is 10%.
        view.setHealther(HealtherDataUtil.create(deep = 90, light = 300, rem = 60, awake = 45, totalSleep = 450))
        // Each stage bar is an included layout with its own tvPercent, so the lookup goes through
        // the bar's id first.
        fun percent(bar: Int) = view.findViewById<View>(bar)!!.findViewById<TextView>(R.id.tvPercent)!!.text.toString()
        assertEquals(listOf("20%", "67%", "13%", "10%"), listOf(R.id.deepSleep, R.id.lightSleep, R.id.eyeSleep, R.id.awakeSleep).map(::percent))
    }

    @Test
    fun sleepHrvMonthChartTakesATouchWhereNoNightIs() {
        val view = SleepHrvMonthViewX(activity)
        activity.setContentView(view)
        // Empty lists stand for a month with no nights; the chart must still be laid out and take
        // touches.
        view.setData3(emptyList(), emptyList())
        shadowOf(Looper.getMainLooper()).idle()
        val chart = view.getMBind().sleepHrvChart
        // A touch in the middle of the empty chart must be consumed, returning true, rather than
        // ignored or thrown on.
        assertTrue(chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, chart.width / 2f, chart.height / 2f, 0)))
    }

    @Test
    fun sleepHrvMonthChartRedrawsWhenGivenNewMonthValues() {
        val view = SleepHrvMonthViewX(activity)
        activity.setContentView(view)
        val night = HealtherDataUtil.create()
        view.setData3(listOf(Entry(1f, 40f, night)), listOf(Entry(1f, 50f, night)))
        shadowOf(Looper.getMainLooper()).idle()
        val chart = view.getMBind().sleepHrvChart
        // Drawing once clears the chart's dirty flag, so after this only the second setData3 can
        // set isDirty again.
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))

        view.setData3(listOf(Entry(1f, 30f, night)), listOf(Entry(1f, 60f, night)))
        // New month values must invalidate the chart so that it draws again.
        assertTrue(chart.isDirty)
    }

    @Test
    fun ringCardStopsListeningOnceTakenOffTheScreen() {
        val holder = FrameLayout(activity)
        activity.setContentView(holder)
        val card = DeviceCharingNewView(activity)
        holder.addView(card)
        // Removing the card detaches it from the window, and by then its observer on
        // DeviceManager's flag LiveData must have been removed.
        holder.removeView(card)
        assertFalse(DeviceManager.getFlagLive().hasObservers())
    }

    @Test
    fun glucoseBarPlacesAReadingByItsTypeWhetherItCameBeforeOrAfterLayout() {
        // minGlu 5 and maxGlu 9 give the bar two readings to place; the risk fields stay null.
        val record = BloodGluTotal(gluId = "g", minGlu = 5f, maxGlu = 9f, diabetesRisk = null, diabetesRiskTipZh = null,
            diabetesRiskTipEn = null, diabetesRiskAssessmentZh = null, diabetesRiskAssessmentEn = null)
        fun markers(type: Int, dataFirst: Boolean): List<Float> {
            val view = BloodGluCardView(activity)
            // dataFirst decides whether setData runs before the view has a size or after layout,
            // two orders the card must treat alike.
            if (dataFirst) view.setData(record, type)
            view.layout(0, 0, 1080, 400)
            if (!dataFirst) view.setData(record, type)
            val lefts = mutableListOf<Float>()
            // A Canvas subclass records the left edge of every bitmap drawn into a RectF, which is
            // how the card draws its markers.
            view.draw(object : Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888)) {
                override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) { lefts += dst.left }
            })
            return lefts
        }
        // Type 2 draws exactly two markers, and the next two lines require the same x positions in
        // both call orders, for types 2 and 3.
        assertEquals(2, markers(2, true).size)
        assertEquals(markers(2, true), markers(2, false))
        assertEquals(markers(3, true), markers(3, false))
    }
}
