/*
 * Supplies four string resource IDs in a fixed order.
 */
package com.telnevio.sinworing.app.sinwoui.main

import com.telnevio.sinworing.app.R
import kotlin.jvm.internal.Lambda

internal object MainTitleProvider : Lambda<List<Int>>(0), () -> List<Int> {
    /**
     * A new mutable list is built on every call, so a caller that changes one never affects later
     * calls.
     */
    override fun invoke(): MutableList<Int> = mutableListOf(
        R.string.main_tab_home,
        R.string.main_tab_sleep,
        R.string.fitness_tab,
        R.string.main_tab_intelligent3
    )
}
