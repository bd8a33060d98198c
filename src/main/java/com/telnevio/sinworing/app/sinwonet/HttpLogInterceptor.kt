/*
 * When isShowDebug() is true, logs request and response traffic whose body media subtype looks
 * textual, leaving the response itself unchanged. The request is logged before chain.proceed. The
 * response body is buffered in full, gunzipped into a separate buffer if needed, decoded as UTF-8
 * and passed to HttpLogUtil.
 */
package com.telnevio.sinworing.app.sinwonet

import com.telnevio.sinworing.app.sinwoext.isShowDebug
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

class HttpLogInterceptor : Interceptor {
    /**
     * Substring match, so a subtype like "vnd.api+json" also counts; an absent content type gives
     * false.
     */
    private fun isTextSubtype(subtype: String?): Boolean {
        if (subtype == null)
            return false
        return (subtype.contains("json")
                || subtype.contains("xml")
                || subtype.contains("plain")
                || subtype.contains("html"))
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (isShowDebug()) {
            val contentType = request.body?.contentType()
            if (isTextSubtype(contentType?.subtype)) {
                HttpLogUtil.logRequest(request)
            }
        }
        val response = chain.proceed(request)
        if (isShowDebug()) {
            val contentType = response.body?.contentType()
            if (isTextSubtype(contentType?.subtype)) {
                response.body?.let {
                    val headers = response.headers
                    // Buffer the whole body so it can be read for logging without consuming it
                    val source = it.source()
                    // Loading the whole body into the source's buffer lets clones read it while
                    // the caller still receives every byte.
                    source.request(Long.MAX_VALUE)
                    var buffer = source.buffer
                    if ("gzip" == headers["Content-Encoding"]?.toLowerCase()) {
                        // Decompresses a clone, so the caller still reads the original gzip bytes.
                        val gzippedResponseBody = GzipSource(buffer.clone())
                        buffer = Buffer()
                        buffer.writeAll(gzippedResponseBody)
                        gzippedResponseBody.close()
                    }
                    val bodyString = buffer.clone().readString(StandardCharsets.UTF_8)
                    HttpLogUtil.logResponse(response, bodyString)
                }
            }
        }
        return response
    }
}
