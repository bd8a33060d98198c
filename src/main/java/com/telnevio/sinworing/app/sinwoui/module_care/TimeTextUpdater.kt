package com.telnevio.sinworing.app.sinwoui.module_care

/** Updates time text from time picker callback. */
internal class TimeTextUpdater(private val ac: CareReminderAc) : (String) -> Unit {
    override fun invoke(time: String) {
        // The picked string is shown as received; it is not parsed or stored.
        ac.binding.reminderTime.text = time
    }
}
