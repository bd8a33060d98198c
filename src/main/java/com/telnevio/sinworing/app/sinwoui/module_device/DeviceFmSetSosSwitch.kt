/*
 * Sends the SOS on/off command to the ring on a background dispatcher. When the reply has at least
 * three bytes, it stores the ring's echoed state in LocalDevInfoUtil.sosSw.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import com.brinobex.product.ext.launchLifecycle
import com.android.template.app.lib_base.ext.logTrace
import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.util.LocalDevInfoUtil

internal fun DeviceFm.setSosSwitch(checked: Boolean) {
    launchLifecycle {
        runOnDefault {
            // last byte: 1 turns SOS on, 0 turns it off
            val bytes = byteArrayOf(0x81.toByte(), 0x32, if (checked) 0x01 else 0x00.toByte())
            val dataArray = BtHelper.requestWithCmd(bytes, 0x8242)
            // A null or short reply leaves the cached sosSw unchanged.
            if (dataArray != null && dataArray.size >= 3) {
                logTrace("set sos successful");
                // The cache takes the reply byte rather than checked, so it holds what the ring
                // reports.
                LocalDevInfoUtil.sosSw = dataArray[2] == 1.toByte();
            } else
                false
        }.await()
    }
}
