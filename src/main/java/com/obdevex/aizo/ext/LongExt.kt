/*
 * Long counterparts of the Int byte-array converters, plus cleanDay, which delegates to
 * TimeUtil.cleanDay.
 */
package com.obdevex.aizo.ext

import com.obdevex.aizo.ble.util.TimeUtil
import kotlin.math.pow

/**
 * @receiver Long 转字节数组 高位字节优先
 */
fun Long.toByteBig(len: Int = -1): ByteArray {
    val string = this.toString(16)
    val length = string.length
    // Unlike the Int version, the derived length is not capped, so a full 64-bit value can give 8
    // bytes.
    val num = if (len>0) len else length / 2 + length % 2
    val bytes = ByteArray(num)
    for (i in bytes.indices) {
        bytes[i] = (this shr 8 * (num - 1 - i) and 255.toLong()).toByte()
    }
    return bytes
}

/**
 * @receiver Long 转字节数组 低字节优先
 */
fun Long.toByteSmall(len:Int = -1): ByteArray {
    val string = this.toString(16)
    val length = string.length
    val num = if (len>0) len else length / 2 + length % 2
    val byteArray = ByteArray(num)
    for (i in byteArray.indices) {
        // Uses the same mask-then-shift as the Int version: 0x1234L gives [0x34, 0x12].
        byteArray[i] = (255.toLong() * 256.0.pow(i).toLong() and this shr 8 * i).toByte()
    }
    return byteArray
}

fun Long.cleanDay():Long = TimeUtil.cleanDay(this)
