/*
 * Receives OTA callbacks for the pressure-test activity and turns them into progress, button-text
 * and error updates on it. Only the error code equal to IOtaManager.errorCode() reaches the
 * activity's error handling; any other code is only logged. otaSuccess counts a success, then
 * either finishes the test when testRound equals minutes or advances the round and starts the next
 * OTA task.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import com.android.template.app.lib_base.ext.launchOnLifecycle
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.util.Logger
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.util.ota.IOtaManager
import com.telnevio.sinworing.app.util.ota.OtaListener

class PressureOtaTestAcOtaListener(
    private val activity: PressureOtaTestAc
) : OtaListener {
    override fun onProgress(progress: Int, msg: String?) {
        Logger.info("----otaListener----->process=$progress")
        activity.setProgressBar(progress)
    }

    override fun onSuccess() {
        activity.setProgressBar(0)
        activity.showButtonText(activity.getString(R.string.ota_update_installing))
    }

    override fun onError(errorInt: Int) {
        logInfo("error code =$errorInt", "OTA error")
        if (errorInt == IOtaManager.errorCode()) {
            activity.error(true)
        }
    }

    override fun onStart() {}

    fun otaSuccess() {
        // Elapsed time in whole seconds, for example 95400 ms since startTime logs 95.
        logInfo("OTA耗时${(System.currentTimeMillis() - activity.startTime) / 1000}", "OTA压测")
        activity.successCount++
        if (activity.testRound == activity.minutes) {
            activity.runOnUiThread {
                activity.upgrading = false
                activity.setButtonsEnabled(true)
                activity.otaStatus = PressureOtaTestAc.OtaStatus.Success
                activity.binding.tvPressureTest.text =
                    "OTA压测完成   \n压测总次数${activity.minutes} 次  \n成功${activity.successCount} 次  \n失败${activity.failCount} 次"
                activity.showButtonText("压测结束")
            }
        } else {
            activity.runOnUiThread {
                activity.testRound++
                activity.binding.tvPressureTest.text =
                    "正在等待第${activity.testRound} 次ota压测   \n压测总次数${activity.minutes} 次  \n成功${activity.successCount} 次  \n失败${activity.failCount} 次"
            }
            runCatching {
                // Drops the queue head before the next task starts; runCatching discards any
                // exception from this or the launch.
                activity.versionQueue.poll()
                activity.launchOnLifecycle {
                    activity.startOtaTask()
                }
            }
        }
    }

}
