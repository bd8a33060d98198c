package com.telnevio.sinworing.app.bean

/**
 * 当前绑定的戒指；mac 为空表示没有绑定。
 */
data class SinwoBeDevicesin(
    var mac: String = "",
    var name: String = "",
    var version: String = "",
    var deviceType: Int = 0,
    var connectType: Int = 0
)
