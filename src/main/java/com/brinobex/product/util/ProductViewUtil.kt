package com.brinobex.product.util

import android.view.View
import com.brinobex.product.config.ViewConfig

object ProductViewUtil {

    /**
     * Runs [clickInvoke] for a click only when the previous accepted click on this view is at
     * least [shortInterval] ms old (ViewConfig.defaultSize ms when 0 or less).
     */
    fun setThrottledClick(view: View, shortInterval: Int, clickInvoke: () -> Unit) {
        val interval = if (shortInterval > 0) shortInterval else ViewConfig.defaultSize
        var last = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (last == 0L || now - last >= interval) {
                last = now
                clickInvoke()
            }
        }
    }
}
