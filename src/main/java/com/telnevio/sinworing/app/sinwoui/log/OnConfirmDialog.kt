/*
 * When the dialog is confirmed, launches a coroutine through launchIoLifecycle that sends a fixed
 * three-byte request through BtHelper.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.brinobex.product.ext.launchIoLifecycle
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog

fun TestDataFragment.onConfirmDialog(it: CommonDialog) {
    launchIoLifecycle {
        BtHelper.sendHexRequest(byteArrayOf(0x10, 0x09, 0x06))
    }
}
