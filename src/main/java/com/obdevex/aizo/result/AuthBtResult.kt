/*
 * Immutable value pairing a MAC and password with command, status and device-type defaults.
 */
package com.obdevex.aizo.result

data class AuthBtResult(
    val mac: String,
    val password: String,
    val cmd: Byte = 0x70,
    val authStatus: Int = 0,
    val deviceType: Int = -1,
)
