/*
 * Helpers that turn byte buffers into hex, binary or Unicode text and into integers read big- or
 * little-endian. They also split, pad, swap, concatenate and sum byte arrays. Byte values are read
 * unsigned by masking with 0xFF. The Unicode decoders build on toIntBig, toIntSmall and
 * Int.toHexString and pass the escaped text to unicodeDecode.
 */
package com.obdevex.aizo.ext

import com.obdevex.aizo.ble.ext.alog
import com.obdevex.aizo.ble.ext.alogB
import java.util.Locale

//16进制字符串,mac 地址
fun ByteArray.toHex(isAddNone: Boolean = true): String {
    val buffer = StringBuffer()
    for (i in this.indices) {
        if (i != 0 && isAddNone) buffer.append(" ")
        // Masking keeps negative bytes in 0..255 and one-digit hex is left-padded, so [0x0A, 0xFF]
        // gives "0A FF", or "0AFF" when isAddNone is false.
        var temp = Integer.toHexString(this[i].toInt() and 0xFF)
        if (temp.length == 1) temp = "0$temp"
        buffer.append(temp.uppercase(Locale.getDefault()))
    }
    return buffer.toString()
}

//高位优先 10进制
fun ByteArray.toIntBig(): Int {
    var res = 0
    for (i in this.indices) {
        // The first byte gets the highest shift: [0x01, 0x02] gives 0x0102 = 258.
        res += (this[i].toInt() and 0xff) shl (8 * (this.size - 1 - i))
    }
    return res
}

fun ByteArray.toLongBig(): Long {
    var res = 0L
    for (i in this.indices) {
        res += (this[i].toLong() and 0xff) shl (8 * (this.size - 1 - i))
    }
    return res
}

fun ByteArray.toLongSmall(): Long {
    var res = 0L
    for (i in this.indices) {
        res += (this[i].toLong() and 0xff) shl (8 * (i))
    }
    return res
}

//低位优先 10进制
fun ByteArray.toIntSmall(): Int {
    var res = 0
    for (i in this.indices) {
        // The first byte is least significant: [0x01, 0x02] gives 0x0201 = 513.
        res += (this[i].toInt() and 0xff) shl (8 * (i))
    }
    return res
}

fun Byte.toBinaryString(): String =
    String.format("%8s", Integer.toBinaryString(0xFF and this.toInt())).replace(" ", "0")

fun ByteArray.toBinaryString(): String {
    val buffer = StringBuffer()
    for (i in this) {
        buffer.append(i.toBinaryString())
    }
    return buffer.toString()
}

//Unicode 逆转义
fun ByteArray.unicodeDecodeBig(): String {
    val buffer = StringBuffer()
    for (i in 0 until (this.size / 2)) {
        val temp = ByteArray(2)
        System.arraycopy(this, i * 2, temp, 0, 2)
        if (temp.toIntBig().toHexString() == "0" || temp.toIntBig().toHexString() == "00") continue
        buffer.append("\\u" + temp.toIntBig().toHexString())
    }
    return buffer.toString().unicodeDecode()
}

//Unicode 逆转义
fun ByteArray.unicodeDecodeSmall(): String {
    val buffer = StringBuffer()
    for (i in 0 until (this.size / 2)) {
        val temp = ByteArray(2)
        System.arraycopy(this, i * 2, temp, 0, 2)
        if (temp.toIntSmall().toHexString() == "0" || temp.toIntSmall().toHexString() == "00") continue
        buffer.append("\\u" + temp.toIntSmall().toHexString())
    }
    return buffer.toString().unicodeDecode()
}

/**
 * 累加法得校验值
 */
fun ByteArray?.checkSum(): Long {
    var supply = 0L
    if (this != null && this.isNotEmpty()) {
        for (i in this.indices) {
            // Each byte adds its unsigned value, so [0xFF, 0x01] sums to 256; null or empty input
            // gives 0.
            supply += byteArrayOf(this[i]).toIntBig().toLong()
        }
    }
    supply.alogB("checkSum:")
    return supply
}

fun ByteArray.split(itemMaxLength: Int): List<ByteArray> {
    val list = arrayListOf<ByteArray>()
    try {
        var index = 0
        val size = this.size
        val count =
            (size / itemMaxLength) + if ((size % itemMaxLength) > 0) {
                1
            } else {
                0
            }
        for (i in 0 until count) {
            // The chunk count rounds up and only the last chunk takes the remainder, so 10 bytes
            // with itemMaxLength 4 give lengths 4, 4 and 2.
            val itemLength =
                if (i != count - 1 || (size % itemMaxLength) == 0) itemMaxLength else size % itemMaxLength
            if (itemLength > 0) {
                val itemBtys = ByteArray(itemLength)
                System.arraycopy(this, index, itemBtys, 0, itemLength)
                index += itemLength
                list.add(itemBtys)
            }
        }
    } catch (e: Throwable) {
        // Any failure, including division by zero when itemMaxLength is 0, is logged and yields an
        // empty list.
        e.alog()
        list.clear()
    }

    return list
}


@JvmName("splitBy")
fun ByteArray?.split(vararg offsets: Int): List<ByteArray> = split(offsets)

fun ByteArray?.split(offsets: IntArray): List<ByteArray> {
    val list = arrayListOf<ByteArray>()
    if (this != null) {
        var index = 0
        // Offsets are consecutive lengths, not positions; zero or negative entries are skipped,
        // and a total longer than the array makes arraycopy throw.
        for (itemLength in offsets) {
            if (itemLength > 0) {
                val itemBtys = ByteArray(itemLength)
                System.arraycopy(this, index, itemBtys, 0, itemLength)
                index += itemLength
                list.add(itemBtys)
            }
        }
    }
    return list
}

/**
 * @param maxLength 填充到指定长度;
 * 默认 大于长度 左补0; 小于长度 钳制
 */
fun ByteArray.toBytesLength(maxLength: Int = 0): ByteArray {
    var temp = this
    if (maxLength > 0) {
        // Shorter targets keep the leading bytes: [1, 2, 3] with maxLength 2 gives [1, 2];
        // maxLength of 0 or less returns the receiver itself.
        temp = if (maxLength <= this.size) {
            val temps = ByteArray(maxLength)
            System.arraycopy(this, 0, temps, 0, maxLength)
            temps
        } else {
            val temps = ByteArray(maxLength)
            // Longer targets right-align the data behind zeros: [1, 2] with maxLength 4 gives [0,
            // 0, 1, 2].
            System.arraycopy(this, 0, temps, maxLength - this.size, this.size)
            temps
        }
    }
    return temp
}

fun ByteArray.pixelSmall(): ByteArray {
    // Swaps each byte pair and drops a trailing odd byte: [1, 2, 3] gives [2, 1].
    val temp = ByteArray(2 * (this.size / 2))
    for (i in 0 until (this.size / 2)) {
        temp[2 * i] = this[2 * i + 1]
        temp[2 * i + 1] = this[2 * i]
    }
    return temp
}

/**
 * @receiver ByteArray 数组扩展，负责字节数组数据序列化更新拷贝
 * 数组
 */
fun Array<ByteArray>.sequCopy(target: ByteArray) {
    var offset = 0
    forEach {
        if (it.isNotEmpty()) {
            // Parts are packed back to back from offset 0, so target must hold their total size.
            System.arraycopy(it, 0, target, offset, it.size)
            offset += it.size
        }
    }
}


fun <T> ByteArray?.tryParse(parse: (ByteArray) -> T?): T? {
    val bts = this
    return if (bts != null) {
        // A null receiver returns null without calling parse.
        tryOrNull { parse(bts) }
    } else null
}
