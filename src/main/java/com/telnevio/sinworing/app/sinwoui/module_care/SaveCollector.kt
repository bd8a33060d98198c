/*
 * Turns a Boolean result into saving a cycle reminder, in one of two modes. The primary
 * constructor sets up adding: emit inserts the reminder and, when type is 0, schedules its alarm.
 * The secondary constructor sets up editing by also setting flagRef, which sends emit to
 * handleSave; that path updates the row and reschedules the alarm only when the time changed. The
 * caller owns the Ref holders and they are read only when emit runs, so values written into them
 * after construction are the ones used. On success either mode raises CareHelper's scheduleEvent
 * and removeEvent, hides the loading dialog and finishes the activity; otherwise it hides the
 * loading dialog and shows the disconnect dialog.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_base.ext.BooleanExt
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.android.template.app.lib_base.ext.judge
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class SaveCollector(
    private val fm: CycleReminderFm,
    private val type: Ref.IntRef,
    private val start: Ref.LongRef,
    private val end: Ref.LongRef,
    private val reminders: Ref.ObjectRef<ScheduleReminders?>
) : FlowCollector<Boolean> {

    /** Set only for an edit: true when the time is unchanged, so the existing alarm is kept. */
    private var flagRef: Ref.BooleanRef? = null

    /**
     * Wraps the non-null reminder in a new ObjectRef; setting flagRef here is the only thing that
     * marks the collector as an edit.
     */
    constructor(
        fm: CycleReminderFm,
        flagRef: Ref.BooleanRef,
        reminders: ScheduleReminders,
        intRef: Ref.IntRef,
        longRef: Ref.LongRef,
        longRef2: Ref.LongRef,
    ) : this(fm, intRef, longRef, longRef2, Ref.ObjectRef<ScheduleReminders?>().apply { element = reminders }) {
        this.flagRef = flagRef
    }

    // On true the reminder is stored and, for type 0, scheduled; on false the disconnect dialog is shown.
    override suspend fun emit(value: Boolean) {
        if (flagRef != null) return handleSave(value)
        val result: BooleanExt<Unit?> = if (value) {
            // Awaiting the insert keeps the events and the alarm from firing before the row
            // exists.
            runOnDefault { ScheduleReminderUtil.addReminder(reminders.element!!) }.await()
            CareHelper.scheduleEvent.value = true
            CareHelper.removeEvent.value = fm.selectedPosition
            // The add path schedules under CareHelper.currentIndex, while the edit path uses the
            // reminder's reminderid.
            if (type.element == 0) AlaManager.schedule(fm.requireContext(), CareHelper.currentIndex, start.element, end.element, reminders.element!!)
            fm.hideActivityLoadDialog()
            Success(fm.activity?.finish())
        } else {
            OtherWise
        }
        when (result) {
            is Success -> result.data
            OtherWise -> {
                // Only the add path moves CareHelper.currentIndex to disabled on failure.
                CareHelper.moveToDisabled(CareHelper.currentIndex)
                fm.hideActivityLoadDialog()
                fm.requireContext().buildBeDisconnectDialog().show()
            }
        }
    }

    private suspend fun handleSave(e: Boolean) {
        val reminders = reminders.element!!
        when (val r = e.judge { runOnDefault { ScheduleReminderUtil.update(reminders) }.await() }) {
            is Success<*> -> {
                CareHelper.scheduleEvent.value = true
                CareHelper.removeEvent.value = fm.selectedPosition
                logInfo("----------》周期编辑是不是同个时间：${flagRef!!.element}")
                if (flagRef!!.element.not()) {
                    // Cancel first so the old alarm is gone even when type is not 0 and nothing
                    // is rescheduled.
                    AlaManager.cancelAlarm(fm.requireContext(), reminders.reminderid)
                    if (type.element == 0) {
                        // Passes fm.info, not the edited reminder, so info must be set here or the
                        // non-null assertion throws.
                        AlaManager.schedule(fm.requireContext(), reminders.reminderid, start.element, end.element, fm.info!!)
                    }
                } else logInfo("同一时间,不需要服务再次定时")
                fm.hideActivityLoadDialog()
                fm.activity?.finish()
            }
            OtherWise -> {
                fm.hideActivityLoadDialog()
                fm.requireContext().buildBeDisconnectDialog().show()
            }
        }
    }
}
