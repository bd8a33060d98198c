/*
 * Shows a month of HRV readings as two smoothed lines, the first data set (labelled lowest) and
 * the second (labelled avg), on a fixed 0–200 scale, and lets the user touch a day to read both
 * values. setData3 fills or refills the chart, and on its first fill it also preselects the first
 * day when both lines start at the same x. A single-finger touch maps to a highlight, looks up the
 * entry at that x in each set, and showSelection updates the value labels, date, indicator
 * position and the renderer's highlighted entries. dispatchTouchEvent tracks vertical travel from
 * touch-down so a large vertical drag goes back to the parent. lineData, lowestSet and avgSet are
 * shared between filling and touch handling, so touch selection does nothing until setData3 has
 * run.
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
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setMarginBottom
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.SleepHrvxMonthViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.SleepAxisValueFormatterX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartRender
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartX
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * The inflated layout is attached to this view as its parent, so the chart and overlay views are
 * children of this view.
 */
class SleepHrvMonthViewX @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null) :
    BlackBaseRoundView(context, attrs, 0) {

    private val binding = SleepHrvxMonthViewBinding.inflate(context.layoutInflater, this, true)
    /**
     * Built only in setData3's creation branch; the touch listener resolves highlights through it,
     * so it stays null until the first fill.
     */
    private var lineData: LineData? = null
    /**
     * Chart data sets at index 0 and 1, reassigned on every setData3 call and read by
     * highlightCrossPoints.
     */
    private var lowestSet: LineDataSet? = null
    private var avgSet: LineDataSet? = null
    /**
     * Raw screen coordinates of the touch-down point, or -1 when no gesture is active;
     * dispatchTouchEvent measures vertical drag from thisTouchY.
     */
    var thisTouchX=-1f
    var thisTouchY=-1f


    /**
     * Styles the chart and installs its touch listener, then offsets the indicator line by the
     * chart's barOffset.
     */
    init {
        initChart()
        alignTouchLine()
    }

    /**
     * Exposes the inflated binding so callers can reach child views directly.
     */
    fun getMBind(): SleepHrvxMonthViewBinding {
        return binding
    }


    /**
     * 显示选中的点，两个点的中线
     */
    private fun showSelection(mpFallEntry: Entry?, mpAwakeEntry: Entry?, xPx: Float) {
        val chart = binding.sleepHrvChart

        // The first set's y goes to maxHrv and the second's to avgHrv, truncated to Int, so a y of
        // 45.8 shows as 45.
        if (mpFallEntry != null && mpAwakeEntry != null) {
            binding.maxHrv.text = buildHrvSpan(getString2(R.string.data_max), mpFallEntry.y.toInt())
            binding.avgHrv.text = buildHrvSpan(getString2(R.string.data_avg), mpAwakeEntry.y.toInt())
            // The date label changes only when both entries carry the same timestamp; otherwise
            // the previous date text stays.
            if ((mpFallEntry.data as HealtherData).timeInMillis == (mpAwakeEntry.data as HealtherData).timeInMillis) {
                binding.sleepDate.text = TimeUtil.formatSlashDatePadded((mpFallEntry.data as HealtherData).timeInMillis)
            }
        }

        setVisible(binding.sleepDistributionChartLayTouchParentLayout)
        setVisible(binding.sleepDistributionTouchLay)
        // Places the indicator at the touched pixel minus barOffset; for example xPx 300 with
        // barOffset 20 gives a left margin of 280. The value box is shifted 50 dp left of the
        // touch x.
        setMarginLeft(binding.sleepDistributionChartLayTouchParentLayout, (xPx - chart.barOffset).toInt())
        setMarginLeft(binding.sleepDistributionTouchLinear, (xPx - dp2px(50)).toInt())

        // The cast requires the chart to use SleepLineChartRender; the highlighted entries are
        // drawn on the invalidate that follows.
        val lineChartRender = (chart.renderer as SleepLineChartRender)
        lineChartRender.setHighlightEntries(listOf(mpFallEntry, mpAwakeEntry))
        chart.invalidate()
    }


    /**
     * Zero or negative readings show a gray "--" at size 14; otherwise title, value and unit in
     * gray at size 10, then the value appended at size 14 in the title color.
     */
    private fun buildHrvSpan(title: String, hrv: Int): Spanner? {
        if (hrv <= 0) {
            return Spanner.create("--").toSpan().color(R.color.text_999)
                .size(14)
        }
        return Spanner.create("$title$hrv${getString2(R.string.ms_unit2)}").toSpan().color(R.color.text_999)
            .size(10)
            .append(hrv.toString()).size(14)
            .color(R.color.item_title_color)
    }


    /**
     * False until setData3 runs, because initChart installs an empty LineData with no data sets.
     */
    private fun hasChartData() = binding.sleepHrvChart.let { chart ->
        chart.data != null && chart.data.dataSetCount > 0
    }


    /**
     * Preselects the first day after the first fill, using the first entry of each line and
     * selecting only when both share the same x.
     */
    private fun highlightCrossPoints() {
        val chart = binding.sleepHrvChart

        val lowestEntryList = lowestSet?.values
        val averageEntryLIst = avgSet?.values

        if (lowestEntryList.isNullOrEmpty() || averageEntryLIst.isNullOrEmpty()) {
            return
        }

        val mpFallEntry = lowestEntryList.first()
        val mpAwakeEntry = averageEntryLIst.first()
        if (mpFallEntry == null || mpAwakeEntry == null) {
            return
        }

        // Converts value coordinates to screen pixels on the axis the set depends on; lineData is
        // non-null here because this runs only after setData3 creates it.
        val mpFallPointD = chart.getPixelForValues(
            mpFallEntry.x,
            mpFallEntry.y,
            lineData!!.dataSets[0].axisDependency
        )

        val mpAwakePointD = chart.getPixelForValues(
            mpAwakeEntry.x,
            mpAwakeEntry.y,
            lineData!!.dataSets[1].axisDependency
        )


        // 两条线的首个点 x 相同时，默认选中该位置
        if (mpFallEntry.x == mpAwakeEntry.x) {
            showSelection(mpFallEntry, mpAwakeEntry, mpFallPointD.x.toFloat())
            logDebug("------------>mpFallPointD[0].x:${mpFallPointD.x},mpAwakePointD[1].x:${mpAwakePointD.x}")
        }

    }

    /**
     * 初始化折线图并且设置样式
     */
    private fun initChart() {
        val chart = binding.sleepHrvChart
        // Month rendering in the renderer is on when charType is 2. Dragging and scaling are off,
        // so the full range always shows and touches serve only selection.
        chart.run {
            (renderer as SleepLineChartRender).isMonthType = charType == 2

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
        }


        val yl = chart.axisLeft

        yl.run {
            // Forcing six labels over 0–200 spaces them evenly at 40: 0, 40, 80, 120, 160, 200.
            setLabelCount(6, true)
            setDrawGridLines(true)
            setTextColor(getColor(R.color.text_6))
            setAxisMinimum(0f)
            setAxisMaximum(200f)

            mAxisMinimum = 0f
            mAxisMaximum = 200f
            granularity = 1f

            setDrawAxisLine(false)
            setDrawLabels(true)

            setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        }


        chart.axisRight.isEnabled = false

        val xal = chart.xAxis

        xal.run {
            position = XAxis.XAxisPosition.BOTTOM
            labelCount = chart.labelCount
            setDrawGridLines(true)
            setAxisMinimum(0f)
            setAxisMaximum(chart.axisMaximum)
            mAxisMinimum = 0f


            setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))

            // charType 2 steps the x axis by 5 units; every other type steps by 1.
            when (chart.charType) {
                2 -> granularity = 5f
                else -> granularity = 1f
            }

            mAxisMaximum = chart.axisMaximum
            textColor = getColor(R.color.text_6)

            setDrawLabels(false)
            setDrawAxisLine(false)

            valueFormatter = SleepAxisValueFormatterX(chart.charType)
        }

        chart.legend.isEnabled = false

        // An empty LineData keeps hasChartData false and sends the first setData3 call into its
        // creation branch.
        chart.setData(LineData())
        chart.setOnTouchListener(object: ChartTouchListener<SleepLineChartX>(chart){
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (!hasChartData()) {
                    return false
                }

                // Only single-finger events select; null and multi-finger events skip this block
                // but are still consumed by the final return true.
                if (event != null && event.pointerCount == 1) {
                    // Stops ancestors intercepting so a horizontal scrub stays with the chart;
                    // dispatchTouchEvent releases this after 100 px of vertical travel.
                    requestDisallowInterceptTouchEvent(true)
                    val dataSetList = chart.lineData.getDataSets()

                    val xValue = event.x
                    val yValue = event.y
                    val h = chart.getHighlightByTouchPoint(xValue, yValue)
                    var e: Entry? = null
                    var xPx = 0f
                    if (h != null) {
                        h.getX()
                        // Resolved through the lineData field, which is the chart's data once the
                        // first fill has run.
                        e = lineData?.getEntryForHighlight(h)
                        xPx = h.xPx
                    }
                    // No entry, or a negative x or y, ends handling here with the event consumed
                    // and nothing selected.
                    if (e == null||e.y<0||e.x<0) {//小于0时直接返回
                        return true
                    }

                    // The highlight may land on either line; looking up each set at the hit x,
                    // closest to the hit y, gives that day's pair. Index 1 requires both data sets
                    // to exist.
                    val mpFallEntry = dataSetList[0].getEntryForXValue(e!!.x, e.y)
                    val mpAwakeEntry = dataSetList[1].getEntryForXValue(e.x, e.y)
                    if (mpFallEntry != null && mpAwakeEntry != null) {
                        showSelection(mpFallEntry, mpAwakeEntry, xPx)
                        val mpFallTime =
                            (mpFallEntry.data as HealtherData).timeInMillis
                        val mpAwakeTime=
                            (mpAwakeEntry.data as HealtherData).timeInMillis
                        logDebug("------->click start: e1: $mpFallTime ,e2:$mpAwakeTime")
                    }
                }
                return true
            }
        })
    }

    /**
     * 按图表的柱偏移对齐触摸指示线
     */
    private fun alignTouchLine() {
        val chart = binding.sleepHrvChart
        // Lifts the indicator line by barOffset, matching the horizontal barOffset correction in
        // showSelection.
        setMarginBottom(binding.sleepDistributionChartLayTouchLine, chart.barOffset)
    }


    /**
     * The label picks the color: the set labelled "lowest" gets the HRV line color and any other
     * set the sleep color, so the labels set in setData3 drive styling.
     */
    private fun setLineStyle(lineDataSet: LineDataSet) {
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircles(false)
        lineDataSet.setHighlightEnabled(true)


        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        lineDataSet.setDrawFilled(false)

        lineDataSet.circleRadius=5f
        lineDataSet.circleHoleRadius=2.5f
        lineDataSet.circleHoleColor=getColor(R.color.card_bg_color)
        lineDataSet.lineWidth=2f
        if ("lowest" == lineDataSet.label) {
            lineDataSet.color = getColor(R.color.sleep_hrv_line_color)
            lineDataSet.setCircleColor(getColor(R.color.sleep_hrv_line_color))
        } else {
            lineDataSet.color = getColor(R.color.sleep_color1_new)
            lineDataSet.setCircleColor(getColor(R.color.sleep_color1_new))
        }
    }


    /**
     * Fills the top summary with the month's max and average in ms, independent of the chart data.
     */
    fun showSummary(max: Int, avg: Int) {

        binding.sleepHrvxTopInfo.tvMaxHrv
            .setDescText(max.toString())
            .setDesc(getString2(R.string.ms_unit))
            .refresh()
        binding.sleepHrvxTopInfo.tvMaxHrvDesc.text = getString2(R.string.hrv_month_max_title)

        binding.sleepHrvxTopInfo.tvAvgHrv
            .setDescText(avg.toString())
            .setDesc(getString2(R.string.ms_unit))
            .refresh()
        binding.sleepHrvxTopInfo.tvAvgHrvDesc.text = getString2(R.string.hrv_month_avg_title)

    }


    /**
     * Each call hides the no-data view. With sets present it swaps their values in place;
     * otherwise it builds, styles and installs both sets and preselects the first day, which
     * therefore happens only on the first fill.
     */
    fun setData3(lowest: List<Entry>, avg: List<Entry>) {
        val chart = binding.sleepHrvChart
        logDebug("---------->setData fall.size:${lowest.size},wake.size:${avg.size}")
        setGone(binding.nullData)

        // The reuse branch casts indices 0 and 1 to LineDataSet, so it relies on the chart holding
        // the two sets created below.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            lowestSet = chart.data.getDataSetByIndex(0) as LineDataSet
            avgSet = chart.data.getDataSetByIndex(1) as LineDataSet
            lowestSet!!.values = lowest
            avgSet!!.values = avg

            // notifyDataChanged recomputes the data's min and max, and notifyDataSetChanged
            // rebuilds axes and offsets before invalidate redraws.
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        } else {
            // create the data sets
            lowestSet = LineDataSet(lowest, "lowest")
            avgSet = LineDataSet(avg, "avg")

            setLineStyle(lowestSet!!)
            setLineStyle(avgSet!!)
            // create a data object with the data sets
            lineData = LineData(lowestSet, avgSet)

            // set data
            chart.setData(lineData)
            chart.notifyDataSetChanged()
            chart.invalidate()

            // Runs after notifyDataSetChanged so the value-to-pixel transform reflects the new
            // data.
            highlightCrossPoints()
        }
    }

    /**
     * Records the touch-down point and, on move, hands the gesture back to the parent once
     * vertical travel reaches 100 px, consuming that move so children never receive it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                thisTouchX=event.rawX
                thisTouchY=event.rawY
            }
            MotionEvent.ACTION_DOWN -> {
                thisTouchX=event.rawX
                thisTouchY=event.rawY
            }
            MotionEvent.ACTION_POINTER_UP->{
                // Later moves are measured from the finger that stays down.
                val keep = if (event.actionIndex == 0) 1 else 0
                // rawX − x is this view's screen offset, which holds for every pointer; a view top
                // at screen y 300 and a kept-finger local y of 50 give thisTouchY 350.
                thisTouchX = event.getX(keep) + event.rawX - event.x
                thisTouchY = event.getY(keep) + event.rawY - event.y
            }
            // -1 marks that no gesture is active.
            MotionEvent.ACTION_UP->{
                thisTouchX=-1f
                thisTouchY=-1f
            }
            MotionEvent.ACTION_CANCEL->{
                thisTouchX=-1f
                thisTouchY=-1f
            }
            MotionEvent.ACTION_MOVE -> {
                // Down at raw y 500 and a move to 610 gives 110 ≥ 100, so the parent may intercept
                // and this move stops here; smaller travel is dispatched normally.
                if (Math.abs(event.rawY-thisTouchY)>=100f){
                    requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

}
