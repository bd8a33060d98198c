/*
 * Runs the reminder deletion task in the background and suspends the caller until that task has
 * finished.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.room.bean.HolidayReminders

class ReminderDeleteBlock(
    private val reminders: HolidayReminders,
    private val ac: CareReminderAc
) {
    /**
     * 在后台执行 ReminderDeleteTask（记录日志并取消闹钟），并等待其完成。
     */
    suspend operator fun invoke() {

        // Awaiting keeps the caller suspended until the log and alarm cancellation are done.
        runOnDefault { ReminderDeleteTask(reminders, ac)() }.await()

    }
}
