/*
 * Draws a horizontal gradient bar for a valence with a circular marker on it. onSizeChanged lays
 * the bar across the padded width, centred vertically, and builds its three-colour gradient.
 * setValence stores the value and onDraw places the marker along the bar in proportion to it.
 * Until setValence is called the value is NaN and only the bar is drawn.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telnevio.sinworing.app.R

/**
 * The valence scale, -5 (negative) to 5 (positive), coloured from negative to positive, with a
 * marker at the current valence. A valence outside -5..5 shows no marker.
 */
class VitalityScaleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.item_title_color)
    }
    private val bar = RectF()
    private var valence = Float.NaN

    fun setValence(value: Float) {
        valence = value
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val half = 4 * density
        // The bar is 8 dp tall and inset 8 dp from each padding; that inset equals the marker
        // radius, so a marker at either end stays inside the view.
        bar.set(paddingLeft + half * 2, h / 2f - half, w - paddingRight - half * 2, h / 2f + half)
        barPaint.shader = LinearGradient(
            bar.left, 0f, bar.right, 0f,
            intArrayOf(
                ContextCompat.getColor(context, R.color.emotion_valence_negative),
                ContextCompat.getColor(context, R.color.emotion_valence_middle),
                ContextCompat.getColor(context, R.color.emotion_valence_positive)
            ),
            null, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(bar, bar.height() / 2, bar.height() / 2, barPaint)
        if (valence.isNaN() || valence < -5f || valence > 5f) return
        // Maps -5..5 onto the bar's width: -5 is the left end, 0 the middle and 2.5 three quarters
        // of the way.
        val x = bar.left + bar.width() * (valence + 5f) / 10f
        // The radius equals the bar height, so the marker is twice as tall as the bar.
        canvas.drawCircle(x, bar.centerY(), bar.height(), markPaint)
    }
}
