/*
 * Sends five requests through BtHelper.sendRequestData. Each request runs on the default
 * dispatcher and is awaited before the next one starts, so the device always receives them in this
 * order. The first request is a literal two-byte array. The other four come from
 * BeDataUtil.buildCommand with codes 3, 4, 2 and 1. No replies are read or stored here.
 */
package com.telnevio.sinworing.app.sinwoviewmodel

import androidx.lifecycle.launch
import com.android.template.app.lib_base.ext.await
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.be.BeDataUtil
import com.telnevio.sinworing.app.be.BtHelper

class DeviceAboutVm: BaseViewModel() {

    fun getDeviceInfo(){
        // starts a coroutine in the view model's scope; the requests are sent one after another
        launch {
            runOnDefault {
                // This one is sent as raw bytes, not built by buildCommand like the four below.
                BtHelper.sendRequestData(byteArrayOf(0x39.toByte(),0x01.toByte()))
            }.await()
            runOnDefault {
                BtHelper.sendRequestData(BeDataUtil.buildCommand(3.toByte()))
            }.await()
            runOnDefault {
                BtHelper.sendRequestData(BeDataUtil.buildCommand(4.toByte()))
            }.await()
            runOnDefault {
                BtHelper.sendRequestData(BeDataUtil.buildCommand(2.toByte()))
            }.await()
            runOnDefault {
                BtHelper.sendRequestData(BeDataUtil.buildCommand(1.toByte()))
            }.await()
        }
    }

}
