/*
 * Sends one request over a new TCP connection and keeps reading replies until one can be returned
 * as a UserUpdate. Requests go out as a four-byte length followed by UTF-8 bytes, while replies
 * are read with readUTF. An AUTH_0011 status sends a token-refresh command on the same connection;
 * the next reply carrying a token is stored in LocalSave, written into the request's jwtusertoken,
 * and the request is sent again. Any other error code throws, an empty reply calls
 * refreshGluAuthInfo, and any other reply ends the loop.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnDefault
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BleBloodGluDataUtil
import com.telnevio.sinworing.app.bean.UserUpdate
import com.telnevio.sinworing.app.sinwoext.toJson2
import com.telnevio.sinworing.app.util.socket.NoneAccessException
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.Socket
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * The result is null only when Gson maps the final reply to null; every other exit either sets it
 * or throws.
 */
suspend fun socketRequest(host: String, port: Int, requestJson: String): UserUpdate? {
    // Shadowed by a var because a token refresh rewrites the request before it is resent.
    var requestJson = requestJson
    // Connects in the constructor, before the watcher below exists.
    val socket = Socket(host, port)
    // A timeout around this call closes the socket, so a blocked read ends at once.
    val closeOnCancel = CoroutineScope(coroutineContext).launch { try { awaitCancellation() } finally { socket.close() } }
    var userUpdate: UserUpdate? = null
    // True between sending the refresh command and receiving its token reply; it decides whether a
    // reply holding a token is a refresh result or a final answer.
    var retrySubmit = false
    var waitingResponse = true
    // A read that waits 30000 ms throws SocketTimeoutException, which ends the call.
    socket.soTimeout = 30000
    // 启用 SO_KEEPALIVE 选项
    socket.keepAlive = true
    "socket连接".logDebug()
    // The finally cancels the watcher, which is a child of the caller's job and otherwise awaits
    // forever, so the enclosing scope could not complete.
    try { socket.use { client ->
        DataOutputStream(client.getOutputStream()).use { out ->
            DataInputStream(client.getInputStream()).use { reader ->
                val requestBytes = requestJson.toByteArray()
                // Frame is a big-endian int length then the bytes, e.g. "{}" goes out as 00 00 00
                // 02 7B 7D.
                out.writeInt(requestBytes.size)
                out.write(requestBytes)
                out.flush()
                while (waitingResponse) {
                    // readUTF expects a two-byte length and modified UTF-8, so replies use a
                    // different frame from requests and are capped at 65535 encoded bytes.
                    val response = reader.readUTF()
                    "服务器响应response $response".logDebug()
                    if (response.isNotEmpty()) {
                        // Malformed JSON throws JsonSyntaxException here, which leaves the loop
                        // and closes the streams.
                        val parsedString = JsonParser.parseString(response)
                        when {
                            parsedString.isJsonObject -> {
                                val statusObj = try {
                                    // A status that is not an object throws on the cast, is caught
                                    // as null, and the reply is then judged by its token or parsed
                                    // as the result.
                                    parsedString.asJsonObject.getAsJsonObject("status")
                                } catch (e: Exception) {
                                    null
                                }
                                val tokenRes = parsedString.asJsonObject.get("token")?.asString
                                val errorCode = statusObj?.get("error_code")
                                when {
                                    // Any error_code inside an object status takes this branch
                                    // whatever else the reply holds, e.g.
                                    // {"status":{"error_code":"X1"}} throws
                                    // IllegalArgumentException("X1").
                                    statusObj != null && errorCode != null -> {
                                        val errorCodeValue = errorCode.asString
                                        val errInfo = statusObj.get("message")?.takeIf { !it.isJsonNull }?.asString
                                        when (errorCodeValue) {
                                            "AUTH_0011" -> {
                                                // Marks that the next reply holding a token belongs
                                                // to this refresh.
                                                retrySubmit = true
                                                "token过期,准备刷新token".logDebug()
                                                val refreshTokenMap = mapOf(
                                                    "cmd" to "actxgetRefreshUserToken",
                                                    "userID" to LocalSave.actxaUserid,
                                                    "applicationid" to BleBloodGluDataUtil.authInfo.applicationId,
                                                    "url" to BleBloodGluDataUtil.authInfo.remoteServiceUrl,
                                                    "key" to BleBloodGluDataUtil.authInfo.authKey,
                                                    "secret" to BleBloodGluDataUtil.authInfo.authKeySecret
                                                )
                                                val refreshTokenJson = refreshTokenMap.toJson2()
                                                val refreshBytes = refreshTokenJson.toByteArray()
                                                // Sent on the same connection with the same length
                                                // frame; the loop then reads the refresh reply.
                                                out.writeInt(refreshBytes.size)
                                                out.write(refreshBytes)
                                                out.flush()
                                            }

                                            "AUTH_0007" -> {
                                                throw NoneAccessException(errInfo ?: errorCodeValue)
                                            }

                                            else -> {
                                                throw IllegalArgumentException(
                                                    errInfo ?: errorCodeValue
                                                )
                                            }
                                        }
                                    }

                                    // A token counts as new only while a refresh is pending; a
                                    // token reply without one falls through to the final branch.
                                    tokenRes != null && retrySubmit -> {
                                        "已刷新token，保存token重新本地请求".logDebug()
                                        LocalSave.jwtToken = tokenRes
                                        retrySubmit = false

                                        val requestJsonObj = JsonParser.parseString(requestJson)
                                        if (requestJsonObj.isJsonObject) {
                                            requestJsonObj.asJsonObject.remove("jwtusertoken")
                                            requestJsonObj.asJsonObject.addProperty(
                                                "jwtusertoken",
                                                tokenRes
                                            )
                                            // Stored back so a second expiry resends the
                                            // token-updated text.
                                            requestJson = requestJsonObj.asJsonObject.toJson2()
                                            "正在重试本次请求".logDebug()
                                            val retryBytes = requestJson.toByteArray()
                                            out.writeInt(retryBytes.size)
                                            out.write(retryBytes)
                                            out.flush()
                                        }
                                    }

                                    else -> {
                                        // Ends the loop, e.g. {"status":{"message":"ok"}} has no
                                        // error_code and is returned as the UserUpdate.
                                        userUpdate = Gson().fromJson(response, object : TypeToken<UserUpdate>() {}.type)
                                        waitingResponse = false
                                    }
                                }
                            }

                            else -> {
                                // Non-object JSON, such as an array or a literal, also ends the
                                // loop through Gson.
                                userUpdate = Gson().fromJson(response, object : TypeToken<UserUpdate>() {}.type)
                                waitingResponse = false
                            }
                        }
                    } else {
                        //空响应时刷新第三方认证信息，然后继续读取
                        "**********更新血糖功能第三方访问和认证信息**********".logDebug()
                        // Nothing is resent after this call; the loop just reads the next reply.
                        runOnDefault {
                            refreshGluAuthInfo()
                        }
                    }
                }
            }
        }
    } } finally { closeOnCancel.cancel() }
    "请求完成，关闭socket client".logDebug()
    // use has already closed the socket by here, and a repeat close has no effect.
    socket.close()
    return userUpdate
}
