/*
 * Shared helpers: a catch-all that logs through alog and yields null, byte-array joining, list and
 * file shortcuts, and a two-case result type.
 */
package com.obdevex.aizo.ext

import com.obdevex.aizo.ble.ext.alog
import java.io.File

/**
 * Catches any Throwable, Errors included, so a failure looks the same as an action that returns
 * null.
 */
fun <T> tryOrNull(action: () -> T?): T? = try {
    action()
} catch (e: Throwable) {
    e.alog()
    null
}

fun List<ByteArray>.appendToBytes(): ByteArray {
    val out = ByteArray(sumOf { it.size })
    var offset = 0
    forEach {
        System.arraycopy(it, 0, out, offset, it.size)
        offset += it.size
    }
    return out
}

/**
 * Only an out-of-range index falls back to the default, as the elements are non-null Strings.
 */
fun List<String>.getListStringByIndex(index: Int, default: String): String = getOrNull(index) ?: default

/** UTF-8 bytes of the text, as the ring reads strings. */
fun String.toBleArray(): ByteArray = toByteArray(Charsets.UTF_8)

fun File.checkMkdirs() {
    if (!exists()) mkdirs()
}

fun File.checkDelete() {
    if (exists()) delete()
}

sealed class BooleanExt<out T>

object OtherWise : BooleanExt<Nothing>()

class Success<T>(val data: T) : BooleanExt<T>()
