/*
 * Serializable response wrapper with non-null data; the default code of -1 keeps success false
 * until code is 200.
 */
package com.telnevio.sinworing.app.bean.result

import kotlinx.serialization.Serializable

@Serializable
data class SinwoBaseResultsin<T>(
    var data: T,
    var code: Int = -1,
    var message: String = ""
) {

    val success: Boolean
        get() = code == 200
}
