/*
 * FrameLayout places the children first. Each child is then slid sideways, without a new layout
 * pass, so that it sits between the left padding and the right padding.
 */
package com.brinobex.product.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** FrameLayout that keeps every child inside its own width, shifting children that overflow. */
class LimitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // coerceAtLeast keeps the range valid when a child is wider than the room, which pins
            // it to the left padding. For example, width 300, no padding, and a child 120 wide at
            // left 250 moves to 180.
            val maxLeft = (width - paddingRight - child.width).coerceAtLeast(paddingLeft)
            val newLeft = child.left.coerceIn(paddingLeft, maxLeft)
            if (newLeft != child.left) child.offsetLeftAndRight(newLeft - child.left)
        }
    }
}
