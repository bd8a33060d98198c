/*
 * Runs one request and response exchange with the upload server over a raw TCP socket, blocking
 * the calling thread until a final reply arrives. The loop handles each reply in turn. An
 * expired-token error sends a refresh request, and the next reply that carries a token is saved
 * and used to resend the original request. Other error codes throw, an empty reply refreshes the
 * auth info and waits again, and any other reply is parsed into UploadPPG.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BleBloodGluDataUtil
import com.telnevio.sinworing.app.bean.UploadPPG
import com.telnevio.sinworing.app.sinwoext.toJson2
import com.telnevio.sinworing.app.util.socket.NoneAccessException
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.Socket
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

internal class UploadPpgSocketRequest(
    private val host: String,
    private val port: Int,
    private val json: String
) {
    /**
     * The continuation is resumed with the parsed reply just before the loop breaks, and
     * exceptions thrown inside the block propagate out of invoke instead.
     */
    suspend operator fun invoke(): UploadPPG = suspendCancellableCoroutine { continuation ->
        var currentJson = json
        // This flag is set while a refresh request is outstanding, so the next token-bearing reply
        // is treated as the refresh answer and not as the final result.
        var needRetryAfterTokenRefresh = false

        val socket = Socket(host, port)
        // A timeout around this call closes the socket, so a blocked read ends at once.
        continuation.invokeOnCancellation { runCatching { socket.close() } }
        // Each blocking read waits at most 30 seconds before failing with SocketTimeoutException,
        // which matches the caller's coroutine timeout.
        socket.soTimeout = 30_000
        socket.keepAlive = true
        logInfo("socket连接")
        socket.use {
            DataOutputStream(socket.getOutputStream()).use { output ->
                DataInputStream(socket.getInputStream()).use { input ->
                    // Each request is sent as its length followed by the UTF-8 bytes
                    output.writeInt(currentJson.toByteArray().size)
                    // A 10-character ASCII body is framed as the 4-byte int 10 followed by those
                    // 10 bytes. Because toByteArray encodes UTF-8, non-ASCII text gives a prefix
                    // larger than the character count.
                    output.write(currentJson.toByteArray())
                    output.flush()

                    while (true) {
                        // readUTF expects a 2-byte unsigned length followed by modified UTF-8, so
                        // replies are framed differently from requests, and a zero length yields
                        // the empty string handled below.
                        val response = input.readUTF()
                        logInfo("服务器响应response $response")
                        if (response.isNotEmpty()) {
                            val jsonElement = JsonParser.parseString(response)
                            if (jsonElement.isJsonObject) {
                                // getAsJsonObject throws when status is not an object, and
                                // catching that sends such replies down the success path.
                                val status = try {
                                    jsonElement.asJsonObject.getAsJsonObject("status")
                                } catch (e: Exception) {
                                    null
                                }
                                val token = jsonElement.asJsonObject.get("token")?.asString
                                if (status?.get("error_code") != null) {
                                    val errorCodeValue = status["error_code"].asString
                                    val message = status["message"]?.takeIf { !it.isJsonNull }?.asString
                                    when (errorCodeValue) {
                                        "AUTH_0011" -> {
                                            // Token expired: ask for a fresh one, the original request is resent afterwards
                                            needRetryAfterTokenRefresh = true
                                            logInfo("token过期,准备刷新token")
                                            // The refresh request goes over the same open
                                            // connection with the same length-prefixed framing.
                                            val refreshBody = mapOf(
                                                "cmd" to "actxgetRefreshUserToken",
                                                "userID" to LocalSave.actxaUserid,
                                                "applicationid" to BleBloodGluDataUtil.authInfo.applicationId,
                                                "url" to BleBloodGluDataUtil.authInfo.remoteServiceUrl,
                                                "key" to BleBloodGluDataUtil.authInfo.authKey,
                                                "secret" to BleBloodGluDataUtil.authInfo.authKeySecret
                                            )
                                            val refreshText = refreshBody.toJson2()
                                            output.writeInt(refreshText.toByteArray().size)
                                            output.write(refreshText.toByteArray())
                                            output.flush()
                                            continue
                                        }

                                        "AUTH_0007" -> {
                                            throw NoneAccessException(message ?: errorCodeValue)
                                        }

                                        else -> {
                                            throw IllegalArgumentException(message ?: errorCodeValue)
                                        }
                                    }
                                } else {
                                    // Only a token-bearing reply that follows a refresh request is
                                    // consumed here. A token in an ordinary reply is ignored, and
                                    // that reply is returned as the result.
                                    if (token != null && needRetryAfterTokenRefresh) {
                                        logInfo("已刷新token，保存token重新本地请求")
                                        LocalSave.jwtToken = token
                                        needRetryAfterTokenRefresh = false
                                        // Only jwtusertoken is replaced and all other fields are
                                        // kept. currentJson is updated, so a second expiry resends
                                        // the refreshed version.
                                        val updatedRequest = JsonParser.parseString(currentJson)
                                        if (updatedRequest.isJsonObject) {
                                            updatedRequest.asJsonObject.remove("jwtusertoken")
                                            updatedRequest.asJsonObject.addProperty("jwtusertoken", token)
                                            currentJson = updatedRequest.asJsonObject.toJson2()
                                            logInfo("正在重试本次请求")
                                            output.writeInt(currentJson.toByteArray().size)
                                            output.write(currentJson.toByteArray())
                                            output.flush()
                                        }
                                        // If the stored request is not a JSON object, nothing is
                                        // resent and the loop still waits for another reply.
                                        continue
                                    }
                                    continuation.resume(Gson().fromJson(response, object : TypeToken<UploadPPG>() {}.type))
                                }
                            } else {
                                // Replies that parse as arrays or primitives go straight to Gson
                                // without any status check.
                                continuation.resume(Gson().fromJson(response, object : TypeToken<UploadPPG>() {}.type))
                            }
                            break
                        } else {
                            logInfo("**********更新血糖功能第三方访问和认证信息**********")
                            // An empty reply is not final. The auth info is refreshed on the
                            // default dispatcher while this thread blocks, and then the loop reads
                            // again without resending.
                            runBlocking { runOnDefault { retryUpdateGluAuthInfo() }.await() }
                        }
                    }
                }
            }
        }
        logInfo("请求完成，关闭socket client")
        socket.close()
    }
}
