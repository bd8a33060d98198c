package com.telnevio.sinworing.app.sinwoext

import com.obdevex.aizo.ext.toHexString
import com.obdevex.aizo.ext.toIntBig

fun ByteArray.resizeBytes(maxLength: Int): ByteArray {
    var newBytes: ByteArray = this
    // A maxLength of zero or less returns the receiver itself. Shorter input is right-aligned
    // behind zeros, so [1, 2] resized to 4 becomes [0, 0, 1, 2], and longer input keeps its first
    // maxLength bytes.
    if (maxLength > 0) {
        if (maxLength <= this.size) {
            val resizeBytes = ByteArray(size = maxLength)
            System.arraycopy(this, 0, resizeBytes, 0, maxLength)
            newBytes = resizeBytes
        } else {
            val resizeBytes = ByteArray(size = maxLength)
            System.arraycopy(this, 0, resizeBytes, maxLength - this.size, this.size)
            newBytes = resizeBytes
        }
    }
    return newBytes
}

fun hexToChar(unicode: String): Char {
    return Integer.parseInt(unicode, 16).toChar()
}

fun String.fromUnicodeEscape(): String {
    return split("""\u""")
        .map { if (it.isNotBlank()) hexToChar(it) else null }
        .filterNotNull()
        .toCharArray()
        .let { String(it) }
}

fun ByteArray.toUnicodeEscape(): String {
    val sb = StringBuffer()
    val byteArray1 = ByteArray(2)
    // Only whole pairs are read, so an odd trailing byte is ignored.
    val length = this.size / 2
    for (number in 0 until length) {
        var byteArray: ByteArray = byteArray1
        System.arraycopy(this, number * 2, byteArray, 0, byteArray.size)
        when (byteArray.toIntBig().toHexString()) {
            "0" -> {
                // zero code units are skipped
            }

            else -> {
                sb.append("""\u""" + byteArray.toIntBig().toHexString())
            }
        }
    }
    return sb.toString().fromUnicodeEscape()
}
