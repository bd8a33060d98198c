/*
 * RxHttp helpers: addJsonObject copies an object's fields into a JSON body, and toBase wraps a raw
 * Response await so that awaiting it checks the HTTP status, then the body's code field, then
 * decodes its data part, raising the library's exception types on failure.
 */
package com.template.lib_rxhttp

import android.util.Log
import com.alibaba.fastjson.JSON
import com.template.lib_rxhttp.exception.ConvertException
import com.template.lib_rxhttp.exception.RequestParamsException
import com.template.lib_rxhttp.exception.ResponseException
import com.template.lib_rxhttp.exception.ServerResponseException
import com.template.lib_rxhttp.ext.json
import com.template.lib_rxhttp.ext.moshi
import com.template.lib_rxhttp.reflect.checkReifiedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import okhttp3.Response
import org.json.JSONObject
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttpJsonParam

fun RxHttpJsonParam.addJsonObject(any: Any): RxHttpJsonParam  {

    var json = ""
    json = try {
        // Any serialization failure is logged and leaves the string empty.
        moshi.adapter(Any::class.java).toJson(any)
    } catch (e: Throwable) {
        Log.e("TAG", "toJson: ", e)
        ""
    }
    // an empty string parses to null, so nothing is added then
    JSON.parseObject(json)?.also {
        addAll(it)
    }
    return this
}

/**
 * Unwraps a {code, message, data} reply: a 2xx status and code "200" give data decoded as T (or the
 * whole body when data is absent); any other code goes to BaseHttpInit.errorAction and throws.
 */
inline fun <reified T> Await<Response>.toBase(): Await<T> {
    checkReifiedType<T>()
    return toBase { json.decodeFromString<T?>(it) }
}

/**
 * The wrapped call is awaited and the whole check runs on Dispatchers.IO.
 */
fun <T> Await<Response>.toBase(decode: (String) -> T?): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        val response = this@toBase.await()
        val code = response.code
        if (code !in 200..299) response.close()
        // 4xx maps to RequestParamsException, for example 404 with "404"; 500 and above maps to
        // ServerResponseException; any other non-2xx code, such as 304, maps to ConvertException.
        if (code !in 200..299) throw when (code) {
            in 400..499 -> RequestParamsException(response, code.toString())
            in 500..Int.MAX_VALUE -> ServerResponseException(response, code.toString())
            else -> ConvertException(response)
        }
        val bodyString = response.body?.string() ?: throw NullPointerException("body 为空")
        val jsonObject = JSONObject(bodyString)
        // A body without a code field makes getString throw a JSONException.
        val result = jsonObject.getString("code")
        val errorMsg = jsonObject.optString("message", "无错误信息")
        if (result != "200") {
            BaseHttpInit.errorAction.invoke(result)
            throw ResponseException(response, result, msg = errorMsg)
        }
        // A string data value is re-quoted, so abc becomes "abc" as a JSON literal; other values
        // use toString(), and a missing data field passes the whole body.
        val text = if (jsonObject.has("data")) jsonObject.get("data").let { if (it is String) JSONObject.quote(it) else it.toString() } else bodyString
        val data = try {
            // A blank text and a decoder exception both give null here.
            if (text.isBlank()) null else decode(text)
        } catch (e: Throwable) {
            Log.e("TAG", "fromSerializableJson: ", e)
            null
        }
        // A null result becomes a ConvertException that carries the body's code and message.
        data ?: throw ConvertException(response, result, msg = errorMsg)
    }
}
