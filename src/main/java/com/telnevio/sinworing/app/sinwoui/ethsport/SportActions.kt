package com.telnevio.sinworing.app.sinwoui.ethsport

import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault

/**
 * 放弃运动（finish,）、暂停运动、恢复运动、停止运动
 */
suspend fun StartSportAc.sportAbort() {
    writeOperate(StartSportAc.SportOperate.Pause)
    showLoading()
    // Runs off the main thread.
    val result = runOnDefault { SportHelp.abortSport(sportInfo.type, sportInfo.id) }.await()
    dismissLoading()
    // A null or empty reply shows the no-response state and keeps the activity open.
    if (result.isNullOrEmpty()) {
        logInfo("放弃运动返回无响应", logTag)
        peekSportStatesDia().showNoResponse()
    } else {
        logInfo("放弃运动返回 ${result?.get(8)}", logTag)
        // a 9-byte response with flag 1 at index 8 confirms the abort
        if (result!!.size == 9 && result[8] == 1.toByte()) {
            peekAbortDia().dismiss()
            peekSportTimer().setPaused(false)
            finish()
        }
    }
}

/*******************运动暂停、恢复*******************/
suspend fun StartSportAc.sportPause() {
    callOnPaused()
}

suspend fun StartSportAc.sportResume() {
    callResume()
}

/**
 * Stop only pauses the operation and timer; unlike abort, it never finishes the activity.
 */
suspend fun StartSportAc.sportStop() {
    writeOperate(StartSportAc.SportOperate.Pause)
    peekSportTimer().setPaused(true)
}
