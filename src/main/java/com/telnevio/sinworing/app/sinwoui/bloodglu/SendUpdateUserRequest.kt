/*
 * Looks up the service host and port in BleBloodGluDataUtil.authInfo and sends the request JSON
 * through socketRequest. On success it returns the resulting UserUpdate.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.android.template.app.lib_base.ext.logDebug
import com.telnevio.sinworing.app.be.BleBloodGluDataUtil
import com.telnevio.sinworing.app.bean.UserUpdate
import com.telnevio.sinworing.app.util.socket.SocketClient
import java.io.IOException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 更新用户信息请求入口，成功返回UserUpdate。
 * 异常：错误码AUTH_0007时抛出NoneAccessException，其它错误码抛出IllegalArgumentException，超时或无结果抛出IOException
 */

suspend fun sendUpdateUserRequest(requestJson: String): UserUpdate {
    val client = SocketClient
    val host = BleBloodGluDataUtil.authInfo.serviceUrl
    val port = BleBloodGluDataUtil.authInfo.servicePort.toInt()
    "请求json字符串 =>> $requestJson".logDebug()
    val timeout = 30000L
    // withTimeoutOrNull yields null after 30000 ms, and the Elvis also catches a null result from
    // socketRequest, so both cases end as IOException.
    val updateUserPack = withTimeoutOrNull(timeout) {
        socketRequest(host, port, requestJson)
    } ?: throw IOException("Socket request timeout")

    return updateUserPack
}
