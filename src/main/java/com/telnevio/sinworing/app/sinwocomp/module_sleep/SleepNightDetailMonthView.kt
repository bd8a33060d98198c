/*
 * Shows one month of nightly sleep as a bar chart and, for a chosen bar, a vertical line with an
 * info box giving that night's time minus its awake time and its date. initChart fixes the axes
 * and replaces the chart's own touch handling; setData swaps in a new data set and then selects
 * the last bar; each touch on a bar moves the same marker through showTouchEntry. While a finger
 * is on the chart the parent is asked not to intercept, and dispatchTouchEvent gives the gesture
 * back once the finger has moved 100 pixels vertically from its start.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.getInflater
import com.android.template.app.lib_base.ext.logTrace
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setMarginBottom
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.SleepNightDetailMonthViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.BarChartX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepAxisValueFormatterX
import com.telnevio.sinworing.app.sinwoext.toHoursMinutesSpanner
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.math.abs

/**
 * The binding is inflated into this view, so every child used below already exists when init runs.
 */
class SleepNightDetailMonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BlackBaseRoundView(context, attrs, 0) {
    val mBind: SleepNightDetailMonthViewBinding = SleepNightDetailMonthViewBinding.inflate(getInflater(context), this, true)

    /**
     * Screen coordinates where the current gesture started, or -1 when no gesture is in progress.
     */
    var thisTouchX = -1f
    var thisTouchY = -1f
    var lastTouchEntry: Entry? = null

    /**
     * List that backs barData in initChart.
     */
    var dataSets: ArrayList<IBarDataSet> = ArrayList()
    var barDataSet: BarDataSet? = null
    var barData: BarData? = null

    init {
        mBind.sleepNightDetailTopInfo.sleepNightAvgTitle.setText(getString2(R.string.data_month_avg_str))

        initChart()
        alignTouchLayout()
    }

    /**
     * Gives the touch-line layout a bottom margin equal to the chart's barOffset, the same value
     * showTouchEntry subtracts from its left margin.
     */
    private fun alignTouchLayout() {
        val barChartX = mBind.sleepNightChart
        val layTouchLine = mBind.sleepNightChartLayTouchLine
        layTouchLine.setMarginBottom(barChartX.barOffset)
    }

