/*
 * Tracks which adapter position lies under the horizontal midpoint of this list and reports each
 * change through centerPositionChange. Scroll changes recompute it at most once per 300 ms, while
 * the idle scroll state and attaching to a window force a recompute. scrollToPosition writes
 * centerPosition directly without firing the callback. The value is -1 when no visible item covers
 * the midpoint or the layout manager is not a LinearLayoutManager.
 */
package com.telnevio.sinworing.app.sinwocomp.healther_card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0
) : RecyclerView(context, attrs, defaultStyle) {

    var centerPositionChange: ((Int) -> Unit)? = null

    /**
     * -1 means no item was found at the midpoint.
     */
    var centerPosition = -1
        private set

    /**
     * 上次更新中心选项的时间，用于限制滑动时的更新频率
     */
    private var lastScrollTime: Long = -1

    /**
     * Both edges are inclusive. So when one view's right equals the next view's left, both match,
     * and the loop's lower position wins.
     */
    private fun containsX(view: View?, x: Int): Boolean {
        if (view == null)
            return false
        return x >= view.left && x <= view.right
    }

    /**
     * 使用相对于父元素的中心
     */
    private val centerX: Int
        get() = (right - left) / 2

    private fun getRelCenterPosition(): Int {
        try {
            val layoutManager = this.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val last = layoutManager.findLastVisibleItemPosition()
                var first = layoutManager.findFirstVisibleItemPosition()

                // Half this view's width, in the same parent-relative coordinates as the
                // children's left and right. For example, a width of 1080 gives 540.
                val c = centerX
                if (c < 0)  //中心点小于0，直接返回了
                    return -1

                if (first <= last) { //如果第一条大于小条目数，认为不存在布局
                    // Visible positions are walked in ascending order, and the first whose bounds
                    // contain the midpoint is returned. Any thrown error falls through to -1.
                    while (first <= last) {
                        val view = layoutManager.findViewByPosition(first)
                        val contains = containsX(view, c)
                        if (contains) {
                            return first
                        }
                        first++
                    }
                }
            }
        } catch (t: Throwable) {
        }
        return -1
    }



    /**
     * 更新中心选项
     * @param force 是否忽略300毫秒的影响
     */
    private fun updateCenterPosition(force: Boolean = false) {
        // lastScrollTime starts at -1, so the first call always passes. Calls at 1000 ms and 1200
        // ms run only the first.
        if (!force && (System.currentTimeMillis() - lastScrollTime < 300))
            return
        // The timestamp resets even when the result is unchanged, which restarts the 300 ms
        // window.
        lastScrollTime = System.currentTimeMillis()

        val cp = getRelCenterPosition()
        if (cp != centerPosition) {
            centerPosition = cp
            centerPositionChange?.invoke(cp)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // The forced update reports the final resting item, even if the last scroll events were
        // throttled away.
        if (state == SCROLL_STATE_IDLE) {
            updateCenterPosition(true)
        }
    }

    override fun scrollToPosition(position: Int) {
        // Because this is set without invoking the callback, a later recompute that finds the same
        // index stays silent.
        centerPosition = position
        super.scrollToPosition(position)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateCenterPosition(true)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateCenterPosition()
    }
}
