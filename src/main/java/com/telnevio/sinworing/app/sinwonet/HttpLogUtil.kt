package com.telnevio.sinworing.app.sinwonet

import android.util.Log
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Logs text requests and responses for HttpLogInterceptor.
 */
object HttpLogUtil {
    private const val TAG = "HttpLog"

    fun logRequest(request: Request) {
        val body = request.body?.let { Buffer().also { b -> it.writeTo(b) }.readUtf8() } ?: ""
        Log.d(TAG, "--> ${request.method} ${request.url}\n${request.headers}$body")
    }

    fun logResponse(response: Response, bodyString: String) {
        Log.d(TAG, "<-- ${response.code} ${response.request.url}\n$bodyString")
    }
}
