/*
 * Supplies a minimal pull-to-refresh header for SmartRefreshLayout: a centred spinner that stays
 * hidden until the layout starts its refresh animation and is hidden again when the refresh
 * finishes.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The pull-to-refresh header of every SmartRefreshLayout: a spinner shown while refreshing.
 */
class RefreshHeadView(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
    /**
     * INVISIBLE rather than GONE keeps the spinner's space in the layout, so the header does not
     * shift when it appears.
     */
    private val spinner = ProgressBar(context).apply { visibility = View.INVISIBLE }

    init {
        gravity = Gravity.CENTER
        val size = (28 * resources.displayMetrics.density).toInt()
        addView(spinner, LayoutParams(size, size).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
        // At least 60 dp tall, so the header keeps a fixed pull area around the 28 dp spinner.
        minimumHeight = (60 * resources.displayMetrics.density).toInt()
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        spinner.visibility = View.VISIBLE
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        spinner.visibility = View.INVISIBLE
        // Returning 0 lets the layout close the header with no extra delay after finishing.
        return 0
    }
}
