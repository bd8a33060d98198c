/*
 * Builds command frames that begin with 0x31 0x51, then a type byte, a state byte and, in the long
 * form, a wear-type byte. The helpers fix the state at 1 or 2.
 */
package com.telnevio.sinworing.app.be

object BleRequestUtil {

    fun buildRequest(type: Byte, state: Byte, wearType: Byte): ByteArray {
        return byteArrayOf(0x31, 0x51, type, state, wearType)
    }

    fun buildShortRequest(type: Byte, state: Byte): ByteArray {
        return byteArrayOf(0x31, 0x51, type, state)
    }

    fun buildWearRequest(type: Byte, wearType: Byte): ByteArray = buildRequest(type, 1, wearType)

    fun buildStateOneRequest(type: Byte): ByteArray = buildShortRequest(type, 1)

    fun buildStateTwoRequest(type: Byte): ByteArray = buildShortRequest(type, 2)

}
