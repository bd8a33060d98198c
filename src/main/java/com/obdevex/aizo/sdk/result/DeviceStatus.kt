/*
 * Holds an electricity value and a working mode, both defaulting to zero.
 */
package com.obdevex.aizo.sdk.result

data class DeviceStatus(
    var electricity:Int = 0,
    var workingMode:Int = 0
    //0x01:休眠模式,0x02:移动模式,0x03:校准模式,0x04:基站模式
) {
}
