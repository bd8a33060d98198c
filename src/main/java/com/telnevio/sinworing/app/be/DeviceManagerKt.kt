@file:JvmName("DeviceManagerKt")

package com.telnevio.sinworing.app.be

/**
 * 获取设备名称（非空）
 */
val getDeviceName: String
    get() = DeviceManager.currentDeviceLive.value?.name ?: ""

/**
 * 获取当前设备MAC
 */
val getDeviceMac get() = DeviceManager.currentDeviceLive.value?.mac ?: ""

/**
 * 当前设备MAC是否非空
 */
val hasDeviceMac get() = !DeviceManager.currentDeviceLive.value?.mac.isNullOrBlank()
