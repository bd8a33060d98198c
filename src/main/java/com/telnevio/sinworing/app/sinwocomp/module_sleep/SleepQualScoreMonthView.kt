/*
 * Shows a card with a line chart of sleep quality scores on a 0 to 100 scale, plus an overlay
 * giving the score and date of the chosen day. The constructor inflates the layout, configures the
 * chart and positions the overlay line. setData then fills or updates a single data set and
 * selects its last point. A touch on the chart and the selection after setData both end in
 * showEntryAt, which reads the HealtherData attached to the entry, moves the overlay and hands the
 * entry to the renderer. dispatchTouchEvent watches vertical drag distance so that a drag of 100
 * pixels or more vertically goes back to the parent.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_UP
import android.view.MotionEvent.ACTION_UP
import android.view.View
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.utils.MPPointD
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setMarginBottom
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.SleepQuaMonthViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.SleepAxisValueFormatterX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartRender
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartX
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.math.abs

class SleepQualScoreMonthView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : BlackBaseRoundView(
    context, attributeSet, 0
) {
    private val binding =
        SleepQuaMonthViewBinding.inflate(context.layoutInflater(), this, true)
    /**
     * Created by the first setData call and reused afterward. chartData is always assigned before
     * dataSet, and the non-null assertions in highlightFirstEntry and setData rely on that order.
     */
    private var dataSet: LineDataSet? = null
    private var chartData: LineData? = null
    var lastTouchEntry: Entry? = null

    init {
        binding.sleepQuaTopInfo.sleepQuaAvgTitle.text = R.string.data_month_avg_str.getString2()
        initChart()
        layoutTouchLine()
    }
    private fun initChart() {

        binding.sleepQualityChart.apply charts@{
            renderer.let {
                it as SleepLineChartRender
                // The renderer is cast to SleepLineChartRender here and in showEntryAt, so the
                // chart must be built with that renderer or the cast throws.
                it.isMonthType = charType == 2
            }
            description.isEnabled = false
            description.isEnabled = false
            setDragEnabled(false)
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            setDrawGridBackground(false)
            setPinchZoom(true)
            setScaleEnabled(false)
            setVisibleYRangeMaximum(7f, YAxis.AxisDependency.LEFT)
            setVisibleXRangeMaximum((labelCount).toFloat())

            axisLeft.apply {
                // With the count forced over a fixed 0 to 100 range, the six labels fall every 20
                // points: 0, 20, 40, 60, 80 and 100.
                setLabelCount(6, true)
                setDrawLabels(true)
                setTextColor(this@SleepQualScoreMonthView.getColor(R.color.text_6))
                setAxisMinimum(0f)
                setAxisMaximum(100f)
                this.mAxisMinimum = 0.0f
                this.mAxisMaximum = 100.0f
                setGranularity(1f)
                setDrawAxisLine(false)
                setDrawGridLines(true)
                setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            }
            axisRight.isEnabled = false

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setLabelCount(this@charts.labelCount)
                setDrawLabels(true)
                setAxisMinimum(0f)
                // The x range runs from 0 to the chart's own axisMaximum, and labels come from
                // SleepAxisValueFormatterX for the same charType.
                setAxisMaximum(this@charts.axisMaximum)
                this.mAxisMinimum = 0.0f
                setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))

                // 月视图(charType == 2)与周视图使用不同的间隔
                setGranularity(if (charType == 2) 5f else 1f)
                this.mAxisMaximum = this@charts.axisMaximum
                setTextColor(this@SleepQualScoreMonthView.getColor(R.color.text_6))
                setDrawGridLines(false)
                setDrawAxisLine(false)
                valueFormatter = SleepAxisValueFormatterX(charType)
            }
            legend.isEnabled = false
            // An empty LineData keeps hasChartData false, so the touch listener ignores events
            // until setData adds a data set.
            data = LineData()
            setOnTouchListener(object :
                ChartTouchListener<SleepLineChartX>(
                    this@charts) {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                    if (!hasChartData()) return false

                    // Only single-finger events select a point; with more pointers the event is
                    // still consumed but nothing changes. The parent is asked not to intercept so
                    // horizontal scrubbing stays with the chart, and dispatchTouchEvent can lift
                    // that request on a large vertical move.
                    if (event != null && event.pointerCount == 1) {
                        this@SleepQualScoreMonthView.requestDisallowInterceptTouchEvent(true)
                        val highlight = this@charts.getHighlightByTouchPoint(event.x, event.y)
                        // Without a highlight the line x falls back to 0, but the entry is then
                        // null and showEntryAt returns before using it.
                        val x = highlight?.getXPx() ?: 0f
                        val entry: Entry? = highlight?.run {
                            getYPx()
                            chartData?.getEntryForHighlight(this)
                        }
                        val entryY = entry?.y
                        val entryX = entry?.x
                        // Points with a negative x or y are consumed without updating the overlay,
                        // so they can't be selected.
                        if (
                            (entryY != null && entryY < 0f)
                            ||
                            (entryX != null && entryX < 0f)
                        ) {
                            return true
                        }
                        showEntryAt(entry, x)
                    }
                    return true
                }

            })
        }

    }
    private fun layoutTouchLine() {
        binding.sleepQualityChart.apply charts@{
            // Lifts the touch line by the chart's barOffset, the same offset showEntryAt subtracts
            // from the horizontal position.
            binding.sleepQualityChartLayTouchLine.also { view ->
                view.setMarginBottom(this@charts.barOffset)
            }
        }
    }
    private fun highlightFirstEntry() {
        binding.sleepQualityChart.apply {
            // Selects the last value of the set; an empty or missing set leaves the overlay as it
            // is. The pixel conversion uses the axis of the first data set, which is this same set
            // because setData adds only one.
            dataSet?.getValues()?.takeIf { it.isNotEmpty() }?.last()?.run {
                val pt: MPPointD = getPixelForValues(
                    x, y,
                    this@SleepQualScoreMonthView.chartData!!.dataSets[0].axisDependency
                )
                showEntryAt(
                    this,
                    pt.x.toFloat()
                )
            } ?: OtherWise
        }
    }
    /**
     * True only once the chart's data holds at least one data set.
     */
    private fun hasChartData() = binding.sleepQualityChart.run { this.data != null && data.getDataSetCount() > 0 }
    private fun showEntryAt(entry: Entry?, xVerticalLineAt: Float) {
        binding.sleepQualityChart.apply charts@{
            // An entry whose data payload is not a HealtherData, or a null entry, leaves the
            // display unchanged.
            val healtherData = entry?.data as? HealtherData ?: return
            binding.sleepQuaSocre.setDescText("${healtherData.sleepScore}")
                .setDesc(R.string.sleep_quality_score_unit.getString2())
                .refresh()
            binding.sleepDate.text = TimeUtil.formatSlashDatePadded(healtherData.timeInMillis)
            binding.sleepQualityChartLayTouchParentLayout.setVisible()
            binding.sleepQualityTouchLay.setVisible()
            // Both overlays follow the chosen x. With x at 400 px and a barOffset of 20 px, the
            // line's container gets a left margin of 380 px, while the text box sits 50.dp2px()
            // left of x.
            binding.sleepQualityChartLayTouchParentLayout.setMarginLeft((xVerticalLineAt - this@charts.barOffset).toInt())
            binding.sleepQualityTouchLinear.setMarginLeft((xVerticalLineAt - 50.dp2px()).toInt())
            renderer.let {
                it as SleepLineChartRender
                // Hands the renderer this one entry to highlight, and invalidate then redraws the
                // chart with it.
                it.setHighlightEntries(listOfNotNull(entry))
            }
            invalidate()
        }
    }

    /**
     * Draws the scores as a smooth cubic curve without point markers, value labels or fill.
     */
    private fun setLineStyle(lineDataSet: LineDataSet) {
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircles(false)
        lineDataSet.setHighlightEnabled(true)
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.setDrawFilled(false)
        lineDataSet.setCircleRadius( 6F)
        lineDataSet.setCircleHoleRadius( 3F)
        lineDataSet.setCircleHoleColor(this@SleepQualScoreMonthView.getColor(R.color.commom_bg_color))
        lineDataSet.setLineWidth(2F)
        lineDataSet.setColor(this@SleepQualScoreMonthView.getColor(R.color.sleep_color2_new))
        lineDataSet.setCircleColor(this@SleepQualScoreMonthView.getColor(R.color.sleep_color2_new))
    }

    /**
     * Fills the header above the chart; the average title gets the same month string as in init.
     */
    fun setScoreInfo(sleepScore: Spanner, sleepScoreComment: String) {
        binding.sleepQuaTopInfo.apply {
            sleepQuaTotal.text = sleepScore
            sleepQuaAvgTitle.text = context.getString(R.string.data_month_avg_str)
            sleepQuaDesc1.text = sleepScoreComment
        }
    }


    /**
     * The first call builds and styles the data set, hides the empty placeholder and attaches
     * chartData to the chart. Later calls only swap the values and notify the data. An empty list
     * still takes the first-call path, and highlightFirstEntry then finds nothing to show.
     */
    fun setData(data: List<Entry>) {
        binding.sleepQualityChart.apply {
            chartData?.run { OtherWise } ?: let { chartData = LineData() }
            dataSet?.run { setValues(data)
                chartData!!.notifyDataChanged()
            } ?: run {
                binding.nullData.setGone()
                dataSet = LineDataSet(data, "")
                setLineStyle(dataSet!!)
                chartData!!.addDataSet(dataSet!!)
                this.data = chartData
            }
            // Recomputes the chart from the new values before the redraw and before
            // highlightFirstEntry converts a value to pixels.
            notifyDataSetChanged()
            invalidate()
            highlightFirstEntry()
        }
    }
    /**
     * Raw screen coordinates of the reference touch point, where -1 marks that no gesture is in
     * progress.
     */
    var thisTouchY = -1f
    var thisTouchX = -1f
    /**
     * A pointer down re-anchors the reference point, and so does a pointer up, to the finger that
     * stays down. Up and cancel reset it to -1.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            ACTION_DOWN -> {
                thisTouchX = ev.rawX
                thisTouchY = ev.rawY
            }
            ACTION_MOVE -> {
                // A vertical drift of 100 px or more from the reference lets the parent intercept
                // again and consumes the event without passing it to the chart. For example, a
                // down at rawY 500 followed by a move at rawY 610 drifts 110 px.
                if (abs(ev.rawY - thisTouchY) >= 100) {
                    requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
            ACTION_CANCEL -> {
                thisTouchX = -1f
                thisTouchY = thisTouchX
            }
            ACTION_POINTER_DOWN -> {
                thisTouchX = ev.rawX
                thisTouchY = ev.rawY
            }
            ACTION_POINTER_UP -> {
                // Later moves are measured from the finger that stays down.
                val keep = if (ev.actionIndex == 0) 1 else 0
                // rawX minus x is the view's screen offset, taken from pointer 0. Adding it to the
                // kept pointer's local position gives its screen position: rawX 600, x 100 and a
                // kept x of 250 give 750.
                thisTouchX = ev.getX(keep) + ev.rawX - ev.x
                thisTouchY = ev.getY(keep) + ev.rawY - ev.y
            }
            ACTION_UP -> {
                thisTouchX = -1f
                thisTouchY = thisTouchX
            }
        }
        // Every event that does not trip the move threshold still goes through normal dispatch, so
        // the chart's listener sees it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Exposes the inflated binding so callers can reach its views directly.
     */
    val mBind: SleepQuaMonthViewBinding get() = binding
}
