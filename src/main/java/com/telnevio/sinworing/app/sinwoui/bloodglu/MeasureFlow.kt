/*
 * Asks the view model to start a measurement on the default dispatcher, optionally after a 500 ms
 * delay. It then hides the loading dialog and, if the reply confirms it, switches the UI to the
 * measuring step.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.android.template.app.lib_base.ext.runOnDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun BloodGluMeasureAc.startMeasureFlow(delayFirst: Boolean) {
    if (delayFirst) {
        delay(500)
    }

    val resultDeferred = runOnDefault {
        viewModel.startMeasure()
    }
    val bytes = resultDeferred.await()
    hideLoadDialog()

    if (bytes != null) {
        // Byte index 3 holds the flow state, and a reply shorter than four bytes throws here.
        flowState = bytes[3].toInt()
        // 第4个字节为1时切换到测量中状态
        if (bytes[3].toInt() == 1) {
            withContext(Dispatchers.Main) {
                measureStartTime = System.currentTimeMillis()
                binding.bloodGluProgressView.tvProgress.setDescText("0")
                    .setDesc("%").refresh()
                updateStep(BloodGluMeasureAc.UiStep.MEASURING)
            }
        }
    }
}
