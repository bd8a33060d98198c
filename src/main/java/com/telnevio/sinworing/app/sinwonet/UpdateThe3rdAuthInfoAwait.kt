/*
 * Turns a raw response into a list of SinwoThe3rdAuthInfoResultsin, or an exception. On the IO
 * dispatcher it awaits source and reads a 2xx body to text once. The envelope's code must equal
 * successCode, and the data field is decoded as a list, falling back to the whole body when that
 * field is missing. Non-2xx statuses become RequestParamsException, ServerResponseException or
 * ConvertException by range.
 */
package com.telnevio.sinworing.app.sinwonet

import android.util.Log
import com.telnevio.sinworing.app.bean.result.SinwoThe3rdAuthInfoResultsin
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

/**
 * HttpRequest.updateThe3rdAuthInfo uses this with keys "code", "message" and "data" and the
 * success value "200".
 */
class UpdateThe3rdAuthInfoAwait(
    private val source: Await<Response>,
    private val codeKey: String,
    private val messageKey: String,
    private val successCode: String,
    private val dataKey: String
) : Await<List<SinwoThe3rdAuthInfoResultsin>> {
    override suspend fun await(): List<SinwoThe3rdAuthInfoResultsin> =
        withContext(Dispatchers.IO) {
            val response = source.await()
            val code = response.code
            if (code in 200..299) {
                val bodyString: String =
                    response.body?.string() ?: throw NullPointerException("body 为空")

                checkReifiedType<List<SinwoThe3rdAuthInfoResultsin>>()
                val jsonObject = JSONObject(bodyString)
                // The code is compared as text, so the check needs an exact match: a code of
                // "0200" or "200 " fails it.
                val result = jsonObject.getString(codeKey)
                val errorMsg = jsonObject.optString(messageKey, "无错误信息")

                if (result != successCode) {
                    BaseHttpInit.errorAction.invoke(result)
                    throw ResponseException(response, result, msg = errorMsg)
                }

                // Read the data field first; fall back to the whole body when it is missing
                val data = try {
                    JSONObject(bodyString).getString(dataKey)?.let {
                        try {
                            // Text "[]" decodes to an empty list, which is non-null and so is
                            // returned rather than raising ConvertException; only a failed or
                            // blank decode yields null.
                            if (it.isBlank()) null else json.decodeFromString<List<SinwoThe3rdAuthInfoResultsin>?>(it)
                        } catch (e: Throwable) {
                            Log.e("TAG", "fromSerializableJson: ", e)
                            null
                        }
                    }
                } catch (e: Exception) {
                    // Reached when getString throws, for example when dataKey is absent; the whole
                    // body is then decoded as the list, which fails for an object body and ends as
                    // null.
                    try {
                        if (bodyString.isBlank()) null else
                            json.decodeFromString<List<SinwoThe3rdAuthInfoResultsin>?>(bodyString)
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
                throw ex
            }
        }
}
