/*
 * Lets the button be dragged around inside its parent view while keeping taps working as clicks.
 * Touch events go to the image view's own handling until the finger travels past the system touch
 * slop. From then on the gesture is a drag that moves the view by translation, and its up event is
 * consumed so no click fires. The last pointer position, kept in raw screen coordinates, is the
 * state every move step measures from.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs

/**
 * A floating button that the finger can drag within its parent; a tap without dragging clicks it.
 */
class FloatActionBut @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    /**
     * Distance in pixels the finger may wander before the gesture counts as a drag; the scaled
     * value keeps it the same physical size across screen densities.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Raw screen coordinates, since translating the view would shift view-relative coordinates
     * during the gesture; each drag step moves these forward so the next move applies only the new
     * distance.
     */
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a parent View there is no area to clamp the drag to, so the event falls back to
        // default handling.
        val parent = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX; downY = event.rawY; dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    dragging = true
                    // A cancel sent to the superclass clears its pressed state and any pending
                    // click or long press, so the gesture that became a drag cannot also end as a
                    // click.
                    val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
                    super.onTouchEvent(cancel)
                    cancel.recycle()
                }
                if (dragging) {
                    // The range -left to parent.width - right keeps the view inside its parent;
                    // with left 20, right 120 and a parent 400 wide, translationX stays within
                    // -20..280.
                    translationX = (translationX + dx).coerceIn(-left.toFloat(), (parent.width - right).toFloat())
                    translationY = (translationY + dy).coerceIn(-top.toFloat(), (parent.height - bottom).toFloat())
                    downX = event.rawX; downY = event.rawY
                    return true
                }
            }
            // Consuming the up event of a drag keeps the superclass from performing a click; the
            // up event of a tap still reaches super and clicks.
            MotionEvent.ACTION_UP -> if (dragging) return true
        }
        return super.onTouchEvent(event)
    }
}
