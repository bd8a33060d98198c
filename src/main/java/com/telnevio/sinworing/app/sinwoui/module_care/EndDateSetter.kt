package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.databinding.FmCycleReminderBinding
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * Shows the Long as a localized date in txEndDate. The cast throws on any other binding type.
 */
class EndDateSetter(private val fm: CycleReminderFm) : (Long) -> Unit {

    override fun invoke(l: Long) {
        (fm.binding as FmCycleReminderBinding).txEndDate.text = TimeUtil.formatLocalizedDate(l)
    }
}
