/*
 * Applies a picked relation: logs it, stores its id and day count on the activity, then reloads.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_base.ext.logInfo

/** Handles user-picked relation (name, id, pendingDays). */
internal class RelationPickListener(private val ac: CareReminderAc) : (Any?, Int, Int) -> Unit {
    override fun invoke(name: Any?, id: Int, dayBefore: Int) {
        logInfo("选择id :$id,名字:$name")
        ac.careId = id
        ac.pendingDays = dayBefore
        // Called last, after careId and pendingDays are updated.
        ac.loadData()
    }
}
