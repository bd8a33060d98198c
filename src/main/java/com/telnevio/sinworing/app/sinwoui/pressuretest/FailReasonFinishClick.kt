/*
 * Click handler for a CommonDialog that finishes the owning PressureOtaTestAc and does nothing
 * with the dialog itself.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

internal class FailReasonFinishClick(private val activity: PressureOtaTestAc) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        activity.finish()
    }
}
