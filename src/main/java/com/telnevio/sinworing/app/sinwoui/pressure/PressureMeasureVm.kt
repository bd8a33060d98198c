/*
 * Runs one manual pressure measurement over BLE and reports progress through resultLiveData as
 * result codes. startMeasure sends a start request for type 9. If the reply's fourth byte is 1, it
 * posts code 1, subscribes to the measure-state and pressure LiveData, and arms a 90-second timer;
 * otherwise it posts code 2. Each observer detaches after its first matching value, and code 3 is
 * posted only once both values are stored. A failed state or the timer posts code 4, and reset
 * clears everything before each start, stop, result and on clearing.
 */
package com.telnevio.sinworing.app.sinwoui.pressure

import androidx.lifecycle.Observer
import androidx.lifecycle.launch
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.scope.AndroidScope
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ble.ext.startDelay
import com.obdevex.aizo.ble.util.Ktx
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.bean.SinwoAppectMeasuresin
import com.telnevio.sinworing.app.bean.SinwoPressureMeasureResultsin
import com.telnevio.sinworing.app.be.BleRequestUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.room.bean.Pressure
import com.telnevio.sinworing.app.util.BeDataRefreshUtil

class PressureMeasureVm : BaseViewModel() {
    /**
     * Codes posted here: 1 waiting for data, 2 start rejected, 3 result ready, 4 failed or timed
     * out.
     */
    val resultLiveData = UnPeekLiveData<SinwoPressureMeasureResultsin>()

    private var scope: AndroidScope? = null
    /**
     * 1000 * 90 = 90,000 ms, counted from when the device accepts the start request.
     */
    private val timeOut = 1000L * 90

    private val measureType : Int = 9 //压力测量;

    private var measuresin:SinwoAppectMeasuresin?=null
    private var pressure: Pressure?=null

    // 类型为压力测量时处理测量状态：状态为1则尝试输出结果，否则判定失败
    private val measuresinObserver: Observer<SinwoAppectMeasuresin> = Observer<SinwoAppectMeasuresin> {
            // Values of other measure types are ignored and leave this observer attached.
            if(it.type==measureType) {
                measuresin = it
                unregisterMeasuresin()
                if(measuresin?.state==1){
                    emitMeasureResult()
                }else{
                    emitFailure()
                }
            }
    }

    private val pressureObserver: Observer<Pressure> = Observer<Pressure> {
        // Non-positive stress values are ignored, so the observer stays attached until a positive
        // value arrives or reset runs.
        if(it.stress>0) {
            "收到手动测量的心率数据".logDebug()
            pressure = it
            unregisterPressure()
            emitMeasureResult()
        }
    }



      // 测出值后调用
    private fun emitMeasureResult() {
       // 移除数据监听 保证一次只收一次进行对比！
        measuresin?.let {
            pressure?.let {
                // Reached only when both the measure state and a pressure value are stored, so
                // whichever of the two observers fires second produces the result.
                val result = SinwoPressureMeasureResultsin(3)
                result.time=pressure!!.timeInMillis
                result.pressure=pressure!!.stress
                // Pressure is read before reset clears it; reset also cancels the timer so code 4
                // does not follow code 3.
                reset()
                resultLiveData.postValue(result)
            }
        }
    }
    // 移除压力数据更改监听
    private fun unregisterPressure(){
        // 移除数据监听 保证一次只收一次进行对比！
        LiveDataConstants.sleepData.removeObserver(pressureObserver)
    }

     // 中断 失败的请调用
    private fun emitFailure(){
        reset()
        resultLiveData.postValue(SinwoPressureMeasureResultsin(4))
    }


    private fun unregisterObservers() {
        unregisterMeasuresin()
        unregisterPressure()
    }


    private fun registerObservers() {
        LiveDataConstants.sleepData.observeForever(pressureObserver)
        LiveDataConstants.appectMeasureType.observeForever(measuresinObserver)
    }

    private fun unregisterMeasuresin() {
        LiveDataConstants.appectMeasureType.removeObserver(measuresinObserver)
    }
   // 取消计时
    private fun cancelScope() {
        scope?.cancel()
    }

    // 超时的处理
    private fun startTimeOut() {
        cancelScope()
        // Cancelling first and then replacing scope keeps at most one timer alive.
        scope = launch {
            startDelay(
                Ktx.runIo {
                    resultLiveData.postValue(SinwoPressureMeasureResultsin(4))
                },
                timeOut
            ).await()
        }
    }
     // 重置
    private fun reset(){
        // observeForever observers are not bound to any lifecycle, so they must be removed
        // explicitly here.
        unregisterObservers()
        cancelScope()
        measuresin=null
        pressure=null
    }


    fun stopMeasure(back: () -> Unit) {
        reset()
        launch {
            Ktx.runIo {
                BtHelper.requestWithCallback(
                    BleRequestUtil.buildStateTwoRequest(measureType.toByte()),
                    byteArrayOf()
                )
            }.await()
            // back runs only after the stop request has completed on the IO side.
            back()
        }
    }

     // 开始测量的逻辑
    fun startMeasure() {
        reset()
        launch {
            val result = SinwoPressureMeasureResultsin()

            BeDataRefreshUtil.refreshData()
            val byte = Ktx.runIo {
                BtHelper.requestWithCallbackChannel(
                    BleRequestUtil.buildStateOneRequest(measureType.toByte()),
                    byteArrayOf(),""
                )
            }.await()
            // A null reply or any fourth byte other than 1 leaves state at 2, and then no
            // observers or timer are started.
            var state = 2
            byte?.let {
                if (byte[3] == 1.toByte()) {
                    //状态为1直接等待回调
                    state = 1
                    registerObservers()
                    startTimeOut()
                } else {
                    //为失败
                    state = 2
                }
            }
            result.resultCode = state
            resultLiveData.postValue(result)
        }
    }


    override fun onCleared() {
        // Removes the forever observers and cancels the timer when the ViewModel is destroyed, so
        // neither outlives it.
        reset()
        super.onCleared()
    }


}
