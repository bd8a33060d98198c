package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_base.ext.BooleanExt
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * The Ref holders are read at emit time, so values set after construction are used.
 */
class SaveCollector(
    private val fm: CycleReminderFm,
    private val type: Ref.IntRef,
    private val start: Ref.LongRef,
    private val end: Ref.LongRef,
    private val reminders: Ref.ObjectRef<ScheduleReminders?>
) : FlowCollector<Boolean> {

    // On true the reminder is stored and, for type 0, scheduled; on false the disconnect dialog is shown.
    override suspend fun emit(value: Boolean) {
        val result: BooleanExt<Unit?> = if (value) {
            // Awaited, so the reminder is stored before the events fire and the activity finishes.
            runOnDefault { ScheduleReminderUtil.addReminder(reminders.element) }.await()
            CareHelper.scheduleEvent.value = true
            CareHelper.removeEvent.value = fm.selectedPosition
            // The !! throws if reminders.element is still null when type is 0.
            if (type.element == 0) AlaManager.schedule(fm.requireContext(), CareHelper.currentIndex, start.element, end.element, reminders.element!!)
            fm.hideActivityLoadDialog()
            // The data is null when the fragment has no activity.
            Success(fm.activity?.finish())
        } else {
            OtherWise
        }
        when (result) {
            is Success -> result.data
            OtherWise -> {
                CareHelper.moveToDisabled(CareHelper.currentIndex)
                fm.hideActivityLoadDialog()
                buildBeDisconnectDialog(fm.requireContext()).show()
            }
        }
    }
}
