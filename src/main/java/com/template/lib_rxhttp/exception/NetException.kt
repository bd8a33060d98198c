/*
 * IOException base that carries the Request; its localized message always ends with the request
 * URL.
 */
package com.template.lib_rxhttp.exception

import java.io.IOException

import okhttp3.Request

/**
 * 描述 自定义异常基类
 */
abstract class NetException(
    val request: Request,
    message: String?,
    cause: Throwable?
) : IOException(message, cause) {
    private var extra = ""
    override fun getLocalizedMessage(): String {
        // A null message gives only the URL; otherwise the message, one space, then the URL.
        return (message?.let { "$it " } ?: "") + request.url + extra
    }
}
