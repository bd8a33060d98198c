/*
 * If the Bluetooth handle reports it is not connected, this marks binding failed, sets state 3,
 * pauses reconnecting, disconnects and shows the timeout dialog.
 */
package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.android.template.app.lib_base.ext.logDebug
import com.brinobex.product.ext.isFalse

suspend fun connectTimeoutCheck(ac: BeConnectAc) {
    if (ac.aizoBtCommend?.isConnect.isFalse()) {
        "链接超时".logDebug()
        ac.bindSuccess = false
        ac.updateState(3)
        ac.aizoBtCommend?.pauseReconnect()
        ac.aizoBtCommend?.disconnect()
        ac.connectTimeoutDialog
            .show()
    }
}
