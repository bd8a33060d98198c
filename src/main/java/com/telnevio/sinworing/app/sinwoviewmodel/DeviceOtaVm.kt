/*
 * Looks up update information for the current device and publishes it through otaInfoLiveData for
 * observers to read. getOtaInfo passes DeviceManager.watchAbout to HttpRequest.getUpdateInfo and
 * posts the response. A missing watchAbout, a null response and a thrown exception all end with
 * null in the LiveData.
 */
package com.telnevio.sinworing.app.sinwoviewmodel

import androidx.lifecycle.launch
import androidx.lifecycle.MutableLiveData
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logWarning
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.bean.result.SinwoWatchOtaResultsin
import com.telnevio.sinworing.app.sinwonet.HttpRequest

class DeviceOtaVm: BaseViewModel() {

    val otaInfoLiveData = MutableLiveData<SinwoWatchOtaResultsin?>()

    fun getOtaInfo(){
        // starts a coroutine in the view model's scope
        launch {
            // Observers still receive a null value here rather than no emission.
            if (DeviceManager.watchAbout == null){
                otaInfoLiveData.value = null
                return@launch
            }
            // The !! depends on watchAbout still being non-null after the check above.
            var resultsin = HttpRequest.getUpdateInfo(DeviceManager.watchAbout!!)
            if (resultsin != null){
                otaInfoLiveData.value = resultsin
                logInfo(resultsin.newotapacknum,"*****************************************查询可升级版本成功")
            }else{
                otaInfoLiveData.value = resultsin
                logInfo(resultsin,"*****************************************查询可升级版本失败")
            }
        }.onCatch {
            otaInfoLiveData.value = null
            logWarning("*****************************************查询可升级版本异常")
        }
    }

}
