package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.judge
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ref fields are read at emit time, so the caller's latest values decide the alarm.
 */
class SaveCollector(
   private val fm: CycleReminderFm,
   private val flagRef: Ref.BooleanRef,
   private val reminders: ScheduleReminders,
   private val intRef: Ref.IntRef,
   private val longRef: Ref.LongRef,
   private val longRef2: Ref.LongRef,
) :
   FlowCollector<Boolean> {
   override suspend fun emit(value: Boolean) {
      handleSave(value)
   }

   private suspend fun handleSave(e: Boolean) {
      when (val r = e.judge { runOnDefault(SaveReminderBlock(reminders)).await() }) {
         is Success<*> -> {
            CareHelper.scheduleEvent.value = true
            CareHelper.removeEvent.value = fm.selectedPosition
            logInfo("----------》周期编辑是不是同个时间：${flagRef.element}")
            // flagRef true means the time is unchanged, so the existing alarm is kept.
            if (flagRef.element.not()) {
               // Cancel first so the old alarm is gone even when intRef is not 0 and nothing is
               // rescheduled.
               AlaManager.cancelAlarm(fm.requireContext(), reminders.reminderid)
               if (intRef.element == 0) {
                  AlaManager
                     .schedule(
                        fm.requireContext(),
                        reminders.reminderid,
                        longRef.element,
                        longRef2.element,
                        fm.info3!!
                     )
               }
            } else logInfo("同一时间,不需要服务再次定时")
            fm.hideActivityLoadDialog()
            fm.activity?.finish()
         }
         OtherWise -> {
            // The loading dialog is hidden on failure too; only success closes the activity.
            fm.hideActivityLoadDialog()
            fm.requireContext().buildBeDisconnectDialog().show()
         }
      }
   }
}
