package com.telnevio.sinworing.app.sinwoui.module_care

import android.content.Intent
import com.android.template.app.lib_base.ext.logInfo
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.util.TimeUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collects the result of sending the reminder to the ring. For any result, sets the
 * schedule/remove events, logs details, schedules the alarm, starts [MainActivity] and
 * finishes the activity.
 */
internal class ReminderSendCollector(
    private val ac: CareReminderAc,
    private val timeInMillis: Ref.LongRef,
    private val reminderRemark: Ref.ObjectRef<String>,
    private val reminderId: Ref.IntRef,
    private val type: Array<String>,
) : FlowCollector<Boolean> {
    /**
     * Runs for both true and false, so a failed send still schedules, navigates and finishes.
     */
    override suspend fun emit(value: Boolean) {
        CareHelper.scheduleEvent.value = true
        CareHelper.removeEvent.value = ac.pendingDays
        logInfo("发送戒指结果：" + value + ",准备提醒时间：" + TimeUtil.formatTimeMillis(timeInMillis.element) + "，提醒备注:" + reminderRemark.element + " reminderID:" + reminderId.element)
        // The reminder is one date's: its alarm fires once, at timeInMillis.
        AlaManager.setExactAlarm(ac, reminderId.element, timeInMillis.element)
        ac.startActivity(Intent(ac, MainActivity::class.java))
        LocalSave.showNotification = false
        ac.hideLoadDialog()
        // Called last, after MainActivity is started and the loading dialog is hidden.
        ac.finish()
    }
}
