package com.telnevio.sinworing.app.sinwoui.pressuretest

import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

internal class InstallFailRetryClick(private val activity: PressureOtaTestAc) : (CommonDialog) -> Unit {
    override fun invoke(dialog: CommonDialog) {
        // checkAndInstall runs in a coroutine tied to the activity's lifecycle, so leaving the
        // screen stops the retry.
        activity.launchOnLifecycle {
            activity.checkAndInstall()
        }
    }
}
