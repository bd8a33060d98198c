/*
 * Sends a command built by AizoComHelp through BtHelper, but only when the fragment's selected day
 * equals its today value; the check and the send run through runOnDefault and are awaited in the
 * caller's scope.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import com.android.template.app.lib_base.ext.await
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.obdevex.aizo.commend.AizoComHelp
import com.telnevio.sinworing.app.be.BtHelper
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.startRefreshStepTimer(
    fm: ActiveNewFm
) {
    runOnDefault {
        // 判断当前选择的日期是否为当天
        logInfo("ActiveNewFm startRefreshStepTimer(): selectedTime=${fm.selectedTime}, todayTime=${fm.todayTimeIM}, fregVisible=${fm.isVisible}, fregHidden=${fm.isHidden}")
        // On any other selected day nothing is sent, so only today's view triggers the request.
        if (fm.selectedTime == fm.todayTimeIM) {
            BtHelper.sendHexRequest(AizoComHelp.getCommod(0x33, 0x33))
        }
    }.await(this)
}
