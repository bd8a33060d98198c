package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnMain

suspend fun connectCallBackConnect(
    ac: BeConnectAc,
) {
    runOnDefault { connectDefault(ac) }.await()
    // Release and clear the handle only after the default step finishes.
    BeConnectAc.releaseBtOf(ac)
    BeConnectAc.setAizoBtCommend(ac, null)
    runOnMain { connectMain(ac) }.await()
}
