package com.telnevio.sinworing.app.sinwoui.module_care

/**
 * Puts the given text into txStartTime.
 */
class StartTimeSetter(private val fm: CycleReminderFm) : (String) -> Unit {

    override fun invoke(it: String) {
        fm.binding.txStartTime.text = it
    }
}
