/*
 * Builds the request JSON from the map, takes the server host and port from the stored auth info,
 * and runs the blocking socket exchange on the IO dispatcher within a time limit.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.android.template.app.lib_base.ext.logInfo
import com.telnevio.sinworing.app.be.BleBloodGluDataUtil
import com.telnevio.sinworing.app.bean.UploadPPG
import com.telnevio.sinworing.app.sinwoext.toJson2
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class UploadPpgRequest(private val map: Map<String, Any?>) {

    suspend fun invoke(): UploadPPG {
        val requestJson = map.toJson2()
        val authInfo = BleBloodGluDataUtil.authInfo
        val host = authInfo.serviceUrl
        val port = authInfo.servicePort.toInt()
        logInfo("请求json字符串 =>> $requestJson")

        // A null from withTimeoutOrNull means the exchange ran past 30 seconds, and that case is
        // raised as an IOException instead of returning null.
        return withTimeoutOrNull(30_000L) {
            withContext(Dispatchers.IO) {
                UploadPpgSocketRequest(
                    host = host,
                    port = port,
                    json = requestJson
                ).invoke()
            }
        } ?: throw IOException("Socket request timeout")
    }

}
