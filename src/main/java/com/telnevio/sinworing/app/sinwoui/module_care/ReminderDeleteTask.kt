package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_base.ext.logDebug
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.sinwoalarm.AlaManager

/**
 * Cancels the alarm by reminderid, not by the database id. Both are logged so the two can be
 * matched.
 */
class ReminderDeleteTask(
    private val reminders: HolidayReminders,
    private val ac: CareReminderAc
) {
    /**
     * 执行删除时的后台操作。
     *
     * 1. 记录日志：标记删除的数据库 id 与 reminderId，方便跟踪。
     * 2. 调用 AlaManager.cancelAlarm()：取消该 reminderId 对应的闹钟。
     *
     * 该函数标记 suspend，虽然内部并未显式使用协程，但保持签名一致，
     * 便于外层统一以 coroutine 方式调用。
     */
    suspend operator fun invoke() {
        // 打印调试信息，方便排查
        logDebug(
            "删除：id:${reminders.id} reminderId:${reminders.reminderid}"
        )

        // 取消闹钟
        AlaManager.cancelAlarm(ac, reminders.reminderid)
    }
}
