/*
 * Converts between binary digit text, hex text, bytes, numbers, MAC notation and unicode escapes.
 * The binary helpers cut text into 8-character chunks through splitLength and splitArray, then
 * parse each chunk in base 2. subStringByByte trims a string to a byte budget without splitting a
 * character, and toByteArraryByByte encodes that trimmed result in the same charset. The number
 * parsers with defaults catch any parse failure.
 */
package com.obdevex.aizo.ext

import com.obdevex.aizo.bean.ChartSetData
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Returns 0 for null or empty text and for lengths other than 4 or 8; 8-digit values above 127
 * wrap negative, so "11111111" gives -1.
 */
fun String?.binaryToByte(): Byte {
    if (this.isNullOrEmpty()) {
        return 0
    }
    if (this.length != 4 && this.length != 8) {
        return 0
    }
    return Integer.parseInt(this, 2).toByte()
}

/**
 * 二进制 一个字节8位，不够补0
 */
fun String.binaryToBytes(): ByteArray {
    var iStr = this
    // 对8取模
    val complement = iStr.length % 8
    // Left-pads with zeros to a multiple of 8, so "101" becomes "00000101" and yields the single
    // byte 5; empty input gives an empty array.
    if (complement > 0) {
        var str = ""
        val times = 8 - complement
        for (i in 0 until times) {
            str += "0"
        }
        iStr = str + iStr
    }
    val lens = iStr.length / 8
    val bytes = ByteArray(lens)
    for (i in 0 until lens) {
        var byteStr = iStr.substring(i * 8, (i + 1) * 8)
        if (byteStr.length < 8) {
            byteStr = String.format("%8s", byteStr).replace(" ", "0")
        }
        bytes[i] = (Integer.parseInt(byteStr, 2) and 0xFF).toByte()
    }
    return bytes
}

fun String.binaryToInt(): Int {
    return Integer.parseInt(this, 2)
}

// region 编解码
private fun decode(unicode: String): Char {
    return unicode.toInt(16).toChar()
}

/**
 * Parses in base 16 and keeps the low 8 bits, so "ff" gives -1; non-hex text throws
 * NumberFormatException.
 */
fun String.hexToByte(): Byte {
    return this.toInt(16).toByte()
}

fun String.hexToBytes(): ByteArray? {
    // Expects hex pairs separated by single spaces, so "0a ff" gives [10, -1].
    val msgs = this.split(" ").toTypedArray()
    return if (msgs.isNotEmpty()) {
        ByteArray(msgs.size) { index -> msgs[index].hexToByte() }
    } else null
}

fun String.splitArray(length: Int, size: Int): List<String> {
    val list: MutableList<String> = ArrayList()
    // Chunk i starts at i * length, so a size larger than the string can fill makes substring
    // throw.
    for (i in 0 until size) {
        // the last chunk may be shorter than length
        val item = this.substring(i * length, minOf((i + 1) * length, this.length))
        list.add(item)
    }
    return list
}

fun String.splitLength(length: Int): List<String> {
    // Rounds the chunk count up, so 10 characters with length 4 give chunks of 4, 4 and 2.
    var size = this.length / length
    if (this.length % length != 0) {
        size++
    }
    return splitArray(length, size)
}
/**
 * 按字节截取 使用utf-8 编码为基数
 */
fun String?.subStringByByte(
    charset: ChartSetData = UF8(),
    maxByte: Int
): String {
    if (this.isNullOrBlank()) {
        return ""
    }
    val s = Charset.forName(charset.name)
    val a: ByteArray = this.toByteArray(s)
    // Only text strictly under the budget is returned unchanged; text of exactly maxByte bytes
    // still goes through the cut below.
    if (a.size < maxByte) return this
    var i = 0
    var t = 0
    i = maxByte - 1
    // Counts the run of bytes with the high bit set that ends at maxByte - 1. For UTF-8 the bytes
    // of a split character to drop are found from the continuation bytes at the cut; for other
    // charsets that count modulo the character width gives them. Example: with
    // 3-byte characters and maxByte 4, t is 4 and x is 1, so 3 bytes are kept.
    while (i > -1 && a[i] < 0) {
        t++
        i--
    }
    // UTF-8 example: "a中" is 61 E4 B8 AD, and with maxByte 3 utf8SplitBytes returns 2, so only "a"
    // is kept.
    val x = if (s == StandardCharsets.UTF_8) utf8SplitBytes(a, maxByte) else t % charset.value
    val n = if (x == 0) {
        String(a, 0, maxByte, s)
    } else {
        String(a, 0, maxByte - x, s)
    }
    return n
}
/**
 * Steps back from the first dropped byte over continuation bytes (10xxxxxx) to the lead byte of
 * the character that straddles the cut. The distance is the number of kept bytes that belong to
 * it, and it is 0 when a[maxByte] is a lead or single byte.
 */
