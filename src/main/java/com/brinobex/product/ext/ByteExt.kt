/*
 * Formats bytes as uppercase two-digit hex pairs, optionally separated by spaces.
 */
package com.brinobex.product.ext

import java.util.Locale

/**
 * 字节数组转换为十六进制字符串
 * @param isAddNone 是否添加空格分隔，默认为 true
 */
fun ByteArray.toHexString(isAddNone: Boolean = true): String {
    val hex = StringBuffer()
    for (i in this.indices) {
        if (i != 0 && isAddNone) {
            hex.append(" ")
        }
        // Masking with 0xFF maps negative bytes to 0–255, e.g. -1 becomes "ff".
        val inHex = Integer.toHexString(0xFF and this[i].toInt())
        // Single digits get a leading zero, so 0x0A gives "0A".
        hex.append((if (inHex.length == 1) "0$inHex" else inHex).uppercase(Locale.getDefault()))
    }
    return hex.toString()
}
