/*
 * Draws one horizontal sleep-breathing strip: a time axis from startTime to endTime with end dots,
 * dashed end ticks and hour:minute labels, covered by one rounded bar per
 * SleepBreathQualityStageItem, colored by its grade. Callers hand over the range and items through
 * the suspend setData, which stores them, sets dataReady and invalidates; onDraw draws nothing
 * before that first call. onSizeChanged fills bounds, which every coordinate is measured from.
 * drawStages turns each item into a time segment that ends at the item's timestamp and asks
 * computeBarLeft and computeBarRight for the bar's inset edges.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.runOnIO
import com.android.template.app.lib_base.ext.sp2pxRounded
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SleepBreathQualityStageItem
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.ArrayList

class SleepBreathApneaStripChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Read as consecutive segments: each item ends a segment that starts at the previous item's
     * time, or at startTime for the first. Assigning it directly does not call invalidate; setData
     * does.
     */
    var airList: List<SleepBreathQualityStageItem> = ArrayList()
    /**
     * Inset of both axis ends from the view edges; the width used for time is bounds.width() minus
     * twice this.
     */
    private val horizontalPadding: Int = dp2px(17).toInt()
    /**
     * Distance from the view top to the axis line; bars span 5 dp to 15 dp, so they are centered
     * on it.
     */
    private val verticalPadding: Int = dp2px(10).toInt()
    /**
     * Share of a segment's width cut from each end of its bar at level 1. gradeStep adds 0.1 per
     * level, so levels 1, 2 and 3 cut 0.15, 0.25 and 0.35 from each side, leaving 70%, 50% and 30%
     * of the segment.
     */
    private val baseRatio: Double = 0.15
    private val gradeStep: Double = 0.1
    /**
     * Axis range in milliseconds; both are 0 after setData gets no items.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L

    /**
     * Stays false until the first setData, so the view is blank before data arrives.
     */
    private var dataReady = false

    private val circlePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeWidth = dp2px(2)
            isDither = true
            color = getColor(this@SleepBreathApneaStripChartView, R.color.text_999)
        }
    }

    private val linePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dp2px(1)
            isDither = true
            color = getColor(this@SleepBreathApneaStripChartView, R.color.dividing_line_color)
        }
    }

    /**
     * Dashed stroke for the two vertical end ticks under the axis.
     */
    private val lineDash: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dp2px(1)
            isDither = true
            color = getColor(this@SleepBreathApneaStripChartView, R.color.text_666)
            val dashWidth = dp2px(2)
            val dashGap = dp2px(4)
            pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        }
    }

    private val mPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = getColor(this@SleepBreathApneaStripChartView, R.color.sleep_color2_new)
        }
    }

    /**
     * Fill for bars with grade 98 to 100; normalPaint covers 96 to 97 and badPaint every other
     * grade.
     */
    private val goodPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#10BDCA")
        }
    }

    private val normalPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#4870F3")
        }
    }

    private val badPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#FFA14C")
        }
    }

    /**
     * Center alignment puts each time label's middle on the x of its end tick.
     */
    private val textPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            isDither = true
            color = getColor(this@SleepBreathApneaStripChartView, R.color.text_999)
            textSize = sp2pxRounded(12).toFloat()
        }
    }

    /**
     * Set only in onSizeChanged; until the view is laid out it is empty, so x positions collapse
     * to the padding.
     */
    private val bounds = Rect()

    /**
     * Returns the bar's left edge: the segment start's x plus the grade inset. Example with 300 px
     * of axis, 17 px padding and a 3,600,000 ms range: unitLen is 1/12000 px per ms, a 1,200,000
     * ms segment spans 100 px, and grade 99 (level 1) gives an inset of 0.15 × 100 = 15 px, so the
     * edge is baseX + offset + 15.
     */
    private fun computeBarLeft(
        segStart: Long, segEnd: Long, grade: Int
    ): Float {
        val baseX = bounds.left + horizontalPadding
        val baseY = bounds.top
        val bottomY = bounds.bottom
        val timeSpan = endTime - startTime
        // A zero span, as after an empty setData, would divide by zero, so unitLen becomes 0 and
        // every bar shrinks to nothing at baseX.
        val unitLen = if (timeSpan == 0L) {
            0F
        } else {
            (bounds.width() - horizontalPadding * 2) / timeSpan.toFloat()
        }

        val startX = baseX + (segStart - startTime) * unitLen
        val barWidth =
            (baseRatio + (gradeToLevel(grade) - 1) * gradeStep) * unitLen * (segEnd - segStart)
        var rangeX = startX + barWidth
        // An edge past the view's width is pulled back to the right axis end.
        if (rangeX > bounds.width()) {
            rangeX = (bounds.width() - horizontalPadding).toFloat().toDouble()
        }
        return rangeX.toFloat()
    }

    /**
     * Mirror of computeBarLeft: it starts at the segment end and moves left by the same inset. In
     * the 100 px example the right edge is baseX + offset + 85, giving a 70 px bar.
     */
    private fun computeBarRight(
        segStart: Long, segEnd: Long, grade: Int
    ): Float {
        val baseX = bounds.left + horizontalPadding
        val baseY = bounds.top
        val bottomY = bounds.bottom
        val timeSpan = endTime - startTime
        val unitLen = if (timeSpan == 0L) {
            0F
        } else {
            (bounds.width() - horizontalPadding * 2) / timeSpan.toFloat()
        }

        val startX = baseX + (segEnd - startTime) * unitLen
        val barWidth =
            (baseRatio + (gradeToLevel(grade) - 1) * gradeStep) * unitLen * (segEnd - segStart)
        var rangeX = startX - barWidth
        if (rangeX > bounds.width()) {
            rangeX = (bounds.width() - horizontalPadding).toFloat().toDouble()
        }
        return rangeX.toFloat()
    }

    /**
     * Maps a grade to its inset level: 98 to 100 gives 1, 96 to 97 gives 2, and anything else,
     * including values above 100, gives 3. These ranges match the paint choice in drawStages.
     */
    private fun gradeToLevel(grade: Int): Int {
        return if (98 <= grade && grade < 101) {
            1
        } else if (96 <= grade && grade < 98) {
            2
        } else {
            3
        }
    }

    /**
     * 绘制呼吸质量分段
     */
    private fun drawStages(canvas: Canvas?) {
        if (airList.isEmpty()) return

        // Any exception while drawing is caught and dropped, keeping the bars already drawn.
        runCatching {
            airList.forEachIndexed { index, item ->
                when (item.grade) {
                    in 98..100 -> {
                        val diffOffsetMinute =
                            (item.timeInMillis.minus(endTime)).div(60000)
                        // The first segment starts at the axis start; later ones start at the
                        // previous item's timestamp.
                        val segStart = if (index == 0) {
                            startTime
                        } else {
                            airList[index - 1].timeInMillis
                        }
                        val segEnd = item.timeInMillis
                        val start = computeBarLeft(segStart, segEnd, item.grade)
                        val end = computeBarRight(segStart, segEnd, item.grade)
                        // Bar top and bottom are fixed at 5 and 15 dp. Corner radii of 10 dp on a
                        // 10 dp tall bar round its ends fully.
                        canvas?.drawRoundRect(
                            start, dp2px(5), end, dp2px(15), dp2px(10), dp2px(10), goodPaint
                        )
                    }

                    in 96..97 -> {
                        val diffOffsetMinute =
                            (item.timeInMillis.minus(endTime)).div(60000)
                        val segStart = if (index == 0) {
                            startTime
                        } else {
                            airList[index - 1].timeInMillis
                        }
                        val segEnd = item.timeInMillis
                        val start = computeBarLeft(segStart, segEnd, item.grade)
                        val end = computeBarRight(segStart, segEnd, item.grade)
                        canvas?.drawRoundRect(
                            start, dp2px(5), end, dp2px(15), dp2px(10), dp2px(10), normalPaint
                        )
                    }

                    else -> {
                        val diffOffsetMinute =
                            (item.timeInMillis.minus(endTime)).div(60000)
                        val segStart = if (index == 0) {
                            startTime
                        } else {
                            airList[index - 1].timeInMillis
                        }
                        val segEnd = item.timeInMillis
                        val start = computeBarLeft(segStart, segEnd, item.grade)
                        val end = computeBarRight(segStart, segEnd, item.grade)
                        canvas?.drawRoundRect(
                            start, dp2px(5), end, dp2px(15), dp2px(10), dp2px(10), badPaint
                        )
                    }
                }
            }
        }
    }

    /**
     * Null or empty input clears the list and zeroes both times but still marks the data ready, so
     * onDraw shows the axis with 00:00 labels and no bars.
     */
    suspend fun setData(
        startTime: Long, endTime: Long, breathList: List<SleepBreathQualityStageItem>?
    ) {
        if (breathList.isNullOrEmpty()) {
            airList = mutableListOf()
            this.startTime = 0L
            this.endTime = 0L
            dataReady = true
            invalidate()
            return
        }
        // The times are awaited before anything is stored, so a redraw in between uses the old list
        // with the old times.
        val newStartTime = runOnIO { startTime }.await()
        val newEndTime = runOnIO { endTime }.await()
        airList = breathList
        this.startTime = newStartTime
        this.endTime = newEndTime
        dataReady = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!dataReady) {
            // 数据没有准备好，不绘制
            return
        }

        // Dots of radius 2 dp mark the axis ends at the same x as the dashed ticks and labels.
        canvas.drawCircle(
            bounds.left.toFloat() + horizontalPadding,
            bounds.top.toFloat() + verticalPadding,
            dp2px(2),
            circlePaint
        )
        canvas.drawCircle(
            bounds.right.toFloat() - horizontalPadding,
            bounds.top.toFloat() + verticalPadding,
            dp2px(2),
            circlePaint
        )
        // The axis line runs horizontalPadding past each edge of bounds, so it crosses the whole
        // view.
        canvas.drawLine(
            bounds.left.toFloat() - horizontalPadding,
            bounds.top.toFloat() + verticalPadding,
            bounds.right.toFloat() + horizontalPadding,
            bounds.top.toFloat() + verticalPadding,
            linePaint
        )
        // Dashed 15 dp ticks hang down from the axis at both ends.
        canvas.drawLine(
            bounds.left.toFloat() + horizontalPadding,
            bounds.top.toFloat() + verticalPadding,
            bounds.left.toFloat() + horizontalPadding,
            bounds.top.toFloat() + verticalPadding + dp2px(15),
            lineDash
        )
        canvas.drawLine(
            bounds.right.toFloat() - horizontalPadding,
            bounds.top.toFloat() + verticalPadding,
            bounds.right.toFloat() - horizontalPadding,
            bounds.top.toFloat() + verticalPadding + dp2px(15),
            lineDash
        )

        // The labels sit 25 dp below the axis line, under the 15 dp end ticks.
        // A time of zero or less shows as "00:00" instead of being formatted.
        val startTimeStr = if (startTime > 0) TimeUtil.formatHourMinute(startTime) else "00:00"
        canvas.drawText(
            startTimeStr,
            bounds.left.toFloat() + horizontalPadding,
            bounds.top + verticalPadding + dp2px(25),
            textPaint
        )

        val endTimeStr = if (endTime > 0) TimeUtil.formatHourMinute(endTime) else "00:00"
        canvas.drawText(
            endTimeStr,
            bounds.right.toFloat() - horizontalPadding,
            bounds.top + verticalPadding + dp2px(25),
            textPaint
        )

        // Bars are drawn last so they cover the axis line.
        drawStages(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The origin is always 0,0, so bounds.left and bounds.top are zero in all drawing math.
        bounds.set(0, 0, width, height)
    }

}
