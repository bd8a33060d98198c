/*
 * Receives the ring's battery level together with a working mode value.
 */
package com.obdevex.aizo.sdk.callback

interface AizoBatteryCallback {
    fun onBattery(electricity: Int, workingMode: Int)
}
