/*
 * Keeps the Response privately and hands its request up to NetException.
 */
package com.template.lib_rxhttp.exception

import okhttp3.Response

abstract class HttpResponseException(
    private val response: Response,
    message: String?,
    cause: Throwable?
) : NetException(response.request, message, cause)
