/*
 * Collects the Boolean outcome of saving a care user and finishes or rolls back the edit screen.
 * On false it rolls back the added user id, returns the current measurement item to disabled,
 * hides the loading dialog and shows a disconnect dialog. On true it saves the id s, stores the
 * holiday reminder, schedules an alarm when needed, hides the loading dialog and closes the
 * screen. ref.element must hold a HolidayReminders that is also Parcelable, or the casts throw.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.os.Parcelable
import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.bean.CareContractEventBean
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * SaveFlow事件处理
 */
class CareRelativesEditAcSaveCollector<T>(
    private val ac: CareRelativesEditAc,
    private val s: String,
    private val ref: Ref.ObjectRef<Any?>,
    private val bean: CareContractEventBean
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value.not()) {
            //去除添加用户的id
            ac.decrementCareUserId()
            //将启用的测量项回退到禁用状态
            CareHelper.moveToDisabled(CareHelper.currentIndex)
            ac.hideLoadDialog()
            ac.buildBeDisconnectDialog().show()
            return
        }
        ac.saveUserId(s)
        // The insert runs on the default dispatcher and is awaited, so the alarm is scheduled only
        // after the reminder has been stored.
        runOnDefault {
            HolidayReminderUtil.addReminder(ref.element as HolidayReminders)
        }.await()
        // An alarm is set only when notify is 0. It uses the reminder id, the bean's start and end
        // times, and the reminder itself as the Parcelable payload.
        if ((ref.element as HolidayReminders).notify == 0) {
            AlaManager.schedule(
                ac,
                (ref.element as HolidayReminders).reminderid,
                bean.startTimeInMills,
                bean.endTimeInMills,
                ref.element as Parcelable
            )
        }

        ac.hideLoadDialog()

        ac.markDoneAndFinish()
    }

}
