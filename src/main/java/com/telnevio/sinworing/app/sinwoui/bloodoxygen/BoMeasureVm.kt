/*
 * Runs one manual blood oxygen measurement over Bluetooth and reports its stages through
 * resultLiveData. startMeasure sends a start request; if the device accepts, two forever observers
 * and a 90 second timeout begin. Code 3 with the reading is posted once both the measurement
 * outcome and a fresh oxygen reading have arrived, and code 4 on a failed outcome or timeout.
 * reset removes observers, cancels the timeout and drops stored values.
 */
package com.telnevio.sinworing.app.sinwoui.bloodoxygen

import androidx.lifecycle.launch
import androidx.lifecycle.Observer
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.scope.AndroidScope
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ble.ext.startDelay
import com.obdevex.aizo.ble.util.Ktx
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.bean.SinwoAppectMeasuresin
import com.telnevio.sinworing.app.bean.SinwoBloodOxygenBean
import com.telnevio.sinworing.app.bean.SinwoBoMeasureResultsin
import com.telnevio.sinworing.app.be.BleRequestUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.util.BeDataRefreshUtil
import kotlin.math.abs

/**
 * 血氧手动测试vm
 */
class BoMeasureVm: BaseViewModel() {
    /**
     * Holds the pending timeout job so that it can be cancelled.
     */
    private var scope: AndroidScope? = null

    val resultLiveData = UnPeekLiveData<SinwoBoMeasureResultsin>()

    /**
     * 90 seconds from a successful start until code 4 is posted.
     */
    private val timeoutMillis: Long = 90000

    /**
     * Sent in the start and stop requests, and matched against the type of incoming measure
     * events.
     */
    private val measureType = 2
    private var measureResult: SinwoAppectMeasuresin? = null
    private var bloodOxygenData: SinwoBloodOxygenBean? = null

    /**
     * A state of 1 defers to postMeasuredResult, which may still wait for oxygen data. Any other
     * state ends the session with code 4.
     */
    private val measureResultObserver = Observer<SinwoAppectMeasuresin> {
        if (it.type == measureType) {
            measureResult = it
            removeMeasureObserver()
            if (measureResult?.state == 1) {
                postMeasuredResult()
            } else {
                postTimeoutResult()
            }
        }
    }

    private val bloodOxygenObserver = Observer<SinwoBloodOxygenBean> {
        // A sample timestamped 70 s before or after now is skipped, and the observer keeps
        // waiting.
        if (it.isRealTime && it.bloodOxygen > 0 && abs(System.currentTimeMillis() - it.time) <= 60000) {
            logInfo("收到手动测量的血氧数据")
            bloodOxygenData = it
            removeBloodOxygenObserver() // 移除血氧数据监听
            postMeasuredResult() // 当血氧数据和测量结果都返回时，代表结束
        }
    }

    /**
     * observeForever observers are not tied to a lifecycle, so they must be removed here.
     */
    override fun onCleared() {
        reset()
        super.onCleared()
    }

    /**
     * Clearing both values keeps a new session from pairing with data from an earlier one.
     */
    private fun reset() {
        removeAllObservers()
        cancelTimeout()
        measureResult = null
        bloodOxygenData = null
    }

    private fun registerObservers() {
        LiveDataConstants.syncState.observeForever(bloodOxygenObserver)
        LiveDataConstants.appectMeasureType.observeForever(measureResultObserver)
    }

    private fun removeMeasureObserver() {
        LiveDataConstants.appectMeasureType.removeObserver(measureResultObserver)
    }

    private fun removeBloodOxygenObserver() {
        LiveDataConstants.syncState.removeObserver(bloodOxygenObserver)
    }

    private fun removeAllObservers() {
        removeMeasureObserver()
        removeBloodOxygenObserver()
    }

    private fun postTimeoutResult() {
        reset()
        resultLiveData.postValue(SinwoBoMeasureResultsin(4))
    }

    /**
     * Whichever observer fires second completes the pair. The result is built before reset clears
     * the fields.
     */
    private fun postMeasuredResult() {
        if (measureResult != null && bloodOxygenData != null) {
            val measureResultsin = SinwoBoMeasureResultsin(3)
            measureResultsin.time = bloodOxygenData!!.time
            measureResultsin.bloodOxygen = bloodOxygenData!!.bloodOxygen
            reset()
            resultLiveData.postValue(measureResultsin)
        }
    }

    private fun startTimeOut() {
        cancelTimeout()
        scope = launch {
            Ktx.runIo { // 执行超时回调
                resultLiveData.postValue(SinwoBoMeasureResultsin(4))
            }.startDelay(timeoutMillis).await()
        }
    }

    private fun cancelTimeout() {
        scope?.cancel()
    }

    /**
     * Posts code 1 when the start succeeds, and 2 when the reply is null or its fourth byte is not
     * 1.
     */
    fun startMeasure() {
        reset()
        launch {
            val measureResultInfo = SinwoBoMeasureResultsin()
            var resultCode = 1
            BeDataRefreshUtil.refreshMeasure()
            val it = Ktx.runIo {
                BtHelper.requestWithCallbackChannel(BleRequestUtil.buildStateOneRequest(measureType.toByte()), byteArrayOf(), "")
            }.await()

            if (it != null) {
                if (it[3].toInt() == 1) { // 开始测量成功，注册观察者，等待测量结果
                    registerObservers()
                    startTimeOut()
                } else {
                    resultCode = 2
                }
            } else {
                resultCode = 2
            }
            measureResultInfo.resultCode = resultCode
            resultLiveData.postValue(measureResultInfo)
        }
    }

    /**
     * Resetting first makes late events go unobserved. back runs after the stop request finishes,
     * whatever it returns.
     */
    fun stopMeasure(back: () -> Unit) {
        reset()
        launch {
            Ktx.runIo {
                BtHelper.requestWithCallback(BleRequestUtil.buildStateTwoRequest(measureType.toByte()), byteArrayOf())
            }.await()
            back()
        }
    }

}
