/*
 * Reads and writes a ring's custom gesture assignments over Bluetooth through BtHelper request and
 * response pairs. updateGesture1 encodes the models into an 0x81 0xA2 command and reports whether
 * the 0x81 0xB2 reply carries status 0x01. getCustomGesture builds four default entries, requests
 * the stored assignments with 0x81 0xA1, maps each returned code onto those entries, saves them as
 * JSON in LocalSave and publishes them through gestures. Without a usable reply it publishes the
 * defaults only when LocalSave holds nothing, otherwise null.
 */
package com.telnevio.sinworing.app.sinwoui.ethsetting.gesture

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toHex
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.ByteUtil
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.SinwoCustomGestureModelsin
import com.telnevio.sinworing.app.sinwoext.toJson2
import kotlinx.coroutines.launch

class CustomGestureViewModel : BaseViewModel() {
    private val mutableGestures = MutableLiveData<List<SinwoCustomGestureModelsin>?>()
    val gestures: LiveData<List<SinwoCustomGestureModelsin>?> = mutableGestures

    suspend fun updateGesture1(models: List<SinwoCustomGestureModelsin>): Boolean {
        val cmdHead = byteArrayOf(
            0x81.toByte(), // 头部标志
            0xA2.toByte(), // 自定义手势命令
            models.size.toByte(), // 自定义手势个数
            0x02.toByte(),
            0xFF.toByte(),
            0xFF.toByte()
        )

        // The payload has two bytes per model: the 1-based slot, then the gesture code or 0xFF
        // when gestureCmd is null. For example, two models with the second unset give 01 code 02
        // FF. A non-null gestureCmd with no entry in getGestureNameMap throws at the !!.
        val datas = ByteArray(2 * models.size)
        models.forEachIndexed { index, customGestureModelsin ->
            datas[index * 2] = (index + 1).toByte()
            datas[index * 2 + 1] = if (customGestureModelsin.gestureCmd == null) {
                0xFF.toByte()
            } else {
                CustomGestureHelper.getGestureNameMap[customGestureModelsin.gestureCmd]!!.toByte()
            }
        }

        // Yields false when the request returns null; otherwise the result is whether reply byte 2
        // equals 0x01.
        return runOnDefault {
            BtHelper.requestWithCallback(
                ByteUtil.concatAll(cmdHead, datas),
                byteArrayOf(0x81.toByte(), 0xB2.toByte())
            )
        }.await()?.run {
            this[2] == 0x01.toByte()
        } ?: false
    }

    fun getCustomGesture(context: Context) {
        // Slots 1 to 3 start with no gesture and a true flag. Slot 4 starts with the default
        // gesture string and a false flag.
        val gestures = mutableListOf(
            SinwoCustomGestureModelsin(
                "${context.getString(R.string.str_gesture)}1",
                context.getString(R.string.str_gesture_1),
                null,
                true
            ),
            SinwoCustomGestureModelsin(
                "${context.getString(R.string.str_gesture)}2",
                context.getString(R.string.str_gesture_2),
                null,
                true
            ),
            SinwoCustomGestureModelsin(
                "${context.getString(R.string.str_gesture)}3",
                context.getString(R.string.str_gesture_3),
                null,
                true
            ),
            SinwoCustomGestureModelsin(
                "${context.getString(R.string.str_gesture)}4",
                context.getString(R.string.str_gesture_4),
                context.getString(R.string.custom_gesture_defalut),
                false
            )
        )

        viewModelScope.launch {
            runOnDefault {
                BtHelper.requestWithCallback(
                    byteArrayOf(0x81.toByte(), 0xA1.toByte(), 0x00, 0x00),
                    byteArrayOf(0x81.toByte(), 0xB1.toByte())
                )
            }.await()?.takeIf { it.size > 6 }?.run {
                // 数据格式: 头部(2) 手势个数(1) 单项长度(1) 其它(2) 手势数据
                val datas = this.split(intArrayOf(2, 1, 1, 2, this.size - 6))
                // The count and item size are read big-endian from single bytes. For example, a
                // count of 4 and a size of 2 split the trailing data into four 2-byte items.
                val gestureNum = datas[1].toIntBig()
                val itemGestureSize = datas[2].toIntBig()
                logMessage("gestureNum $gestureNum  itemGestureSize $itemGestureSize")
                // Indexing gestures[i] requires gestureNum to be at most 4, and the copy requires
                // gestureNum × itemGestureSize bytes of data.
                for (i in 0 until gestureNum) {
                    val item = ByteArray(itemGestureSize)
                    System.arraycopy(
                        datas[4],
                        i * itemGestureSize,
                        item,
                        0,
                        itemGestureSize
                    )
                    logMessage("item  ${item.toHex()}")
                    // Only byte 1 of each item is used as the code for the lookup.
                    gestures[i].gestureCmd =
                        CustomGestureHelper.getGestureCodeMap()[item[1]]
                }
                LocalSave.customGesture = gestures.toJson2()
                mutableGestures.value = gestures
            } ?: kotlin.run {
                // Runs when the reply is null or has 6 bytes or fewer.
                if (LocalSave.customGesture.isEmpty()) {
                    mutableGestures.value = gestures
                } else {
                    mutableGestures.value = null
                }
            }
        }
    }
}
