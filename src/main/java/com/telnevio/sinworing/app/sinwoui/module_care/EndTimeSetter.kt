package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.databinding.FmCycleReminderBinding

/**
 * Puts the given text into txEndTime. The cast throws unless the binding is an
 * FmCycleReminderBinding.
 */
class EndTimeSetter(private val fm: CycleReminderFm) : (String) -> Unit {

    override fun invoke(it: String) {
        (fm.binding as FmCycleReminderBinding).txEndTime.text = it
    }
}
