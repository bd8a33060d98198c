/*
 * Starts the fragment's view data from a coroutine: when no other day is selected it starts the
 * step refresh timer before observing health data, otherwise it only observes health data on the
 * main thread, waiting at most AppConstants.awaitTimeout.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import com.android.template.app.lib_base.ext.awaitInScope
import com.android.template.app.lib_base.ext.awaitWithTimeout
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnMain
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.sinwoext.toDayStart
import kotlinx.coroutines.CoroutineScope

internal class ActiveNewFmInitViewCoroutine(private val fm: ActiveNewFm) {

    suspend fun run(scope: CoroutineScope) {
        logMessage("ActiveNewFm init, todayTimeIM=${fm.todayTimeIM}, selectTime: ${fm.selectedTime}")

        // The timer path is taken when selectedTime is 0 or less, equals todayTimeIM, or equals
        // the start of the current day; for example, selectedTime 0 goes here.
        if (!(fm.todayTimeIM != fm.selectedTime
                    && fm.selectedTime > 0L
                    && fm.selectedTime != System.currentTimeMillis().toDayStart())) {
            runOnDefault { scope.startRefreshStepTimer(fm) }.awaitInScope(scope = scope)
            fm.observeHealthData()

            return
        }

        runOnMain { fm.observeHealthData() }
            .awaitWithTimeout(AppConstants.awaitTimeout)
            .await()
    }
}
