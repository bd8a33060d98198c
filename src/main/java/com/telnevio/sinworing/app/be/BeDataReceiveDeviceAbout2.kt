package com.telnevio.sinworing.app.be

/**
 * Passes the bytes unchanged; parseDeviceSwitchConfig alone decides how short input is handled.
 */
fun BeDataReceive.deviceAboutSwitchConfig(bytes: ByteArray) = parseDeviceSwitchConfig(bytes)
