/*
 * Receives the outcome of a sync as one success-or-failure flag.
 */
package com.obdevex.aizo.commend.callback

interface OnBtSynchListener {
    fun synchResult(isSuccess: Boolean)
}
