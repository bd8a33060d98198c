/*
 * Resolves an OTA query response into a SinwoWatchOtaResultsin or throws. The awaited response is
 * handled on the IO dispatcher, and a 2xx reply is read as text whose code field must equal
 * successCode. The payload is decoded from the data field or, if that key is missing, from the
 * entire body. Non-2xx statuses map to exceptions by range after the response is closed.
 * HttpRequest.getUpdateInfo wraps this await in tryAwait, so these exceptions reach that caller as
 * null.
 */
package com.telnevio.sinworing.app.sinwonet

import android.util.Log
import com.telnevio.sinworing.app.bean.result.SinwoWatchOtaResultsin
import com.template.lib_rxhttp.BaseHttpInit
import com.template.lib_rxhttp.exception.ConvertException
import com.template.lib_rxhttp.exception.RequestParamsException
import com.template.lib_rxhttp.exception.ResponseException
import com.template.lib_rxhttp.exception.ServerResponseException
import com.template.lib_rxhttp.ext.json
import com.template.lib_rxhttp.reflect.checkReifiedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import okhttp3.Response
import org.json.JSONObject
import rxhttp.wrapper.coroutines.Await

class GetUpdateInfoAwait(
    private val source: Await<Response>,
    private val codeKey: String,
    private val messageKey: String,
    private val successCode: String,
    private val dataKey: String
) : Await<SinwoWatchOtaResultsin> {
    override suspend fun await(): SinwoWatchOtaResultsin =
        withContext(Dispatchers.IO) {
            val response = source.await()
            val code = response.code
            if (code in 200..299) {
                val bodyString: String =
                    response.body?.string() ?: throw NullPointerException("body 为空")

                checkReifiedType<SinwoWatchOtaResultsin>()
                val jsonObject = JSONObject(bodyString)
                // If messageKey is absent, errorMsg takes the fixed default text, which both
                // ResponseException and ConvertException then carry.
                val result = jsonObject.getString(codeKey)
                val errorMsg = jsonObject.optString(messageKey, "无错误信息")

                if (result != successCode) {
                    // For a body like {"code":"500"}, errorAction receives "500" before the
                    // ResponseException is thrown, even though the HTTP status was 2xx.
                    BaseHttpInit.errorAction.invoke(result)
                    throw ResponseException(response, result, msg = errorMsg)
                }

                // Read the data field first; fall back to the whole body when it is missing
                val data = try {
                    JSONObject(bodyString).getString(dataKey)?.let {
                        try {
                            // Blank data text, such as an empty string, counts as no result and
                            // leads to ConvertException, not to the whole-body fallback.
                            if (it.isBlank()) null else json.decodeFromString<SinwoWatchOtaResultsin?>(it)
                        } catch (e: Throwable) {
                            Log.e("TAG", "fromSerializableJson: ", e)
                            null
                        }
                    }
                } catch (e: Exception) {
                    try {
                        if (bodyString.isBlank()) null else
                            json.decodeFromString<SinwoWatchOtaResultsin?>(bodyString)
                    } catch (e1: Throwable) {
                        Log.e("TAG", "fromSerializableJson: ", e1)
                        null
                    }
                }

                when (data) {
                    null -> throw ConvertException(response, result, msg = errorMsg)
                    else -> data
                }
            } else {
                val ex = when (code) {
                    in 400..499 -> RequestParamsException(response, code.toString())
                    in 500..Int.MAX_VALUE -> ServerResponseException(response, code.toString())
                    else -> ConvertException(response)
                }
                // The body was never read on this path, so the response is closed here before
                // throwing.
                response.close()
                throw ex
            }
        }
}
