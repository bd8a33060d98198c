package com.telnevio.sinworing.app.sinwoui.module_care

import com.telnevio.sinworing.app.util.TimeUtil

/** Updates date text from date picker callback timestamp. */
internal class DateTextUpdater(private val ac: CareReminderAc) : (Long) -> Unit {
    override fun invoke(timeInMillis: Long) {
        // Only the label changes; the timestamp is not stored on the activity here.
        ac.binding.date.text = TimeUtil.formatDashDate(timeInMillis)
    }
}
