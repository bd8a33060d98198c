/*
 * A rounded card view that plots two heart-rate lines, lowest and average, on one chart and shows
 * a touch readout with both values and a date. setData2 fills or reuses two LineDataSets: index 0
 * holds lowest and index 1 holds average, and the touch and highlight code depends on that order.
 * After each data change, updateHighlightFromData highlights the last pair of entries. A tap on
 * the chart finds the nearest entry and looks up both sets at its x. showHighlight then fills the
 * texts, moves the touch-line layouts and hands the entries to the renderer. dispatchTouchEvent
 * tracks where a gesture started so a long vertical drag can return the touch stream to the
 * parent.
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setMarginBottom
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.SleepHrxMonthViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.SleepAxisValueFormatterX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartRender
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartX
import com.telnevio.sinworing.app.util.TimeUtil

class SleepHrMonthViewX @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BlackBaseRoundView(context, attrs, 0) {

    /**
     * Inflated in init and attached to this view, so it is ready before initChart and
     * positionTouchLine read it.
     */
    private val binding: SleepHrxMonthViewBinding
    /**
     * Assigned together with avgSet in setData2, either as new sets or as sets taken back from the
     * chart's data at indexes 0 and 1.
     */
    private var lowestSet: LineDataSet? = null
    private var avgSet: LineDataSet? = null

    /**
     * Assigned only when setData2 creates new sets; the touch listener and updateHighlightFromData
     * read the data sets at indexes 0 and 1 through it.
     */
    private var lineData: LineData? = null

    /**
     * Raw screen coordinates of the current gesture's origin, set back to -1 on up or cancel.
     */
    var thisTouchX = -1F
    var thisTouchY = -1F

    init {
        binding = SleepHrxMonthViewBinding.inflate(context.layoutInflater(), this, true)
        initChart()
        positionTouchLine()
    }

    fun getMBind(): SleepHrxMonthViewBinding {
        return binding
    }

    /**
     * The value texts change only when both entries are given, and the date only when both entries
     * carry the same timeInMillis. Each entry's data must be a HealtherData or the cast throws.
     * The touch layouts are shown and moved even when both entries are null.
     */
    private fun showHighlight(lowestE: Entry?, avgE: Entry?, x: Float) {
        val sleepHrChart = binding.sleepHrChart

        if (lowestE != null && avgE != null) {

            binding.lowestHr.setText(
                buildHrSpan(getString2(R.string.data_lowest), lowestE.y.toInt())
            )
            binding.avgHr.setText(
                buildHrSpan(getString2(R.string.data_mean), avgE.y.toInt())
            )

            if ( (lowestE.data as HealtherData).timeInMillis  == (avgE.data as HealtherData).timeInMillis) {
                binding.sleepDate.setText(
                    TimeUtil.formatSlashDatePadded((lowestE.data as HealtherData).timeInMillis)
                )
            }
        }

        binding.sleepDistributionChartLayTouchParentLayout.setVisible()
        binding.sleepDistributionTouchLay.setVisible()

        // Offsets the container by the chart's barOffset and centres the readout 50dp left of x;
        // for example, at x = 300 px with 50dp = 150 px, the readout's left margin is 150 px.
        binding.sleepDistributionChartLayTouchParentLayout.setMarginLeft((x - sleepHrChart.barOffset).toInt())
        binding.sleepDistributionTouchLinear.setMarginLeft((x - 50.dp2px()).toInt())

        // The list is ordered lowest, then average; it can be empty, and the renderer then draws
        // no highlight marks.
        val hl = mutableListOf<Entry>()
        if (lowestE != null)
            hl.add(lowestE)
        if (avgE != null)
            hl.add(avgE)
        val renderer = sleepHrChart.renderer as SleepLineChartRender
        renderer.setHighlightEntries(hl)
        sleepHrChart.invalidate()
    }

    /**
     * For hr <= 0 it returns a grey "--" at size 14. Otherwise, for hr = 72, the whole text is
     * prefix + "72" + unit at size 10 in grey, then the "72" is reselected and drawn at size 14 in
     * the title colour.
     */
    private fun buildHrSpan(strPre: String, hr: Int): Spanner {
        if (hr <= 0) {
            return Spanner.create("--").all()
                .textColor(R.color.text_999)
                .textSize(14)
        }

        return Spanner.create(strPre + hr.toString() + getString2(R.string.hr_unit2))
            .all()
            .textColor(R.color.text_999)
            .textSize(10)
            .select(hr.toString())
            .textSize(14)
            .textColor(R.color.item_title_color)
    }

    /**
     * Returns false for the empty LineData that initChart installs, so touches before the first
     * setData2 are not consumed.
     */
    private fun hasChartData(): Boolean {
        val chart = binding.sleepHrChart
        return chart.data != null && (chart.data as LineData).dataSetCount > 0
    }

    /**
     * Both sets must hold at least one entry. The last entry of each set is converted to chart
     * pixels, and a highlight is shown only when both share the same x. The average point's pixel
     * is used only in the log.
     */
    private fun updateHighlightFromData() {
        val chart = binding.sleepHrChart
        val listLowest = lowestSet?.values
        val listAvg = avgSet?.values
        val isListLowestEmpty = listLowest == null || listLowest.isEmpty()
        val isListAvgEmpty = listAvg == null || listAvg.isEmpty()
        if (isListLowestEmpty || isListAvgEmpty) {
            return
        }

        // The empty checks above guarantee both lists are non-null here.
        val lastLowest = listLowest!!.last()
        val lastAvg = listAvg!!.last()
        if (lastLowest == null || lastAvg == null) {
            return
        }

        // Relies on lineData having been assigned by the setData2 call that created the sets.
        val mpFallPoint = chart.getPixelForValues(lastLowest.x, lastLowest.y,
            (lineData!!.dataSets[0] as ILineDataSet).axisDependency
        )

        val mpAwakePoint = chart.getPixelForValues(lastAvg.x, lastAvg.y,
            (lineData!!.dataSets[1] as ILineDataSet).axisDependency
        )

        if (lastLowest.x == lastAvg.x) {
            showHighlight(lastLowest, lastAvg, mpFallPoint.x.toFloat())
            logDebug("------------>mpFallPointD[0].x:${mpFallPoint.x},mpAwakePointD[1].x:${mpAwakePoint.x}")
        }
    }

    private fun initChart() {
        val sleepHrChart = binding.sleepHrChart
        (sleepHrChart.renderer as SleepLineChartRender)
            .isMonthType = (sleepHrChart.charType == 2)
        sleepHrChart.description.setEnabled(false)
        sleepHrChart.description.setEnabled(false)
        sleepHrChart.isDragEnabled = false
        sleepHrChart.isScaleXEnabled = false
        sleepHrChart.isScaleYEnabled = false
        sleepHrChart.setDrawGridBackground(false)
        sleepHrChart.setPinchZoom(true)
        sleepHrChart.isScaleEnabled = false
        sleepHrChart.setVisibleYRangeMaximum(7f, YAxis.AxisDependency.LEFT)
        sleepHrChart.setVisibleXRangeMaximum(sleepHrChart.labelCount.toFloat())

        val leftAxis = sleepHrChart.axisLeft
        // The axis is fixed at 0..200 with the label count forced to 6, so the labels fall at 0,
        // 40, 80, 120, 160 and 200.
        leftAxis.setLabelCount(6, true)
        leftAxis.setDrawLabels(true)
        leftAxis.setTextColor(getColor(R.color.text_6))
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = 200f
        // The public setters and the m-prefixed fields both receive the same bounds.
        leftAxis.mAxisMinimum = 0f
        leftAxis.mAxisMaximum = 200f
        leftAxis.setGranularity(1f)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)

        val rightAxis = sleepHrChart.axisRight
        rightAxis.setEnabled(false)

        val xAxis = sleepHrChart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setLabelCount(sleepHrChart.labelCount)
        xAxis.setDrawLabels(true)
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = sleepHrChart.axisMaximum
        xAxis.mAxisMinimum = 0f
        xAxis.setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))
        // When charType is 2, x labels are at least 5 units apart; otherwise they are 1 unit
        // apart.
        if (sleepHrChart.charType == 2) {
            xAxis.setGranularity(2.5f * 2f)
        } else {
            xAxis.setGranularity(1f)
        }
        xAxis.mAxisMaximum = sleepHrChart.axisMaximum

        xAxis.setTextColor(getColor(R.color.text_6))
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setValueFormatter(SleepAxisValueFormatterX(sleepHrChart.charType))

        val l = sleepHrChart.legend
        l.setEnabled(false)

        // An empty, non-null LineData with zero sets makes the first setData2 call take the
        // creation branch.
        sleepHrChart.setData(LineData())

        sleepHrChart.setOnTouchListener(object : ChartTouchListener<SleepLineChartX>(sleepHrChart) {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (!hasChartData()) {
                    return false
                }
                // A multi-finger touch is consumed without changing the highlight.
                if (event == null || event.pointerCount != 1) {
                    return true
                }
                // This view's own method, called from inside the listener, asks the parent not to
                // intercept; dispatchTouchEvent releases this after a long vertical drag.
                requestDisallowInterceptTouchEvent(true)

                val allSets = sleepHrChart.lineData.dataSets
                var lowestT: Entry? = null
                var groupIndex = 0f
                val highlight = sleepHrChart.getHighlightByTouchPoint(event.x, event.y)
                if (highlight != null) {
                    highlight.getX()
                    lowestT = lineData?.getEntryForHighlight(highlight)
                    // The highlight's pixel x, not a data index, positions the readout.
                    groupIndex = highlight.getXPx()
                }
                // A miss or a negative entry is consumed but leaves the current highlight as it
                // is.
                if (lowestT == null || lowestT.y < 0f || lowestT.x < 0f) {
                    return true
                }

                // Both sets are searched at the touched entry's x, using its y as the tie-break,
                // so the readout always pairs values from one x position.
                val entryLowest = allSets[0].getEntryForXValue(lowestT.x, lowestT.y)
                val entryAvg = allSets[1].getEntryForXValue(lowestT.x, lowestT.y)
                if (entryLowest != null && entryAvg != null) {
                    showHighlight(entryLowest, entryAvg, groupIndex)
                    logDebug("------->click start: e1: ${((entryLowest.data as HealtherData).timeInMillis)} ,e2:${((entryAvg.data as HealtherData).timeInMillis)}")
                }
                return true
            }
        })
    }

    /**
     * 定位 touch 竖线位置
     */
    private fun positionTouchLine() {
        val sleepHrChart = binding.sleepHrChart
        val sleepDistributionChartLayTouchLine = binding.sleepDistributionChartLayTouchLine
        sleepDistributionChartLayTouchLine.setMarginBottom(sleepHrChart.barOffset)
    }

    /**
     * 设置线样式
     */
    private fun setLineStyle(lineDataSet: LineDataSet) {
        // Circles are off, so the radius, hole radius and circle colours take effect only if
        // circles are turned on later.
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircles(false)
        lineDataSet.setHighlightEnabled(true)
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        lineDataSet.setDrawFilled(false)
        lineDataSet.setCircleRadius(5f)
        lineDataSet.setCircleHoleRadius(2.5f)

        lineDataSet.setCircleHoleColor(getColor(R.color.card_bg_color))

        lineDataSet.setLineWidth(2.0f)

        // Matches the label given in setData2; any other label gets the average colour.
        if (lineDataSet.label == "lowest") {
            lineDataSet.setColor(getColor(R.color.hr_color))
            lineDataSet.setCircleColor(getColor(R.color.hr_color))
        } else {
            lineDataSet.setColor(getColor(R.color.sleep_color1_new))
            lineDataSet.setCircleColor(getColor(R.color.sleep_color1_new))
        }
    }

    /**
     * Fills the summary header: each value is set with its unit and refreshed, and its caption is
     * set below.
     */
    fun setHrSummary(lowHr: Int, avgHr: Int) {
        binding.sleepHrxTopInfo.tvMinHr
            .setDescText(lowHr.toString())
            .setDesc(getString2(R.string.hr_unit))
            .refresh()


        binding.sleepHrxTopInfo.tvMinHrDesc.setText(
            getString2(R.string.rhr_month_min_title)
        )

        binding.sleepHrxTopInfo.tvAvgHr
            .setDescText(avgHr.toString())
            .setDesc(getString2(R.string.hr_unit))
            .refresh()

        binding.sleepHrxTopInfo.tvAvgHrDesc.setText(
            getString2(R.string.rhr_month_avg_title)
        )
    }

    fun setData2(lowest: MutableList<Entry>, avg: MutableList<Entry>) {
        val sleepHrChart = binding.sleepHrChart

        logDebug("---------->setData fall.size:${lowest.size},wake.size:${avg.size}")

        // Hides the empty-state view whenever data arrives, even when both lists are empty.
        binding.nullData.setGone()

        // Reuse branch: the existing sets keep their styling and only their values are replaced.
        if (sleepHrChart.data != null && (sleepHrChart.data as LineData).dataSetCount > 0) {
            lowestSet = ((sleepHrChart.data as LineData).getDataSetByIndex(0) as LineDataSet)
            avgSet = ((sleepHrChart.data as LineData).getDataSetByIndex(1) as LineDataSet)
            lowestSet!!.setValues(lowest)
            avgSet!!.setValues(avg)
            (sleepHrChart.data as LineData).notifyDataChanged()
            sleepHrChart.notifyDataSetChanged()
            sleepHrChart.invalidate()
            updateHighlightFromData()
        } else {
            // The labels decide the colours in setLineStyle.
            lowestSet = LineDataSet(lowest, "lowest")
            setLineStyle(lowestSet!!)
            avgSet = LineDataSet(avg, "avg")
            setLineStyle(avgSet!!)

            // Array order fixes index 0 as lowest and index 1 as average.
            val sets = arrayOf(lowestSet!!, avgSet!!)
            lineData = LineData(*sets)
            sleepHrChart.setData(lineData)
            sleepHrChart.notifyDataSetChanged()
            sleepHrChart.invalidate()
            updateHighlightFromData()
        }

    }

    /**
     * Records where a gesture starts and lets the parent take over once the finger moves far
     * enough vertically.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                this.thisTouchX = ev.rawX
                this.thisTouchY = ev.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                var moveX = ev.rawX - this.thisTouchX
                var moveY = ev.rawY - this.thisTouchY
                var verticalOffset = 100F
                // For example, a down at rawY 500 and a move to 610 gives 110 >= 100, so the
                // parent may intercept again and the event is consumed here without reaching the
                // chart.
                if (kotlin.math.abs(moveY) >= verticalOffset) {
                    this.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                this.thisTouchX = -1F
                this.thisTouchY = -1F
            }

            MotionEvent.ACTION_CANCEL -> {
                this.thisTouchX = -1F
                this.thisTouchY = -1F
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // rawX and rawY report pointer index 0, so the origin moves to that finger.
                this.thisTouchX = ev.rawX
                this.thisTouchY = ev.rawY
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Later moves are measured from the finger that stays down.
                val keep = if (ev.actionIndex == 0) 1 else 0
                // Turns the remaining pointer's local coordinates into screen coordinates by
                // adding the event's raw-minus-local offset; for example, a local x of 40 with
                // rawX 240 and x 90 gives 190.
                this.thisTouchX = ev.getX(keep) + ev.rawX - ev.x
                this.thisTouchY = ev.getY(keep) + ev.rawY - ev.y
            }
        }
        // Every event except the early return above still reaches the children.
        return super.dispatchTouchEvent(ev)
    }

}
