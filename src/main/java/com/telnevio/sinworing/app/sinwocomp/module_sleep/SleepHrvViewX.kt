/*
 * Shows two HRV series, lowest and average, as smooth lines in a rounded card with a header
 * summary, and lets a single finger pick a point whose values and date appear in a floating
 * overlay. setChartData feeds both series into the chart, creating and styling them on the first
 * call and replacing their values afterward, then selects the first shared point. The chart's
 * touch listener maps each touch to the closest entries of both series and passes them to
 * updateSelection. updateSelection sets the texts, moves the overlay and tells the renderer what
 * to highlight. dispatchTouchEvent runs alongside, recording where a gesture started and letting
 * the parent take over once the finger moves far enough vertically.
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
import com.android.template.app.lib_base.ext.logMessage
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
import com.telnevio.sinworing.app.databinding.SleepHrvxWeekViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.SleepAxisValueFormatterX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartRender
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartX
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * Card view holding the chart, the header summary and the touch overlay; the constructor passes 0
 * as the default style attribute.
 */
class SleepHrvViewX @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BlackBaseRoundView(context, attrs, 0) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this card; every
     * other member reaches those views through this binding.
     */
    val mBind = SleepHrvxWeekViewBinding.inflate(context.layoutInflater, this, true)
    /**
     * Screen coordinates where the current gesture started; -1 means no gesture is being tracked.
     */
    var thisTouchX = -1f
    var thisTouchY = -1f
    /**
     * Assigned only when setChartData builds the series, which it does on its first call, so it is
     * set before syncSelection dereferences it with !!.
     */
    private var lineData: LineData?=null
    /**
     * The series at index 0 and 1 of the chart data; syncSelection reads their first entries.
     */
    private var lowestDataSet: LineDataSet?=null
    private var avgDataSet: LineDataSet?=null
    init {
        initChart()
        alignTouchLine()
    }


    // ---------- Chart setup and touch handling ----------

    private fun initChart() {
        val chart = mBind.sleepHrvxChart
        chart.description.isEnabled = false
        chart.description.isEnabled = false
        // Drag and scale are off, so a one-finger touch only moves the selection and does not pan
        // the chart.
        chart.isDragEnabled = false
        chart.isScaleXEnabled = false
        chart.isScaleYEnabled = false
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(true)
        chart.setScaleEnabled(false)
        chart.setVisibleYRangeMaximum(7f, YAxis.AxisDependency.LEFT)
        chart.setVisibleXRangeMaximum(chart.labelCount.toFloat())
        chart.axisLeft.apply {
            // Forcing 6 labels over the fixed 0 to 200 range puts them at 0, 40, 80, 120, 160 and
            // 200.
            setLabelCount(6, true)
            setDrawLabels(true)
            setTextColor(getColor(R.color.text_6))
            setAxisMinimum(0f)
            setAxisMaximum(200f)
            mAxisMinimum = 0f
            mAxisMaximum = 200f
            setGranularity(1f)
            setDrawAxisLine(false)
            setDrawGridLines(true)
            // Grid lines are dashed, 16 px drawn and 8 px skipped.
            setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        }
        chart.axisRight.isEnabled = false
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setLabelCount(chart.labelCount)

            setDrawLabels(true)
            setAxisMinimum(0f)
            setAxisMaximum(chart.axisMaximum)
            mAxisMinimum = 0f
            setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))
            // Labels step by 5 when charType is 2 and by 1 otherwise; the formatter receives the
            // same charType.
            setGranularity(if (chart.charType == 2) 5f else 1f)
            mAxisMaximum = chart.axisMaximum

            setTextColor(getColor(R.color.text_6))
            setDrawGridLines(false)
            setDrawAxisLine(false)

            valueFormatter = SleepAxisValueFormatterX(chart.charType)
        }
        chart.legend.isEnabled = false
        // An empty LineData keeps hasChartData false and sends the first setChartData call down
        // its build branch.
        chart.data = LineData()
        chart.setOnTouchListener(object : ChartTouchListener<SleepLineChartX>(chart) {
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                // Touches stay unconsumed until data exists; with data every event is consumed,
                // and events with other than one pointer change nothing.
                return when {
                    hasChartData() -> {
                        when {
                            event == null || event.pointerCount != 1 -> Unit
                            else -> {
                                // Resolves to this card and asks its ancestors not to intercept,
                                // so the finger can slide along the chart; dispatchTouchEvent
                                // lifts this after a large vertical move.
                                requestDisallowInterceptTouchEvent(true)
                                val datas = chart.lineData.dataSets
                                val xDp = event.x
                                val yDp = event.y
                                val mpFallPointD =
                                    chart.getHighlightByTouchPoint(xDp, yDp)

                                // Stays 0 unless a highlight is found; it then holds the
                                // highlight's x in pixels, which positions the overlay.
                                var px = 0f
                                val mpFallPoint = mpFallPointD?.let {
                                    it.getX()
                                    val entry = lineData?.getEntryForHighlight(mpFallPointD)
                                    px = it.getXPx()
                                    entry
                                }

                                // Touches that map to no entry, or to a negative x or y, are
                                // consumed without changing the selection.
                                if (mpFallPoint == null || mpFallPoint.y < 0f || mpFallPoint.x < 0f) return true
                                // look up the entries of both series at the touched x value
                                val mpFallPointD1 =
                                    datas[0].getEntryForXValue(
                                        mpFallPoint.x,
                                        mpFallPoint.y
                                    )
                                val mpAwakePointD =
                                    datas[1].getEntryForXValue(mpFallPoint.x, mpFallPoint.y)

                                // Both series must yield an entry, since updateSelection fills one
                                // value from each.
                                if (mpFallPointD1 == null || mpAwakePointD == null) return true
                                updateSelection(mpFallPointD1, mpAwakePointD, px)
                                "------->click start: e1: ${(mpFallPointD1.data as HealtherData).timeInMillis} ,e2:${
                                    (mpAwakePointD.data as HealtherData).timeInMillis
                                }".logMessage()
                            }
                        }

                        true
                    }
                    else -> false
                }
            }
        })
    }

    // True when the chart holds at least one data set
    private fun hasChartData(): Boolean {
        val chart = mBind.sleepHrvxChart
        return chart.data != null && chart.data.getDataSetCount() > 0
    }

    private fun alignTouchLine() {
        val chart = mBind.sleepHrvxChart
        mBind.sleepDistributionChartLayTouchLine.setMarginBottom(chart.barOffset)
    }
    /**
     * Fills the value texts, shows the overlay at pixel px and hands both entries to the renderer
     * to draw as highlighted; entry data must be HealtherData or the casts throw.
     */
    private fun updateSelection(mpFallPointD1: Entry?, mpAwakePointD: Entry?, px:Float) {
        val chart = mBind.sleepHrvxChart
        if (mpFallPointD1 != null && mpAwakePointD != null) {
            mBind.maxHrv.text = buildHrvSpanner(getString2(R.string.data_max), mpFallPointD1.y.toInt())
            mBind.avgHrv.text = buildHrvSpanner(getString2(R.string.data_avg), mpAwakePointD.y.toInt())

            // The date changes only when both entries carry the same timestamp; otherwise the date
            // shown before stays.
            if((mpFallPointD1.data as HealtherData).timeInMillis == (mpAwakePointD.data as HealtherData).timeInMillis) {
                mBind.sleepDate.text = TimeUtil.formatSlashDatePadded(
                    (mpFallPointD1.data as HealtherData).timeInMillis
                )
            }
        }

        mBind.sleepDistributionChartLayTouchParentLayout.setVisible()
        mBind.sleepDistributionTouchLay.setVisible()

        // Example: px 300 with barOffset 20 gives a left margin of 280, so the touch layout
        // follows the touched point.
        mBind.sleepDistributionChartLayTouchParentLayout.setMarginLeft((px- chart.barOffset).toInt())
        // The info box is placed 50 dp left of px; near the left edge the result can be negative
        // and is passed on as is.
        mBind.sleepDistributionTouchLinear.setMarginLeft((px- dp2px(50)).toInt())


        (chart.renderer as SleepLineChartRender).setHighlightEntries(listOf(mpFallPointD1, mpAwakePointD))
        // The renderer must be a SleepLineChartRender or the cast above throws; invalidate redraws
        // so the new highlight entries appear.
        chart.invalidate()
    }

    // ---------- Initial selection ----------
    // Selects the first entries of both series when they share the same x value
    private fun syncSelection() {
        val chart = mBind.sleepHrvxChart
        val fallDatas = lowestDataSet?.getValues()
        val wakeDatas = avgDataSet?.getValues()
        // Returns when either series is missing or empty, leaving the earlier selection in place.
        if (fallDatas.isNullOrEmpty() || wakeDatas.isNullOrEmpty()) return
        val mpFallPointE =
            fallDatas.firstOrNull() ?: return
        val mpAwakePointE =
            wakeDatas.firstOrNull() ?: return
        // Converts the first point to screen pixels on its axis; its x serves as the overlay
        // position, as a touch's highlight pixel would.
        val mpFallPointD =
            chart.getPixelForValues(
                mpFallPointE.x,
                mpFallPointE.y, lineData!!.dataSets[0].axisDependency
            )
        val mpAwakePointD =
            chart.getPixelForValues(
                mpAwakePointE.x,
                mpAwakePointE.y,
                (lineData!!.dataSets[1]).axisDependency
            )

            // The selection is set only when both first entries share an x value; otherwise the
            // overlay keeps its state.
            if (mpFallPointE.x == mpAwakePointE.x) {

                updateSelection(mpFallPointE, mpAwakePointE, mpFallPointD.x.toFloat())
                "------------>mpFallPointD[0].x:${mpFallPointD.x},mpAwakePointD[1].x:${mpAwakePointD.x}".logMessage()
            }
    }

    // ---------- Hrv info ----------
    private fun buildHrvSpanner(strPre: String, hrv: Int) = if (hrv <= 0) {
        // A value of 0 or below shows a dash at size 14 in place of label, number and unit.
        Spanner.create("--").all().color(R.color.text_999).size(14) } else {
        // Example: with prefix P, hrv 45 and unit U the text is P45U at size 10 in text_999, then
        // the part matching 45 is raised to size 14 in item_title_color.
        Spanner.create("$strPre$hrv${getString2(R.string.ms_unit2)}").all()
            .color(R.color.text_999).size(10)
            .find("$hrv").size(14)
            .color(R.color.item_title_color) }

    /**
     * Gives a series the shared look: a smooth cubic line of width 2 with no values, fill or
     * circles, and highlighting allowed so the renderer can mark it.
     */
    private fun setLineStyle(lineDataSet    : LineDataSet) {
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircles(false)
        lineDataSet.setHighlightEnabled(true)
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.setDrawFilled(false)
        lineDataSet.setCircleRadius(5f)
        lineDataSet.setCircleHoleRadius(2.5f)
        lineDataSet.setCircleHoleColor(getColor(R.color.card_bg_color))
        lineDataSet.setLineWidth(2f)
        // The label lowest gets sleep_color2_new; any other label, avg included, gets
        // sleep_color1_new.
        when(lineDataSet.label){
            "lowest" -> {
                lineDataSet.setColor(getColor(R.color.sleep_color2_new))
                lineDataSet.setCircleColor(getColor(R.color.sleep_color2_new))
            }
            else -> {
                lineDataSet.setColor(getColor(R.color.sleep_color1_new))
                lineDataSet.setCircleColor(getColor(R.color.sleep_color1_new))
            }
        }
    }

    /**
     * Writes the header's max and avg figures with the ms unit; refresh follows each text and unit
     * change so the view shows them.
     */
    fun setHrvSummary(max: Int, avg: Int) {
        mBind.sleepHrvxTopInfo.run {
            tvMaxHrv.setDescText(max.toString()).setDesc(getString2(R.string.ms_unit)).refresh()
            tvMaxHrvDesc.text = getString2(R.string.hrv_week_max_title)
            tvAvgHrv.setDescText(avg.toString()).setDesc(getString2(R.string.ms_unit)).refresh()
            tvAvgHrvDesc.text = getString2(R.string.hrv_week_avg_title)
        }
    }

    /**
     * Both paths end in syncSelection, so every new data set resets the selection to the first
     * shared point.
     */
    fun setChartData(lowest: MutableList<Entry>, avg: MutableList<Entry>) {
        val chart = mBind.sleepHrvxChart
        "---------->setData fall.size:${lowest.size},wake.size:${avg.size}".logMessage()
        //没有数据
        mBind.nullData.setGone()
        // The update branch reads data sets at indexes 0 and 1, which the build branch creates.
        if (chart.data != null && chart.data.getDataSetCount() > 0) {
            //更新数据
            lowestDataSet = chart.data.getDataSetByIndex(0) as LineDataSet
            avgDataSet = chart.data.getDataSetByIndex(1) as LineDataSet
            lowestDataSet?.setValues(lowest)
            avgDataSet?.setValues(avg)
            // Data min and max are recomputed first, then the chart's axes and offsets, before the
            // redraw.
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
            syncSelection()
        } else {
            // These labels pick the colors in setLineStyle.
            lowestDataSet = LineDataSet(lowest, "lowest")
            avgDataSet = LineDataSet(avg, "avg")
            setLineStyle(lowestDataSet!!)

            setLineStyle(avgDataSet!!)

            // Kept in lineData so the touch listener can resolve highlights and syncSelection can
            // read axis dependencies.
            lineData = LineData(lowestDataSet, avgDataSet)
            chart.data = lineData

            chart.notifyDataSetChanged()
            chart.invalidate()
            syncSelection()
        }
    }

    /**
     * Tracks where a gesture began in screen coordinates so that a large vertical move hands the
     * gesture back to the parent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN-> {
                thisTouchX = ev.rawX
                thisTouchY = ev.rawY
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                thisTouchX = ev.rawX
                thisTouchY = ev.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val thisDistanceX = Math.abs(ev.rawX - thisTouchX)
                val thisDistanceY = Math.abs(ev.rawY - thisTouchY)
                // a vertical move of 100 or more lets the parent intercept again
                if (thisDistanceY >= 100f) {
                    requestDisallowInterceptTouchEvent(false)
                    // Returning true here keeps this move event from reaching the chart.
                    return true
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // measure later moves from the pointer that stays down
                val keep = if (ev.actionIndex == 0) 1 else 0
                // Example: pointer 0 at x 100 with raw x 150 gives an offset of 50; a kept pointer
                // at x 200 then maps to 250 on screen.
                thisTouchX = ev.getX(keep) + ev.rawX - ev.x
                thisTouchY = ev.getY(keep) + ev.rawY - ev.y
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                //在这些操作中清除初始记录
                thisTouchX = -1f
                thisTouchY = -1f
            }
        }
        // Every event other than the large vertical moves above still reaches the children.
        return super.dispatchTouchEvent(ev)
    }
}
