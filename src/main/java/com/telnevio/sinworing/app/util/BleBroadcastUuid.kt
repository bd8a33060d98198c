/*
 * Bundles a UUID's length, type byte, raw bytes, text form and optional parsed UUID.
 */
package com.telnevio.sinworing.app.util

import java.util.UUID

data class BleBroadcastUuid(
    val length:Int,
    val type:Byte,
    val uuidBytes:ByteArray,
    val uuidStr:String,
    val uuid: UUID?
)
