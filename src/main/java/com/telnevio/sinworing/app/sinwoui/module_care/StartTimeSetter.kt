package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.databinding.FmCycleReminderBinding

/**
 * Puts the given text into txStartTime. The cast throws unless the fragment's binding is an
 * FmCycleReminderBinding.
 */
class StartTimeSetter(private val fm: CycleReminderFm) : (String) -> Unit {

    override fun invoke(it: String) {
        (fm.binding as FmCycleReminderBinding).txStartTime.text = it
    }
}
