package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.android.template.app.lib_base.ext.runOnMain

suspend fun connectCallBackConnect(
    ac: BeConnectAc,
) {
    // LiveData of the device and the link are set in it: main thread.
    runOnMain { ac.registerConnect() }.await()
    // Release and clear the handle only after that step finishes.
    ac.releaseBt()
    ac.aizoBtCommend = null
    runOnMain { ac.registerBind() }.await()
}
