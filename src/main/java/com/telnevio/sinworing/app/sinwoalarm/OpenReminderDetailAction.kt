/*
 * Passes the referenced reminder to CareHelper's detail opener. The reference must hold a non-null
 * reminder.
 */
package com.telnevio.sinworing.app.sinwoalarm

import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import kotlin.jvm.internal.Ref

internal suspend fun Ref.ObjectRef<ScheduleReminders?>.openReminderDetailAction() {
    CareHelper.openReminderDetail(this.element!!)
}
