/*
 * Plots two curved lines of sleep start and wake entries on a chart and lets a single-finger touch
 * select the pair of entries at one x position, showing their times and date above the chart.
 * setSleepData builds and styles two line sets on the first load and replaces their values in
 * place on later loads; both paths then preselect the first entries through highlightTouchPoints.
 * A touch that resolves to a pair of entries goes to applySleepSelection, which updates the text
 * views, moves the touch overlay and hands the pair to the chart's renderer. dispatchTouchEvent
 * records the raw touch point so that a long vertical drag can hand the gesture back to ancestor
 * views. Every entry's data field must hold a HealtherData, because selection and logging cast to
 * it.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.getInflater
import com.android.template.app.lib_base.ext.logMessage
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.utils.MPPointD
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setMarginBottom
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.SleepTimeDistributionMonthViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.SleepAxisValueFormatterX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartRender
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepTimeDistributionValueFormatterY
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.math.abs

class SleepTimeDistributionMonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BlackBaseRoundView(context, attrs, 0) {
    /**
     * The chart's data sets at index 0 and 1; setSleepData assigns them and highlightTouchPoints
     * reads their first values.
     */
    private var fallDataSet: LineDataSet? = null
    private var wakeDataSet: LineDataSet? = null
    private val binding: SleepTimeDistributionMonthViewBinding
    /**
     * Holds the LineData built on the first load; the touch listener resolves highlights against
     * it, and highlightTouchPoints reads each set's axis dependency from it.
     */
    private var lineData: LineData? = null
    /**
     * Raw screen coordinates of the current gesture's reference point; -1 means no gesture is in
     * progress.
     */
    private var lastTouchX = -1f
    private var lastTouchY = -1f

    init {
        // Inflation must come first, because initChart and initTouchLine both reach the chart
        // through binding.
        binding = SleepTimeDistributionMonthViewBinding.inflate(context.getInflater(),this@SleepTimeDistributionMonthView,true)
        initChart()
        initTouchLine()
    }

    private fun initChart() {
        with(binding){
            with(sleepDistributionChart) {
                (renderer as SleepLineChartRender).isMonthType = (charType == 2)
                description.isEnabled = false
                getDescription().setEnabled(false)
                setDragEnabled(false)
                setScaleXEnabled(false)
                setScaleYEnabled(false)
                setDrawGridBackground(false)
                setPinchZoom(true)
                setScaleEnabled(false)
                setVisibleYRangeMaximum(7f, YAxis.AxisDependency.LEFT)
                setVisibleXRangeMaximum(labelCount.toFloat())

                val leftAxis: YAxis = axisLeft
                leftAxis.setLabelCount(6, true)
                leftAxis.setDrawLabels(true)
                leftAxis.setTextColor(this@SleepTimeDistributionMonthView.getColor(R.color.text_6))
                // Setting axisMinimum and axisMaximum marks both bounds as custom in the chart
                // library, so the raw mAxisMinimum and mAxisMaximum written after them survive
                // later axis recalculation. The axis then spans 1260 to 2160, a 900-minute range,
                // and the six forced labels fall 180 minutes apart.
                leftAxis.axisMinimum = 0f
                axisLeft.axisMaximum = 24f * 60 * 1.5f
                // Visible y range in minutes: 21:00 to 12:00 of the next day
                leftAxis.mAxisMinimum = 21f * 60
                axisLeft.mAxisMaximum = 24f * 60 * 1.5f
                leftAxis.granularity = 1f
                leftAxis.isGranularityEnabled = false
                leftAxis.setDrawGridLines(true)
                leftAxis.setGridDashedLine(
                    DashPathEffect(
                        floatArrayOf(16f, 8f),
                        0f
                    )
                )
                val valueFormatter = SleepTimeDistributionValueFormatterY()
                leftAxis.valueFormatter = valueFormatter
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)

                val rightAxis: YAxis = axisRight
                rightAxis.isEnabled = false

                val xAxis: XAxis = xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.labelCount = labelCount
                xAxis.setDrawLabels(true)
                xAxis.axisMinimum = 0f
                // As on the y axis, the public setter marks the bound as custom and the raw
                // mAxisMinimum and mAxisMaximum fields are written again below.
                xAxis.axisMaximum = axisMaximum
                xAxis.setGridDashedLine(
                    DashPathEffect(
                        floatArrayOf(16f, 8f),
                        0f
                    )
                )

                xAxis.mAxisMinimum = 0f
                if (charType == 2) {
                    xAxis.granularity = 5f
                } else {
                    xAxis.granularity = 1f
                }
                xAxis.mAxisMaximum = axisMaximum
                xAxis.textColor = this@SleepTimeDistributionMonthView.getColor(R.color.text_6)
                xAxis.setDrawGridLines(false)
                xAxis.isGranularityEnabled = false
                // The formatter gets the same charType that chooses the renderer mode and the
                // granularity, so labels follow the same period.
                xAxis.valueFormatter = SleepAxisValueFormatterX(charType)
                getLegend().setEnabled(false)
                // An empty LineData has no data sets, so hasChartData stays false and the first
                // setSleepData call takes its build branch.
                setData(LineData())

                // Replaces the chart's own touch handling, so only this listener reacts to touches
                // on the chart.
                setOnTouchListener(object : ChartTouchListener<SleepLineChartX>(sleepDistributionChart) {
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        // Returning false while no data is loaded leaves the event unconsumed.
                        if (!hasChartData()) {
                            return false
                        }
                        if (event == null || event.pointerCount != 1) {
                            // event.pointerCount != 1 说明不是单指
                            return true
                        }
                        // Claims the gesture from ancestor views; dispatchTouchEvent releases the
                        // claim again after a long vertical drag.
                        this@SleepTimeDistributionMonthView.requestDisallowInterceptTouchEvent(true)
                        val lines: List<ILineDataSet> = sleepDistributionChart.lineData.getDataSets()
                        val highlight: Highlight? = sleepDistributionChart.getHighlightByTouchPoint(event.x, event.y)
                        var e: Entry? = null
                        var touchX: Float = 0f
                        if (highlight != null) {
                            highlight.getX()
                            touchX = highlight.getXPx()
                            //需要处理的是两条曲线的相交部分，,也就是y值相同，根据y值找准对象的Entry
                            val data: LineData? = this@SleepTimeDistributionMonthView.lineData
                            e = data?.getEntryForHighlight(highlight)
                        }
                        if (e == null || e.y < 0 || e.x < 0) {
                            return true
                        }
                        // Looks up the entry nearest the touched x in each set, using y to choose
                        // among equal x values, so the pair comes from one x position whichever
                        // line was touched. Index 0 holds the fall set and index 1 the wake set,
                        // as built in setSleepData.
                        val e1: Entry? = lines[0].getEntryForXValue(e.x, e.y)
                        val e2: Entry? = lines[1].getEntryForXValue(e.x, e.y)

                        if (e1 != null && e2 != null) {
                            com.android.template.app.lib_base.ext.logMessage(
                                "------->click start: e1: ${(e1.data as HealtherData).timeInMillis} ,e2:${(e2.data as HealtherData).timeInMillis}"
                            )
                            applySleepSelection(e1, e2, touchX)
                        }
                        return true
                    }
                })
            }
        }

    }

    /**
     * The start text comes from the fall entry's sleepStartTime and the end text from the awake
     * entry's sleepEndTime. If either entry is null the texts stay as they were, but the overlay
     * is still shown and moved, and the renderer still gets the list.
     */
    private fun applySleepSelection(fall: Entry?, awake: Entry?, xPx: Float) {
        with(binding) {
            with(sleepDistributionChart) {
                if (fall != null && awake != null) {
                    com.android.template.app.lib_base.ext.logMessage(
                        "------->click start: e1: ${(fall.data as HealtherData).timeInMillis} ,e2:${(awake.data as HealtherData).timeInMillis}"
                    )
                    startSleepTime.setDescText(TimeUtil.formatHourMinute((fall.data as HealtherData).sleepStartTime))
                        .setDesc(R.string.sleep_start_desc.getString2()).refresh()
                    endSleepTime.setDescText(TimeUtil.formatHourMinute((awake.data as HealtherData).sleepEndTime))
                        .setDesc(R.string.sleep_awake_desc.getString2()).refresh()

                    // The date is written only when both entries carry the same timeInMillis;
                    // otherwise the previous date text remains.
                    if ((fall.data as HealtherData).timeInMillis == (awake.data as HealtherData).timeInMillis) {
                        binding.sleepDate.setText(TimeUtil.toSlashDatePadded((fall.data as HealtherData).timeInMillis))
                    }
                }
                sleepDistributionChartLayTouchParentLayout.setVisible()
                sleepDistributionTouchLay.setVisible()
                // Offsets the overlay by the chart's barOffset, so a touch at xPx 300 with a
                // barOffset of 40 gives a left margin of 260.
                sleepDistributionChartLayTouchParentLayout.setMarginLeft((xPx - sleepDistributionChart.barOffset).toInt())
                // Shifts the info box 50 dp left of the touch; at density 3 that is 150 px, so xPx
                // 300 gives a margin of 150.
                sleepDistributionTouchLinear.setMarginLeft((xPx - 50.dp2px()).toInt())
                (renderer as SleepLineChartRender).setHighlightEntries(listOf(fall, awake))
                // Redraws the chart so the renderer draws the highlight entries it has just been
                // given.
                invalidate()
            }
        }

    }

    private fun initTouchLine() {
        with(binding){
            with(sleepDistributionChart) {
                // Lifts the touch line's bottom edge by the chart's barOffset.
                sleepDistributionChartLayTouchLine.setMarginBottom(barOffset)
            }
        }

    }

    /**
     * Preselects the first entry of each set. The selection is applied only when both entries
     * share the same x, and it uses the fall entry's pixel x; the wake entry's pixel position is
     * only logged.
     */
    private fun highlightTouchPoints() {
        val sleepDistributionChart = binding.sleepDistributionChart
        val fallValues = fallDataSet?.values
        val wakeValues = wakeDataSet?.values
        val isLineDataEmpty = fallValues.isNullOrEmpty()
        val isMpStartEmpty = wakeValues.isNullOrEmpty()
        if (!isLineDataEmpty && !isMpStartEmpty) {
            val fallEntry = fallValues?.firstOrNull()
            val awakeEntry = wakeValues?.firstOrNull()
            if (fallEntry != null && awakeEntry != null) {
                val mpFallPointD: MPPointD = sleepDistributionChart.getPixelForValues(
                    fallEntry.x,
                    fallEntry.y,
                    (lineData!!.getDataSets()[0] as ILineDataSet).axisDependency
                )
                val mpAwakePointD: MPPointD = sleepDistributionChart.getPixelForValues(
                    awakeEntry.x,
                    awakeEntry.y,
                    (lineData!!.getDataSets()[1] as ILineDataSet).axisDependency
                )
                if (fallEntry.x == awakeEntry.x) {
                    applySleepSelection(fallEntry, awakeEntry, mpFallPointD.x.toFloat())
                    logMessage("------------>mpFallPointD[0].x:${mpFallPointD.x},mpAwakePointD[1].x:${mpAwakePointD.x}")
                }

            }
        }
    }

    /**
     * Returns false both before any load and while the empty LineData from initChart is in place.
     */
    private fun hasChartData(): Boolean {
        return binding.sleepDistributionChart.data != null && binding.sleepDistributionChart.data.getDataSetCount() > 0
    }

    private fun setLineStyle(lineDataSet: LineDataSet) {
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawFilled(true)
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        // Built-in highlight drawing is off; the selection goes to SleepLineChartRender through
        // setHighlightEntries.
        lineDataSet.setHighlightEnabled(false)
        lineDataSet.setCircleRadius(5f)
        lineDataSet.setLineWidth(2.5f)
        lineDataSet.setCircleHoleColor(getColor(R.color.commom_bg_color))
        lineDataSet.setHighlightLineWidth(2f)
        // Chooses the color by the label string; setSleepData labels the sets "fall" and "wake",
        // so every label other than "fall" gets the second color.
        if (lineDataSet.label == "fall") {
            lineDataSet.setColor(getColor(R.color.sleep_color3_new))
            lineDataSet.setCircleColor(getColor(R.color.sleep_color3_new))
        } else {
            lineDataSet.setColor(getColor(R.color.sleep_color2_new))
            lineDataSet.setCircleColor(getColor(R.color.sleep_color2_new))
        }
    }

    /**
     * Writes the given strings into the info panel without formatting them; they are independent
     * of the chart selection.
     */
    fun setSleepTimes(start: String, end: String) {
        with(binding.sleepDistributionInfo) {
            this@with.txStartSleep.text = start
            this@with.txEndSleep.text = end
        }
    }


    /**
     * Always passes the event on to the children, except for the long vertical move handled below.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.rawX
                lastTouchY = ev.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val x: Float = ev.rawX
                val y: Float = ev.rawY
                val dealtY: Float = abs(y - lastTouchY)
                // With a down at rawY 400 and a move to 520, the change is 120, which is at least
                // 100. The claim on ancestors is released so they may intercept later events, and
                // this move is consumed without reaching the chart.
                if (dealtY >= 100) {
                    requestDisallowInterceptTouchEvent(false)
                    return true
                }

            }

            MotionEvent.ACTION_UP -> {
                lastTouchX = -1f
                lastTouchY = -1f
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                lastTouchX = ev.rawX
                lastTouchY = ev.rawY
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Continue from the finger that stays down; it becomes pointer 0 afterwards.
                val keptIndex = if (ev.actionIndex == 0) 1 else 0
                // With pointer 0 at rawX 500 and local x 200, and the kept pointer at local x 260,
                // the stored reference becomes 500 + 260 - 200 = 560.
                lastTouchX = ev.rawX + ev.getX(keptIndex) - ev.x
                lastTouchY = ev.rawY + ev.getY(keptIndex) - ev.y
            }

            MotionEvent.ACTION_CANCEL -> {
                lastTouchX = -1f
                lastTouchY = -1f
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Exposes the inflated binding so callers can reach its child views directly.
     */
    fun getMBind(): SleepTimeDistributionMonthViewBinding {

        return binding
    }


    /**
     * The getters and setters below let callers read or reset the reference point that
     * dispatchTouchEvent uses for its vertical-drag check.
     */
    fun getThisTouchX(): Float {

        return lastTouchX
    }


    fun setThisTouchX(value: Float) {
        this.lastTouchX = value
    }


    fun getThisTouchY(): Float {

        return lastTouchY
    }


    fun setThisTouchY(value: Float) {
        this.lastTouchY = value
    }


    /**
     * Hides the empty-data view before loading. Each list is shown as given and may be empty.
     */
    fun setSleepData(
        fall: List<Entry>, wake: List<Entry>
    ) {
        val sleepDistributionChart = binding.sleepDistributionChart
        binding.nullData.setGone()
        // On later loads the existing sets are reused in place, so their styling and the lineData
        // reference stay unchanged.
        if (sleepDistributionChart.data != null && sleepDistributionChart.data?.getDataSetCount()!! > 0) {
            fallDataSet =
                sleepDistributionChart.data.getDataSetByIndex(0) as LineDataSet
            wakeDataSet =
                sleepDistributionChart.data.getDataSetByIndex(1) as LineDataSet
            fallDataSet!!.setValues(fall)
            wakeDataSet!!.setValues(wake)

            // The first call recomputes the data's min and max; the second recalculates the
            // chart's axes and offsets before the redraw.
            sleepDistributionChart.data.notifyDataChanged()
            sleepDistributionChart.notifyDataSetChanged()
            sleepDistributionChart.invalidate()
            highlightTouchPoints()

        } else {
            // The labels given here also select each line's colour in setLineStyle.
            fallDataSet = LineDataSet(fall, "fall")
            wakeDataSet = LineDataSet(wake, "wake")
            setLineStyle(fallDataSet!!)
            setLineStyle(wakeDataSet!!)
            lineData = LineData(fallDataSet, wakeDataSet)
            sleepDistributionChart.data = lineData!!
            sleepDistributionChart.notifyDataSetChanged()
            sleepDistributionChart.invalidate()
            // Runs after notifyDataSetChanged so that value-to-pixel conversion uses the new data.
            // The first entries are preselected on every load.
            highlightTouchPoints()
        }
    }


}
