package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.databinding.FmCycleReminderBinding
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * Shows the Long as a localized date in txStartDate. The cast throws on any other binding type.
 */
class StartDateSetter(private val fm: CycleReminderFm) : (Long) -> Unit {

    override fun invoke(l: Long) {
        (fm.binding as FmCycleReminderBinding).txStartDate.text = TimeUtil.formatLocalizedDate(l)
    }
}
