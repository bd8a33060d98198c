/*
 * Dialog click handler that ignores its dialog argument and finishes the owning activity, closing
 * the screen.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

internal class InstallFailFinishClick(private val activity: PressureOtaTestAc) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        activity.finish()
    }
}
