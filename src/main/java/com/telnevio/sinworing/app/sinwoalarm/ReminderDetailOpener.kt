/*
 * Casts the referenced object to Parcelable and passes it to CareHelper.openReminderDetail.
 */
package com.telnevio.sinworing.app.sinwoalarm

import android.os.Parcelable
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper
import kotlin.jvm.internal.Ref

internal suspend fun openReminderDetailOnMain(ref: Ref.ObjectRef<*>) {
    CareHelper.openReminderDetail(ref.element!! as Parcelable)
}