private fun utf8SplitBytes(a: ByteArray, maxByte: Int): Int {
    var j = maxByte
    while (j in 1 until a.size && (a[j].toInt() and 0xC0) == 0x80) j--
    return maxByte - j
}

/**
 * 将二进制字符转指定字节的有符号值
 */
fun String.toByte(): Byte {
    if (this.isEmpty()) {
        return 0
    }
    // Same length rules as binaryToByte, but for a non-null receiver.
    if (this.length != 4 && this.length != 8) {
        return 0
    }
    return this.toInt(2).toByte()
}
/**
 * 字符转成指定规格的字节，默认UTF-8
 * @param charset 字符集 默认UTF-8
 * @param maxByte 最大字节数
 * @return ByteArray
 */
fun String?.toByteArraryByByte(
    charset: ChartSetData = UF8(),
    maxByte: Int
): ByteArray {
    // Trimming first keeps the encoded result within maxByte bytes.
    val s = this.subStringByByte(charset, maxByte)
    val s1 = Charset.forName(charset.name)
    return s.toByteArray(s1)
}


/**
 * 二进制字符串转字节数组(有符号)
 */
fun String.toBytes(): ByteArray {
    val s = this.splitLength(8)
    val arrays = ByteArray(s.size)
    for (i in s.indices) {
        var sublen = s[i] ?: "00000000"
        // Chunks shorter than 4 characters are padded with zeros on the right to 4, and chunks of
        // 5 to 7 characters are padded to 8. So a final "101" becomes "1010" and gives 10, while a
        // 4-character chunk keeps its value of 0 to 15.
        if (sublen.length < 4) {
            val x = 4 - sublen.length
            for (j in 0 until x) {
                sublen += "0"
            }
        } else {
            if (sublen.length < 8 && sublen.length != 4) {
                val x = 8 - sublen.length
                for (j in 0 until x) {
                    sublen += "0"
                }
            }
        }
        val v = sublen.toByte()
        arrays[i] = v
    }
    return arrays
}

fun String.toBytesLength(maxLength: Int = 0): ByteArray {
    val bytes = this.toByteArray(Charsets.UTF_8)
    return bytes.toBytesLength(maxLength)
}

fun String?.toFloatDefault(defaultValue: Float = 0f): Float {
    // Any failure, including a malformed number, returns defaultValue.
    return if (this != null) try {
        toFloat()
    } catch (ex: Throwable) {
        defaultValue
    } else defaultValue
}

fun String?.toIntDefault(defaultValue: Int = 0): Int {
    return if (this != null) try {
        toInt()
    } catch (ex: Throwable) {
        defaultValue
    } else defaultValue
}

fun String?.toMac(): String {
    // Takes the first 12 characters as six pairs joined by colons and upper-cased, so
    // "a1b2c3d4e5f6" becomes "A1:B2:C3:D4:E5:F6"; extra characters are ignored.
    if (this.isNullOrBlank() || this.length < 12) {
        return ""
    }
    val builder = StringBuilder()
    for (index in 0 until 6) {
        builder.append(this.subSequence(index * 2, (index + 1) * 2))
        if (index != 5) {
            builder.append(":")
        }
    }
    return builder.toString().uppercase()
}

fun String.unicodeDecode(): String {
    return this.split("\\u").map { if (it.isNotBlank()) decode(it) else null }
        .filterNotNull().toCharArray().let {
            String(it)
        }
}

fun String.unicodeEncode(): ByteArray {
    return this.toCharArray().map { it.code.toByteBig(2) }.appendToBytes()
}
// endregion
