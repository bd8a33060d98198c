// Stand-in for Realtek's DFU SDK adapter (com.realsil.sdk.dfu.utils, not served), standing in for the ring's
// DFU side too: it connects to the address it is given, reads the firmware file of the config, refuses a
// missing or empty one, reports the upgrade's states and progress on the main thread, and has the ring stand-in at
// that address run the image it took.
// Members carry the names the app calls them by.
package com.realsil.sdk.dfu.utils

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.realsil.sdk.dfu.model.DfuConfig
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.model.OtaDeviceInfo
import com.realsil.sdk.dfu.model.OtaModeInfo
import com.realsil.sdk.dfu.model.Throughput
import standin.ring.RingStandIn
import java.io.File
import java.util.UUID

class ConnectParams(val address: String, val serviceUuid: UUID?, val reconnectTimes: Int) {
    class Builder {
        private var address = ""
        private var serviceUuid: UUID? = null
        private var reconnectTimes = 0

        fun address(address: String) = apply { this.address = address }
        fun serviceUuid(uuid: UUID) = apply { serviceUuid = uuid }
        fun reconnectTimes(times: Int) = apply { reconnectTimes = times }
        fun build() = ConnectParams(address, serviceUuid, reconnectTimes)
    }
}

abstract class DfuAdapter {
    abstract class DfuHelperCallback {
        /** Upgrade state: 514 started, 521 DFU running, 523 image waits for activation, 258 active. */
        open fun onProcessStateChanged(state: Int, throughput: Throughput?) {}
        open fun onError(type: Int, code: Int) {}
        /** Link state: 527 ready, 1026 start failed, 4097/4098 disconnected. */
        open fun onStateChanged(state: Int) {}
        open fun onProgressChanged(info: DfuProgressInfo?) {}
    }
}

class GattDfuAdapter private constructor() : DfuAdapter() {
    private val main = Handler(Looper.getMainLooper())
    private var callback: DfuHelperCallback? = null
    private var device: OtaDeviceInfo? = null

    fun initialize(callback: DfuHelperCallback) {
        this.callback = callback
    }

    /** Connects to the device at the address; false when Bluetooth is off or the address is not valid. */
    fun connectDevice(params: ConnectParams): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        if (!adapter.isEnabled || !BluetoothAdapter.checkBluetoothAddress(params.address)) return false
        main.post {
            device = OtaDeviceInfo(params.address, WORK_MODES)
            callback?.onStateChanged(STATE_READY)
        }
        return true
    }

    fun getOtaDeviceInfo(): OtaDeviceInfo? = device

    /** The device's mode matching [preferred], or null when it offers none such. */
    fun getPriorityWorkMode(preferred: Int): OtaModeInfo? =
        device?.workModes?.firstOrNull { it == preferred }?.let { OtaModeInfo(it) }

    fun startOtaProcedure(info: OtaDeviceInfo?, config: DfuConfig): Boolean {
        if (info == null || info != device) return false
        val image = config.filePath?.let { File(it) }?.takeIf { it.isFile }?.readBytes()
        main.post {
            val cb = callback ?: return@post
            cb.onProcessStateChanged(514, null)
            if (image == null || image.isEmpty()) {
                cb.onError(1, ERROR_INVALID_IMAGE)
                return@post
            }
            cb.onProcessStateChanged(521, null)
            var sent = 0
            while (sent < image.size) {
                sent = minOf(image.size, sent + CHUNK)
                cb.onProgressChanged(DfuProgressInfo(sent, image.size))
            }
            cb.onProcessStateChanged(523, Throughput(image.size))
            // The ring runs the new image: its version is the package's, which the file's name carries.
            RingStandIn.inReach[info.address]?.runFirmware(config.fileName ?: "")
            cb.onProcessStateChanged(258, null)
            device = null
            cb.onStateChanged(STATE_DISCONNECTED)
        }
        return true
    }

    /** Stops whatever is pending. */
    fun abort() {
        main.removeCallbacksAndMessages(null)
    }

    /** Drops the link. */
    fun disconnect() {
        device = null
    }

    companion object {
        private const val STATE_READY = 527
        private const val STATE_DISCONNECTED = 4097
        private const val ERROR_INVALID_IMAGE = 0x0105
        private const val CHUNK = 4096
        private val WORK_MODES = listOf(0, 16)

        @Volatile
        private var instance: GattDfuAdapter? = null

        fun getInstance(context: Context): GattDfuAdapter =
            instance ?: synchronized(this) { instance ?: GattDfuAdapter().also { instance = it } }
    }
}
