/*
 * Builds and sends reminder commands to the ring through BtHelper and reports success as a Flow.
 * It also offers a static entry point that hands a holiday reminder to ReminderSaveBlock.
 * sendDateReminder packs its arguments into a fixed-length byte frame and waits for a reply tied
 * to 0x1521. saveReminder wraps each value in a Ref holder and runs the block in the caller's
 * coroutine scope.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.be.BtHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

class CareReminderAcVm : BaseViewModel() {

    fun sendDateReminder(
        operate: Int, remType: Int, remId: Int, careId: Int,
        repeatType: Int, advance: Int, year: Int, month: Int, day: Int, hour: Int, minute: Int
    ): Flow<Boolean> {
        return flow {
            // The request is sent only when the flow is collected. remId, careId and year each
            // take two bytes, high byte first, so remId 300 becomes 0x01, 0x2C. Every other field
            // is truncated to its low byte.
            val data = BtHelper.requestWithCmd(byteArrayOf(0x15, 0x11, operate.toByte(), -1, -1, -1,
                0x18, remType.toByte(), (remId shr 8 and 0xff).toByte(), remId.toByte(),
                (careId shr 8 and 0xff).toByte(), careId.toByte(), repeatType.toByte(), advance.toByte(),
                (year shr 8 and 0xff).toByte(), year.toByte(), month.toByte(), day.toByte(),
                hour.toByte(), minute.toByte(), -1, -1, -1, -1, -1, -1, -1, -1, -1, -1), 0x1521)
            // 状态码 1:成功
            val result =
                if (!data.isNullOrEmpty()) data!!.size > 2 && data[2] == 1.toByte() else false
            emit(result)
        }.flowOnIo()
    }

    companion object {
        /** Stores the holiday reminder of [ac], sends it to the ring and schedules it. */
        suspend fun saveReminder(
            ac: CareReminderAc, time: String, reminderId: Int, year: Int, month: Int, day: Int,
            timeInMillis: Long, date: String, words: String, name: String, custom: String
        ) = coroutineScope {
            fun str(v: String) = Ref.ObjectRef<String>().apply { element = v }
            fun int(v: Int) = Ref.IntRef().apply { element = v }
            // Day, month and year are passed in that order, the reverse of saveReminder's
            // parameter order. The block receives mutable Ref holders rather than plain values and
            // is invoked with this coroutine scope.
            ReminderSaveBlock(ac, str(time), int(reminderId), int(day), int(month), int(year),
                Ref.LongRef().apply { element = timeInMillis }, str(date), str(words), str(name), str(custom))(this)
        }
    }
}
