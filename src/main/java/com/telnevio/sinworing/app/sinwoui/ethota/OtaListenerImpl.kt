/*
 * Forwards OTA callbacks to RtlOtaAc. Progress goes straight to updateProgress. On start, progress
 * is reset to 0 and the status is set to Installing on the main thread. On success, the next
 * queued task starts. On error, the install failure dialog is shown.
 */
package com.telnevio.sinworing.app.sinwoui.ethota

import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.brinobex.product.ext.launchMain
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.util.ota.OtaListener

internal class OtaListenerImpl(private val ac: RtlOtaAc) :
    OtaListener {
    override fun onProgress(progress: Int, msg: String?) {
        ac.updateProgress(progress)
    }

    override fun onSuccess() {
        // runCatching discards any exception from polling or launching. The finished head is
        // polled before startOtaTask is launched again through launchOnLifecycle.
        ac.runCatching {
            otaQueue.poll()
            launchOnLifecycle { startOtaTask() }
        }
    }

    override fun onError(errorInt: Int) {
        // ota 失败
        ac.showFailDialog(R.string.ring_ota_install_fail_for_install)
    }

    override fun onStart() {
        ac.launchMain {
            ac.updateProgress(0)
            ac.setOtaStatus(RtlOtaAc.OtaStatus.Installing)
        }
    }
}
