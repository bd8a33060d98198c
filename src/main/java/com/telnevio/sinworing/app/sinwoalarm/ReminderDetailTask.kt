/*
 * Passes the wrapped element to CareHelper.openReminderDetail; it must be non-null and Parcelable,
 * or the cast throws.
 */
package com.telnevio.sinworing.app.sinwoalarm

import android.os.Parcelable
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import kotlin.jvm.internal.Ref

/**
 * 提醒跳转
 */
suspend fun reminderDetailTask(item: Ref.ObjectRef<*>) {
    CareHelper.openReminderDetail(item.element!! as Parcelable)
}
