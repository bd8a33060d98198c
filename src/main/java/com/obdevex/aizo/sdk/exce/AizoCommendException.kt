/*
 * A Throwable carrying a message plus an integer state, both optional.
 */
package com.obdevex.aizo.sdk.exce

class AizoCommendException(
    msg: String = "",
    val state: Int = 0
) : Throwable(msg)
