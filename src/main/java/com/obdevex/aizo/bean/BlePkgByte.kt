/*
 * Gathers the chunks of one received packet until their combined size matches the expected length.
 * It then joins them, checks the final two bytes against a CRC16 of the rest and, for JSON type,
 * decodes the body as text. Callers add chunks, check isOver, call close and read bytes or string;
 * clean empties the chunk list for reuse. close reports its outcome as a code instead of throwing.
 */
package com.obdevex.aizo.bean

import com.obdevex.aizo.ble.ext.alog
import com.obdevex.aizo.ble.ext.alogB
import com.obdevex.aizo.commend.BtPackageConfig
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.util.CRC16
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Collections

/**
 * 回包对象
 * @param send 发送 id
 * @param to 接收 id
 * @param ack 数据类型
 * @param bleVersion ble 通信协议版本
 * @param pkgLength 整包数据长度
 */
data class BlePkgByte(
    var send: Int,
    var to: Int,
    var ack: Int,
    var bleVersion: Int,
    var pkgLength: Int
) {

    /**
     * Body without the CRC, set only by a close that passed the CRC check.
     */
    var bytes: ByteArray? = null
    var type = 0 //类型 JSON=0 Hex=1
    var sn = -1
    /**
     * Chunks in arrival order; close concatenates them in this order.
     */
    val byteMap: MutableList<ByteArray?> = Collections.synchronizedList(ArrayList())

    var string = ""

    fun isHex() = type == 1

    fun isJSON() = type == 0

    fun add(data: ByteArray?) {
        byteMap.add(data)
    }


    /**
     * True only when pkgLength is positive and equals the summed chunk sizes, e.g. pkgLength 20
     * with chunks of 12 and 8; an empty list sums to 0 and so gives false.
     */
    fun isOver(): Boolean {
        var bodyLength = 0
        if (byteMap.isNotEmpty()) {
            byteMap.forEach {
                bodyLength += it!!.size
            }
        }
        return pkgLength > 0 && pkgLength == bodyLength
    }

    /**
     * 收包结束清理数据准备解析
     * @return 0=解析成功 1=crc校验失败 3=数据出错 -1=异常
     */
    fun close(): Int {
        return try {
            var allLength = 0
            for (b in byteMap) {
                when {
                    // Any empty chunk rejects the whole packet as bad data.
                    b!!.isEmpty() -> {
                        return 3
                    }
                    else -> {
                        allLength += b.size
                    }
                }
            }

            val allBytes = ByteArray(allLength)
            var pos = 0
            var lastPos = 0
            for (b in byteMap) {
                if (b!!.isNotEmpty()) {
                    pos += b.size
                    System.arraycopy(b, 0, allBytes, lastPos, b.size)
                    lastPos = pos
                }
            }

            // Asks for the first allLength - 2 bytes and the last 2, e.g. 20 bytes give an 18-byte
            // body and a 2-byte CRC.
            val bAry = allBytes.split(intArrayOf(allLength - 2, 2))
            if (bAry.size != 2) {
                return 3
            }
            val byte1 = bAry[0]!! //除去crc 16

            val byte2 = bAry[1]
            val crc16 = CRC16.crc16Byte(byte1)
            if (!byte2.contentEquals(crc16)) {
                "验证crc16验证失败".alogB()
                return 1
            }
            bytes = byte1
            if (isJSON()) {
                try {
                    string = String(byte1, BtPackageConfig.CHAR_SET)

                } catch (e: UnsupportedEncodingException) {
                    e.alog()
                    string = ""
                    return -1
                }

            } else {
                string = ""
            }
            0
        } catch (e: Throwable) {
            e.alog()
            -1
        }
    }

    fun clean() {
        if (byteMap.isNotEmpty()) {
            byteMap.clear()
        }
    }
}
