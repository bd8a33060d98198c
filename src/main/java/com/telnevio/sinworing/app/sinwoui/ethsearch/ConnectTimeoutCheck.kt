package com.telnevio.sinworing.app.sinwoui.ethsearch

import com.android.template.app.lib_base.ext.logDebug
import com.brinobex.product.ext.isFalse

suspend fun connectTimeoutCheck(ac: BeConnectAc) {
    if (BeConnectAc.getAizoBtCommend(ac)?.isConnect.isFalse()) {
        "链接超时".logDebug()
        BeConnectAc.setBindSuccess(ac, false)
        BeConnectAc.updateStateOf(ac, 3)
        // Stop reconnect attempts before dropping the link; retry is left to the timeout dialog.
        BeConnectAc.getAizoBtCommend(ac)?.pauseReconnect()
        BeConnectAc.getAizoBtCommend(ac)?.disconnect()
        BeConnectAc.getConnectTimeoutDia(ac)
            .show()
    }
}
