/*
 * Runs an ECG measurement over Bluetooth and reports progress through statusLiveData. startMeasure
 * sends a wear request; if the reply accepts it, the ECG data helper is reset, a 90-second timeout
 * starts, a read-and-save job is launched and statusOk is posted, otherwise statusFailed is
 * posted. timeoutScope and measureScope hold the running jobs so each can be cancelled before it
 * is replaced. stopMeasure cancels both jobs, sends a stop-state request and then runs its
 * callback.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import androidx.lifecycle.launch

import com.android.template.app.lib_base.ext.printLog
import com.android.template.app.lib_base.scope.AndroidScope
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ble.ext.startDelay
import com.obdevex.aizo.ble.util.Ktx
import com.obdevex.aizo.util.ByteUtil
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.solbevia.ecgsdk.ECGManager
import com.telnevio.sinworing.app.be.BeEcgDataUtilX
import com.telnevio.sinworing.app.be.BleRequestUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.result.SinwoTpMeasureResultsin
import com.telnevio.sinworing.app.util.BeDataRefreshUtil

class EcgMeasureVm : BaseViewModel() {
    //状态码
    private var statusOk = 1
    private var statusFailed = 2
    private var statusMeasuring = 3
    private var statusTimeout = 4
    //状态数据
    val statusLiveData = UnPeekLiveData<Int>()
    //超时
    private var timeoutScope: AndroidScope? = null
    private var measureScope: AndroidScope? = null
    private val deviceType = 4
    /**
     * 90_000 ms is 90 seconds from acceptance until statusTimeout is posted.
     */
    private val timeoutMillis = 90_000L
    var wearMode = 1
    fun diagnose2(params: DoubleArray): Array<DoubleArray> {
        return ECGManager.shared().diagnose(params, 250.0)
    }

    fun cancelTimeout() {
        timeoutScope?.cancel()
    }

    fun startTimeOut() {
        // Cancelling first keeps only one timer alive, so a second call restarts the full
        // 90-second window.
        cancelTimeout()
        timeoutScope = this.launch {
            //延迟timeoutMillis后发出超时状态
            Ktx.runIo {
                statusLiveData.postValue(statusTimeout)
            }.startDelay(timeoutMillis).await()
        }
    }

    fun cancelMeasure() {
        measureScope?.cancel()
    }

    fun startMeasure() {
        // Clears any earlier timer so it cannot post statusTimeout while this request is pending;
        // a new timer starts only if the device accepts.
        cancelTimeout()
        this.launch {
            SinwoTpMeasureResultsin()
            BeDataRefreshUtil.reset()
            printLog("---ECG---开始测量:穿戴模式:$wearMode")
            val result = Ktx.runIo {
                BtHelper.requestWithCallbackChannel(
                    BleRequestUtil.buildWearRequest(deviceType.toByte(), wearMode.toByte()),
                    byteArrayOf(),
                    ""
                )
            }.await()
            if (result != null) {
                // The byte at index 3 of the reply is the acceptance flag; any value other than 1
                // counts as failure.
                if (result[3] == 1.toByte()) {//测试指令接收成功
                    printLog("ECG开始超时计时...")
                    BeEcgDataUtilX.reset()
                    startTimeOut()
                    startObserver()
                    statusLiveData.postValue(statusOk)
                } else {
                    statusLiveData.postValue(statusFailed)
                }
            } else {
                statusLiveData.postValue(statusFailed)
            }
        }
    }

    fun stopMeasure(back: () -> Unit) {
        // Data is reset and both jobs are cancelled before saving is flagged and the request is
        // sent; back runs only after that request's await returns.
        BeEcgDataUtilX.reset()
        cancelTimeout()
        cancelMeasure()
        BeEcgDataUtilX.setSaving(true)
        launch {
            Ktx.runIo {
                BtHelper.requestWithCallback(BleRequestUtil.buildStateTwoRequest(deviceType.toByte()), byteArrayOf())
            }.await()
            back.invoke()
        }
    }

    fun sendMeasureStatus() {
        launch {
            Ktx.runIo {
                // Sends a single byte 1 with a 30-second timeout; the reply is not used.
                BtHelper.requestWithTimeout(
                    ByteUtil.concatAll(byteArrayOf(), arrayOf(byteArrayOf(1))), byteArrayOf(), 30_000L
                )
            }.await()
        }
    }


    private fun startObserver() {
        // Cancels any earlier reader so only one readAndSave job runs at a time.
        cancelMeasure()
        //读取并保存心电数据
        measureScope = this.launch {
            Ktx.runIo {
                BeEcgDataUtilX.readAndSave()
            }.await()
        }
    }
}
