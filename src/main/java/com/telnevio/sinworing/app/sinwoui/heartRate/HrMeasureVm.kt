/*
 * Runs one heart-rate measurement over BLE and reports it through resultLiveData as result codes.
 * startMeasure sends a start request: reply byte 3 equal to 1 posts code 1, subscribes to two
 * global LiveData streams and arms a timeout, and anything else posts 2. Code 3 is posted once
 * both a type-1 status with state 1 and a recent heart rate have arrived, in either order, while a
 * failed status or the timer posts 4. resetState clears the observers, the timer and the buffered
 * values.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import androidx.lifecycle.launch
import androidx.lifecycle.Observer
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.scope.AndroidScope
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ble.ext.startDelay
import com.obdevex.aizo.ble.util.Ktx.runIo
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.bean.SinwoAppectMeasuresin
import com.telnevio.sinworing.app.bean.SinwoBoMeasureResultsin
import com.telnevio.sinworing.app.be.BleRequestUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.room.bean.HeartRate
import com.telnevio.sinworing.app.util.BeDataRefreshUtil
import kotlin.math.abs

class HrMeasureVm : BaseViewModel() {

    val resultLiveData = UnPeekLiveData<SinwoBoMeasureResultsin>()
    /**
     * 90 seconds, the delay startTimeOut waits before posting code 4.
     */
    private val timeoutMillis = 90000L

    private var timeoutScope: AndroidScope? = null

    private val measureType = 1

    /**
     * These two fields each hold one half of a result, and postHeartRateResult needs both
     * non-null, so whichever arrives second completes the measurement.
     */
    private var pendingMeasure: SinwoAppectMeasuresin? = null
    private var latestRate: HeartRate? = null


    private val measureObserver = Observer<SinwoAppectMeasuresin> { bt ->
        onMeasureResult(bt)
    }

    private val rateObserver = Observer<HeartRate> { rate ->
        onManualRate(rate)
    }

    private fun resetState() {
        removeObservers()
        cancelTimeout()
        pendingMeasure = null
        latestRate = null

    }

    private fun removeObservers() {
        removeMeasureObserver()
        removeRateObserver()
    }

    private fun cancelTimeout() {
        timeoutScope?.cancel()

    }

    private fun removeMeasureObserver() {
        LiveDataConstants.appectMeasureType.removeObserver(measureObserver)
    }

    private fun removeRateObserver() {
        LiveDataConstants.measureResult.removeObserver(rateObserver)
    }

    private fun observeLiveData() {
        LiveDataConstants.measureResult.observeForever(rateObserver)
        LiveDataConstants.appectMeasureType.observeForever(measureObserver)
    }


    /**
     * Statuses of other types are ignored and leave the observer attached. The first type-1 status
     * detaches it, and any state other than 1 ends the run with code 4.
     */
    private fun onMeasureResult(measuresin: SinwoAppectMeasuresin) {
        if (measuresin.type != measureType) {
            return
        }

        pendingMeasure = measuresin
        removeMeasureObserver()
        if (pendingMeasure == null) {
            handleTimeout()
            return
        }

        if (pendingMeasure?.state == 1) {
            //测量成功
            postHeartRateResult()
        } else {
            handleTimeout()
        }

    }

    private fun onManualRate(rate: HeartRate) {
        if (rate.hr <= 0) {
            return

        }

        // A reading is accepted only if its timestamp is within one minute of now in either
        // direction. For example, a reading 70000 ms old is skipped and the observer stays
        // registered.
        val diff = abs(System.currentTimeMillis() - rate.timeInMillis)
        if (diff <= 1 * 60 * 1000L) {
            logDebug("收到手动测量的心率数据")
            latestRate = rate
            removeRateObserver()
            postHeartRateResult()
        }
    }

    private fun postHeartRateResult() {
        pendingMeasure ?: return
        val rate = latestRate ?: return
        val resultsin = SinwoBoMeasureResultsin(3)
        resultsin.time = rate.timeInMillis
        resultsin.bloodOxygen = rate.hr
        // State is cleared before posting, so the observers and timer are already gone when the
        // result is delivered.
        resetState()
        resultLiveData.postValue(resultsin)
    }

    private fun handleTimeout() {
        resetState()
        resultLiveData.postValue(SinwoBoMeasureResultsin(4))
    }


    private fun startTimeOut() {
        cancelTimeout()
        // The earlier timer is cancelled first, so repeated starts keep only one pending code 4.
        timeoutScope = launch {
            runIo {
               resultLiveData.postValue(SinwoBoMeasureResultsin(4))
            }.startDelay(timeoutMillis).await()
        }
    }

    /**
     * Local state is cleared first, then the stop request is sent off the main thread, and back
     * runs only after that request completes.
     */
    fun stopMeasure(back:()->Unit) {
        resetState()
        launch {
            runIo {
                BtHelper.requestWithCallback(
                    BleRequestUtil.buildStateTwoRequest(measureType.toByte()),
                    byteArrayOf()
                )
            }.await()
            back.invoke()
        }
    }

    fun startMeasure() {
        resetState()
        launch {
            val resultsin = SinwoBoMeasureResultsin()
            BeDataRefreshUtil.refresh()
            val data = runIo {
                BtHelper.requestWithCallbackChannel(
                    BleRequestUtil.buildStateOneRequest(measureType.toByte()),
                    byteArrayOf(),
                    ""
                )
            }.await()
            resultsin.resultCode =
                if (data == null) 2 else (if (data[3].toInt() == 1) {
                    observeLiveData()
                    startTimeOut()
                    1
                } else 2)
            resultLiveData.postValue(resultsin)
        }
    }


    /**
     * The observers were added with observeForever, which no lifecycle removes, so they must be
     * detached here or they keep this view model reachable.
     */
    override fun onCleared() {
        resetState()
        super.onCleared()
    }

}
