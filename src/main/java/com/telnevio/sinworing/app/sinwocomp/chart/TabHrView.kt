/*
 * A custom View that plots sleep heart-rate or HRV samples over time as a smoothed curve. It also
 * draws a dashed average line, first, last and extreme-value markers, y labels in a right strip
 * and start/end times in a bottom strip. onMeasure splits the view into chart, right and bottom
 * rects and derives the row spacing. setData, a suspend function, computes the time bounds,
 * average and marker points through toPoint, then buildPath fills linePath before invalidate.
 * onDraw only reads this cached state, so points computed before measurement or before the time
 * bounds are set use stale geometry.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.runOnIO
import com.android.template.app.lib_base.ext.sp2pxRounded
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.room.bean.SleepHr
import com.telnevio.sinworing.app.sinwoext.formatDate

/**
 * description ：睡眠中心心率图
 */
class TabHrView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Holds the samples from the last setData call; the first and last markers come from list
     * position, not from the smallest or largest timestamp.
     */
    private val sleepHrList = arrayListOf<SleepHr>()
    private var avgHr = 0
    private var startTime = 0L
    private var endTime = 0L
    /**
     * Chooses whether hrv or hr is read from each sample in setData and buildPath.
     */
    private var isHrv = false
    /**
     * Labels drawn bottom to top, one per grid row; setHrv replaces the contents.
     */
    private val yTextList by lazy {
        mutableListOf(40, 50, 60, 70, 80, 90)
    }
    private val textPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            isDither = true
            color = getColor(R.color.text_999)
            textSize = sp2pxRounded(12).toFloat()
        }
    }
    private val avgTextPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.LEFT
            style = Paint.Style.FILL
            isDither = true
            color = getColor(R.color.button_blue)
            textSize = sp2pxRounded(12).toFloat()
        }
    }

    private val linePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeWidth = dp2px(1)
            isDither = true
            color = getColor(R.color.dividing_line_color)
        }
    }


    private val lineXDash by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dp2px(1)
            isDither = true
            color = getColor(R.color.dividing_line_color)
            pathEffect = DashPathEffect(floatArrayOf(dp2px(5), dp2px(5)), 0f)
        }
    }
    private val lineDash by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dp2px(1)
            isDither = true
            color = getColor(R.color.button_blue)
            pathEffect = DashPathEffect(floatArrayOf(dp2px(5), dp2px(5)), 0f)
        }
    }

    private val chartPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dp2px(2)
            isDither = true
            color = getColor(R.color.button_blue)
        }
    }
    private val circlePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeWidth = dp2px(2)
            isDither = true
            color = getColor(R.color.button_blue)
        }
    }

    /**
     * Number of grid rows and y labels; drawTextLabels indexes yTextList up to yCount - 1, so the
     * list needs at least this many entries.
     */
    private val yCount = 6
    private val chartMarginX = dp2px(25).toInt()
    private var chartRect = Rect()
    private var rightRect = Rect()
    private var bottomRect = Rect()
    private val labelSize = dp2px(30).toInt()
    /**
     * maxY and minY give the value range that toPoint maps onto the chart height.
     */
    private var maxY = 100
    private var minY = 40
    private var yStep = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The right strip of labelSize width holds the y labels, and the bottom strip holds the
        // time labels; chartRect is also inset by chartMarginX on each side.
        rightRect = Rect(measuredWidth - labelSize, 0, measuredWidth, measuredHeight)
        bottomRect = Rect(
            0, measuredHeight - labelSize,
            measuredWidth - labelSize, measuredHeight
        )
        chartRect = Rect(
            chartMarginX, 0,
            measuredWidth - labelSize - chartMarginX, measuredHeight - labelSize
        )
        // Integer division, so for a chart height of 300 each row is 50 and the grid lines fall at
        // 50, 100, … 300.
        yStep = chartRect.height() / yCount
    }


    private fun drawTextLabels(canvas: Canvas) {
        textPaint.textAlign = Paint.Align.LEFT
        // With yCount 6, i = 6 draws yTextList[0] at yStep * 6 (the bottom row) and i = 1 draws
        // yTextList[5] at yStep; half the text bounds height is added to centre each label on its
        // line.
        for (i in yCount downTo 1) {

            val text = yTextList[yCount - i].toString()
            val textRect = Rect()
            textPaint.getTextBounds(text, 0, text.length, textRect)
            canvas.drawText(
                text,
                measuredWidth - rightRect.width() + dp2px(3),
                yStep * i.toFloat() + textRect.height() / 2,
                textPaint
            )
        }
        textPaint.textAlign = Paint.Align.CENTER
        // Fallback times are drawn only when either bound is still zero, as after resetData.
        if (endTime != 0L && startTime != 0L) {
            val start = startTime.formatDate("HH:mm")
            canvas.drawText(start, chartRect.left.toFloat(), bottomRect.centerY().toFloat(), textPaint)
            val end = endTime.formatDate("HH:mm")
            canvas.drawText(
                end,
                chartRect.right.toFloat(),
                bottomRect.centerY().toFloat(),
                textPaint
            )
        } else {
            canvas.drawText("21:00", chartRect.left.toFloat(), bottomRect.centerY().toFloat(), textPaint)
            canvas.drawText("9:00", chartRect.right.toFloat(), bottomRect.centerY().toFloat(), textPaint)
        }

    }

    private fun drawGrid(canvas: Canvas) {
        // Lines sit at yStep * 1 through yStep * yCount, so the top line is one row below the view
        // top; the first and last are solid and the rest dashed.
        for (i in 1 until yCount + 1) {
            canvas.drawLine(
                0f, yStep * i.toFloat(),
                measuredWidth - rightRect.width().toFloat(), yStep * i.toFloat(),
                if (i == 1 || i == yCount) linePaint else lineXDash
            )
        }
        canvas.drawLine(
            chartRect.left.toFloat(),
            chartRect.top.toFloat(),
            chartRect.left.toFloat(),
            chartRect.bottom.toFloat(),
            linePaint
        )

        canvas.drawLine(
            chartRect.right.toFloat(),
            chartRect.top.toFloat(),
            chartRect.right.toFloat(),
            chartRect.bottom.toFloat(),
            linePaint
        )
    }

    /**
     * Clears only the time bounds and the average; the marker points and linePath keep their
     * values.
     */
    private fun resetData() {
        startTime = 0L
        endTime = 0L
        avgHr = 0
    }

    /**
     * The off-canvas coordinates keep a marker out of view until real data places it.
     */
    private var avgPoint = PointF(-10f, -10f)
    private var firstPoint = PointF(-10f, -10f)
    private var lastPoint = PointF(-10f, -10f)
    private var minPoint = PointF(-10f, -10f)

    suspend fun setData(list: List<SleepHr>) {
        // The average, the time bounds, the marker points and the path are rebuilt from the new
        // list; for an empty list the markers are moved back off-canvas and the path stays empty.
        resetData()
        sleepHrList.clear()
        sleepHrList.addAll(list)
        linePath.reset()
        if (sleepHrList.isEmpty()) {
            avgPoint = PointF(-10f, -10f)
            firstPoint = PointF(-10f, -10f)
            lastPoint = PointF(-10f, -10f)
            minPoint = PointF(-10f, -10f)
            invalidate()
            return
        }

        val start = runOnIO {
            sleepHrList.minOf { it.timeInMillis }
        }
        // startTime and endTime must be set before any toPoint call below, because the x scale is
        // derived from them.
        startTime = start.await()
        val end = runOnIO {
            sleepHrList.maxOf { it.timeInMillis }
        }
        endTime = end.await()
        // Integer average, truncated: hr values 60, 61 and 65 give 186 / 3 = 62.
        avgHr = sleepHrList.sumOf { if (isHrv) it.hrv else it.hr } / sleepHrList.size
        // Only the y of avgPoint is used, for the dashed line and its label.
        avgPoint = toPoint(sleepHrList.first().timeInMillis, avgHr)
        firstPoint = toPoint(sleepHrList.first().timeInMillis, if (isHrv) sleepHrList.first().hrv else sleepHrList.first().hr)
        lastPoint = toPoint(sleepHrList.last().timeInMillis, if (isHrv) sleepHrList.last().hrv else sleepHrList.last().hr)
        val min = runOnIO {
            if (isHrv) {
                sleepHrList.maxOf { it.hrv }
            } else {
                sleepHrList.minOf { it.hr }
            }
        }
        val minHr = min.await()
        val minEnd = runOnIO {
            // On ties, the earliest sample in list order is marked.
            sleepHrList.first { (if (isHrv) it.hrv else it.hr) == minHr }
        }.await()
        val minTime = minEnd.timeInMillis
        minPoint = toPoint(minTime, if (isHrv) minEnd.hrv else minEnd.hr)
        buildPath()
        invalidate()

    }

    /**
     * Applied to circlePaint at every draw, so setColors takes effect on the next redraw.
     */
    private var circleColor: Int = getColor(R.color.button_blue)
    fun setColors(textColor: Int, chartColor: Int, lineColor: Int, circleColor: Int) {
        textPaint.color = textColor
        linePaint.color = lineColor
        lineXDash.color = lineColor
        lineDash.color = chartColor
        chartPaint.color = chartColor
        this.circleColor = circleColor
        resetData()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTextLabels(canvas)
        drawGrid(canvas)
        canvas.drawPath(linePath, chartPaint)
        canvas.drawLine(
            chartRect.left.toFloat(),
            avgPoint.y,
            chartRect.right.toFloat(),
            avgPoint.y,
            lineDash
        )
        // The extreme point gets a half-transparent 6dp halo under a solid 3dp dot, while the
        // first and last points get only the dot.
        circlePaint.color = circleColor
        circlePaint.alpha = 255
        canvas.drawCircle(firstPoint.x, firstPoint.y, dp2px(3), circlePaint)
        canvas.drawCircle(lastPoint.x, lastPoint.y, dp2px(3), circlePaint)
        circlePaint.alpha = 127
        canvas.drawCircle(minPoint.x, minPoint.y, dp2px(6), circlePaint)
        circlePaint.alpha = 255
        canvas.drawCircle(minPoint.x, minPoint.y, dp2px(3), circlePaint)
        val text = avgHr.toString()
        val textRect = Rect()
        textPaint.getTextBounds(text, 0, text.length, textRect)
        avgTextPaint.color = getColor(R.color.item_desc_color)
        // Placed just above the average line, raised by half the text height measured with
        // textPaint.
        canvas.drawText(
            text,
            chartRect.left + dp2px(2),
            avgPoint.y - textRect.height() / 2,
            avgTextPaint
        )
    }

    /**
     * Maps a sample to chartRect coordinates. With left 25, width 300, bottom 270, height 270,
     * minY 0 and maxY 240, hr 60 gives y = 270 - 1.125 * 60 = 202.5, and a time halfway between
     * the bounds gives x = 175. A zero span makes that axis collapse to the left or bottom edge.
     */
    fun toPoint(timeMill: Long, hr: Int): PointF {
        val xStart = chartRect.left.toFloat()
        val yStart = chartRect.top.toFloat()
        val yEnd = chartRect.bottom.toFloat()
        val xt = (endTime - startTime)
        val yt = maxY - minY
        val xProportion = if (xt == 0L) 0f else chartRect.width().toFloat() / xt
        val yProportion = if (yt == 0) 0f else chartRect.height().toFloat() / yt
        val x = xStart + xProportion * (timeMill - startTime)
        val y = yEnd - yProportion * (hr - minY)
        return PointF(x, y)
    }

    private val linePath = Path()

    // smooth curve: quadratic segments ending at the midpoints between samples
    fun buildPath() {
        linePath.reset()
        // With fewer than two samples the path stays empty, so only the markers show.
        if (sleepHrList.size < 2) {
            return
        }
        val list = arrayListOf<PointF>()
        sleepHrList.forEach {
            list.add(
                toPoint(it.timeInMillis, if (isHrv) it.hrv else it.hr)
            )
        }
        linePath.moveTo(list[0].x, list[0].y)

        // Each segment uses the previous sample as its control point and ends at the midpoint to
        // the next sample. For (0,0), (10,10), (20,0), the segments end at (5,5) and then at
        // (15,5).
        for (index in 1 until list.size) {
            val pre = list[index - 1]
            val point = list[index]
            val midX = (pre.x + point.x) / 2f
            val midY = (pre.y + point.y) / 2f
            linePath.quadTo(pre.x, pre.y, midX, midY)
        }
        val last = list.last()
        val lastPre = list[list.size - 2]
        // This last segment, controlled by the second-to-last sample, ends the curve exactly on
        // the final sample, (20,0) in the example above.
        linePath.quadTo(lastPre.x, lastPre.y, last.x, last.y)
    }

    /**
     * The cached points and path keep their old scale until setData runs again.
     */
    fun setHrv(isHrv: Boolean) {
        this.isHrv = isHrv
        yTextList.clear()
        yTextList.addAll(if (isHrv) mutableListOf(0, 40, 80, 120, 160, 200) else mutableListOf(0, 40, 80, 120, 160, 200))
        if (isHrv) {
            maxY = 240
            minY = 0
        } else {
            maxY = 240
            minY = 0
        }
        invalidate()
    }

}
