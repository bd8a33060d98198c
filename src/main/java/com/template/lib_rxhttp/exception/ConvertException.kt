/*
 * Wraps an OkHttp Response as an HttpResponseException, adding a private tag and a public msg
 * field.
 */
package com.template.lib_rxhttp.exception

import okhttp3.Response

class ConvertException constructor(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    private val tag: Any? = null,
    val msg: String? = null
) : HttpResponseException(response,message,cause)
