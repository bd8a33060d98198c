package com.telnevio.sinworing.app.sinwoui.module_care

/**
 * Puts the given text into txEndTime.
 */
class EndTimeSetter(private val fm: CycleReminderFm) : (String) -> Unit {

    override fun invoke(it: String) {
        fm.binding.txEndTime.text = it
    }
}
