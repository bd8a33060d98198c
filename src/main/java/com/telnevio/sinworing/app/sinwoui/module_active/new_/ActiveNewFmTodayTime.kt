/*
 * Each call reads the clock anew and passes the millis through toDayStart.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import com.telnevio.sinworing.app.sinwoext.toDayStart

internal object ActiveNewFmTodayTime : () -> Long {

    override fun invoke(): Long = System.currentTimeMillis().toDayStart()
}
