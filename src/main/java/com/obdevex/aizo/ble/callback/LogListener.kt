/*
 * Receives each log message as plain text, one call per message.
 */
package com.obdevex.aizo.ble.callback

interface LogListener {
    fun log(log: String)
}
