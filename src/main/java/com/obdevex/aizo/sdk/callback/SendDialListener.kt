/*
 * Reports a dial transfer: integer progress, then success or an error with a state.
 */
package com.obdevex.aizo.sdk.callback

interface SendDialListener {
    fun progress(progress: Int)
    fun success()
    fun error(throwable: Throwable, state: Int)
}
