/*
 * Runs one temperature measurement over Bluetooth and reports its progress through resultLiveData.
 * If the reply accepts the start request, startMeasure attaches two forever observers to shared
 * LiveData and starts a 90-second timeout. A final result needs both a fresh temperature reading
 * and a matching measure-state update, in either order. Every exit goes through reset, which
 * clears the observers, the timer and the cached values.
 */
package com.telnevio.sinworing.app.sinwoui.temp

import androidx.lifecycle.launch
import androidx.lifecycle.Observer
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.scope.AndroidScope
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ble.util.Ktx
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.bean.SinwoAppectMeasuresin
import com.telnevio.sinworing.app.bean.result.SinwoTpMeasureResultsin
import com.telnevio.sinworing.app.be.BleRequestUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.room.bean.Temperature
import com.telnevio.sinworing.app.util.BeDataRefreshUtil
import kotlinx.coroutines.delay
import kotlin.math.abs

class TemperatureMeasureVm : BaseViewModel() {
    val resultLiveData = UnPeekLiveData<SinwoTpMeasureResultsin>()
    /**
     * 1000 * 90 gives 90,000 ms before the timeout code 4 is posted.
     */
    private val timeoutMillis = 1000 * 90L
    /**
     * Sent as a byte in both requests and compared with each incoming measure type, so updates for
     * other types are ignored.
     */
    private val measureType = 6

    private var scope: AndroidScope? = null
    private var measures: SinwoAppectMeasuresin? = null
    private var temperature: Temperature? = null

    fun startMeasure() {
        reset()
        launch {
            val result = SinwoTpMeasureResultsin()
            BeDataRefreshUtil.refresh()
            val requestCode = Ktx.runIo {
                val stateOneRequest =
                    BleRequestUtil.buildStateOneRequest(measureType.toByte())
                BtHelper.requestWithCallbackChannel(stateOneRequest, byteArrayOf(), "")
            }.await()

            // Byte 3 of the reply tells whether the measurement was started
            if (requestCode != null && requestCode[3] == 0x01.toByte()) {
                observeResults()
                startTimeOut()
                // Code 1 is posted now; the final code 3 or 4 comes later on the same LiveData.
                result.resultCode = 1
            } else {
                result.resultCode = 2
            }
            resultLiveData.postValue(result)
        }
    }

    /**
     * Nulling measures and temperature stops a new run from combining values from an old one.
     */
    private fun reset() {
        removeObservers()
        cancelScope()
        measures = null
        temperature = null
    }

    fun stopMeasure(back: () -> Unit) {
        // Listening stops before the stop request goes out; back runs only after the request call
        // returns.
        reset()
        launch {
            Ktx.runIo {
                val stateTwoRequest =
                    BleRequestUtil.buildStateTwoRequest(measureType.toByte())
                BtHelper.requestWithCallback(stateTwoRequest, byteArrayOf())
            }.await()
            back()
        }
    }

    /**
     * Kept in a field so the same instance can be passed to removeObserver.
     */
    private val measuresObserver = Observer<SinwoAppectMeasuresin> {
        onMeasuresChanged(it)
    }

    private fun removeMeasuresObserver() {
        LiveDataConstants.appectMeasureType.removeObserver(measuresObserver)
    }

    private fun onMeasuresChanged(measuresin: SinwoAppectMeasuresin) {
        if (measuresin.type == measureType) {
            measures = measuresin
            removeMeasuresObserver()
            // With state 1 but no temperature yet, nothing is posted and the run waits for the
            // reading.
            if (measures?.state == 1) {
                postTemperatureResult()
            } else {
                postTimeoutResult()
            }
        }
    }

    private fun observeResults() {
        LiveDataConstants.weightData.observeForever(temperatureObserver)
        LiveDataConstants.appectMeasureType.observeForever(measuresObserver)
    }

    // Posts a timeout result once timeoutMillis has passed without a result
    private fun startTimeOut() {
        cancelScope()
        // Stored so reset can cancel the pending delay when a result arrives first.
        scope = launch {
            delay(timeoutMillis)
            postTimeoutResult()
        }
    }

    private fun postTimeoutResult() {
        reset()
        resultLiveData.postValue(
            SinwoTpMeasureResultsin(4)
        )
    }

    private fun postTemperatureResult() {
        val theTemperature = temperature
        // Whichever observer fires first finds the other value missing and returns; the second
        // call posts code 3.
        if (measures != null && theTemperature != null) {
            val result = SinwoTpMeasureResultsin(3)
            result.time = theTemperature.timeInMillis
            result.temperature = theTemperature.temperature
            reset()
            resultLiveData.postValue(result)
        }
    }

    /**
     * weightData carries values of any type; only Temperature instances are handled.
     */
    private val temperatureObserver = Observer<Any> {
        (it as? Temperature)?.let(::onManualTemperature)
    }

    private fun removeTemperatureObserver() {
        LiveDataConstants.weightData.removeObserver(temperatureObserver)
    }

    // Only readings taken within the last minute are accepted
    private fun onManualTemperature(temperature: Temperature) {
        // A reading stamped 70 s ago fails the 60,000 ms check, so the observer stays attached for
        // a later reading. abs also rejects stamps more than a minute ahead.
        if (temperature.temperature > 0 && abs(System.currentTimeMillis() - temperature.timeInMillis) <= 1000 * 60) {
            "收到手动测量的体温数据".logInfo()
            this.temperature = temperature
            removeTemperatureObserver()
            postTemperatureResult()
        }
    }

    private fun removeObservers() {
        removeMeasuresObserver()
        removeTemperatureObserver()
    }

    private fun cancelScope() {
        scope?.cancel()
    }

    override fun onCleared() {
        // Detaches the forever observers so they do not outlive this view model.
        reset()
        super.onCleared()
    }
}
