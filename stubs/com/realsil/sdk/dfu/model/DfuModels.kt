// Stand-in for Realtek's DFU SDK models (com.realsil.sdk.dfu.model, not served): the upgrade settings and the
// reports the adapter gives. Members carry the names the app calls them by.
package com.realsil.sdk.dfu.model

class ConnectionParameters(val minInterval: Int, val maxInterval: Int, val latency: Int, val timeout: Int) {
    class Builder {
        private var min = 6
        private var max = 12
        private var latency = 0
        private var timeout = 500

        fun minInterval(min: Int) = apply { this.min = min }
        fun maxInterval(max: Int) = apply { this.max = max }
        fun latency(latency: Int) = apply { this.latency = latency }
        fun timeout(timeout: Int) = apply { this.timeout = timeout }
        fun build() = ConnectionParameters(min, max, latency, timeout)
    }
}

class DfuConfig {
    var channelType = 0
        private set
    var address: String? = null
        private set
    var otaWorkMode = 0
        private set
    var protocolType = 0
        private set
    var fileName: String? = null
        private set
    var versionCheck = false
    var phy = 0
        private set
    var serviceUuid: String? = null
    var batteryCheck = false
    var sectionSizeCheck = false
    var automaticActive = true
    var bufferCheckLevel = 0
        private set
    var connectionParameters: ConnectionParameters? = null
        private set
    var filePath: String? = null
        private set

    fun setChannelType(channelType: Int) { this.channelType = channelType }
    fun setAddress(address: String?) { this.address = address }
    fun setOtaWorkMode(mode: Int) { otaWorkMode = mode }
    fun setProtocolType(type: Int) { protocolType = type }
    fun setFileName(name: String?) { fileName = name }
    fun setVersionCheckEnabled(check: Boolean) { versionCheck = check }
    fun setPhy(phy: Int) { this.phy = phy }
    fun setOtaServiceUuid(uuid: String?) { serviceUuid = uuid }
    fun getOtaServiceUuid(): String? = serviceUuid
    fun setBatteryCheckEnabled(check: Boolean) { batteryCheck = check }
    fun setSectionSizeCheckEnabled(check: Boolean) { sectionSizeCheck = check }
    fun setAutomaticActiveEnabled(active: Boolean) { automaticActive = active }
    fun setBufferCheckLevel(level: Int) { bufferCheckLevel = level }
    fun setConnectionParameters(parameters: ConnectionParameters?) { connectionParameters = parameters }
    fun setFilePath(path: String?) { filePath = path }

    override fun toString() = "DfuConfig(address=$address, mode=$otaWorkMode, file=$filePath, service=$serviceUuid)"
}

/** What the connected device reports before an upgrade. */
class OtaDeviceInfo(val address: String, val workModes: List<Int>)

/** One work mode the device offers; [getWorkmode] is its mode number. */
class OtaModeInfo(private val mode: Int) {
    fun getWorkmode(): Int = mode
}

class DfuProgressInfo(val bytesSent: Int, val imageSize: Int) {
    /** Percent of the image sent. */
    fun getProgress(): Int = if (imageSize == 0) 0 else (bytesSent.toLong() * 100 / imageSize).toInt()

    override fun toString() = "DfuProgressInfo($bytesSent/$imageSize)"
}

class Throughput(val bytesPerSecond: Int)
