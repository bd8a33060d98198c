package com.telnevio.sinworing.app.util.lis

/**
 * The result of one bond attempt with the ring.
 */
interface OnBluetoothBondListener {
    fun onBondSuccess()

    fun onBondFailure()
}
