/*
 * Asks the ring for its touch sleep state on a background dispatcher and posts the result as a
 * Boolean to LiveDataConstants.fallDetected, from the fragment's lifecycle scope.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import com.brinobex.product.ext.launchLifecycle
import com.android.template.app.lib_base.ext.awaitResult
import com.android.template.app.lib_base.ext.logTrace
import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.be.BtHelper

internal fun DeviceFm.refreshSmartTouchSleepStatus() {
    launchLifecycle {
        runOnDefault {
            // A null reply, or one shorter than three bytes, posts nothing, so observers keep
            // their previous value.
            val dataArray = BtHelper.requestWithCmd(byteArrayOf(0x81.toByte(), 0x17), 0x8127)
            if (dataArray != null && dataArray.size >= 3) {
                // a status byte of 0 means touch sleep is on
                val touchSleepStatus = (dataArray[2].toInt() == 0)
                LiveDataConstants.fallDetected.postValue(touchSleepStatus)
                logTrace("收到戒指触控功能休眠状态: value=${dataArray[2]}, touchSleepStatus = $touchSleepStatus")
            }
        }.awaitResult()
    }
}
