package com.telnevio.sinworing.app.be

/**
 * Passes the bytes unchanged; parseWatchInfo alone decides how short input is handled.
 */
fun BeDataReceive.deviceAboutWatchInfo(bytes:ByteArray) = parseWatchInfo(bytes)
