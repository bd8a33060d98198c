/*
 * Runs one body fat measurement over Bluetooth and reports its progress as result codes through
 * resultLiveData. startMeasure sends a start request. If the reply is accepted, it subscribes to
 * two shared LiveData streams and starts a 90-second timer. A measure-state event of type 7 and a
 * positive body fat reading must both arrive before code 3 is posted; a non-1 state or the timer
 * posts code 4. resetState drops both observers, cancels the timer and clears the collected
 * values, and it runs before every final result, on stop and on clearing.
 */
package com.telnevio.sinworing.app.sinwoui.bodyfat

import androidx.lifecycle.Observer
import androidx.lifecycle.launch
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.scope.AndroidScope
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ble.util.Ktx
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.be.BleRequestUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.SinwoAppectMeasuresin
import com.telnevio.sinworing.app.bean.result.SinwoBodyFatMeasureResultsin
import com.telnevio.sinworing.app.room.bean.BodyFat
import kotlinx.coroutines.delay

class BodyFatMeasureVm : BaseViewModel() {
    val resultLiveData = UnPeekLiveData<SinwoBodyFatMeasureResultsin>()
    /**
     * Milliseconds, so 90 seconds before a pending measurement ends with code 4.
     */
    private val timeout = 90000L
    /**
     * Sent as a byte in the start and stop requests and matched against the type of incoming
     * measure events.
     */
    private val measureType = 7
    private var scope: AndroidScope? = null
    private var measures: SinwoAppectMeasuresin? = null
    private var bodyFat: BodyFat? = null

    /**
     * The shared stream carries Any, so values of other types are ignored.
     */
    private val measuresObserver = Observer<Any> { (it as? SinwoAppectMeasuresin)?.let { m -> handleMeasure(m) } }

    private val fatObserver = Observer<Any> { (it as? BodyFat)?.let { f -> handleFat(f) } }

    private fun handleMeasure(it: SinwoAppectMeasuresin) {
        ("------------>it.type:" + it.type).logDebug()
        if (it.type == measureType) {
            measures = it
            removeMeasureObserver()
            // Any state other than 1 ends the measurement at once with code 4, even if body fat
            // has already arrived.
            if (measures?.state == 1) {
                postSuccess()
                "----------------------messureSuccess".logDebug()
            } else {
                postTimeout()
            }
        }
    }

    private fun handleFat(it: BodyFat) {
        // Readings of zero or below are skipped and the observer stays attached for a later
        // reading.
        if (it.bodyfatRate > 0) {
            bodyFat = it
            removeFatObserver()
            postSuccess()
        }
    }

    fun startMeasure() {
        resetState()
        launch {
            val resultData = SinwoBodyFatMeasureResultsin()
            val bytes =
                Ktx.runIo { BtHelper.requestWithCallback(BleRequestUtil.buildStateOneRequest(measureType.toByte()), byteArrayOf()) }.await()
            if (bytes != null) {
                // The fourth reply byte decides acceptance, and only then are observers attached
                // and the timer started. Code 1 or 2 is posted in either case.
                if (bytes[3] == 1.toByte()) {
                    "".logDebug()
                    resultData.resultCode = 1
                    observeLiveData()
                    startTimeout()
                } else {
                    "".logDebug()
                    resultData.resultCode = 2
                }
            } else {
                "".logDebug()
                resultData.resultCode = 2
            }
            resultLiveData.value = resultData
        }
    }

    /**
     * observeForever has no lifecycle owner, so these observers stay attached until they are
     * removed explicitly.
     */
    private fun observeLiveData() {
        LiveDataConstants.weightData.observeForever(fatObserver)
        LiveDataConstants.appectMeasureType.observeForever(measuresObserver)
    }


    private fun startTimeout() {
        // Cancels any earlier countdown so only one timer runs.
        cancelTimeout()
        scope = launch {
            delay(timeout)
            postTimeout()
        }

    }

    private fun postTimeout() {
        resetState()
        resultLiveData.value = SinwoBodyFatMeasureResultsin(resultCode = 4)
    }

    // Posts a result only once both the measure state and the body fat value have arrived
    private fun postSuccess() {
        // Whichever handler fires second finds both values set. For example, a rate of 21.5
        // arriving after a state-1 event posts code 3 with the value 21.5.
        if (measures != null && bodyFat != null) {
            val resultData = SinwoBodyFatMeasureResultsin(resultCode = 3)
            resultData.measureTime = bodyFat!!.measureTime
            resultData.resultValueFloat = bodyFat!!.bodyfatRate
            // Clears the observers and the timer first, so a later timeout cannot override the
            // success.
            resetState()
            resultLiveData.value = resultData
        } else {
            "------------->messureSuccess return".logDebug()
        }
    }

    private fun cancelTimeout() {
        scope?.cancel()
    }

    private fun resetState() {
        removeAllObservers()
        cancelTimeout()
        measures = null
        bodyFat = null
    }

    private fun removeFatObserver() {
        LiveDataConstants.weightData.removeObserver(fatObserver)
    }

    private fun removeMeasureObserver() {
        LiveDataConstants.appectMeasureType.removeObserver(measuresObserver)
    }

    private fun removeAllObservers() {
        removeMeasureObserver()
        removeFatObserver()
    }

    /**
     * Drops the observers and the timer first, then sends the stop request and calls back once the
     * reply arrives, whatever it contains.
     */
    fun stopMeasure(back: () -> Unit) {
        resetState()
        launch {
            Ktx.runIo { BtHelper.requestWithCallback(BleRequestUtil.buildStateTwoRequest(measureType.toByte()), byteArrayOf()) }
                .await()
            back()
        }
    }

    /**
     * Without this, the forever observers would outlive the view model.
     */
    override fun onCleared() {
        resetState()
        super.onCleared()
    }
}
