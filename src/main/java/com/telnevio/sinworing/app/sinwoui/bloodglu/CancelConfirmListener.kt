package com.telnevio.sinworing.app.sinwoui.bloodglu

import androidx.lifecycle.lifecycleScope

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

import kotlinx.coroutines.launch

/**
 * 取消测量确认dialog
 */
internal class CancelConfirmListener(private val ac: BloodGluMeasureAc) :
    Function1<CommonDialog, Unit> {
    override fun invoke(it: CommonDialog) {
        // Stopping runs on the main thread within the activity's lifecycle scope (stopMeasure
        // shows its dialogs there and sends to the ring on IO), so it is cancelled once the
        // activity is destroyed.
        ac.lifecycleScope.launch {
            ac.stopMeasure(true)
        }
    }
}
