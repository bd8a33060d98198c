/*
 * Reads host and port from BleBloodGluDataUtil.authInfo, sends the request JSON through
 * CreateGluUserSocketRequest and returns the parsed token reply, allowing 30 seconds for the whole
 * exchange.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.android.template.app.lib_base.ext.logMessage
import com.telnevio.sinworing.app.be.BleBloodGluDataUtil
import com.telnevio.sinworing.app.bean.GetActxaJWTToken
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException

class CreateGluUserRetryQuest(
    private val requestJson: String
) {
    suspend operator fun invoke() : GetActxaJWTToken {
        val address = BleBloodGluDataUtil.authInfo.serviceUrl
        val port = BleBloodGluDataUtil.authInfo.servicePort.toInt()
        logMessage("请求json字符串 =>> $requestJson")
        val socketRequest = CreateGluUserSocketRequest(address, port, requestJson)
        // A timeout and a null parsed reply both end up as the IOException below.
        return withTimeoutOrNull(30000) {
            socketRequest.request()
        } ?: throw IOException("Socket request timeout")
    }

}
