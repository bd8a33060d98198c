/*
 * Draws a horizontal temperature scale: a rounded bar split into three colored bands, each sized
 * by its share of the 35.8 to 40 span, with two labels under the bar's ends and a small triangle
 * above the bar marking the reading. Setting temperature stores it and invalidates, so onDraw
 * reruns. A null reading draws the labels and one grey bar with no marker.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.telnevio.sinworing.app.R

class TemperatureMainCardNewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val colorNormal = Color.parseColor("#25C4CC")
    private val colorWarning = Color.parseColor("#FD7E2E")
    private val colorDanger = Color.parseColor("#C41618")
    private val colorDisabled = Color.parseColor("#DDDDDD")
    private val textPaint = Paint().apply {
        color = context.getColor(R.color.text_6)
        textSize = 9.dp2px().toFloat()
        isAntiAlias = true
    }
    private val textBounds = Rect()
    private val minTemp = 35.8f
    private val maxTemp = 40f
    /**
     * Each pair gives a band's start and end in degrees, and the band's index picks its color in
     * onDraw. The bands run from minTemp to maxTemp without holes, so the band widths plus the two
     * gaps add up to the view width.
     */
    private val ranges = listOf(
        35.8f to 37.3f, 37.3f to 38f, 38f to 40f
    )
    private val barHeight = dpToPx(10f)
    private val segmentGap = dpToPx(10f)
    private val markerWidth = dpToPx(10f)
    private val markerOffset = dpToPx(4f)

    private fun dpToPx(value: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val tempRange = maxTemp - minTemp
        val r = barHeight / 2f
        val cy = height / 2f
        val top = cy - barHeight / 2f
        val bottom = top + barHeight

        val tNormal = context.getString(R.string.normal)
        val tHigh = context.getString(R.string.high)
        // The baseline is the bar bottom plus 5dp plus the measured text height, which puts the
        // label about 5dp below the bar. The high label is right-aligned by subtracting its width
        // from the view width.
        textPaint.getTextBounds(tNormal, 0, tNormal.length, textBounds)
        canvas.drawText(
            tNormal,
            0f,
            bottom + 5.dp2px() + textBounds.height(),
            textPaint
        )
        textPaint.getTextBounds(tHigh, 0, tHigh.length, textBounds)
        canvas.drawText(
            tHigh,
            width - textBounds.width(),
            bottom + 5.dp2px() + textBounds.height(),
            textPaint
        )

        val temp = temperature
        if (temp == null) {
            fillPaint.color = colorDisabled
            canvas.drawRoundRect(0f, top, width, bottom, r, r, fillPaint)
            return
        }

        // The gaps are removed first, and the remaining width is shared by degree span. For a
        // 300px view with 10px gaps, 280px remain, so the bands get 280 × 1.5/4.2 = 100px, 280 ×
        // 0.7/4.2 ≈ 46.7px and 280 × 2.0/4.2 ≈ 133.3px.
        val totalGap = segmentGap * (ranges.size - 1)
        val contentWidth = width - totalGap
        var start = 0f
        ranges.forEachIndexed { index, (rstart, rend) ->
            val segW = contentWidth * ((rend - rstart) / tempRange)
            val end = start + segW
            fillPaint.color = when (index) {
                0 -> colorNormal
                1 -> colorWarning
                else -> colorDanger
            }
            canvas.drawRoundRect(start, top, end, bottom, r, r, fillPaint)
            start = end + segmentGap
        }

        // Readings outside the scale pin the marker to one end. A reading of 37.3 gives a ratio of
        // 1.5/4.2 ≈ 0.357, so markerX ≈ 107px in a 300px view, measured over the full width
        // including the gaps.
        val clamped = temp.coerceIn(minTemp, maxTemp)
        val ratio = (clamped - minTemp) / tempRange
        val markerX = width * ratio
        val markerHalf = markerWidth / 2f
        // The triangle's tip sits markerOffset above the bar top, and its base, markerWidth wide,
        // sits markerWidth higher, so it points down at the bar.
        val markerBottomY = top - markerOffset
        val markerTopY = markerBottomY - markerWidth
        path.reset()
        path.moveTo(markerX, markerBottomY)
        path.lineTo(markerX - markerHalf, markerTopY)
        path.lineTo(markerX + markerHalf, markerTopY)
        path.close()
        fillPaint.color = Color.parseColor("#C5C6CA")
        canvas.drawPath(path, fillPaint)
    }

    var temperature: Float? = null
        set(value) {
            field = value
            invalidate()
        }
}
