/*
 * Serializable response wrapper allowing null data; success is true only when code equals 200.
 */
package com.telnevio.sinworing.app.bean.result

import kotlinx.serialization.Serializable

@Serializable
data class SinwoBaseResultOrNullsin<T>(
    var data: T?,
    var code: Int = -1,
    var message: String = ""
) {

    val success: Boolean
        get() = code == 200
}