    private fun initChart() {
        //  设置chart
        val barChartX = mBind.sleepNightChart
        barChartX.description.isEnabled = false
        barChartX.description.isEnabled = false

        //  滑动
        barChartX.setDragEnabled(false)

        //  触摸缩放
        barChartX.setScaleXEnabled(false)
        barChartX.setScaleYEnabled(false)
        barChartX.setAutoScaleMinMaxEnabled(false)

        barChartX.setDrawGridBackground(false)

        barChartX.setDrawValueAboveBar(true)
        //  手指触摸拉伸
        barChartX.setPinchZoom(false)
        barChartX.setScaleEnabled(false)

        //  设置左右y轴
        barChartX.setVisibleYRangeMaximum(7f, YAxis.AxisDependency.LEFT)
        //  设置显示范围, 不允许收否左右移动
        barChartX.setVisibleXRangeMaximum(barChartX.axisMaximum)

        val leftAxis = barChartX.axisLeft
        leftAxis.setLabelCount(6, true)
        leftAxis.setDrawGridLines(false)
        leftAxis.textColor = getColor(R.color.text_6)
        leftAxis.axisMinimum = 0f
        // The left axis is fixed at 0..720 and does not follow the data, so bars of different
        // months share one scale. With six forced labels the ticks fall every 144: 0, 144, 288,
        // 432, 576, 720.
        leftAxis.axisMaximum = 720f
        //  直接写入轴的最值字段
        leftAxis.mAxisMinimum = 0f
        leftAxis.mAxisMaximum = 720f
        leftAxis.granularity = 1f
        leftAxis.isGranularityEnabled = false
        leftAxis.setDrawLabels(true)
        leftAxis.setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))
        barChartX.axisRight.isEnabled = false

        // 设置x轴
        val xAxis = barChartX.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelCount = barChartX.labelCount
        //  是否显示网格线,默认为true
        xAxis.setDrawGridLines(true)
        xAxis.axisMinimum = 0f
        xAxis.mAxisMinimum = 0f
        xAxis.axisMaximum = barChartX.axisMaximum
        xAxis.textColor = getColor(R.color.text_6)
        // X labels are hidden, so granularity and the formatter only affect the grid lines.
        xAxis.setDrawLabels(false)
        xAxis.isGranularityEnabled = true
        xAxis.valueFormatter = SleepAxisValueFormatterX(barChartX.charType)
        //  设置数据值的间隔
        if (barChartX.charType == 2) {
            //  每5个刻度示数一次
            xAxis.granularity = 5f
        } else {
            xAxis.granularity = 1f
        }

        //  图例设置
        //  是否显示图例
        val legend = barChartX.legend
        legend.isEnabled = false

        //  其它属性
        barChartX.data = BarData()
        // This listener replaces the chart's default one, so the library's own dragging and
        // highlighting never run. It returns false until setData has added a data set.
        barChartX.setOnTouchListener(object: ChartTouchListener<BarChartX?>(barChartX) {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean{
                return if (isChartDataPresent) {
                    barChartX.run {
                        if (event != null && event.pointerCount == 1) {
                            // Stops the parent from stealing the gesture until dispatchTouchEvent
                            // releases it.
                            this@SleepNightDetailMonthView.requestDisallowInterceptTouchEvent(true)
                            val x = event.x
                            val y = event.y
                            var touchEntry: Entry? = null
                            var pixelPosX = 0f
                            getHighlightByTouchPoint(x, y)?.let {
                                //  当前手指按下位置所对应的Entry值
                                touchEntry = this@SleepNightDetailMonthView.barData?.getEntryForHighlight(it)
                                // xPx is taken from the highlight rather than the finger, so the
                                // marker sits at the matched bar's x position.
                                pixelPosX = it.xPx
                                it.getYPx()
                            }

                            touchEntry?.let {
                                // An entry with a negative x or y consumes the event without
                                // moving the marker.
                                if (it.y < 0f || it.x < 0f) return true
                            }
                            showTouchEntry(touchEntry, pixelPosX)
                            // The Success/OtherWise result is discarded; events with more than one
                            // pointer are still consumed through the true below.
                            Success(Unit)
                        } else OtherWise
                    }
                    true
                } else false
            }
        })

        barData = BarData(dataSets)
        barChartX.data = barData
    }

    fun setTopInfo(avgSleepDuration: Spanner, strSleepDurationcomment: String) {
        mBind.sleepNightDetailTopInfo.sleepTotal.setText(avgSleepDuration)
        mBind.sleepNightDetailTopInfo.sleepNightAvgTitle.setText( context.getString(R.string.data_month_avg_str))
        mBind.sleepNightDetailTopInfo.sleepQuaDesc1.setText(strSleepDurationcomment)
    }

    /**
     * Replaces the data set on every call, then moves the marker to the last entry.
     */
    fun setData(list: List<BarEntry>) {
        // The empty-state view is hidden even when the list is empty.
        mBind.nullData.setGone()
        val barChartX = mBind.sleepNightChart
        barDataSet = BarDataSet(list, "")
        barDataSet?.setDrawValues(false)
        // The four colors are used in order and repeat.
        barDataSet?.setColors(listOf(getColor(R.color.sleep_color1_new), getColor(R.color.sleep_color2_new), getColor(R.color.sleep_color3_new), getColor(R.color.sleep_color4_new)))
        barChartX.data.dataSets.clear()
        barChartX.data.dataSets.add(barDataSet)
        // The chart draws no highlight of its own; the overlay views set up in showTouchEntry act
        // as the selection.
        barChartX.data.isHighlightEnabled = false
        barChartX.data.notifyDataChanged()
        barChartX.data.barWidth = 0.4f
        val xAxis = barChartX.xAxis
        xAxis.axisMinimum = -0.25f
        // With a bar width of 0.4, the bar at x=0 spans -0.2..0.2 and the bar at x=31 spans
        // 30.8..31.2, so the 0.25 padding keeps both end bars inside the axis.
        xAxis.axisMaximum = 31 + 0.25f
        barChartX.invalidate()
        barChartX.notifyDataSetChanged()
        barChartX.setFitBars(false)

        // Runs after notifyDataSetChanged so the new axis range is in place when the last entry is
        // turned into pixels. For an empty list the marker is left as it was.
        showLastEntry()
    }

    /***
     * 显示最后的数据信息
     */
    private fun showLastEntry() {
        val chart = mBind.sleepNightChart
        val entries: MutableList<BarEntry>? = barDataSet?.values
        if (entries.isNullOrEmpty()) return
        val lastElement = entries.last()
        lastElement?.let {
            // Converts the entry's chart values into screen pixels so it can be passed to the same
            // method as a touched entry.
            val point = chart.getPixelForValues(it.x, it.y, barData!!.dataSets[0].axisDependency)
            showTouchEntry(lastElement, point.x.toFloat())
        }
    }

    private val isChartDataPresent: Boolean
        get() = mBind.sleepNightChart.run {
            // True once the chart's data holds at least one data set, which only happens after
            // setData.
            if (data != null && data.dataSetCount > 0) true
            else false
        }

    /***
     * 显示当前触摸的选中点信息
     * @param entry 触摸点
     * @param xPx 触摸点的横坐标
     */
    private fun showTouchEntry(entry: Entry?, xPx: Float) {
        val chart = mBind.sleepNightChart

        // Entries without HealtherData in their data, and a null entry, leave the marker
        // unchanged.
        val hd = entry?.data as? HealtherData ?: return

        //  显示当前选中的数据点的数据信息
        mBind.sleepNightSocre.text = (((entry?.y!! - hd.awake).toInt()).toHoursMinutesSpanner())
        mBind.sleepDate.text = TimeUtil.formatSlashDatePadded(hd.timeInMillis)
        logTrace("hd.deep:${hd.deep},hd.light:${hd.light},hd.rem:${hd.rem},hd.awake:${hd.awake},entry.Y:${entry?.y!!.toInt().toHoursMinutesSpanner()},timeInMills:${hd.timeInMillis}")

        // 设置当前选中点图形信息
        mBind.sleepNightChartLayTouchParentLayout.setVisible()

        //  设置线的位置
        mBind.sleepNightTouchLay.setVisible()
        // The line layout and the info box are placed by left margins derived from the same xPx.
        mBind.sleepNightChartLayTouchParentLayout.setMarginLeft(((xPx - chart.barOffset).toInt()))
        //  设置信息框的位置
        mBind.sleepNightTouchLinear.setMarginLeft(((xPx - dp2px(50)).toInt()))

    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        event.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    thisTouchX = it.rawX
                    thisTouchY = it.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveY = it.rawY
                    val moveX = it.rawX

                    // Measured from the gesture's start, not from the previous move. From 100
                    // pixels on, each move is kept from the chart and the parent is allowed to
                    // intercept.
                    if (abs(moveY - thisTouchY) >= 100f) {
                        requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    thisTouchX = it.rawX
                    thisTouchY = it.rawY
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    // Later moves are measured from the finger that stays down.
                    val keep = if (it.actionIndex == 0) 1 else 0
                    // Adding rawX - x, the view's screen offset taken from the event, turns the
                    // kept pointer's local coordinates into screen coordinates that match those
                    // stored on ACTION_DOWN.
                    thisTouchX = it.getX(keep) + it.rawX - it.x
                    thisTouchY = it.getY(keep) + it.rawY - it.y
                }
                MotionEvent.ACTION_CANCEL -> {
                    // Resetting on cancel and up means the next gesture starts from fresh
                    // coordinates.
                    thisTouchX = -1f
                    thisTouchY = -1f
                }
                MotionEvent.ACTION_UP -> {
                    thisTouchX = -1f
                    thisTouchY = -1f
                }
            }
        }

        // Every other event, including moves under the threshold, reaches the chart's listener.
        return super.dispatchTouchEvent(event)
    }
}
