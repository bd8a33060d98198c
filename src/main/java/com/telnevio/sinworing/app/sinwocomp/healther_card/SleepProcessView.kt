/*
 * Draws a fixed horizontal bar: a thin grey track across the view's width with a grey dot at each
 * end, then a blue pill filling the full height between two side insets. onSizeChanged copies the
 * view bounds into a shared Rect, and onDraw reads only that Rect. No value is passed in, so the
 * blue segment's extent depends only on the width and the insets.
 */
package com.telnevio.sinworing.app.sinwocomp.healther_card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.android.template.app.lib_base.ext.dp2px

class SleepProcessView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackColor = Color.parseColor("#D8D8D8")

    private val activeColor = Color.parseColor("#02B5FF")

    private val horizontalPadding = 1.dp2px()
    private val lineWidth = 1.dp2px()
    private val dotDiameter = 6.dp2px()
    private val sideInset = 12.dp2px()

    /**
     * One Paint serves every shape; onDraw sets its color before each group, so the end dots reuse
     * the track's grey.
     */
    private val paint by lazy  {
        Paint().apply {
            isAntiAlias = true
        }
    }


    private val rect by lazy { Rect() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制灰色线
        paint.color = trackColor
        // The track is centred vertically and shortened by horizontalPadding at each end; with a
        // height of 10 and a line width of 2 it spans y 4 to 6.
        canvas.drawRect(
            rect.left.toFloat() + horizontalPadding,
            rect.centerY().toFloat() - lineWidth / 2f,
            rect.right.toFloat() - horizontalPadding,
            rect.centerY().toFloat() + lineWidth / 2f,
            paint
        )

        // 绘制左右的灰色点点
        canvas.drawOval(
            rect.left.toFloat(),
            rect.centerY().toFloat() - dotDiameter / 2f,
            rect.left.toFloat() + dotDiameter,
            rect.centerY().toFloat() + dotDiameter / 2f,
            paint
        )
        canvas.drawOval(
            rect.right.toFloat() - dotDiameter,
            rect.centerY().toFloat() - dotDiameter / 2f,
            rect.right.toFloat(),
            rect.centerY().toFloat() + dotDiameter / 2f,
            paint
        )

        // 绘制进度
        paint.color = activeColor
        // Drawn last, so it covers the middle of the track. Its corner radius is half the height
        // using integer division, so a height of 9 gives a radius of 4.
        canvas.drawRoundRect(
            rect.left.toFloat() + sideInset,
            rect.top.toFloat(),
            rect.right.toFloat() - sideInset,
            rect.bottom.toFloat(),
            (rect.height() / 2).toFloat(),
            (rect.height() / 2).toFloat(),
            paint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The Rect starts empty, so until this runs every shape is drawn at zero size.
        rect.left = 0
        rect.top = 0
        rect.right = w
        rect.bottom = h
    }
}
