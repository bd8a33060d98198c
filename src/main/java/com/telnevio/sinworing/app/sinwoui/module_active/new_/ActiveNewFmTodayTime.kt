package com.telnevio.sinworing.app.sinwoui.module_active.new_

import com.telnevio.sinworing.app.sinwoext.toDayIndex

internal object ActiveNewFmTodayTime : () -> Long {

    /**
     * This is recomputed on every call, so it follows the current clock.
     */
    override fun invoke(): Long = System.currentTimeMillis().toDayIndex()
}
