// Stand-in for Realtek's DFU SDK models (com.realsil.sdk.dfu.model, not served): the upgrade settings and the
// reports the adapter gives. Members carry the names the app calls them by.
package com.realsil.sdk.dfu.model

class ConnectionParameters(val minInterval: Int, val maxInterval: Int, val latency: Int, val timeout: Int) {
    class Builder {
        private var min = 6
        private var max = 12
        private var latency = 0
        private var timeout = 500

        fun k5kCjrSq4o9IfKGUnL1qzDxkRZA0EANKIpLRY(min: Int) = apply { this.min = min }
        fun qA6pXEv5yrgt(max: Int) = apply { this.max = max }
        fun Lc53XYIvaFtReMiGbnqj4ghbP18pUU1KkgZmjePg(latency: Int) = apply { this.latency = latency }
        fun UMg5(timeout: Int) = apply { this.timeout = timeout }
        fun ertGN98ME9JzpBagYpa() = ConnectionParameters(min, max, latency, timeout)
    }
}

class DfuConfig {
    var channelType = 0
    var address: String? = null
    var otaWorkMode = 0
    var protocolType = 0
    var fileName: String? = null
    var versionCheck = false
    var phy = 0
    var serviceUuid: String? = null
    var batteryCheck = false
    var sectionSizeCheck = false
    var automaticActive = true
    var bufferCheckLevel = 0
    var connectionParameters: ConnectionParameters? = null
    var filePath: String? = null

    fun uff2gD5mhiPzZD0YWnmoD1rZ8Nn(channelType: Int) { this.channelType = channelType }
    fun qfmofnUC8micGWuGGJW19OHo6qkpdhZIlWD(address: String?) { this.address = address }
    fun WqpSlhaIa8iWZzp(mode: Int) { otaWorkMode = mode }
    fun MR0YTDGRWd1Wmw(type: Int) { protocolType = type }
    fun uYceopcA8YJMQDwuB(name: String?) { fileName = name }
    fun oWVS3dkVOPSIRjS6Ga8GqsE(check: Boolean) { versionCheck = check }
    fun t7rydQ5iEF1Xp6IU9ScjcCTDplVlaL2EfCFgE2mckbU(phy: Int) { this.phy = phy }
    fun bV6(uuid: String?) { serviceUuid = uuid }
    fun SX9eHpl553iuaC6tUPgOoTuPm8HSb31(): String? = serviceUuid
    fun cuGorFX3leTwkzT7zDtzRE4SFq(check: Boolean) { batteryCheck = check }
    fun TQ7KpG64yOj71hHZtyZiUs6qNoXc4Ud(check: Boolean) { sectionSizeCheck = check }
    fun Q4YNUSDpKeErJhTVPpnG1NqT4bpr(active: Boolean) { automaticActive = active }
    fun aZ3iQmhKVKuGG2du895yNhesnQS9mjqD(level: Int) { bufferCheckLevel = level }
    fun rYl5lh4po7FwwZVuRRR8a2wrpkipSonpyq6dW7GHnK(parameters: ConnectionParameters?) { connectionParameters = parameters }
    fun Hr04Eg8uvLqLAVKVMuwjyKrf5AQFlNjLMZg1ytaHFQ(path: String?) { filePath = path }

    override fun toString() = "DfuConfig(address=$address, mode=$otaWorkMode, file=$filePath, service=$serviceUuid)"
}

/** What the connected device reports before an upgrade. */
class OtaDeviceInfo(val address: String, val workModes: List<Int>)

/** One work mode the device offers; [ertGN98ME9JzpBagYpa] is its mode number. */
class OtaModeInfo(private val mode: Int) {
    fun ertGN98ME9JzpBagYpa(): Int = mode
}

class DfuProgressInfo(val bytesSent: Int, val imageSize: Int) {
    /** Percent of the image sent. */
    fun IGFx10GBG(): Int = if (imageSize == 0) 0 else (bytesSent.toLong() * 100 / imageSize).toInt()

    override fun toString() = "DfuProgressInfo($bytesSent/$imageSize)"
}

class Throughput(val bytesPerSecond: Int)
