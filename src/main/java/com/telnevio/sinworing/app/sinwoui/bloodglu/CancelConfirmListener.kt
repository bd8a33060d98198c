package com.telnevio.sinworing.app.sinwoui.bloodglu

import androidx.lifecycle.lifecycleScope

import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 取消测量确认dialog
 */
internal class CancelConfirmListener(private val ac: BloodGluMeasureAc) :
    Function1<CommonDialog, Unit> {
    override fun invoke(it: CommonDialog) {
        // Stopping runs on the IO dispatcher within the activity's lifecycle scope, so it is
        // cancelled once the activity is destroyed.
        ac.lifecycleScope.launch(Dispatchers.IO) {
            ac.stopMeasure(true)
        }
    }
}
