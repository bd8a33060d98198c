/*
 * Turns a Boolean save result into the follow-up work for a medicine reminder on the care relative
 * edit screen. Each emitted value goes through handleSaveResult. On success it saves the user id,
 * stores the reminder held in ref, schedules its alarm between the bean's start and end times,
 * then hides the loading dialog and finishes. Otherwise it disables the current care entry and
 * shows a disconnect dialog.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.os.Parcelable
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.isTrue
import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.bean.CareContractEventBean
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * 用户信息保存结果处理器，处理用户信息保存结果并执行相应操作
 *
 * @param ac CareRelativesEditAc实例，当前Activity
 * @param userName 用户名
 * @param ref 用于存储保存的MedicineReminders
 * @param bean 用于存储CareContractEventBean
 */
class MedicineSaveResultCollector(
    private val ac: CareRelativesEditAc,
    private val userName: String,
    private val ref: Ref.ObjectRef<Any?>,
    private val bean: CareContractEventBean,
) : FlowCollector<Boolean> {

    /**
     * 处理接收到的保存结果
     *
     * @param value 保存结果是否成功
     */
    override suspend fun emit(value: Boolean) {
        handleSaveResult(value)
    }

    /**
     * 处理保存结果
     *
     * @param value 保存结果是否成功
     */
    private suspend fun handleSaveResult(value: Boolean) {
        when (value.isTrue {
            ac.apply {
                saveUserId(userName)

                // 保存到房间数据库
                runOnDefault {
                    // The insert runs through runOnDefault and is awaited, so the reminder is
                    // stored before its reminderid is used for the alarm. ref.element must be a
                    // MedicineReminders that is also Parcelable, or these casts throw
                    // ClassCastException.
                    MedicineReminderUtil.addReminder(ref.element as MedicineReminders)
                }.await()

                // 发起闹钟任务
                AlaManager.schedule(
                    this,
                    (ref.element as MedicineReminders).reminderid,
                    bean.startTimeInMills,
                    bean.endTimeInMills,
                    ref.element as Parcelable
                )

                hideLoadDialog()

                markDoneAndFinish()
            }
        }) {
            is Success -> {}
            // On this path nothing is written to the database and no alarm is scheduled. The
            // activity stays open, and the disconnect dialog appears only after the loading dialog
            // is hidden.
            OtherWise -> {
                ac.apply {
                    ac.decrementCareUserId()
                    CareHelper.moveToDisabled(CareHelper.currentIndex)
                    hideLoadDialog()
                    buildBeDisconnectDialog().show()
                }
            }
        }
    }

}
