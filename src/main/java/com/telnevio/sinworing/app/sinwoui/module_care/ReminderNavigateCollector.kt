/*
 * Collects a Boolean result, raises the schedule event flag, opens the main screen and closes this
 * one.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.content.Intent
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class ReminderNavigateCollector(private val ac: CareReminderAc) : FlowCollector<Boolean> {
    /**
     * 收到结果后（不论取值）通知 CareHelper，然后跳转 MainActivity 并关闭当前页面。
     */
    override suspend fun emit(value: Boolean) {
        // The emitted value is ignored, so the flag is raised on every emission.
        CareHelper.scheduleEvent.value = true
        ac.startActivity(Intent(ac, MainActivity::class.java))
        // Finishing after the start removes this screen from the back stack.
        ac.finish()
    }
}
