/*
 * Opens the reminder detail screen for the reminder held in a Ref.
 */
package com.telnevio.sinworing.app.sinwoalarm

import android.os.Parcelable
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import kotlin.jvm.internal.Ref

internal fun openReminderAction(item: Ref.ObjectRef<ScheduleReminders?>) {
    // Throws if the Ref holds null.
    CareHelper.openReminderDetail(item.element!! as Parcelable)
}
