package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnMain

suspend fun connectCallBackConnect(
    ac: BeConnectAc,
) {
    runOnDefault { ac.registerConnect() }.await()
    // Release and clear the handle only after the default step finishes.
    ac.releaseBt()
    ac.aizoBtCommend = null
    runOnMain { ac.registerBind() }.await()
}
