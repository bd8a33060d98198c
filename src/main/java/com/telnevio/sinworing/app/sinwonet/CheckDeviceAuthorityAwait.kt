/*
 * Turns a raw OkHttp response await into a decoded SinwoDeviceAuthResultsin or a thrown exception.
 * await switches to the IO dispatcher, awaits source and branches on the HTTP status. For a 2xx
 * status it reads the body to a string once and compares the envelope's code field with
 * successCode. It then decodes the data field, or the whole body when that field is absent, and
 * any other status becomes a typed exception. Key names and the success value are passed in, so
 * the caller fixes the envelope shape.
 */
package com.telnevio.sinworing.app.sinwonet

import android.util.Log
import com.telnevio.sinworing.app.bean.result.SinwoDeviceAuthResultsin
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

class CheckDeviceAuthorityAwait(
    private val source: Await<Response>,
    private val codeKey: String,
    private val messageKey: String,
    private val successCode: String,
    private val dataKey: String
) : Await<SinwoDeviceAuthResultsin> {
    override suspend fun await(): SinwoDeviceAuthResultsin =
        withContext(Dispatchers.IO) {
            val response = source.await()
            val code = response.code
            if (code in 200..299) {
                // string() consumes the body, so later steps parse bodyString again rather than
                // the response.
                val bodyString: String =
                    response.body?.string() ?: throw NullPointerException("body 为空")

                checkReifiedType<SinwoDeviceAuthResultsin>()
                val jsonObject = JSONObject(bodyString)
                // A missing codeKey throws JSONException out of await, and a numeric code comes
                // back as its text, so 200 matches "200".
                val result = jsonObject.getString(codeKey)
                val errorMsg = jsonObject.optString(messageKey, "无错误信息")

                if (result != successCode) {
                    BaseHttpInit.errorAction.invoke(result)
                    throw ResponseException(response, result, msg = errorMsg)
                }

                // Read the data field first; fall back to the whole body when it is missing
                val data = try {
                    // A data field that exists but fails to decode is logged and gives null here
                    // without trying the whole body, so it ends in ConvertException.
                    JSONObject(bodyString).getString(dataKey)?.let {
                        try {
                            if (it.isBlank()) null else json.decodeFromString<SinwoDeviceAuthResultsin?>(it)
                        } catch (e: Throwable) {
                            Log.e("TAG", "fromSerializableJson: ", e)
                            null
                        }
                    }
                } catch (e: Exception) {
                    try {
                        if (bodyString.isBlank()) null else
                            json.decodeFromString<SinwoDeviceAuthResultsin?>(bodyString)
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
                // Example: 404 gives RequestParamsException with "404", 503 gives
                // ServerResponseException, and a 1xx or 3xx status gives ConvertException.
                val ex = when (code) {
                    in 400..499 -> RequestParamsException(response, code.toString())
                    in 500..Int.MAX_VALUE -> ServerResponseException(response, code.toString())
                    else -> ConvertException(response)
                }
                throw ex
            }
        }
}
