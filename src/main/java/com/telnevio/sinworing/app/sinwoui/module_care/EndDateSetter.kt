package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.util.TimeUtil

/**
 * Shows the Long as a localized date in txEndDate.
 */
class EndDateSetter(private val fm: CycleReminderFm) : (Long) -> Unit {

    override fun invoke(l: Long) {
        fm.binding.txEndDate.text = TimeUtil.formatLocalizedDate(l)
    }
}
