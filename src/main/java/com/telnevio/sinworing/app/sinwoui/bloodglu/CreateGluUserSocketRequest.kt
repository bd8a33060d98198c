/*
 * Sends one length-framed JSON request over a raw socket and reads replies until one can be
 * returned as a GetActxaJWTToken. An AUTH_0011 error makes it send a refresh command on the same
 * connection, and the token in the next reply is stored in LocalSave. The original request is then
 * sent again with that token. An empty reply triggers an auth info update before reading again,
 * and other error codes are thrown to the caller.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.runOnDefault
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BleBloodGluDataUtil
import com.telnevio.sinworing.app.bean.GetActxaJWTToken
import com.telnevio.sinworing.app.sinwoext.toJson2
import com.telnevio.sinworing.app.util.The3rdAuthUtil
import com.telnevio.sinworing.app.util.socket.NoneAccessException
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.Socket
import kotlin.coroutines.resume

class CreateGluUserSocketRequest(
    private val host: String,
    private val port: Int,
    private var requestJson: String
) {
    /**
     * Set when a refresh command has been sent, so the next reply carrying a token is taken as the
     * refresh result, not the final answer; it lives on the instance, so it carries over between
     * calls.
     */
    private var tokenRefreshed = false // 标记token是否已刷新
    
    suspend fun request(): GetActxaJWTToken? {
        return suspendCancellableCoroutine { continuation ->
            val socketClient = Socket(host, port)
            // A timeout around this call closes the socket, so a blocked read ends at once.
            continuation.invokeOnCancellation { runCatching { socketClient.close() } }
            // Each blocking read waits at most 30 seconds before throwing SocketTimeoutException.
            socketClient.soTimeout = 30 * 1000
            socketClient.keepAlive = true
            logMessage("socket连接")
            socketClient.use {
                DataOutputStream(socketClient.getOutputStream()).use { socketOutput ->
                    DataInputStream(socketClient.getInputStream()).use { socketInput ->
                        socketOutput.writeInt(requestJson.toByteArray().size)
                        socketOutput.write(requestJson.toByteArray())
                        socketOutput.flush()
                        var waitingResponse = true
                        // Refresh and retry rounds keep the loop going; only a reply that resumes
                        // the continuation ends it, or an exception.
                        while (waitingResponse) {
                            // Replies use a different frame: readUTF reads a 2-byte unsigned
                            // length, so a reply is at most 65535 bytes of modified UTF-8.
                            val response = socketInput.readUTF()
                            logMessage("服务器响应response $response")
                            if (response.isNotEmpty()) {
                                val jsonElement = JsonParser.parseString(response)
                                if (jsonElement.isJsonObject) {
                                    // getAsJsonObject throws when "status" is not an object, and
                                    // that case is treated as having no status.
                                    val statusElement = try {
                                        jsonElement.asJsonObject.getAsJsonObject("status")
                                    } catch (e: Exception) {
                                        null
                                    }
                                    // The token is read whether or not an error is present, but it
                                    // is only used when no error_code exists.
                                    var token: String? = jsonElement.asJsonObject?.get("token")?.asString
                                    if (statusElement != null && statusElement.get("error_code") != null) {
                                        val errorCode = statusElement["error_code"].asString
                                        // A missing or JSON-null message falls back to the error
                                        // code as the exception text.
                                        val msg = statusElement["message"]?.takeIf { !it.isJsonNull }?.asString
                                        if (errorCode == "AUTH_0011") {
                                            // The log marks this code as an expired token: a
                                            // refresh command goes out on the same stream, and the
                                            // loop reads its reply next.
                                            tokenRefreshed = true
                                            logMessage("token过期,准备刷新token")
                                            val map = mapOf(
                                                "cmd" to "actxgetRefreshUserToken",
                                                "userID" to LocalSave.actxaUserid,
                                                "applicationid" to BleBloodGluDataUtil.authInfo.applicationId,
                                                "url" to BleBloodGluDataUtil.authInfo.remoteServiceUrl,
                                                "key" to BleBloodGluDataUtil.authInfo.authKey,
                                                "secret" to BleBloodGluDataUtil.authInfo.authKeySecret,
                                            )
                                            val refreshBytes = map.toJson2().toByteArray()
                                            socketOutput.writeInt(refreshBytes.size)
                                            socketOutput.write(refreshBytes)
                                            socketOutput.flush()
                                        } else if (errorCode == "AUTH_0007") {
                                            // Exceptions thrown here leave the coroutine block, so
                                            // request() throws them instead of returning.
                                            throw NoneAccessException(msg ?: errorCode)
                                        } else {
                                            throw IllegalArgumentException(msg ?: errorCode)
                                        }
                                    } else if (token != null && tokenRefreshed) {
                                        // token已刷新，重新发送本次请求
                                        logMessage("已刷新token，保存token重新本地请求")
                                        // The flag is reset before the retry, so the retried
                                        // request's own token reply reaches the final branch and
                                        // ends the loop.
                                        LocalSave.jwtToken = token
                                        tokenRefreshed = false // 重置token刷新标志
                                        val jsonElement = JsonParser.parseString(requestJson)
                                        if (jsonElement.isJsonObject) {
                                            // Only the jwtusertoken field changes; the rest of the
                                            // request stays as it was.
                                            jsonElement.asJsonObject.remove("jwtusertoken")
                                            jsonElement.asJsonObject.apply { addProperty("jwtusertoken", token) }
                                            // requestJson is overwritten, so later retries on this
                                            // instance send the refreshed token.
                                            requestJson = jsonElement.asJsonObject.toJson2()
                                            logMessage("正在重试本次请求，请求json字符串 =>> $requestJson")
                                            socketOutput.writeInt(requestJson.toByteArray().size)
                                            socketOutput.write(requestJson.toByteArray())
                                            socketOutput.flush()
                                        }
                                    } else {
                                        // Any object reply without error_code ends up here,
                                        // including one with a token when no refresh is pending.
                                        continuation.resume(
                                            Gson().fromJson(response, object : TypeToken<GetActxaJWTToken>() {}.type)
                                        )
                                        waitingResponse = false
                                    }
                                } else {
                                    // A non-object JSON reply is handed straight to Gson as the
                                    // result.
                                    continuation.resume(
                                        Gson().fromJson(response, object : TypeToken<GetActxaJWTToken>() {}.type)
                                    )
                                    waitingResponse = false
                                }
                            } else {
                                // 空响应，更新第三方认证信息后继续读取
                                logMessage("**********更新血糖功能第三方访问和认证信息**********")
                                // The next readUTF follows at once, and the read timeout still
                                // applies while waiting.
                                runOnDefault { The3rdAuthUtil.updateGluAuthInfo() }
                            }
                        }
                    }
                }
            }
            logMessage("请求完成，关闭socket client")
            socketClient.close()
        }
    }
}
