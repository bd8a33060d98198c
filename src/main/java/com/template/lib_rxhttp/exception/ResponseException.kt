/*
 * Same shape as ConvertException: an HttpResponseException with a private tag and a public msg.
 */
package com.template.lib_rxhttp.exception

import okhttp3.Response

class ResponseException constructor(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    private val tag: Any? = null,
    val msg: String? = null
) : HttpResponseException(response,message,cause)
