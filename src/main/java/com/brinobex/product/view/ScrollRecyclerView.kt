/*
 * Scrolls a RecyclerView so that one item lines up with the start, centre or end of the view along
 * its scroll axis. When the target item is not among the laid-out children, `alignToPosition`
 * first scrolls toward it and arms `pendingAlign`. `onScrolled` then retries once a scroll step is
 * small, while any touch-down cancels the retry. Once the child is present, the method measures
 * the child's margin-inclusive bounds against the view edges and posts a pixel correction.
 */
package com.brinobex.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class ScrollRecyclerView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null): RecyclerView(context, attrs) {

    /**
     * Compared against 1, 2 and 3; any other value, including the initial 0, makes
     * `alignToPosition` return without correcting.
     */
    private var alignMode = 0
    private val alignStart = 1
    private val alignCenter = 2
    private val alignEnd = 3
    private var extraOffset = 0
    private var pendingAlign = false
    private var targetPosition = -1
    private val scrollThreshold = 50
    private var isReversed = false

    private fun getTopItemPosition(): Int {
        val lm = layoutManager
        return if (lm is LinearLayoutManager) {
            lm.findFirstVisibleItemPosition()
        } else {
            -1
        }
    }

    /**
     * With no layout manager this returns false, so horizontal deltas and edges are used.
     */
    private fun isVertical(): Boolean {
        return layoutManager?.canScrollVertically() ?: false
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        if (pendingAlign) {
            val total = if (isVertical()) dy else dx
            // Retries only when the main-axis step is small, e.g. dy=30 triggers alignment while
            // dy=120 waits for a later callback.
            if (Math.abs(total) <= scrollThreshold) {
                alignToPosition(targetPosition)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // A new touch clears the pending retry so alignment does not fight the user's drag.
            pendingAlign = false
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun alignToPosition(position: Int) {
        pendingAlign = false
        val topIdx = getChildLayoutPosition(getChildAt(0))
        // Turns the adapter position into a child index, assuming children sit in layout order
        // from index 0.
        val offset = position - topIdx
        if (offset < 0 || offset >= childCount) {
            if (isReversed) {
                smoothScrollToPosition(position)
            } else {
                scrollToPosition(position)
            }
            targetPosition = position
            // Arms the retry that `onScrolled` picks up once the target has scrolled into the
            // laid-out children.
            pendingAlign = true
        } else {
            // Halts any running scroll so it does not shift the child after these bounds are read.
            stopScroll()
            val child = getChildAt(offset)
            val lp = child.layoutParams
            var l = child.left
            var t = child.top
            var r = child.right
            var b = child.bottom
            // Margins widen the bounds, so alignment uses the item's outer edge.
            if (lp is ViewGroup.MarginLayoutParams) {
                l -= lp.leftMargin
                t -= lp.topMargin
                r += lp.rightMargin
                b += lp.bottomMargin
            }
            val vertical = isVertical()
            val pl = paddingLeft
            val pt = paddingTop
            val pr = paddingRight
            val pb = paddingBottom
            val w = measuredWidth
            val h = measuredHeight
            val startOrEnd: Int
            val mid: Int
            if (alignMode == alignStart) {
                val tmp = if (vertical) t else l
                startOrEnd = if (vertical) pt else pl
                mid = tmp
            } else
                if (alignMode == alignCenter) {
                    // Example: vertical, t=300, b=500 gives mid=400; with h=1000 the target is
                    // 500, so `offsetFinal`=-100 moves the item down 100px.
                    val tmp = if (vertical) (t + b) / 2 else (l + r) / 2
                    startOrEnd = if (vertical) h / 2 else w / 2
                    mid = tmp
                } else
                    if (alignMode == alignEnd) {
                        val tmp = if (vertical) b else r
                        startOrEnd = if (vertical) h - pb else w - pr
                        mid = tmp
                    } else {
                        return
                    }

            // `extraOffset` shifts the final resting point away from the chosen alignment line.
            val offsetFinal = mid - startOrEnd - extraOffset
            if (offsetFinal == 0) return

            if (vertical) {
                if (isReversed) {
                    // Posting defers the scroll until after the current layout or scroll pass.
                    post { smoothScrollBy(0, offsetFinal) }
                } else {
                    post { scrollBy(0, offsetFinal) }
                }
            } else {
                if (isReversed) {
                    post { smoothScrollBy(offsetFinal, 0) }
                } else {
                    post { scrollBy(offsetFinal, 0) }
                }
            }

        }
    }

}
