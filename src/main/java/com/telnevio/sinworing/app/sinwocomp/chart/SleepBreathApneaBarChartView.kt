/*
 * Draws a horizontal time axis from startTime to endTime, with end dots, dashed ticks and
 * hour:minute labels, and puts a thin rounded bar at each item's time in airList. onSizeChanged
 * fills bounds, and every position is measured from bounds. timeToX turns a timestamp into an x
 * coordinate. onDraw draws the axis and then calls drawBars, but only while showAxes is true.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.sp2pxRounded
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SleepBreathQualityStageItem
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * 睡眠呼吸暂停打点图：在时间轴上为每个数据点绘制一根竖条
 */
class SleepBreathApneaBarChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Filled paint for the two 1dp dots that mark the ends of the axis.
     */
    private val circlePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeWidth = dp2px(2)
            isDither = true
            color = getColor(R.color.text_999)
        }
    }

    private val linePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dp2px(1)
            isDither = true
            color = getColor(R.color.dividing_line_color)
        }
    }

    /**
     * Draws a 2dp dash and then a 4dp gap. It is used for the two short ticks that hang below the
     * ends of the axis.
     */
    private val lineDash by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dp2px(1)
            isDither = true
            color = getColor(R.color.text_666)
            pathEffect = DashPathEffect(
                floatArrayOf(dp2px(2), dp2px(4)), 0f
            )
        }
    }

    /**
     * Paint for the data bars, which are drawn as filled rounded rectangles.
     */
    private val barPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = getColor(R.color.sleep_color2_new)
        }
    }

    /**
     * Centre alignment puts each time label centred on the x of its tick.
     */
    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            isDither = true
            color = getColor(R.color.text_999)
            textSize = sp2pxRounded(12).toFloat()
        }
    }

    /**
     * Pixel gap kept on each side. timeToX takes it off twice, so the time range is spread over
     * width minus two margins.
     */
    private val horizontalMargin = dp2px(15).toInt()

    /**
     * Lifts the axis this many pixels above the vertical middle of the view.
     */
    private val verticalOffset = dp2px(16).toInt()

    /**
     * Lower bound of the axis in milliseconds. If it is 0 or less, its label shows "00:00".
     */
    private var startTime = 0L // 开始时间(起点)

    private var endTime = 0L // 结束时间(终点)

    // 是否显示坐标轴
    private var showAxes = false

    // 控件的总宽度去掉一侧 margin
    private val drawWidth get() = bounds.width() - horizontalMargin

    /**
     * Stays empty until the first size change, so drawWidth is negative before layout.
     */
    private val bounds = Rect()

    /**
     * Read again on every draw. Only each item's timeInMillis is used, and it sets the bar's
     * horizontal position.
     */
    var airList: List<SleepBreathQualityStageItem> = ArrayList()

    /**
     * Each bar is 3dp wide and starts at the mapped x. It runs from 3dp to height/3.5 with a 10dp
     * corner radius. runCatching means an exception on one item ends the loop for the rest without
     * failing onDraw. A null canvas draws nothing.
     */
    private fun drawBars(canvas: Canvas?) {
        if (airList.isNotEmpty()) {
            runCatching {
                airList.forEach { item ->
                    val dur = ((item.timeInMillis - endTime) / (1000 * 60)).toInt()
                    val top = dp2px(3)
                    val bottom = height / 3.5f
                    val radius = dp2px(10)
                    logInfo(TimeUtil.formatHourMinute(item.timeInMillis), "打点时间")
                    val x = timeToX(item.timeInMillis)
                    val right = x + dp2px(3)
                    canvas?.drawRoundRect(x, top, right, bottom, radius, radius, barPaint)
                }
            }
        }
    }

    /**
     * Example: width 330px and a 15px margin leave 300px. With a 60-minute span, a point 30
     * minutes in gets x = 0 + 15 + 300 × 0.5 = 165. Times before startTime give x values left of
     * the margin, and these are not pulled back.
     */
    private fun timeToX(timeMill: Long): Float {
        val span = endTime - startTime
        // 起止时间相同时所有点都落在起点
        val scale = if (span == 0L) 0f else (drawWidth - horizontalMargin).toFloat() / span
        var x = bounds.left + horizontalMargin + scale * (timeMill - startTime)
        // Only an x past the view's full width is moved back to width minus one margin.
        if (x > bounds.width()) {
            // 超出控件宽度时限制在右侧 margin 内
            x = (bounds.width() - horizontalMargin).toFloat()
        }
        return x
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The axis y is bounds.bottom / 2, using integer division, minus verticalOffset. For
        // example, a height of 101px gives 50 − offset. The bars are drawn last, inside this
        // branch, so they sit on top of the axis and are not drawn while the axes are hidden.
        if (showAxes) {
            // 开启 坐标轴
            canvas.apply {
                // 两个小圆点
                drawCircle(
                    bounds.left + horizontalMargin.toFloat(),
                    (bounds.bottom / 2).toFloat() - verticalOffset, dp2px(1), circlePaint
                )
                drawCircle(
                    bounds.right - horizontalMargin.toFloat(),
                    (bounds.bottom / 2).toFloat() - verticalOffset, dp2px(1), circlePaint
                )

                // 横向线
                drawLine(
                    bounds.left.toFloat() - horizontalMargin,
                    (bounds.bottom / 2).toFloat() - verticalOffset,
                    bounds.right.toFloat() + horizontalMargin,
                    (bounds.bottom / 2).toFloat() - verticalOffset,
                    linePaint
                )

                // 竖向虚线
                drawLine(
                    bounds.left + horizontalMargin.toFloat(),
                    bounds.bottom / 2 - verticalOffset.toFloat(),
                    bounds.left + horizontalMargin.toFloat(),
                    bounds.bottom / 2 - verticalOffset + dp2px(15), lineDash
                )

                // 竖向虚线
                drawLine(
                    bounds.right - horizontalMargin.toFloat(),
                    bounds.bottom / 2 - verticalOffset.toFloat(),
                    bounds.right - horizontalMargin.toFloat(),
                    bounds.bottom / 2 - verticalOffset + dp2px(15), lineDash
                )

                // A start or end time of 0 or less is shown as "00:00" rather than being
                // formatted.
                val time1Str = if (startTime > 0) {
                    TimeUtil.formatHourMinute(startTime)
                } else {
                    "00:00"
                }
                val time2Str = if (endTime > 0) {
                    TimeUtil.formatHourMinute(endTime)
                } else {
                    "00:00"
                }
                // The labels sit 25dp below the axis, which is 10dp below the ends of the dashed
                // ticks.
                drawText(
                    time1Str,
                    bounds.left + horizontalMargin.toFloat(),
                    bounds.bottom / 2 - verticalOffset + dp2px(25), textPaint
                )
                drawText(
                    time2Str,
                    bounds.right - horizontalMargin.toFloat(),
                    bounds.bottom / 2 - verticalOffset + dp2px(25), textPaint
                )
                drawBars(this)
            }
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Kotlin indexed assignment calls Rect.set(0, 0, width, height) here.
        bounds[0, 0, width] = height
    }
}
