package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.util.TimeUtil

/**
 * Shows the Long as a localized date in txStartDate.
 */
class StartDateSetter(private val fm: CycleReminderFm) : (Long) -> Unit {

    override fun invoke(l: Long) {
        fm.binding.txStartDate.text = TimeUtil.formatLocalizedDate(l)
    }
}
