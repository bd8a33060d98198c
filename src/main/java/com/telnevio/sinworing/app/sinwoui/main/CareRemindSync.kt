/*
 * Invoking an instance delegates to BeCareHelper.syncCareReminds and suspends until that call
 * returns.
 */
package com.telnevio.sinworing.app.sinwoui.main

import com.telnevio.sinworing.app.sinwoui.module_care.BeCareHelper

class CareRemindSync {

    suspend operator fun invoke() {
        /**
         * 同步关爱之心的提醒功能
         */
        BeCareHelper.syncCareReminds()
    }
}
