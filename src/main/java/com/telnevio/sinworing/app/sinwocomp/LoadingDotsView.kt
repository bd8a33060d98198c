/*
 * Draws a row of four dots and animates them on the main thread by rotating their colors every 200
 * ms. The init block posts the first run of animationTask. Each run rotates the colors array,
 * requests a redraw and posts itself again, so onDraw always paints the current color order.
 * Attaching starts a new loop only when handler is null, so no second loop is queued while one is
 * running.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

class LoadingDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Mutable and rotated in place; the color at index i belongs to the dot drawn i-th from the
     * left.
     */
    private val colors = intArrayOf(
        Color.parseColor("#4D16A79E"),
        Color.parseColor("#9916A79E"),
        Color.parseColor("#CC16A79E"),
        Color.parseColor("#16A79E")
    )

    private val dotRadius = dpToPx(5f)
    private var dotSpacing = dpToPx(15f)

    private val animationTask = object : Runnable {
        override fun run() {
            rotateColors()
            invalidate()
            // Reschedules itself every 200 ms. onDetachedFromWindow removes the pending run and
            // nulls handler; onAttachedToWindow starts it again.
            handler?.postDelayed(this, 200)
        }
    }

    // Shifts every color one slot to the left, moving the first one to the end
    private fun rotateColors() {
        // Example: [a, b, c, d] becomes [b, c, d, a], so each dot takes the color of its
        // right-hand neighbour.
        val first = colors[0]
        for (i in 0..2) {
            colors[i] = colors[i + 1]
        }
        colors[3] = first
    }

    private var tick = 0
    private var handler: Handler? = null

    init {
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed(animationTask, 200)
    }

    private fun dpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
            handler?.postDelayed(animationTask, 200)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler?.removeCallbacks(animationTask)
        handler = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f - dotRadius
        // Recomputed on every draw so the first and last dots reach the edges. With width 100 px
        // and radius 10 px, spacing is 80 / 3 ≈ 26.7, and the centers fall at 10, 36.7, 63.3 and
        // 90.
        this.dotSpacing = (width - dotRadius * 2) / 3
        for (i in 0..3) {
            paint.color = colors[i]
            val cx = dotRadius + i * dotSpacing
            canvas.drawCircle(cx, centerY, dotRadius, paint)
        }
    }

    companion object
}
