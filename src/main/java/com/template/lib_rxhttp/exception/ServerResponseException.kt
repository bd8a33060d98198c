/*
 * An HttpResponseException subclass that adds nothing but a private tag value.
 */
package com.template.lib_rxhttp.exception

import okhttp3.Response

class ServerResponseException constructor(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    private val tag: Any? = null
) : HttpResponseException(response,message,cause)
