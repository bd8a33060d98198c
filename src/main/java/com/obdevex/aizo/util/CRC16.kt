/*
 * Computes a 16-bit CRC seeded with 0xFFFF over a whole array, a prefix, an index range or a
 * string's bytes; every overload runs the same per-byte loop and returns either an Int in
 * 0..0xFFFF or two big-endian bytes.
 */
package com.obdevex.aizo.util

 object CRC16 {
        fun crc16Byte(str: String): ByteArray {
            return crc16Byte(str.toByteArray())
        }

        fun crc16Int(bytes: ByteArray): Int {
            return crc16Int(bytes, bytes.size)
        }

        fun crc16Byte(bytes: ByteArray): ByteArray {
            val crc16Int = crc16Int(bytes, bytes.size)
            // High byte first: a CRC of 0x1234 yields [0x12, 0x34].
            return byteArrayOf((crc16Int and 65280 shr 8).toByte(), (crc16Int and 255).toByte())
        }

        // CRC-16 with initial value 0xFFFF, computed byte by byte
        fun crc16Int(bytes: ByteArray, len: Int): Int {
            var crc = 0xFFFF
            for (i in 0 until len) {
                // Swaps the two register bytes (0x1234 becomes 0x3412) before the next data byte
                // is mixed into the low byte.
                crc = crc shl 8 or (crc ushr 8) and 0xffff
                crc = crc xor (bytes[i].toInt() and 0xFF)
                crc = crc xor (crc and 0xFF shr 4)
                crc = crc xor (crc shl 12 and 0xffff)
                crc = crc xor (crc and 0xFF shl 5 and 0xffff)
            }
            crc = crc and 0xFFFF
            return crc
        }

        fun crc16Int(bytes: ByteArray, start: Int, len: Int): Int {
            var crc = 0xFFFF
            // Here len acts as an exclusive end index, not a count: start=2, len=5 covers indices
            // 2 to 4.
            for (i in start until len) {
                crc = crc shl 8 or (crc ushr 8) and 0xffff
                crc = crc xor (bytes[i].toInt() and 0xFF)
                crc = crc xor (crc and 0xFF shr 4)
                crc = crc xor (crc shl 12 and 0xffff)
                crc = crc xor (crc and 0xFF shl 5 and 0xffff)
            }
            crc = crc and 0xFFFF
            return crc
        }
    }
