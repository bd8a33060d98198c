@file:JvmName("DeviceManagerKt")

package com.telnevio.sinworing.app.be

/**
 * 获取设备名称（非空）
 */
fun getDeviceName(): String = DeviceManager.currentDeviceLive.value?.name ?: ""

/**
 * 获取当前设备MAC
 */
fun getDeviceMac(): String = DeviceManager.currentDeviceLive.value?.mac ?: ""

/**
 * 当前设备MAC是否非空
 */
val hasDeviceMac get() = getDeviceMac().isNotBlank()

fun hasDeviceMac(): Boolean = hasDeviceMac

/** MAC of the bound ring, as the parsers and screens name it. */
val deviceMac: String @JvmName("deviceMacNow") get() = getDeviceMac()

val beMac: String get() = getDeviceMac()
