/*
 * Reads the switch statuses for the default vibrate type and publishes them to a shared LiveData.
 */
package com.telnevio.sinworing.app.sinwoui.main

import com.android.template.app.lib_base.ext.logDebug
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.be.BeVibrateHelper

internal suspend fun syncVibrateStatus() {
    val switchStatus = BeVibrateHelper.getSwitchStatusList(BeVibrateHelper.defaultVibrateType)
    "------####-------->[syncVibrateStatus]".logDebug()
    // Assigning value calls setValue, which LiveData allows only on the main thread.
    LiveDataConstants.vibrateStatusLv.value = switchStatus
}
