/*
 * Converts between byte arrays, binary strings and integers, handling signed and unsigned bytes
 * and both byte orders. Per-byte binary text comes from toPaddedBinaryString, which toBinaryString
 * calls once per byte.
 */
package com.telnevio.sinworing.app.sinwoext

import java.math.BigInteger

fun ByteArray.toBinaryString(): String {
    val sb = StringBuffer()
    for (b in this) {
        sb.append(byteArrayOf(b).toPaddedBinaryString())
    }
    return sb.toString()
}


/**
 * Big-endian; bits above the low 16 are dropped, e.g. 0x1234 gives [0x12, 0x34] and 0x11234 gives
 * the same.
 */
fun Int.intToTwoBytes(): ByteArray {
    val two = ByteArray(2);
    two[0] = (this shr 8 and 0xFF).toByte();
    two[1] = (this and 0xFF).toByte();
    return two;
}


fun ByteArray.toPaddedBinaryString(): String {
    // 将byte数组转换为无符号大整数，然后转换为二进制字符串
    val binaryString = String.format("%8s", BigInteger(1, this).toString(2))
    // 将字符串中的空格替换为0，确保输出结果的长度为8位
    return binaryString.replace(" ", "0")
}


/**
 * An all-0xFF array gives an empty copy; an empty array or one not ending in 0xFF is returned
 * unchanged.
 */
fun ByteArray.trimTrailingFF(): ByteArray {
    var endIndex = -1
    for (i in size - 1 downTo 0) {
        if (this[i] != 0xFF.toByte()) {
            endIndex = i
            break
        }
    }
    return if (endIndex == size - 1) {
        this
    } else {
        copyOf(endIndex + 1)
    }
}


/**
 * Big-endian with sign extension: [0xFF, 0x01] builds 0xFF01, then the high bit sets the upper
 * bits, giving -255.
 */
fun ByteArray.bytesToInt(): Int {
    // 检查字节数组长度是否在合法范围内
    require(size in 1..4) { "ByteArray length must be 1-4 bytes" }

    var result = 0
    for (i in indices) {
        result = result or ((this[i].toInt() and 0xFF) shl (8 * (size - 1 - i)))
    }

    // 处理负数的情况（如果ByteArray的长度小于4且最高位为1，则添加负数标志）
    if (size < 4 && this[0].toInt() and 0x80 != 0) {
        result = result or (-1 shl (8 * size))
    }

    return result
}


/**
 * Needs at least two bytes; the high byte is not masked, so [0x00, 0xFF] gives -256.
 */
fun ByteArray.toShortLittleEndian(): Int {
    return ((this[1].toInt() shl 8)) or  // 高位字节左移8位
            (this[0].toInt() and 0xFF)  // 低位字节，与0xFF进行无符号扩展操作
}
