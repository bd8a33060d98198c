/*
 * Converts the user-info upload response into a SinwoUserInfoResultsin or throws. await runs on
 * the IO dispatcher and awaits source. For a 2xx status it reads the body once, checks the code
 * field against successCode and decodes the data field, using the whole body when that field is
 * missing. Other statuses are mapped to exceptions by range, and the response is closed first.
 * HttpRequest.uploadUserInfo returns this object unawaited, so its exceptions reach whoever awaits
 * it.
 */
package com.telnevio.sinworing.app.sinwonet

import android.util.Log
import com.telnevio.sinworing.app.bean.result.SinwoUserInfoResultsin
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

class UploadUserInfoAwait(
    private val source: Await<Response>,
    private val codeKey: String,
    private val messageKey: String,
    private val successCode: String,
    private val dataKey: String
) : Await<SinwoUserInfoResultsin> {
    override suspend fun await(): SinwoUserInfoResultsin =
        withContext(Dispatchers.IO) {
            val response = source.await()
            val code = response.code
            if (code in 200..299) {
                val bodyString: String =
                    response.body?.string() ?: throw NullPointerException("body 为空")

                checkReifiedType<SinwoUserInfoResultsin>()
                val jsonObject = JSONObject(bodyString)
                // getString throws JSONException when codeKey is missing, and that exception
                // leaves await as it is, not as a ConvertException.
                val result = jsonObject.getString(codeKey)
                val errorMsg = jsonObject.optString(messageKey, "无错误信息")

                if (result != successCode) {
                    // Runs for every non-success code, before the ResponseException that carries
                    // the code and errorMsg.
                    BaseHttpInit.errorAction.invoke(result)
                    throw ResponseException(response, result, msg = errorMsg)
                }

                // Read the data field first; fall back to the whole body when it is missing
                val data = try {
                    JSONObject(bodyString).getString(dataKey)?.let {
                        try {
                            if (it.isBlank()) null else json.decodeFromString<SinwoUserInfoResultsin?>(it)
                        } catch (e: Throwable) {
                            Log.e("TAG", "fromSerializableJson: ", e)
                            null
                        }
                    }
                } catch (e: Exception) {
                    try {
                        if (bodyString.isBlank()) null else
                            json.decodeFromString<SinwoUserInfoResultsin?>(bodyString)
                    } catch (e1: Throwable) {
                        Log.e("TAG", "fromSerializableJson: ", e1)
                        null
                    }
                }

                // A null here means both decode paths failed or the text was blank; the exception
                // keeps the server code and message.
                when (data) {
                    null -> throw ConvertException(response, result, msg = errorMsg)
                    else -> data
                }
            } else {
                // Example: status 302 matches neither range and becomes ConvertException, 499 is
                // RequestParamsException, and 500 is ServerResponseException.
                val ex = when (code) {
                    in 400..499 -> RequestParamsException(response, code.toString())
                    in 500..Int.MAX_VALUE -> ServerResponseException(response, code.toString())
                    else -> ConvertException(response)
                }
                response.close()
                throw ex
            }
        }
}
