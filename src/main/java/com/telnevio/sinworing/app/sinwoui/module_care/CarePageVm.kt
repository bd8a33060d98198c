/*
 * Removes a care reminder and checks a device reply. delete takes a list item, pulls out the
 * reminder it holds, marks it disabled through CareHelper, cancels its alarm through AlaManager,
 * then deletes its stored row by id. connect wraps a caller-supplied request function in a flow
 * that runs on IO and emits one Boolean.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.brinobex.product.ext.launchViewModel
import com.telnevio.sinworing.app.base.App
import com.telnevio.sinworing.app.bean.care.SinwoHolidayViewTypesin
import com.telnevio.sinworing.app.bean.care.SinwoMedicineViewTypesin
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CarePageVm : BaseViewModel() {
    fun delete(item: Any?) {
        launchViewModel {
            // The removal runs on the default dispatcher, and the launched coroutine waits on the
            // result before it ends.
            runOnDefault {
                when (item) {
                    is SinwoMedicineViewTypesin -> {
                        // The cast assumes a medicine item always holds a MedicineReminders, and
                        // throws otherwise.
                        var mData = item.mData as MedicineReminders
                        CareHelper.moveToDisabled(mData.reminderid)
                        AlaManager.cancelReminder(App.appContext, mData)
                        MedicineReminderUtil.delete(mData.reminderid)
                    }
                    is SinwoHolidayViewTypesin -> {
                        // Holiday items can hold either a HolidayReminders or a ScheduleReminders,
                        // and each is deleted through its own util; any other content does
                        // nothing.
                        item.mData.run {
                            if (this is HolidayReminders) {
                                CareHelper.moveToDisabled(this.reminderid)
                                AlaManager.cancelReminder(App.appContext, this)
                                HolidayReminderUtil.delete(this.reminderid)
                            } else if (this is ScheduleReminders) {
                                CareHelper.moveToDisabled(this.reminderid)
                                AlaManager.cancelReminder(App.appContext, this)
                                ScheduleReminderUtil.delete(this.reminderid)
                            } else {
                                ""
                            }
                        }
                    }
                    else -> {}
                }
            }.await()

        }
    }

    // Emits true when the reply for the given op has 0x01 as its third byte
    fun connect(op: Int, function: ((Int)-> ByteArray?)?): Flow<Boolean> {
        return flow {
            // A null function or a null reply emits false.
            function?.invoke(op).run {
                // For example, the reply 00 00 01 gives true, while a two-byte reply gives false.
                emit(this?.let { it -> it.size > 2 && it[2] == 0x01.toByte() } ?: false)
            }
        }.flowOnIo()
    }
}
