/*
 * Reads and writes the device's touch sleep delay through BtHelper and returns each result as a
 * flow passed through flowOnIo. queryDelays pairs the device's current delay with option rows
 * built from delayOptions, and setDelay reports whether the device accepted a new delay.
 */
package com.telnevio.sinworing.app.sinwoui.device

import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.SinwoTouchSleepDelaysin
import com.telnevio.sinworing.app.util.UnitUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TouchSleepDelayVM : BaseViewModel(){
    /**
     * 触控睡眠时延设置项（只有4个确定项）
     * 12秒，1分钟；10分钟；20分钟。
     */
    val delayOptions = arrayOf(12 ,60, 600, 1200)

    /**
     * 查询设备的触控睡眠时延设置
     */
    fun queryDelays() = flow<Pair<Int, List<SinwoTouchSleepDelaysin>>?> {
        val raw = BtHelper.requestWithCmd(byteArrayOf(-127, 25), 33065)
        val parseRlt = if(raw.isNullOrEmpty()) null
        else try {
            // Fewer than three pieces is logged as a parse error and gives null, and any exception
            // thrown while parsing is logged and also gives null.
            val items = raw!!.split(2,2,2)
            if(items.size < 3){
                "获取设备当前触控睡眠时延设置报文解析错误.".logInfo(); null
            }
            else {
                val curSleepDelay = items[1].toIntBig()
                // The default delay is only logged and never used.
                val defSleepDelay = items[2].toIntBig()
                "设备当前时延设置：curSleepDelay=${curSleepDelay}, defSleepDelay=${defSleepDelay}".logInfo()
                val delays = mutableListOf<SinwoTouchSleepDelaysin>()
                delayOptions.forEach {
                    // Values of 60 and above become whole minutes, so 600 gives "10" with the
                    // minute unit, while 12 stays in seconds.
                    val title = if(it >= 60) "${it / 60} ${UnitUtil.minuteUnit()}"
                    else "$it ${UnitUtil.secondUnit()}"
                    delays.add(SinwoTouchSleepDelaysin(title, it))
                }
                Pair(curSleepDelay, delays)
            }
        }
        catch (e: Throwable){ e.logException(); null}

        // 设备没有返回数据时，给出默认的列表
        if(raw.isNullOrEmpty()){
            val delays = mutableListOf<SinwoTouchSleepDelaysin>()
            delayOptions.forEach {
                val title = if(it >= 60) "${it / 60} ${UnitUtil.minuteUnit()}"
                else "$it ${UnitUtil.secondUnit()}"
                delays.add(SinwoTouchSleepDelaysin(title, it))
            }
            // With no reply the option rows are still shown, paired with 1 as the current delay.
            emit(Pair(1, delays))
        }
        else {
            emit(parseRlt)
        }
    }.flowOnIo()

    /**
     * 设置触控睡眠时延设置
     * @param num 时延，单位秒
     */
    fun setDelay(num: Int) = flow<Boolean>{
        // The delay is sent as two big-endian bytes, so 600 gives 2 and 88, and 1200 gives 4 and
        // 176, which toByte stores as -80.
        val raw = BtHelper.requestWithCmd(byteArrayOf(-127, 0x1a, (num / 256).toByte(), (num % 256).toByte()), 33066)
        // Only a reply of at least three bytes whose third byte is 1 counts as success.
        emit(if(raw.isNullOrEmpty() || raw!!.size < 3) false else raw!![2] == 1.toByte())
    }.flowOnIo()

}
