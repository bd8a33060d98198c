package com.obdevex.aizo.commend.callback

/** Receives every packet of the ring that no pending request waits for. */
interface OnDeviceOtherHexListener {
    fun sendHex(data: ByteArray)
}
