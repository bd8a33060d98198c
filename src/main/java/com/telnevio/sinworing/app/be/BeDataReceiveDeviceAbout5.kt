package com.telnevio.sinworing.app.be

/**
 * Passes the bytes unchanged; parseWatchConfig alone decides how short input is handled.
 */
fun BeDataReceive.deviceAboutWatchConfig(bytes:ByteArray) = parseWatchConfig(bytes)
