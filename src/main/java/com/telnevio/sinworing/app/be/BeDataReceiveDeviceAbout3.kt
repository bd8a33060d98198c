package com.telnevio.sinworing.app.be

/**
 * Passes the bytes unchanged; parseWatchStatus alone decides how short input is handled.
 */
fun BeDataReceive.deviceAboutWatchStatus(bytes: ByteArray) = parseWatchStatus(bytes)
