/*
 * Sends the touch-mode command via runOnDefault and suspends until it finishes, dropping its
 * result.
 */
package com.telnevio.sinworing.app.sinwoui.module_device

import com.android.template.app.lib_base.ext.runOnDefault

suspend fun setTouchModeTask(enable: Boolean, mode: Int) {
    runOnDefault {
        sendTouchModeCommand(enable, mode)
    }.await()
}
