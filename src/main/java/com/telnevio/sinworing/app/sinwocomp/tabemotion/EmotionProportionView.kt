/*
 * Draws a ring chart: a grey full-circle track, then one arc per proportion laid clockwise from
 * the top. setColors supplies colors by index and setProportion supplies percentages and redraws;
 * setColors does not invalidate, so it should come first.
 */
package com.telnevio.sinworing.app.sinwocomp.tabemotion

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.telnevio.sinworing.app.bean.SinwoEmotionPressurePropBeanye

class EmotionProportionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint()
    private val arcRect: RectF = RectF()
    private val trackColor: Int = Color.parseColor("#323232")
    private val strokeWidth: Float = 38f

    private var proportions: List<Float> = mutableListOf()
    private var colors: List<Int> = mutableListOf()

    init {
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.isDither = true
        paint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // background track
        paint.color = trackColor
        // 270 degrees is the top of the circle, since Android measures angles clockwise from three
        // o'clock.
        var startAngle = 270f
        canvas.drawArc(arcRect, startAngle, 360f, false, paint)
        // foreground proportions
        if (proportions.isNotEmpty()) {
            // Each proportion needs a color at the same index.
            proportions.forEachIndexed { index, proportion ->
                paint.color = colors[index]
                // 0.4 sweeps 144 degrees.
                val sweepAngle = proportion * 360f
                canvas.drawArc(arcRect, startAngle, sweepAngle, false, paint)
                startAngle += sweepAngle
                // Keeps the start within 0..360 without changing direction: 270 + 144 = 414
                // becomes 54.
                if (startAngle > 360f) {
                    startAngle -= 360f
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The stroke is centered on the arc path, so a half-width inset keeps it inside the view;
        // a 200 px square gives a rect from 19 to 181.
        val padding = strokeWidth / 2
        arcRect.set(0f + padding, 0f + padding, width.toFloat() - padding, height.toFloat() - padding)
    }

    fun setColors(colors: List<Int>) {
        this.colors = colors
    }

    fun setProportion(data: List<SinwoEmotionPressurePropBeanye>) {
        // Values are percentages, so 25 becomes 0.25.
        val newData = data.map { bean ->
            bean.value / 100f
        }
        proportions = newData.toList()
        invalidate()
    }
}
