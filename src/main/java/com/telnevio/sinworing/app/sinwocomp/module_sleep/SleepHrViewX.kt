/*
 * A card view that plots two heart-rate lines, lowest and average, on a custom line chart, and
 * shows a panel with the values and date of the touched column. setHeartRateData either creates
 * the two data sets or swaps their entries in place, then highlights the first column through
 * updateHighlightPoints. Touches on the chart resolve the nearest entry and pass both lines'
 * entries to updateHighlight, which fills the text, moves the touch layouts and gives the entries
 * to the chart's renderer. Data set index 0 is read as the lowest line and index 1 as the average
 * line. Every entry is expected to carry a HealtherData in its data field.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.inflater
import com.android.template.app.lib_base.ext.printLog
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
import com.telnevio.sinworing.app.databinding.SleepHrxWeekViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.SleepAxisValueFormatterX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartRender
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartX
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.math.abs

class SleepHrViewX @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BlackBaseRoundView(context, attrs, 0) {

    /**
     * Inflated and attached to this view; every child view and the chart are reached through this
     * binding.
     */
    val mBind = SleepHrxWeekViewBinding.inflate(context.inflater(), this, true)
    /**
     * Raw screen coordinates of the current gesture's reference point, reset to -1 when no gesture
     * is active.
     */
    var thisTouchX = -1f
    var thisTouchY = -1f
    private var lowestDataSet: LineDataSet? = null
    private var avgDataSet: LineDataSet? = null
    /**
     * Assigned only when setHeartRateData creates the data sets; the touch listener and
     * updateHighlightPoints dereference it afterwards.
     */
    private var lineData: LineData? = null


    /**
     * initChart installs an empty LineData, so the first setHeartRateData call takes its create
     * branch.
     */
    init {
        initChart()
        setupTouchLine()
    }


    /**
     * Highlights the first column by converting each line's first entry to pixels; only the lowest
     * line's pixel x positions the panel, and the average pixel is only logged.
     */
    private fun updateHighlightPoints() {
        val chart = mBind.sleepDistributionChart
        val lowestValues = lowestDataSet?.values
        val avgValues = avgDataSet?.values
        val isEmptyLowest = lowestValues == null || lowestValues.isEmpty()
        val isEmptyAvg = avgValues == null || avgValues.isEmpty()

        // Skip if data not ready
        if (isEmptyLowest || isEmptyAvg) return

        // First entry of each line
        val lowEntry: Entry? = lowestValues?.get(0)
        // get(0) cannot fail here because both lists were checked for emptiness above.
        val avgEntry: Entry? = avgValues?.get(0)

        if (lowEntry == null || avgEntry == null) {
            return
        }

        // Get pixel positions
        val lowPx = chart.getPixelForValues(
            lowEntry.x, lowEntry.y,
            lineData!!.dataSets[0].axisDependency
        )

        val avgPx = chart.getPixelForValues(
            avgEntry.x, avgEntry.y,
            lineData!!.dataSets[1].axisDependency
        )

        // The highlight is drawn only when both lines start at the same x; for example, first
        // entries at x=0 on both lines place the panel at the lowest point's pixel x, while
        // mismatched starts leave the panel unchanged.
        if (lowEntry.x == avgEntry.x) {
            updateHighlight(lowEntry, avgEntry, lowPx.x.toFloat())
            "------------>mpFallPointD[0].x:${lowPx.x},mpAwakePointD[1].x:${avgPx.x}".printLog()
        }

    }

    private fun initChart() {
        val chart = mBind.sleepDistributionChart

        chart.description.setEnabled(false)
        chart.description.setEnabled(false)
        chart.setDragEnabled(false)
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(true)
        chart.setScaleEnabled(false)
        chart.setVisibleYRangeMaximum(7f, YAxis.AxisDependency.LEFT)
        chart.setVisibleXRangeMaximum(chart.labelCount.toFloat())

        // Six forced labels over the fixed 0..200 range land at 0, 40, 80, 120, 160 and 200.
        chart.getAxisLeft().apply {
            setLabelCount(6, true)
            setDrawLabels(true)
            setTextColor(this@SleepHrViewX.getColor(R.color.text_6))
            setAxisMinimum(0f)
            setAxisMaximum(200f)
            mAxisMinimum = 0f
            mAxisMaximum = 200f
            setGranularity(1f)
            setDrawAxisLine(false)
            setDrawGridLines(true)
            setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        }
        // Only the left axis is drawn, so every data set must use the left axis dependency to
        // match those labels.
        chart.getAxisRight().setEnabled(false)

        // 初始化空的LineData
        chart.setData(LineData())

        // X 轴
        chart.getXAxis().apply {
            setPosition(XAxis.XAxisPosition.BOTTOM)
            setLabelCount(chart.labelCount)
            setDrawLabels(true)
            // 固定范围
            setAxisMinimum(0f)
            setAxisMaximum(chart.axisMaximum)
            mAxisMinimum = 0f
            setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))
            // Chart type 2 spaces x labels at least 5 units apart; every other type uses a step of
            // 1.
            if (chart.charType == 2) {
                setGranularity(5f)
            } else {
                setGranularity(1f)
            }

            mAxisMaximum = chart.axisMaximum
            setTextColor(this@SleepHrViewX.getColor(R.color.text_6))
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setValueFormatter(SleepAxisValueFormatterX(chart.charType))
        }

        // 图例
        chart.getLegend().setEnabled(false)
        // Touches are handled by this listener instead of the chart's own drag and scale handling,
        // which is disabled above.
        chart.setOnTouchListener(object : ChartTouchListener<SleepLineChartX>(chart) {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Returning false leaves the touch unconsumed while the chart holds no data sets.
                if (!hasChartData()) return false

                event?.let { motionEvent ->
                    if (motionEvent.pointerCount != 1) return@let

                    // Resolves to this view's own method, keeping parents from intercepting while
                    // a finger is on the chart; dispatchTouchEvent releases this after a large
                    // vertical move.
                    requestDisallowInterceptTouchEvent(true)

                    // 获取触摸位置最近的Entry
                    val dataSets = chart.lineData.dataSets
                    val highlight = chart.getHighlightByTouchPoint(
                        motionEvent.x,
                        motionEvent.y
                    )

                    // Get entry values
                    val entry = highlight?.getX()?.let {
                        lineData?.getEntryForHighlight(highlight)
                    }

                    // Falls back to pixel 0 when no highlight was found.
                    val x = highlight?.getXPx() ?: 0f

                    // A negative x or y consumes the touch without highlighting; a null entry
                    // passes this check because both defaults are 0, and is handled on the next
                    // line.
                    if ((entry?.y ?: 0f) < 0f || (entry?.x ?: 0f) < 0f) {
                        return true
                    }

                    if (entry == null) return@let

                    // Find the matching entry in each dataset
                    val lowestEntity = dataSets[0].getEntryForXValue(entry.x, entry.y)

                    val avgEntity = dataSets[1].getEntryForXValue(entry.x, entry.y)

                    if (lowestEntity == null || avgEntity == null) return@let

                    updateHighlight(lowestEntity, avgEntity, x)

                    // These casts assume HealtherData on both entries and throw a
                    // ClassCastException otherwise.
                    val e1 = (lowestEntity.data as HealtherData).timeInMillis
                    val e2 = (avgEntity.data as HealtherData).timeInMillis
                    "------->click start: e1: $e1 ,e2:$e2".printLog()


                }

                return true
            }
        })
    }

    /**
     * 安全检查
     */
    private fun hasChartData(): Boolean {
        // Stays false after initChart because its empty LineData has zero data sets, until
        // setHeartRateData adds the two lines.
        val chart = mBind.sleepDistributionChart
        return chart.getData() != null && chart.getData().getDataSetCount() > 0
    }

    private fun setupTouchLine() {
        val lineChart = mBind.sleepDistributionChart
        val touchLine = mBind.sleepDistributionChartLayTouchLine

        // The touch line's bottom margin matches the chart's barOffset.
        touchLine.setMarginBottom(lineChart.barOffset)
    }

    private fun updateHighlight(
        lowest: Entry?, // fall
        avg: Entry?, // wake
        xPx: Float
    ) {
        val chart = mBind.sleepDistributionChart
        if (lowest != null && avg != null) {
            // Values are truncated to Int; formatHrSpan shows "--" for 0 or below.
            mBind.lowestHr.text = formatHrSpan(R.string.data_lowest.getString2(), lowest.y.toInt())
            mBind.avgHr.text = formatHrSpan(R.string.data_mean.getString2(), avg.y.toInt())
            // The date is only replaced when both entries share a timestamp; otherwise the
            // previous date stays shown.
            if ((lowest.data as HealtherData).timeInMillis == (avg.data as HealtherData).timeInMillis) {
                mBind.sleepDate.text = TimeUtil.formatSlashDatePadded((lowest.data as HealtherData).timeInMillis)
            }
        }
        val touchLayParentLayout = mBind.sleepDistributionChartLayTouchParentLayout
        touchLayParentLayout.setVisible()
        val touchLayTouchLay = mBind.sleepDistributionTouchLay
        touchLayTouchLay.setVisible()
        val calOffset = chart.barOffset
        // The parent layout is shifted by the bar offset; for example xPx 300 with barOffset 40
        // gives a left margin of 260.
        touchLayParentLayout.setMarginLeft((xPx - calOffset).toInt())
        mBind.sleepDistributionTouchLinear.setMarginLeft((xPx - 50.dp2px()).toInt())
        // The renderer must be a SleepLineChartRender or this cast throws; the list may contain
        // nulls when either entry is null.
        val renderer = chart.renderer as SleepLineChartRender
        renderer.setHighlightEntries(listOf(lowest, avg))
        chart.invalidate()
    }

    /**
     * The colour is chosen from the data set label, so this must run after construction: "lowest"
     * gets hr_color and any other label gets sleep_color1_new.
     */
    private fun setLineStyle(dataSet: LineDataSet) {
        dataSet.apply {
            setDrawValues(false)
            setDrawCircles(false)
            setHighlightEnabled(true)
            setMode(LineDataSet.Mode.CUBIC_BEZIER)
            setDrawFilled(false)
            setCircleRadius(5f)
            setCircleHoleRadius(2.5f)
            setCircleHoleColor(this@SleepHrViewX.getColor(R.color.card_bg_color))
            setLineWidth(2f)
            if (label == "lowest") {
                val color = this@SleepHrViewX.getColor(R.color.hr_color)
                setColor(color)
                setCircleColor(color)
            } else {
                val color = this@SleepHrViewX.getColor(R.color.sleep_color1_new)
                setColor(color)
                setCircleColor(color)
            }
        }
    }

    /**
     * Fills the top summary with the minimum and average values, each followed by the unit string
     * and refreshed.
     */
    fun setHrSummary(min: Int, avg: Int) {
        mBind.sleepHrxTopInfo.tvMinHr.setDescText(min.toString())
            .setDesc(R.string.hr_unit.getString2())
            .refresh()
        mBind.sleepHrxTopInfo.tvMinHrDesc.text = R.string.rhr_week_min_title.getString2()
        mBind.sleepHrxTopInfo.tvAvgHr.setDescText(avg.toString())
            .setDesc(R.string.hr_unit.getString2())
            .refresh()
        mBind.sleepHrxTopInfo.tvAvgHrDesc.text = R.string.rhr_week_avg_title.getString2()
    }

    /**
     * 专门用于设置数据的方法
     */
    fun setHeartRateData(lowest: List<Entry>, avg: List<Entry>) {
        // With existing data sets, entries are replaced by index 0 and 1; otherwise both lines are
        // created, and both paths end by highlighting the first column.
        val chart = mBind.sleepDistributionChart
        "---------->setData fall.size:${lowest.size},wake.size:${avg.size}".printLog()
        // The empty-data view is hidden even for empty lists; updateHighlightPoints then returns
        // early and no highlight appears.
        mBind.nullData.setGone()
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            // 如果已经有数据集，只更新Entry数据，避免重新创建
            lowestDataSet = chart.getData().getDataSetByIndex(0) as LineDataSet
            avgDataSet = chart.getData().getDataSetByIndex(1) as LineDataSet
            lowestDataSet?.apply {
                values = lowest
            }

            avgDataSet?.apply {
                values = avg
            }

            // Data bounds are recomputed first, then the chart's axes, before the redraw.
            chart.getData().notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
            updateHighlightPoints()
        } else {
            // 首次加载：创建数据集
            // 第一条线（低点）
            lowestDataSet = LineDataSet(lowest, "lowest").apply {
                setLineStyle(this)
            }

            // 第二条线（均值）
            avgDataSet = LineDataSet(avg, "avg").apply {
                setLineStyle(this)
            }

            // Lowest goes at index 0 and average at index 1, the positions the touch listener and
            // updateHighlightPoints read.
            lineData = LineData(lowestDataSet!!, avgDataSet!!)

            chart.setData(lineData)
            chart.notifyDataSetChanged()
            chart.invalidate()
            // The first column is highlighted so the card shows values before any touch.
            updateHighlightPoints()
        }
    }

    /**
     * Builds the styled value text; for prefix P, hr 58 and unit U, the text "P58U" is grey at
     * size 10 and then the first "58" found becomes size 14 in the title colour.
     */
    private fun formatHrSpan(strPre: String, hr: Int): Spanner {
        // Zero or negative rates show "--" at size 14 in place of a value.
        if (hr <= 0) {
            return Spanner.of("--").all()
                .textColor(R.color.text_999)
                .textSize(14)
        }
        return Spanner.of("$strPre${hr}${R.string.hr_unit2.getString2()}").all()
            .textColor(R.color.text_999)
            .textSize(10)
            .find(hr.toString())
            .textSize(14)
            .textColor(R.color.item_title_color)
    }

    /**
     * Tracks a reference point in raw coordinates and hands the gesture back to the parent once
     * the finger moves far vertically.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                thisTouchX = ev.rawX
                thisTouchY = ev.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val disX = ev.rawX
                val disY = ev.rawY
                // A vertical move of 100 px or more from the reference point lets the parent
                // intercept and consumes the event here; for example a down at rawY 500 and a move
                // to 610 gives 110.
                if (abs(disY - thisTouchY) >= 100) {
                    requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }

            // A new finger resets the reference point to the first pointer's raw position.
            MotionEvent.ACTION_POINTER_DOWN -> {
                thisTouchX = ev.rawX
                thisTouchY = ev.rawY
            }

            // Later moves are measured from the finger that stays down.
            MotionEvent.ACTION_POINTER_UP -> {
                // When index 0 lifts, index 1 is kept, otherwise index 0; its local position is
                // shifted into raw coordinates by the rawX minus x offset of the event.
                val keep = if (ev.actionIndex == 0) 1 else 0
                thisTouchX = ev.getX(keep) + ev.rawX - ev.x
                thisTouchY = ev.getY(keep) + ev.rawY - ev.y
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Ending or cancelling the gesture clears the reference point to -1.
                thisTouchX = -1f
                thisTouchY = -1f
            }
        }
        // All events not consumed above go to the default dispatch, which reaches the chart's
        // listener.
        return super.dispatchTouchEvent(ev)
    }
}
