/*
 * Firmware update contract: set a listener, start an update for each file, then release.
 */
package com.obdevex.aizo.ota

import com.obdevex.aizo.sdk.bean.OtaFileBean
import com.obdevex.aizo.sdk.listener.OtaListener

interface IOtaManager {
    fun setOtaCallBack(listener: OtaListener?)
    fun startOta(otaFileBean: OtaFileBean)
    fun release()
}
