/*
 * Applies a day-picker choice: shows the label in reminderDate and stores the number in
 * daysInAdvance.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

/** Handles the reminder-forward-days picker selection. */
internal class DayPickListener(private val ac: CareReminderAc) : (String, Int) -> Unit {
    override fun invoke(day: String, intExtra: Int) {
        ac.binding.reminderDate.text = day
        ac.daysInAdvance = intExtra
    }
}
