package com.telnevio.sinworing.app.be

import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.sinwonet.HttpRequest
import com.telnevio.sinworing.app.util.TimeUtil

// 标记设备已激活，记录激活时间并上报激活信息
suspend fun BeDataReceive.activateDeviceBackState(){
    LocalSave.deviceActivate.device_activate_state = 1.toString()
    LocalSave.deviceActivate.device_activate_time = TimeUtil.formatTime(System.currentTimeMillis())
    // DeviceManager.watchAbout must be set before this runs, or the !! throws. The state and time
    // are saved before the upload starts.
    HttpRequest.activateDevice(DeviceManager.watchAbout!!, LocalSave.deviceActivate, HttpRequest.deviceActivationPath)
}
