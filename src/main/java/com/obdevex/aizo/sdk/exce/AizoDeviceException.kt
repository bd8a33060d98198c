/*
 * A Throwable carrying only a message, empty unless one is given.
 */
package com.obdevex.aizo.sdk.exce

class AizoDeviceException(
    msg: String = ""
) : Throwable(msg)
