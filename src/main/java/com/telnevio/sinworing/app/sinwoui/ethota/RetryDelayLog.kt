/*
 * Logs a wait-before-reconnect message under the activity's logTag without delaying.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import com.android.template.app.lib_base.ext.logInfo

/**
 * 10 秒之后再重连 log
 */
private suspend fun RtlOtaAc.retryDelayLog() {
    logInfo("等待10秒后再重连", logTag)
}
