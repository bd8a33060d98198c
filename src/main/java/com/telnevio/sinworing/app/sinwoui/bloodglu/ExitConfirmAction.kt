/*
 * Dialog callback for the exit choice: it clears the offsets held by BleBloodGluDataUtil, then
 * finishes the measuring activity.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.telnevio.sinworing.app.be.BleBloodGluDataUtil
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

internal class ExitConfirmAction(private val activity: BloodGluMeasureAc) :
    (CommonDialog) -> Unit {
    override fun invoke(it: CommonDialog) {
        BleBloodGluDataUtil.clearOffsets()
        activity.finish()
    }
}
