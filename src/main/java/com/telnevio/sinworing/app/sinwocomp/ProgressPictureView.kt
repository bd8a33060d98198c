/*
 * Draws a circular progress ring with a picture in its centre. The constructor reads colours,
 * stroke width, picture and starting progress from attributes. onSizeChanged then fits the ring
 * into the largest centred square, builds the sweep shaders around the centre and sizes the
 * picture. onDraw paints the full track, the progress arc and the picture, in that order.
 * setProgress jumps to a value and animateProgress runs up from 0, and each cancels a running
 * animation first.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telnevio.sinworing.app.R

/**
 * A ring of progress 0 to 100 drawn from the top in the ppv_start_color to ppv_end_color sweep,
 * over a ppv_bg track, with the ppv_res_id picture in its middle.
 */
class ProgressPictureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Round caps give the arc rounded ends; both paints get the stroke width read in init.
     */
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val progPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val oval = RectF()
    private val startColor: Int
    private val endColor: Int
    private val bgStartColor: Int
    private val bgEndColor: Int
    private val picture: Drawable?
    private var progress = 0
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressPictureView)
        val primary = ContextCompat.getColor(context, R.color.colorPrimary)
        startColor = a.getColor(R.styleable.ProgressPictureView_ppv_start_color, primary)
        // The end colour defaults to the start colour, so giving one colour yields a flat ring;
        // the track colours default the same way.
        endColor = a.getColor(R.styleable.ProgressPictureView_ppv_end_color, startColor)
        bgStartColor = a.getColor(R.styleable.ProgressPictureView_ppv_bg_start_color, 0xFFEEEEEE.toInt())
        bgEndColor = a.getColor(R.styleable.ProgressPictureView_ppv_bg_end_color, bgStartColor)
        val width = a.getDimension(R.styleable.ProgressPictureView_ppv_progress_width, 8 * resources.displayMetrics.density)
        // A resource id of 0 means no picture was given, which leaves picture null and skips
        // drawing it.
        picture = a.getResourceId(R.styleable.ProgressPictureView_ppv_res_id, 0).takeIf { it != 0 }
            ?.let { ContextCompat.getDrawable(context, it) }
        progress = a.getInt(R.styleable.ProgressPictureView_ppv_progress, 0)
        a.recycle()
        bgPaint.strokeWidth = width
        progPaint.strokeWidth = width
    }

    /** Sets the progress at once, clamped to 0..100. */
    fun setProgress(value: Int) {
        animator?.cancel()
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    /** Fills the ring from 0 up to [value]. */
    fun animateProgress(value: Int) {
        animator?.cancel()
        // Always starts from 0 rather than the current value and runs for 800 ms.
        animator = ValueAnimator.ofInt(0, value.coerceIn(0, 100)).apply {
            duration = 800
            addUpdateListener { progress = it.animatedValue as Int; invalidate() }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting by half the stroke width keeps the whole stroke inside the view.
        val inset = bgPaint.strokeWidth / 2
        val size = minOf(w, h).toFloat()
        // For w 300, h 200 and an 8 px stroke: size is 200, and the oval runs from (54, 4) to
        // (246, 196).
        oval.set((w - size) / 2 + inset, (h - size) / 2 + inset, (w + size) / 2 - inset, (h + size) / 2 - inset)
        // The colour list starts and ends with the same colour, so there is no visible seam where
        // the sweep wraps around.
        progPaint.shader = SweepGradient(w / 2f, h / 2f, intArrayOf(startColor, endColor, startColor), null)
        bgPaint.shader = SweepGradient(w / 2f, h / 2f, intArrayOf(bgStartColor, bgEndColor, bgStartColor), null)
        picture?.let {
            // The picture box is half the square's side; a size of 200 gives a 100 by 100 box
            // around the centre.
            val half = (size / 4).toInt()
            it.setBounds(w / 2 - half, h / 2 - half, w / 2 + half, h / 2 + half)
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(oval, 0f, 360f, false, bgPaint)
        // -90 degrees is the top of the circle, and the sweep grows clockwise in proportion to
        // progress: 25 sweeps 90 degrees.
        if (progress > 0) canvas.drawArc(oval, -90f, 360f * progress / 100, false, progPaint)
        picture?.draw(canvas)
    }
}
