/*
 * Sets and reads a heart-rate interval over Bluetooth, with each function returning a flow that
 * runs on the IO dispatcher. setInterval turns the reply into a success flag, and queryInterval
 * turns it into a list of interval options, marking the one currently set.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.brinobex.product.ext.flowOnIo
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.SinwoHeartIntervalsin
import com.telnevio.sinworing.app.util.UnitUtil
import kotlinx.coroutines.flow.flow

class HeartIntervalVM : BaseViewModel() {
    val intervalData: UnPeekLiveData<Boolean> = UnPeekLiveData()

    //设置间隔
    fun setInterval(num: Int) = flow {
        var state = false
        // num.toByte() keeps only the low 8 bits, so 300 would be sent as 44.
        var byte = BtHelper.instance.requestWithCmd(byteArrayOf(0x22, 0x11, num.toByte()), 0x2111)
        if (!byte.isNullOrEmpty()) {
            // Success needs at least three reply bytes with the third equal to 1; any other reply
            // leaves state false.
            if (byte!!.size > 2 && byte[2] == 1.toByte()){
                state = true
            }
        }
        emit(state)
    }.flowOnIo()

    //查询间隔
    fun queryInterval() = flow {
        val retByteArray = BtHelper.instance.requestWithCmd(byteArrayOf(0x22, 0x10), 0x2110)
        var ret: ArrayList<SinwoHeartIntervalsin>? = null
        if (!retByteArray.isNullOrEmpty()) {
            ret = runCatching {
                // The code reads the current interval from piece 1, the default from piece 2 and
                // the option bytes from piece 4, which holds the remaining size minus 5 bytes.
                val items = retByteArray!!.split(intArrayOf(2, 1, 1, 1, retByteArray.size - 5))

                if (items.size < 5) {
                    return@runCatching null
                }
                val intervalMinute = items[1].toIntBig()
                val defIntervalMinute = items[2].toIntBig()
                logInfo("当前设置间隔为：$intervalMinute   默认间隔为：$defIntervalMinute")
                val dayMinute = items[4]
                val list = arrayListOf<SinwoHeartIntervalsin>()
                // Each tail byte becomes one option, so tail bytes 5 and 10 with a current
                // interval of 10 mark only the second as def.
                dayMinute.split(1).forEach {
                    val num = it.toIntBig()
                    val tistance = SinwoHeartIntervalsin(
                        (num + UnitUtil.getBaseOffset()).toString(),
                        num, def = intervalMinute == num
                    )
                    list.add(tistance)
                }
                list
            }.onFailure { throwable ->
                logException(throwable)
            }.getOrNull()
        }
        // This emits null when the reply is empty, has too few pieces or fails to parse.
        emit(ret)
    }.flowOnIo()

}
