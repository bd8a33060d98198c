/*
 * Holds the ring's identity and capability values in mutable fields with defaults;
 * ppgDeviceInfoParam builds a fresh map from four of them on every read.
 */
package com.telnevio.sinworing.app.bean

/**
 * 戒指信息：开头的各字节是能力标志，其后是以 ";" 分隔的版本与型号字段。
 */
class OOPWatchAboutBean {
    /**
     * Empty until assigned; the map below uses it as is.
     */
    var mac: String = ""
    var bleVersion: Int = 0
    var dialShape: Int = 0
    var wifiEnable: Int = 0
    var watchType: Int = 0
    var location: Int = 0
    var sensor: Int = 0
    var presss: Int = 0
    var humidity: Int = 0
    var weather: Int = 0
    var screeen: Int = 0
    var tCard: Int = 0
    var alarm: Int = 0
    var timerSwitch: Int = 0
    var audio: Int = 0
    var positioningMode: Int = 0
    var targetedMarket: String = ""
    var terminalPlatform: String = ""
    var displayScreen: String = ""
    var sfVersion: String = ""
    var hwVersion: String = ""
    var hwModel: String = ""
    var resVersion: String = ""
    var reserved: String = ""
    var uiSystemVer: String = ""
    var customerCode: String = ""
    var batteryModel: String = ""
    var serialNumber: String = ""
    /**
     * Unlike the other Int fields, bleType and chipType start at 1 rather than 0.
     */
    var bleType: Int = 1
    var chipType: Int = 1
    var beMac: String = ""
    /**
     * The only String with a nonempty default.
     */
    var dialThumb: String = "180X180"

    /** 血糖服务登记设备时提交的设备信息 */
    val ppgDeviceInfoParam: MutableMap<String, Any?>
        get() = mutableMapOf(
            "mac" to mac, "model" to hwModel, "firmware" to sfVersion, "serialNumber" to serialNumber
        )

    /**
     * Prints just five identifiers, leaving out serialNumber and beMac among others.
     */
    override fun toString() =
        "OOPWatchAboutBean(mac=$mac, terminalPlatform=$terminalPlatform, hwModel=$hwModel, sfVersion=$sfVersion, resVersion=$resVersion)"
}
