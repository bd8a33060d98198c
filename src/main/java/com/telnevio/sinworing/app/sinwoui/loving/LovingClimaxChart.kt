/*
 * A custom view that turns LovingDetail rows into a polyline. setData sorts the rows by time, maps
 * each one to a float through the overridable valueOf, stores the results and requests a redraw.
 * onDraw then scales those values into the padded content area.
 */
package com.telnevio.sinworing.app.sinwoui.loving

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.telnevio.sinworing.app.room.bean.LovingDetail

/** Draws one value of a loving record's details over time as a plain line; here the heart rate. */
open class LovingClimaxChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.parseColor("#FF5A7E")
    }
    var values: List<Float> = emptyList()
        private set

    /**
     * Subclasses choose the plotted field by overriding this; the base class plots heartrate.
     */
    protected open fun valueOf(detail: LovingDetail): Float = detail.heartrate.toFloat()

    fun setData(details: List<LovingDetail>) {
        values = details.sortedBy { it.time }.map { valueOf(it) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Fewer than two points cannot make a line, so nothing is drawn.
        if (values.size < 2) return
        val min = values.min()
        // A flat series would divide by zero, so its span becomes 1 and every point lies on the
        // bottom edge.
        val span = (values.max() - min).takeIf { it > 0f } ?: 1f
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        val path = Path()
        values.forEachIndexed { i, v ->
            val x = paddingLeft + i * w / (values.size - 1)
            // The minimum maps to the bottom and the maximum to the top. For example, values 60,
            // 80 and 100 in a 100 px height give y values of 100, 50 and 0 below the top padding.
            val y = paddingTop + h - (v - min) / span * h
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, paint)
    }
}
