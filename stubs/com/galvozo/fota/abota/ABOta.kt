// Stand-in for the AB chip's OTA library (com.galvozo.fota.abota.ABOta, not served): takes the firmware, sends it
// in blocks over the app's link once it is up (an empty block ends it), reports progress, the start of the new image and the result, and
// refuses an empty image or a device refusal. Members carry the names the app calls them by.
package com.galvozo.fota.abota

import com.telnevio.sinworing.app.util.ota.ab.BluetoothManager

class ABOta {
    interface EventListener {
        fun onFirmwareVersion(version: Int)
        /** 0 ready, 2 progress (value = percent), 6 new image starts, 7 error (value = code). */
        fun onStatusChanged(status: Int, value: Int)
        fun onLinkConnected(isBle: Boolean, isSpp: Boolean)
        fun onLinkOpening(opening: Boolean)
    }

    private var listener: EventListener? = null
    private var link: BluetoothManager? = null
    private var firmware = ByteArray(0)
    private var offset = 0
    private var running = false

    fun setEventListener(listener: EventListener) {
        this.listener = listener
    }

    fun setBluetoothManager(link: BluetoothManager) {
        this.link = link
    }

    /** Starts an upgrade with [firmware]: opens the link, and sending begins once it is up. */
    fun startUpgrade(firmware: ByteArray) {
        this.firmware = firmware
        offset = 0
        if (firmware.isEmpty()) {
            listener?.onStatusChanged(7, REFUSED)
            return
        }
        listener?.onLinkOpening(true)
        link?.connect()
    }

    /** The link is up. */
    fun onConnected() {
        if (firmware.isEmpty()) return
        running = true
        listener?.onLinkConnected(true, false)
        sendNext()
    }

    /** The last block was written. */
    fun onWriteComplete() {
        if (!running) return
        listener?.onStatusChanged(2, offset * 100 / firmware.size)
        if (offset < firmware.size) return sendNext()
        running = false
        // An empty block ends the image: the device starts it.
        link?.send(ByteArray(0))
        listener?.onStatusChanged(6, 0)
        listener?.onStatusChanged(0, 0)
    }

    /** A reply of the device: 0x7F then a 2-byte code is a refusal. */
    fun onReceive(data: ByteArray?) {
        if (data == null || data.size < 3 || data[0] != 0x7F.toByte()) return
        running = false
        listener?.onStatusChanged(7, (data[1].toInt() and 0xFF shl 8) or (data[2].toInt() and 0xFF))
    }

    /** Ends the upgrade and lets go of the link. */
    fun release() {
        running = false
        link = null
    }

    /** Moves on before writing: the write's completion may come back before send returns. */
    private fun sendNext() {
        val start = offset
        offset = minOf(firmware.size, offset + BLOCK)
        if (link?.send(firmware.copyOfRange(start, offset)) != true) {
            running = false
            listener?.onStatusChanged(7, TIMEOUT)
        }
    }

    private companion object {
        const val BLOCK = 512
        const val REFUSED = 0x1001
        const val TIMEOUT = 0x1003
    }
}
