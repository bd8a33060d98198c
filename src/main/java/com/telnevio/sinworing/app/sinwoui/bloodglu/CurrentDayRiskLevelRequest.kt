/*
 * Sends a JSON risk-level query over a plain TCP socket and returns the parsed LastDayRiskLevel.
 * Each request is framed as a 4-byte length followed by the JSON bytes, while each reply is read
 * with readUTF, a 2-byte length plus modified UTF-8. One connection carries the whole exchange: on
 * an expired-token error a refresh command is sent, the returned token is stored in LocalSave and
 * the original request is resent with it. The whole call is bounded by a 30-second coroutine
 * timeout and fails with IOException when that expires.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.runOnDefault
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BleBloodGluDataUtil
import com.telnevio.sinworing.app.bean.LastDayRiskLevel
import com.telnevio.sinworing.app.sinwoext.toJson2
import com.telnevio.sinworing.app.util.socket.NoneAccessException
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.Socket
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 针对当前血糖数据查询风险等级
 * */
internal suspend fun requestCurrentDayRiskLevel(
    requestMap: Map<String, Any?>
): LastDayRiskLevel {
    val jwtLaststatusRequest = requestMap.toJson2()
    val host = BleBloodGluDataUtil.authInfo.serviceUrl
    val port = BleBloodGluDataUtil.authInfo.servicePort.toInt()
    logMessage("请求json字符串 =>> $jwtLaststatusRequest")
    // A null result here, whether from the timeout or from a response that parsed to null, becomes
    // the IOException at the end.
    return withTimeoutOrNull(30000L) {
        var json = jwtLaststatusRequest
        // Set once a refresh command has been sent, so the next response carrying a token is taken
        // as the new token rather than as the result.
        var isNeedRefreshUserToken = false
        var lastDayRiskLevel: LastDayRiskLevel? = null

        val client = Socket(host, port)
        // The timeout closes the socket, so a blocked read ends at once.
        val closeOnTimeout = launch { try { awaitCancellation() } finally { client.close() } }
        // Each blocking read also fails with SocketTimeoutException after 30 seconds without data.
        client.soTimeout = 30000
        client.keepAlive = true
        logMessage("socket连接")

        client.use {
            DataOutputStream(client.getOutputStream()).use { dataOutputStream: DataOutputStream ->
                DataInputStream(client.getInputStream()).use { dataInputStream: DataInputStream ->
                    // 发送数据至服务器
                    val jsonBytes = json.toByteArray()
                    dataOutputStream.writeInt(jsonBytes.size)
                    dataOutputStream.write(jsonBytes)
                    dataOutputStream.flush()

                    var flag = true
                    // Loops until a response is parsed into the result; for example, an expired
                    // token costs three reads: the error, the refreshed token, then the answer to
                    // the resent request.
                    while (flag) {
                        // 响应接收
                        val response = dataInputStream.readUTF()
                        logMessage("服务器响应response $response")
                        if (response.isNotEmpty()) {
                            val jsonElement = JsonParser.parseString(response)
                            if (jsonElement.isJsonObject) {
                                // If status is present but not an object the cast throws, and the
                                // catch turns that into null, so the response is treated as having
                                // no error.
                                val statusJsonObject = try {
                                    jsonElement.asJsonObject.getAsJsonObject("status")
                                } catch (e: Exception) {
                                    null
                                }
                                val newJwtUserToken = jsonElement.asJsonObject?.get("token")?.asString
                                if (statusJsonObject?.get("error_code") != null) {
                                    var error_code =
                                        statusJsonObject.get("error_code").asString
                                    val error_desc = statusJsonObject.get("message")?.takeIf { !it.isJsonNull }?.asString
                                    // The refresh command goes out on the same open socket, and
                                    // the loop reads its reply next.
                                    if (error_code == "AUTH_0011") {
                                        isNeedRefreshUserToken = true
                                        logMessage("token过期,准备刷新token")
                                        val refreshRequestMap = mutableMapOf<String, String>()
                                        refreshRequestMap["cmd"] = "actxgetRefreshUserToken"
                                        refreshRequestMap["userID"] =
                                            LocalSave.actxaUserid.toString()
                                        refreshRequestMap["applicationid"] =
                                            BleBloodGluDataUtil.authInfo.applicationId
                                        refreshRequestMap["url"] =
                                            BleBloodGluDataUtil.authInfo.remoteServiceUrl
                                        refreshRequestMap["key"] = BleBloodGluDataUtil.authInfo.authKey
                                        refreshRequestMap["secret"] =
                                            BleBloodGluDataUtil.authInfo.authKeySecret
                                        val refreshJson = refreshRequestMap.toJson2()
                                        val refreshBytes = refreshJson.toByteArray()
                                        dataOutputStream.writeInt(refreshBytes.size)
                                        dataOutputStream.write(refreshBytes)
                                        dataOutputStream.flush()
                                    } else if (error_code == "AUTH_0007") {
                                        // AUTH_0007 and every other code except AUTH_0011 end the
                                        // call, using the message when present and not JSON null,
                                        // otherwise the code itself.
                                        throw NoneAccessException(error_desc ?: error_code)
                                    } else {
                                        throw IllegalArgumentException(error_desc ?: error_code)
                                    }
                                } else if (newJwtUserToken != null && isNeedRefreshUserToken) {
                                    // A token arriving without a pending refresh skips this branch
                                    // and is parsed as the result instead.
                                    logMessage("已刷新token，保存token重新本地请求 ,刷新的token =>> $newJwtUserToken")
                                    LocalSave.jwtToken = newJwtUserToken
                                    isNeedRefreshUserToken = false
                                    // 用新token替换原请求中的jwtusertoken后重发
                                    val requestJsonElement = JsonParser.parseString(json)
                                    if (requestJsonElement.isJsonObject) {
                                        // Removing then adding replaces the old token value; if
                                        // the stored request is not a JSON object nothing is
                                        // resent and the loop just reads again.
                                        requestJsonElement.asJsonObject.remove("jwtusertoken")
                                        requestJsonElement.asJsonObject.addProperty("jwtusertoken", newJwtUserToken)
                                        json = requestJsonElement.asJsonObject.toJson2()
                                        logMessage("正在重试本次请求，请求json字符串 =>> $json")
                                        val retryBytes = json.toByteArray()
                                        dataOutputStream.writeInt(retryBytes.size)
                                        dataOutputStream.write(retryBytes)
                                        dataOutputStream.flush()
                                    }
                                } else {
                                    lastDayRiskLevel =
                                        Gson().fromJson(response, LastDayRiskLevelTypeToken().type) as LastDayRiskLevel?
                                    flag = false
                                }
                            } else {
                                // Replies that parse to a JSON array or primitive are read with
                                // the fallback type token instead.
                                lastDayRiskLevel =
                                    Gson().fromJson(
                                        response,
                                        LastDayRiskLevelFallbackTypeToken().type
                                    ) as LastDayRiskLevel?
                                flag = false
                            }
                        } else {
                            // An empty reply invokes RiskLevelAuthRefreshBlock through
                            // runOnDefault, and the loop then reads the next reply without sending
                            // anything.
                            logMessage("**********更新血糖功能第三方访问和认证信息**********")
                            runOnDefault { RiskLevelAuthRefreshBlock()() }
                        }
                    }
                }
            }
        }
        logMessage("请求完成，关闭socket client")
        // use has already closed the socket, and closing a closed Socket does nothing.
        client.close()
        // The launched watcher never finishes on its own, so without this cancel withTimeoutOrNull
        // would wait for it until the timeout fired.
        closeOnTimeout.cancel()
        lastDayRiskLevel
    } ?: throw IOException("Socket request timeout")
}
