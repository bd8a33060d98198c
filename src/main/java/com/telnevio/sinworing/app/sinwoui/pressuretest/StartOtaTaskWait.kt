/*
 * Ends the pressure test on the UI when reconnecting to the ring has taken over five minutes,
 * showing the total, success and failure counts.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import com.android.template.app.lib_base.ext.await
import com.android.template.app.lib_base.ext.awaitOf
import com.android.template.app.lib_base.ext.timeout

/**
 * 结束压测并显示统计结果
 */
suspend fun PressureOtaTestAc.startOtaTaskWait() {
    awaitOf {
        // These steps mirror the final-round branch of otaSuccess.
        upgrading = false
        setButtonsEnabled(true)
        otaStatus = PressureOtaTestAc.OtaStatus.Success
        showButtonText("压测结束")
        binding.tvPressureTest.text =
            "压测停止尝试连接戒指超过5分钟 压测总次数${minutes} 次  成功${successCount} 次 失败 ${failCount} 次"
    }.timeout(timeout).await()
}
