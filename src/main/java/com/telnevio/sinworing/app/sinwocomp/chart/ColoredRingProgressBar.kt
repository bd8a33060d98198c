/*
 * Draws a pie of colored wedges, one per setData entry, starting at twelve o'clock and going
 * clockwise, with a blue outline ring around it and an icon in the middle. Each wedge's angle is
 * 360 times its fraction. A white wedge drawn over the last 10 degrees of each segment forms the
 * gap between segments. One shared Paint is reconfigured before every draw call, so its style and
 * color must be set again before each use.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.android.template.app.lib_base.ext.getDrawable2
import com.telnevio.sinworing.app.R
import kotlin.math.min

class ColoredRingProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL // 注意：这里反向使用，内环用STROKE，长度线段用FILL
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 30f
    }

    // 数据结构：[(比例, 颜色), ...]
    private var segments: List<Pair<Float, Int>> = emptyList()

    // 间隔角度
    private val gapWidth = 10f

    private var icon: Drawable = getDrawable2(R.drawable.sinwo_pressure_mc_icon)!!

    fun setData(data: List<Pair<Float, Int>>) {
        segments = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        // The radius is 80% of half the shorter side. A 200x300 view gives 80, centered at
        // (100,150).
        val radius = min(width, height) / 2 * 0.8f
        val centerX = width / 2
        val centerY = height / 2

        // 绘制内环（蓝色圆环）
        paint.color = Color.BLUE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 10f
        // A 10px stroke centered at radius + 5 covers the band from radius to radius + 10, just
        // outside the wedges.
        canvas.drawCircle(centerX, centerY, radius + 5, paint)

        // 绘制长度线段圆环（彩色段落）
        paint.style = Paint.Style.FILL

        var currentStartAngle = -90f

        for ((percent, color) in segments) {
            // Fractions summing to 1 close the circle, and a larger total makes later wedges
            // overlap earlier ones.
            val sweepAngle = 360 * percent

            // 设置颜色
            paint.color = color

            // 绘制扇形线代替真实形状
            canvas.drawArc(
                centerX - radius, centerY - radius,
                centerX + radius, centerY + radius,
                currentStartAngle, sweepAngle,
                true, paint // useCenter=true 表示从圆心画线
            )

            // 更新起始角度，加上当前段落长度
            currentStartAngle += sweepAngle

            // 绘制间隔
            paint.color = Color.WHITE
            // The gap wedge reaches radius + gapWidth, so it also cuts through the blue ring. With
            // a first fraction of 0.25, the segment spans -90 to 0 degrees and the gap covers -10
            // to 0.
            canvas.drawArc(
                centerX - (radius + gapWidth), centerY - (radius + gapWidth),
                centerX + (radius + gapWidth), centerY + (radius + gapWidth),
                currentStartAngle - gapWidth, gapWidth,
                true, paint
            )
        }

        // 中心图标（可选）
        icon?.let {
            // The icon box extends half the radius on each side of center, so its width equals the
            // radius.
            val iconSize = radius / 2
            it.setBounds(
                (centerX - iconSize).toInt(),
                (centerY - iconSize).toInt(),
                (centerX + iconSize).toInt(),
                (centerY + iconSize).toInt()
            )
            it.draw(canvas)
        }
    }
}
