/*
 * Int helpers that build big- or little-endian byte arrays, hex and binary strings, divide without
 * failing on a zero divisor and test a flag value; toHex goes through toByteArray.
 */
package com.obdevex.aizo.ext

import kotlin.math.pow

/**
 * @receiver Int 转十六进制字符串
 */
fun Int.toHexString():String = Integer.toHexString(this)!!

/**
 * @receiver Int 转16进制字符串
 * maxwidth 按钳制宽度转换
 */
fun Int.toHex(maxlength:Int = 1):String = this.toByteArray(maxlength).toHex()!!


/**
 * @receiver Int 转字节默认长度
 * maxwidth 按钳制宽度转换
 */
fun Int.toByteArray(maxwidth:Int):ByteArray{
    val temp = ByteArray(maxwidth)
    for (i in temp.indices) {
        // 258 with maxwidth 2 gives [0x01, 0x02]; a maxwidth above 4 returns an empty array.
        temp[i] = (this shr (8 * (maxwidth - 1 - i)) and 0xff).toByte()
    }
    return temp.takeIf { maxwidth <= 4 && this !in arrayListOf<Int>() } ?: byteArrayOf()
}

/**
 * @receiver Int 转字节数组 高位字节优先
 */
fun Int.toByteBig(len: Int = -1): ByteArray {
    val string = this.toString(16)
    val length = string.length
    // Without len, the hex digit count is rounded up to whole bytes, at most 4: 0x123 gives [0x01,
    // 0x23].
    var num = if (len>0) len else length / 2 + length % 2
    if (num>4) num = 4
    val bytes = ByteArray(num)
    for (i in bytes.indices) {
        bytes[i] = (this shr 8 * (num - 1 - i) and 0xff).toByte()
    }
    return bytes
}

/**
 * @receiver Int 转字节数组 低字节优先
 */
fun Int.toByteSmall(len:Int = -1): ByteArray {
    val string = this.toString(16)
    val length = string.length
    var num = if (len>0) len else length / 2 + length % 2
    if (num>4) num = 4
    val byteArray = ByteArray(num)
    for (i in byteArray.indices) {
        // Masks byte i in place, then shifts it down, so 0x1234 gives [0x34, 0x12].
        byteArray[i] = (255.toLong() * 256.0.pow(i).toLong() and this.toLong() shr 8 * i).toByte()
    }
    return byteArray
}


/**
 * 提供两个值做除运算，分母为0则返回0
 */
inline fun Int.divApp(other: Double): Double = if (other == 0.0) 0.0 else this/other
inline fun Int.divApp(other: Float): Float = if (other == 0.0f) 0.0f else this/other
inline fun Int.divApp(other: Int): Int = if (other == 0) 0 else this/other


fun Int.toByteString(minLength:Int):String{
    // Adding 0x100 forces nine digits, so substring(1) leaves the low byte as eight; leading zeros
    // are stripped and then re-added up to minLength, so 5 with minLength 4 gives "0101".
    val numStr =  Integer.toBinaryString((this and 0xFF) + 0x100).substring(1)
    val numString = numStr.takeUnless {
        it.startsWith("0")
    } ?: numStr.replace(Regex("^0*"),"")
    val buffer = StringBuffer()
    if (numString.length < minLength){
        repeat(minLength-numString.length){
            buffer.append("0")
        }
    }
    return buffer.append(numString).toString()
}


/**
 * True only for an exact match with capacity.
 */
fun Int.toBoolean(capacity:Int = 1):Boolean = this == capacity

fun Byte.toBoolean(capacity: Int = 1): Boolean = toInt().toBoolean(capacity)
