/*
 * Stores a newly picked calendar time on the fragment and reloads its health data; picking the
 * same time again does nothing.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import com.android.template.app.lib_base.ext.logVerbose

internal class CalendarSelectListener(private val fm: ActiveNewFm) : (Long) -> Unit {
    override fun invoke(selectTime: Long) {
        if (fm.selectedTime != selectTime) {
            fm.selectedTime = selectTime
            logVerbose(fm.selectedTime, "selectTime")

            fm.observeHealthData()
        }
    }
}
