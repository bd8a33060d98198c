/*
 * Draws a sleep-quality line chart with a summary header and a floating readout for one selected
 * point. setData builds the chart's single LineDataSet on the first call and swaps its values on
 * later calls, then selects the newest entry. A single-finger touch on the chart picks the entry
 * under the finger and passes it to highlightEntry, which fills the score and date labels, moves
 * the touch overlay to the point's pixel x and gives the entry to SleepLineChartRender to draw.
 * dispatchTouchEvent records where each gesture started on screen, so that a mostly vertical drag
 * can be handed back to the parent. Each entry's data field must hold a HealtherData.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.getLayoutInflater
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
import com.telnevio.sinworing.app.databinding.SleepQuaWeekViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.SleepAxisValueFormatterX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartRender
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartX
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.math.abs

class SleepQualScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BlackBaseRoundView(context, attrs, 0) {

    /**
     * Inflated and attached in a property initializer declared above the init block, so the
     * binding already exists when init calls initChart and initTouchLine.
     */
    val mBind: SleepQuaWeekViewBinding =
        SleepQuaWeekViewBinding.inflate(context.getLayoutInflater(), this, true)


    /**
     * Both stay null until the first setData; setData checks lineDataSet for null to decide
     * between building the chart data and updating it.
     */
    private var lineDataSet: LineDataSet? = null
    private var lineData: LineData? = null

    /**
     * Screen coordinates of the current gesture's anchor point, or -1 when no gesture is in
     * progress; ACTION_MOVE measures vertical travel from thisTouchY.
     */
    var thisTouchX = -1f
    var thisTouchY = -1f

    var lastTouchEntry: Entry? = null

    init {
        thisTouchX = -1f
        thisTouchY = -1f

        initChart()

        initTouchLine()
    }


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                thisTouchX = event.rawX
                thisTouchY = event.rawY
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                thisTouchX = event.rawX
                thisTouchY = event.rawY
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Later moves are measured from the finger that stays down.
                val keep = if (event.actionIndex == 0) 1 else 0
                // rawX minus x is this view's offset on screen, so adding it turns the kept
                // pointer's local x into a screen x; with the view at screen x 40, event.x 100 and
                // rawX 140, a kept pointer at local 300 becomes 340.
                thisTouchX = event.getX(keep) + event.rawX - event.x
                thisTouchY = event.getY(keep) + event.rawY - event.y
            }
            MotionEvent.ACTION_UP -> {
                thisTouchX = -1f
                thisTouchY = -1f
            }
            MotionEvent.ACTION_CANCEL -> {
                thisTouchX = -1f
                thisTouchY = -1f
            }
            MotionEvent.ACTION_MOVE -> {
                val rawX = event.rawX
                val rawY = event.rawY
                // A vertical drag of at least 100 px from the anchor counts as a scroll: the
                // parent is allowed to intercept again, and returning true stops the move from
                // reaching the chart. For example, down at rawY 500 and a move to rawY 610 gives
                // 110.
                if (abs(rawY - thisTouchY) >= 100) {
                    requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
            else -> {

            }
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * Fills the header: the formatted total, a fixed weekly-average title and the comment text.
     */
    fun setScoreInfo(sleepScore: Spanner, sleepScoreComment: String) {
        mBind.sleepQuaTopInfo.sleepQuaTotal.setText(sleepScore)
        mBind.sleepQuaTopInfo.sleepQuaAvgTitle.setText(context.getString(R.string.data_week_avg_str))
        mBind.sleepQuaTopInfo.sleepQuaDesc1.setText(sleepScoreComment)

    }

    /**
     * Both paths end by notifying and redrawing the chart and then highlighting the last entry, so
     * the readout shows the newest point after every load.
     */
    fun setData(data: List<Entry>) {
        val mChart = mBind.sleepQualityChart

        if (lineData == null) {
            lineData = LineData()
        }

        val set = lineDataSet
        if (set == null) {
            mBind.nullData.setGone()

            lineDataSet = LineDataSet(data, "").apply {
                setLineStyle(this)
            }
            // lineData becomes the chart's data only here, replacing the empty LineData that
            // initChart set.
            lineData!!.addDataSet(lineDataSet)

            mChart.data = lineData
        } else {
            set.values = data
            // The LineData recomputes its min and max from the new values, and then
            // chart.notifyDataSetChanged recalculates the axes and offsets.
            lineData!!.notifyDataChanged()
        }

        mChart.notifyDataSetChanged()
        mChart.invalidate()

        // Runs after the chart has recalculated, so the pixel position that highlightLastEntry
        // computes uses the updated axes.
        highlightLastEntry()
    }

    /**
     * Called once from init, before any data arrives; charType 2 switches both the renderer and
     * the x granularity into month mode.
     */
    private fun initChart() {
        val chart = mBind.sleepQualityChart
        chart.apply {

            (renderer as SleepLineChartRender).isMonthType = charType == 2


            //################## 图表基本样式设置 ##################
            description.isEnabled = false
            description.isEnabled = false
            isDragEnabled = false
            isScaleXEnabled = false
            isScaleYEnabled = false
            setDrawGridBackground(false)
            setPinchZoom(true)
            setScaleEnabled(false)

            setVisibleYRangeMaximum(7f, YAxis.AxisDependency.LEFT)

            setVisibleXRangeMaximum(labelCount.toFloat())


            //################## y轴基本样式 ##################
            axisLeft.apply {
                // With the axis fixed at 0 to 100, six forced labels put the gridlines at 0, 20,
                // 40, 60, 80 and 100.
                setLabelCount(6, true)
                setDrawLabels(true)
                textColor = this@SleepQualScoreView.getColor(R.color.text_6)
                setAxisMinimum(0f)
                setAxisMaximum(100f)
                mAxisMinimum = 0f
                mAxisMaximum = 100f
                setGranularity(1f)
                // This runs after setDrawLabels(true), so the y labels end up hidden and only the
                // dashed gridlines show.
                setDrawLabels(false)
                setDrawGridLines(true)
                // The dash pattern draws 16 px segments separated by 8 px gaps.
                setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            }

            axisRight.isEnabled = false

            //################## x轴基本样式 ##################
            xAxis.apply {
                setPosition(XAxis.XAxisPosition.BOTTOM)
                labelCount = chart.labelCount
                setDrawLabels(true)
                setAxisMinimum(0f)
                setAxisMaximum(chart.axisMaximum)
                mAxisMinimum = 0f
                setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))

                // The same charType that sets the renderer's isMonthType flag also picks an x
                // granularity of 5 instead of 1.
                if (charType == 2) {
                    setGranularity(5f)
                } else {
                    setGranularity(1f)
                }

                mAxisMaximum = chart.axisMaximum
                textColor = this@SleepQualScoreView.getColor(R.color.text_6)
                setDrawGridLines(false)
                setDrawLabels(false)
                valueFormatter = SleepAxisValueFormatterX(charType)
            }

            //################## 显示图注 ##################
            legend.isEnabled = false

            // The empty LineData keeps chart.data non-null, while hasData still reports false
            // until entries arrive, so early touches are not consumed.
            data = LineData()

            // Only single-pointer touches select a point. The listener asks the parent not to
            // intercept, so horizontal scrubbing is not taken away; dispatchTouchEvent lets the
            // parent intercept again after 100 px of vertical travel.
            setOnTouchListener(object : ChartTouchListener<SleepLineChartX>(this) {

                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (hasData()) {
                        if (event != null && event.pointerCount == 1) {

                            this@SleepQualScoreView.requestDisallowInterceptTouchEvent(true)

                            var highlightXPx = 0f
                            var touchedEntry: Entry? = null

                            val highlight = chart.getHighlightByTouchPoint(event.x, event.y)
                            if (highlight != null) {
                                // The entry is looked up in this view's lineData, which is the
                                // same object that setData assigned to the chart.
                                touchedEntry = this@SleepQualScoreView.lineData?.getEntryForHighlight(highlight)
                                highlightXPx = highlight.xPx.toFloat()
                                val dataSetIndex = highlight.dataSetIndex
                            }

                            if (touchedEntry != null) {
                                // An entry with a negative x or y still consumes the touch but
                                // leaves the current highlight unchanged.
                                if (touchedEntry.y < 0 || touchedEntry.x < 0) {
                                    return true
                                }
                            }

                            highlightEntry(touchedEntry, highlightXPx)
                        }
                    } else {
                        // chart is not ready.
                        return false
                    }
                    return true
                }
            })
        }
    }


    /**
     * realX is the point's x in chart pixels. The score and date labels, the overlay margins and
     * the renderer's highlight list are all updated from this one entry, and then the chart is
     * redrawn.
     */
    private fun highlightEntry(entry: Entry?, realX: Float) {
        val mChart = mBind.sleepQualityChart

        // show the selected entry's score and date
        val healtherData = entry?.data as HealtherData
        mBind.sleepQuaSocre.setDescText(healtherData.sleepScore.toString())
            .setDesc(getString2(R.string.sleep_quality_score_unit)).refresh()

        // The date shown comes from the entry's timeInMillis, not from its x value.
        mBind.sleepDate.text = TimeUtil.formatSlashDatePadded(healtherData.timeInMillis)


        mBind.sleepQualityChartLayTouchParentLayout.setVisible()
        mBind.sleepQualityTouchLay.setVisible()
        // The overlay parent is placed at realX minus the chart's barOffset, and the info box
        // starts 50 dp to the left of the point.
        mBind.sleepQualityChartLayTouchParentLayout.setMarginLeft((realX - mChart.barOffset).toInt())
        mBind.sleepQualityTouchLinear.setMarginLeft((realX - dp2px(50)).toInt())

        (mChart.renderer as SleepLineChartRender).highlightEntries = listOf(entry)
        mChart.invalidate()

    }


    /**
     * Converts the last entry's value coordinates to pixels using the first dataset's axis
     * dependency and keeps only the x, then highlights that entry as if it had been touched. It
     * does nothing when there are no values.
     */
    private fun highlightLastEntry() {
        val mChart = mBind.sleepQualityChart

        val entries = lineDataSet?.values


        if (!entries.isNullOrEmpty()) {
            val lastEntry = entries.lastOrNull()
            lastEntry?.let {
                val highlightLastPoint = it.x
                val highlightLastY = it.y

                val realX =
                    mChart.getPixelForValues(
                        highlightLastPoint,
                        highlightLastY,
                        (lineData!!.dataSets[0] as ILineDataSet).axisDependency
                    ).x
                highlightEntry(it, realX.toFloat())
            }
        }
    }

    /**
     * The touch line's bottom margin equals barOffset, the same value that highlightEntry
     * subtracts from realX.
     */
    private fun initTouchLine() {
        val mChart = mBind.sleepQualityChart
        val barOffset = mChart.barOffset
        mBind.sleepQualityChartLayTouchLine.setMarginBottom(barOffset)
    }

    /**
     * True only once the chart's data holds at least one entry.
     */
    private fun hasData(): Boolean {
        val mChart = mBind.sleepQualityChart
        return mChart.data != null && (mChart.data as LineData).entryCount > 0
    }


    /**
     * Draws a smooth cubic line, 3 px wide, with no value labels, fill or vertex circles; the
     * circle radius and colors take effect only if circles are turned on. The highlight color
     * matches the line color.
     */
    private fun setLineStyle(mLineDataSet: LineDataSet) {
        //设置不显示顶点的值
        mLineDataSet.setDrawValues(false)
        //设置 显示范围的背景
        mLineDataSet.setDrawFilled(false)
        //设置高亮是否隐藏
        mLineDataSet.isHighlightEnabled = true
        //设置曲线展示为圆滑曲线（如果不设置则默认折线）
        mLineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        //设置顶点圆点
        mLineDataSet.setDrawCircles(false)
        //设置线宽
        mLineDataSet.lineWidth = 3f
        mLineDataSet.setCircleRadius(6f)
        //设置定点圆点颜色
        mLineDataSet.setCircleColor(getColor(R.color.commom_bg_color))
        //设置定点圆点内圆半径
        mLineDataSet.circleHoleRadius = 2f
        //设置线段颜色
        mLineDataSet.color = getColor(R.color.sleep_color2_new)
        mLineDataSet.setHighLightColor(getColor(R.color.sleep_color2_new))
    }
}
