/*
 * Formats bytes as uppercase two-digit hex: byteArrayOf(10, -1) gives "0A FF", or "0AFF" when
 * isAddNone is false.
 */
package com.obdevex.aizo.ble.ext

import java.util.Locale

fun ByteArray.toHexString(isAddNone: Boolean = true): String {
    val buffer = StringBuffer()
    val length = this.size
    for (i in 0 until length) {
        if (i != 0 && isAddNone)
            buffer.append(" ")
        // Masking with 0xff turns -1 into "ff" instead of the sign-extended "ffffffff".
        var hex = Integer.toHexString(this[i].toInt() and 0xff)
        if (hex.length == 1) hex = "0" + hex
        buffer.append(hex.toUpperCase(Locale.getDefault()))
    }
    return buffer.toString()
}
