/*
 * Runs one body composition measurement over Bluetooth. startMeasure sends a start request and, if
 * the reply is accepted, subscribes to two shared LiveData streams and arms a 90 second timeout. A
 * type 7 status and a fresh body fat record are each stored as they arrive. Once both are present,
 * code 3 is posted after the record's id is looked up; a failing status or the timeout posts code
 * 4. reset runs on every start, stop, finish and onCleared, and it removes the observers, cancels
 * the timeout and clears both stored values.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import androidx.lifecycle.Observer
import androidx.lifecycle.launch
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logVerbose
import com.android.template.app.lib_base.ext.toJsonString
import com.android.template.app.lib_base.scope.AndroidScope
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ble.util.Ktx
import com.brinobex.product.ext.launchViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.be.BleRequestUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.SinwoAppectMeasuresin
import com.telnevio.sinworing.app.bean.SinwoBodyCompMeasureResultsin
import com.telnevio.sinworing.app.room.bean.BodyFat
import com.telnevio.sinworing.app.room.util.BodyfatUtil
import com.telnevio.sinworing.app.util.BeDataRefreshUtil
import kotlinx.coroutines.delay
import kotlin.math.abs

class BodyCompMeasureVm : BaseViewModel() {


    /**
     * 测量结果
     */
    val resultLiveData = UnPeekLiveData<SinwoBodyCompMeasureResultsin>()

    /**
     * 测量超时时间，一分半钟，单位毫秒
     */
    private val timeoutMillis = 90_000L

    /**
     * 测量项类型
     */
    private val measureType = 7

    /**
     * 测量超时计时的协程
     */
    private var measureScope: AndroidScope? = null

    /**
     * 监听测量状态 [SinwoAppectMeasuresin]
     */
    private val measureObserver = Observer<Any> { (it as? SinwoAppectMeasuresin)?.let(::onMeasureReceived) }

    /**
     * 监听 [BodyFat] 数据改变
     */
    private val fatObserver = Observer<Any> { (it as? BodyFat)?.let(::onFatReceived) }

    /**
     * 暂存测量完成时的数据
     */
    private var measure: SinwoAppectMeasuresin? = null

    /**
     * Record accepted by onFatReceived; success needs both this and measure to be set.
     */
    private var bodyFat: BodyFat? = null

    /**
     * 最终的 [BodyFat] 数据表主键 id
     */
    var bodyFatId: Long? = null
        /**
         * reset does not clear this, so it keeps the last found id; it is written only when the
         * query by measure time returns a row.
         */
        private set

    /**
     * 移除监听器
     */
    private fun removeObservers() {
        removeMeasureObserver()
        removeFatObserver()
    }

    /**
     * 结束上次未完成的测量，取消协程
     */
    private fun cancelMeasureScope() {
        measureScope?.cancel()
    }

    /**
     * 注册监听器，通过 [LiveData] 异步监听数据
     */
    private fun registerObservers() {
        // observeForever has no lifecycle owner, so these registrations last until removeObservers
        // runs, which reset does on every exit path.
        LiveDataConstants.weightData.observeForever(fatObserver)
        LiveDataConstants.appectMeasureType.observeForever(measureObserver)
    }

    private fun reset() {
        removeObservers()
        cancelMeasureScope()
        measure = null
        bodyFat = null
    }

    private fun startTimeOut() {
        cancelMeasureScope()
        // Cancelling first keeps a single timer; success and failure both go through reset, which
        // cancels this coroutine before it can post code 4.
        measureScope = launch {
            delay(timeoutMillis)
            postFailure()
        }
    }

    private fun postFailure() {
        // Resetting before posting means later status or weight events are no longer received.
        reset()
        val measureResult = SinwoBodyCompMeasureResultsin(4)
        resultLiveData.setValue(measureResult)
    }

    private fun onMeasureReceived(measuresin: SinwoAppectMeasuresin) {
        // The status stream also carries other measure types; those are skipped and the observer
        // stays registered.
        if (measuresin.type != measureType) {
            return
        }
        measure = measuresin
        // Only the first type 7 status is handled, whatever its state.
        removeMeasureObserver()
        if (measure == null || measure!!.state != 1) {
            postFailure()
            return
        }
        messureSuccess()
    }

    private fun removeFatObserver() {
        LiveDataConstants.weightData.removeObserver(fatObserver)
    }

    /**
     * 测量成功，查询数据表数据
     */
    private fun messureSuccess() {
        // Both observers call this, so whichever value arrives second completes the measurement
        // and the first call just returns.
        if (measure == null || bodyFat == null) {
            return
        }
        val measureResult = SinwoBodyCompMeasureResultsin(3)
        measureResult.time = bodyFat!!.measureTime
        measureResult.bodyFat = bodyFat
        // reset runs before the lookup so the timeout cannot fire while it is pending;
        // measureResult already holds what it needs from the fields being cleared.
        reset()
        launchViewModel {
            // The saved row is found by measureTime to get its id; the result is still posted when
            // no row matches.
            val bodyfat = Ktx.runIo { BodyfatUtil.query(measureResult.time) }.await()
            if (bodyfat != null) {
                bodyFatId = bodyfat.id
            }
            resultLiveData.setValue(measureResult)
        }
    }

    private fun onFatReceived(fat: BodyFat) {
        // A record stamped 30 s ago with a positive rate passes the check below. One stamped 70 s
        // ago, or with a rate of 0, is ignored and the observer keeps listening.
        fat.toJsonString().logVerbose("")
        // 小于1分钟以内的数据是一次手动测量产生的数据
        if (fat.bodyfatRate > 0 && abs(System.currentTimeMillis() - fat.measureTime) <= 60_000L) {
            "收到手动测量的体脂数据".logInfo()
            this.bodyFat = fat
            removeFatObserver()
            messureSuccess()
        }
    }

    override fun onCleared() {
        reset()
        super.onCleared()
    }

    /**
     * 停止测量
     */
    fun stopMeasure(back: () -> Unit) {
        // Dropping observers and the timeout first means nothing is posted after stopping; back
        // runs only once the stop request has completed.
        reset()
        launch {
            Ktx.runIo {
                val byte = measureType.toByte()
                val request = BleRequestUtil.buildStateTwoRequest(byte)
                val stateRes = byteArrayOf()
                BtHelper.requestWithCallback(request, stateRes)
            }.await()
            back()
        }
    }

    /**
     * 发送开始测量
     */
    fun startMeasure() {
        reset()

        launch {
            val measureResult = SinwoBodyCompMeasureResultsin()
            BeDataRefreshUtil.refresh()
            val bytes = Ktx.runIo {
                val request = BleRequestUtil.buildStateOneRequest(measureType.toByte())
                val stateRes = byteArrayOf()
                BtHelper.requestWithCallbackChannel(request, stateRes, "")
            }.await()
            // A reply with 1 at index 3 counts as started (code 1); a null reply or any other
            // value gives code 2 and nothing is subscribed.
            val result = if (bytes != null && bytes[3].toInt() == 1){
                1
            } else {
                2
            }
            if (result == 1) {
                registerObservers()
                startTimeOut()
            }
            // The start code is posted either way, so listeners see 1 or 2 before any later 3 or
            // 4.
            measureResult.resultCode = result
            resultLiveData.setValue(measureResult)
        }
    }

    private fun removeMeasureObserver() {
        LiveDataConstants.appectMeasureType.removeObserver(measureObserver)
    }

}
