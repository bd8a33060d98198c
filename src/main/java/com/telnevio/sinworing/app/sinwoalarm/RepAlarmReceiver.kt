/*
 * Handles an alarm broadcast by reading a reminder id and time from the intent, then running three
 * steps in order inside a coroutine. It loads the matching holiday reminder, marks it as notified,
 * and adds an event message built from its fields. Each step is awaited before the next, so the
 * event row is written only after the update, and the final signal on CareHelper comes last.
 */
package com.telnevio.sinworing.app.sinwoalarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnDefault
import com.brinobex.product.util.PLifeScope
import com.telnevio.sinworing.app.room.util.EventMsgReminderUtil
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper

class RepAlarmReceiver : BroadcastReceiver() {
    private val lifeScope = PLifeScope()
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent does nothing; missing extras fall back to 0 for both the id and the time.
        intent?.run {
            val rid = getIntExtra("rid", 0)
            val timeMills = getLongExtra("timeMills", 0)
            lifeScope.launch {
                //更新状态为已结束
                val holiday =
                    runOnDefault { HolidayReminderUtil.queryByRId(rid) }.await()
                runOnDefault {
                    holiday?.run {
                        // The flag is set on the loaded object and then saved through update.
                        notify = 1
                        HolidayReminderUtil.update(this)
                    }
                    logDebug("更新表为notify已结束")
                }.await()
                //插入EventMsgReminder数据库
                logDebug("开始插入EventMsgReminder数据库:rid:$rid,${holiday?.remindername}")
                // Runs only after the notify update has finished. If no reminder matches rid, no
                // event row is added.
                runOnDefault {
                    holiday?.run {
                        EventMsgReminderUtil.addEventMsg(
                            rid,
                            timeMills,
                            0,
                            0,
                            typeday,
                            reminderwords,
                            remindername
                        )
                    }
                }.await()
                // This is posted even when no reminder matched the id.
                CareHelper.unbindEvent.postValue(0)
            }

        }
    }


}
