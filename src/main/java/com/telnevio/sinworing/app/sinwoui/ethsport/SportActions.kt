/*
 * Extension functions for the sport screen's abort, pause, resume and stop flows. Abort runs the
 * stop command off the main thread and finishes the activity only on a confirmed reply. Pause and
 * resume delegate to the activity's own handlers.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault

/**
 * 放弃运动（finish,）、暂停运动、恢复运动、停止运动
 */
suspend fun StartSportAc.sportAbort() {
    sportOperate = StartSportAc.SportOperate.Pause
    showLoadDialog()
    // The loading dialog stays up until the background stop call's result is awaited.
    val result = runOnDefault { SportHelp.stopSport(sportInfo.type, sportInfo.id) }.await()
    hideLoadDialog()
    // A null or empty reply shows the no-response state and leaves the activity open.
    if (result.isNullOrEmpty()) {
        logInfo("放弃运动返回无响应", logTag)
        statesDialog.showNoResponse()
    } else {
        logInfo("放弃运动返回 ${result?.getOrNull(8)}", logTag)
        // a 9-byte response with flag 1 at index 8 confirms the abort
        if (result!!.size == 9 && result[8] == 1.toByte()) {
            finishTooShortDialog.dismiss()
            sportTimer.resume()
            finish()
        }
    }
}

/*******************运动暂停、恢复*******************/
suspend fun StartSportAc.sportPause() {
    onPaused()
}

suspend fun StartSportAc.sportResume() {
    onResumed()
}

suspend fun StartSportAc.sportStop() {
    // Stop only marks the state and pauses the timer; it sends no stop command.
    sportOperate = StartSportAc.SportOperate.Pause
    sportTimer.pause()
}
