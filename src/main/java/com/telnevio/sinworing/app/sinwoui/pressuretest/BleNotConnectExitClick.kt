/*
 * Dialog click handler that ignores the dialog passed in and calls exit() on the owning activity.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

internal class BleNotConnectExitClick(private val activity: PressureOtaTestAc) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        activity.exit()
    }
}
