/*
 * Marks glucose activation in the saved activation record with the current time, then sends that
 * record to the glucose activation path.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * <pre>
 * 说明：创建 血糖 第三方用户
 * </pre>
 */
suspend fun createGluUser() {
    LocalSave.deviceActivate.glu_activate_state = "1"
    LocalSave.deviceActivate.glu_activate_time =
        TimeUtil.formatDateTime(System.currentTimeMillis())
    // Runs after both fields are set so the request carries them; watchAbout must be non-null or
    // !! throws.
    HttpRequest.activateDevice(
        DeviceManager.watchAbout!!,
        LocalSave.deviceActivate,
        HttpRequest.gluActivationPath
    )
}
