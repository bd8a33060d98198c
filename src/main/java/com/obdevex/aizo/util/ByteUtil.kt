/*
 * Joins byte arrays end to end into one new array sized to their total; the second form puts first
 * before the rest.
 */
package com.obdevex.aizo.util

object ByteUtil {
    fun concatAll(vararg arrays: ByteArray): ByteArray {
        val out = ByteArray(arrays.sumOf { it.size })
        var offset = 0
        for (a in arrays) {
            System.arraycopy(a, 0, out, offset, a.size)
            offset += a.size
        }
        return out
    }

    fun concatAll(first: ByteArray, rest: Array<ByteArray>): ByteArray = concatAll(first, *rest)
}
