package com.telnevio.sinworing.app.sinwoui.pressuretest

import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.util.Logger
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.util.ota.IOtaManager
import com.telnevio.sinworing.app.util.ota.OtaListener

/**
 * Forwards OTA callbacks to the pressure-test activity and updates its counters and screen.
 */
class PressureOtaTestAcOtaListener(
    private val activity: PressureOtaTestAc
) : OtaListener {
    override fun onProgress(progress: Int, msg: String) {
        Logger.info("----otaListener----->process=$progress")
        activity.onProgressChanged(progress)
    }

    override fun onSuccess() {
        activity.onProgressChanged(0)
        activity.showButtonTextOf(activity.getString(R.string.ota_update_installing))
    }

    override fun onError(errorInt: Int) {
        logInfo("error code =$errorInt", "OTA error")
        // Only the code from IOtaManager.errorCode() stops the run; any other error code is just
        // logged.
        if (errorInt == IOtaManager.errorCode()) {
            activity.stopOta()
        }
    }

    override fun otaSuccess() {
        // Elapsed whole seconds, e.g. 125400 ms gives 125.
        logInfo("OTA耗时${(System.currentTimeMillis() - activity.startTime) / 1000}", "OTA压测")
        activity.successCount++
        if (activity.currentRound == activity.totalCount) {
            activity.runOnUiThread {
                activity.upgrading = false
                activity.setButtonsEnabled(true)
                activity.status = PressureOtaTestAc.OtaStatus.Success
                activity.binding.tvPressureTest.text =
                    "OTA压测完成   \n压测总次数${activity.totalCount} 次  \n成功${activity.successCount} 次  \n失败${activity.failCount} 次"
                activity.showButtonTextOf("压测结束")
            }
        } else {
            activity.runOnUiThread {
                activity.currentRound++
                activity.binding.tvPressureTest.text =
                    "正在等待第${activity.currentRound} 次ota压测   \n压测总次数${activity.totalCount} 次  \n成功${activity.successCount} 次  \n失败${activity.failCount} 次"
            }
            // runCatching swallows any exception from dropping the queue head or scheduling the
            // next round.
            runCatching {
                activity.versionQueue.poll()
                activity.launchOnLifecycle {
                    activity.waitNextRound()
                }
            }
        }
    }

}
