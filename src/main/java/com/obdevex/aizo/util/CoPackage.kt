/*
 * Wraps a payload in a transmit frame of five parts in order: a 2-byte big-endian length, a header
 * assembled from concatenated hex-string fields, a 2-byte big-endian sequence number, the payload
 * and its 2-byte CRC16 checksum.
 */
package com.obdevex.aizo.util

import com.obdevex.aizo.ext.sequCopy
import com.obdevex.aizo.ext.toByteBig
import com.obdevex.aizo.ext.toByteString
import com.obdevex.aizo.ext.toBytes

object  CoPackage{
        // Frame layout: length, header, sequence number, payload, CRC
        private fun addHeadFootHex(
            allData: ByteArray,
            firmPac: Int,
            snPosi: Int,
            type: Int,
            alg: Int
        ): ByteArray {
            val byteArray = Array(5) { ByteArray(0) }
            val head =  (2.toByteString(2) +
                    0.toByteString(2) +
                    AizoBeConfig.bleVer.toByteString(4) +
                    firmPac.toByteString(2) +
                    alg.toByteString(1) +
                    type.toByteString(2) +
                    0.toByteString(3)).toBytes()
            val sn = snPosi.toByteBig(2)
            // The checksum covers only the payload, not the header or the sequence number.
            val crc = CRC16.crc16Byte(allData)
            // Counts the payload plus CRC only, so a 10-byte payload gives a length field of 12.
            val len = (allData.size+crc.size).toByteBig(2)

            byteArray[0] = len
            byteArray[1] = head
            byteArray[2] = sn
            byteArray[3] = allData
            byteArray[4] = crc
            val sendData =  ByteArray(len.size+head.size+sn.size+allData.size+crc.size)
            byteArray.sequCopy(sendData)
            return sendData
        }

        fun getPkgHex(bytes: ByteArray): ByteArray {
            // Frames are built with firmPac 1 and with the sequence number, type and alg all 0.
            return addHeadFootHex(
                allData = bytes,
                firmPac = 1,
                snPosi = 0,
                type = 0,
                alg = 0
            )
        }
    }
