package com.obdevex.aizo.commend

import com.obdevex.aizo.ext.toByteBig
import com.obdevex.aizo.ext.toBytesLength
import com.obdevex.aizo.ext.unicodeEncode
import com.obdevex.aizo.util.ByteUtil

/** Payloads of the ring's commands: 2 command bytes, then the data. */
object AizoComHelp {
    fun getCommod(vararg bytes: Byte): ByteArray = bytes

    /** Ring information: 0x01 = about, 0x02 = status and battery, 0x03 = config, 0x04 = switches. */
    fun getWatchInfo(type: Byte): ByteArray = byteArrayOf(0x01, type)

    /** ANCS notice: app id (the caller's ANCS ids already end in NUL), then title and text in UTF-16, cut to fit in 6 frames of [mtu]. */
    fun getAncsBytes(appId: String, title: String, content: String, mtu: Int): ByteArray {
        val max = maxOf(mtu, 20) * 6
        val id = appId.toByteArray(Charsets.UTF_8)
        val head = title.unicodeEncode().toBytesLength(minOf(title.length * 2, 64))
        val body = content.unicodeEncode()
        val room = minOf(255, maxOf(0, max - id.size - head.size - 2))
        return ByteUtil.concatAll(id, byteArrayOf(head.size.toByte()), head, byteArrayOf(minOf(body.size, room).toByte()),
            body.copyOf(minOf(body.size, room)))
    }

    fun getFileCommodHeadArray(head: ByteArray): ByteArray = head

    /** One packet of a file: 0x21 0x21, sequence, count, then the data. */
    fun sendFile(data: ByteArray, position: Int, count: Int): ByteArray =
        ByteUtil.concatAll(byteArrayOf(0x21, 0x21), position.toByteBig(2), count.toByteBig(2), data)

    fun switchWatchDials(dialId: String): ByteArray =
        ByteUtil.concatAll(byteArrayOf(0x20, 0x21), dialId.toByteArray(Charsets.UTF_8))
}
