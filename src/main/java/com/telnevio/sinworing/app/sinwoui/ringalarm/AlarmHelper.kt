/*
 * Reads and writes the ring's alarms over Bluetooth and turns an alarm's repeat mask into readable
 * day names. getAllAlarm sends a read command, cuts the reply into fixed 38-byte records and
 * caches the parsed list. getAlarmId picks a free id from that cache, so getAllAlarm must run
 * first for the id to match the device. setAlarm packs one alarm into the same field layout plus
 * an operation byte, then checks a one-byte status in the reply. Both requests call
 * BeDataRefreshUtil.refresh first and run the Bluetooth call on the default dispatcher.
 */
package com.telnevio.sinworing.app.sinwoui.ringalarm

import android.content.Context
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnDefault
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.ext.unicodeEncode
import com.obdevex.aizo.util.AizoComUtil
import com.obdevex.aizo.util.ByteUtil
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.SinwoRingAlarmModelsin
import com.telnevio.sinworing.app.sinwoext.resizeBytes
import com.telnevio.sinworing.app.sinwoext.toUnicodeEscape
import com.telnevio.sinworing.app.util.BeDataRefreshUtil
import com.telnevio.sinworing.app.util.TimeUtil

object AlarmHelper {
    /**
     * Cache of the last list read by getAllAlarm; each read replaces it rather than appending, and
     * getAlarmId reorders it.
     */
    private var alarmList: ArrayList<SinwoRingAlarmModelsin> = arrayListOf()

    suspend fun getAllAlarm(): ArrayList<SinwoRingAlarmModelsin> {
        BeDataRefreshUtil.refresh()

        val result = runOnDefault {
            BtHelper.requestWithCmd(
                ByteUtil.concatAll(
                    byteArrayOf(0x34, 0x35),
                    AizoComUtil.getTimeByte(System.currentTimeMillis())
                ), 0x3436
            )
        }.await()

        alarmList = arrayListOf()
        // A reply of 8 bytes or fewer has no room for records after the 2-byte header and 6-byte
        // time, so the freshly cleared list is returned.
        if (result == null || result.size <= 8)
            return alarmList

        val splitedResp = result.split(intArrayOf(2, 6, result.size - 8))//配置、时间、数据

        // Integer division drops trailing bytes that do not fill a whole record; for example, 80
        // data bytes give 2 records and 4 ignored bytes.
        val itemCount = splitedResp[2].size / 38
        for (i in 0 until itemCount) {
            val itemBytes = ByteArray(38)
            splitedResp[2].copyInto(itemBytes, 0, i * 38, i * 38 + 38)
            // Record layout is id, duration, repeat mask, hour, minute, on flag (1 means on), then
            // 32 bytes of name.
            val splitedItem = itemBytes.split(intArrayOf(1, 1, 1, 1, 1, 1, 32))
            // Time is held as minutes of the day, so hour 7 and minute 30 become 450.
            val item =
                SinwoRingAlarmModelsin(
                    id = splitedItem[0].toIntBig(),
                    duration = splitedItem[1].toIntBig(),
                    repeat = splitedItem[2].toIntBig(),
                    time = (splitedItem[3].toIntBig() * 60 + splitedItem[4].toIntBig()).toLong(),
                    isOpen = splitedItem[5].toIntBig() == 1,
                    name = splitedItem[6].toUnicodeEscape()
                )

            logDebug("data item $item")
            alarmList.add(item)
        }
        return alarmList
    }

    /**
     * Works only on the cache from getAllAlarm and returns 1 before any read; the sort reorders
     * the cached list in place.
     */
    fun getAlarmId(): Int {
        val id = if (alarmList.isEmpty())
            1
        else {
            if (alarmList.size > 1)
                alarmList.sortBy { item -> item.id }
            // smallest id, counting from 1, that is not taken yet
            var nextId = 1
            for (item in alarmList) {
                // With ids 1, 2, 4 this returns 3 at the third item; with 1, 2, 3 the loop ends
                // and 4 is returned.
                if (item.id != nextId) return nextId
                nextId++
            }
            nextId
        }
        return id
    }

    suspend fun setAlarm(alarm: SinwoRingAlarmModelsin): Boolean {
        BeDataRefreshUtil.refresh()
        logDebug("update alarm $alarm")

        // Splits minutes of the day back into hour and minute, the reverse of the join in
        // getAllAlarm.
        val pair = TimeUtil.minuteToHourMinute(alarm.time)
        // toByte keeps only the low 8 bits of each field, and the name is resized to 32 bytes; a
        // null name or opType makes !! throw NullPointerException.
        val result = runOnDefault {
            BtHelper.requestWithCmd(
                ByteUtil.concatAll(
                    byteArrayOf(0x34, 0x34),
                    AizoComUtil.getTimeByte(System.currentTimeMillis()),
                    byteArrayOf(
                        alarm.id.toByte(),
                        alarm.duration.toByte(),
                        alarm.repeat.toByte(),
                        pair.first.toByte(),
                        pair.second.toByte(),
                        (if (alarm.isOpen) 1 else 0).toByte()
                    ),
                    alarm.name!!.unicodeEncode().resizeBytes(32),
                    byteArrayOf(alarm.opType!!.toByte())
                )
                , 0x7474
            )
        }.await()

        // Success means the byte after the 2-byte header and 6-byte time equals 1; a null reply
        // yields false.
        return result?.let { it.split(intArrayOf(2, 6, 1)) }?.get(2)?.toIntBig() == 1
    }

    fun describeRepeat(context: Context, mRepeatType: Int): String {
        var repeatDes = ""
        when (mRepeatType) {
            // These two masks are matched before per-day decoding; a mask of 0 leaves every digit
            // '0' and yields an empty string.
            0b10000000 -> repeatDes = context.getString(R.string.str_no_repeat)
            0b01111111 -> repeatDes = context.getString(R.string.every_day)
            else -> {
                val des: List<String> = listOf(
                    context.getString(R.string.monday),
                    context.getString(R.string.tuseday),
                    context.getString(R.string.wednesday),
                    context.getString(R.string.thursday),
                    context.getString(R.string.firday),
                    context.getString(R.string.saturday),
                    context.getString(R.string.sunday),
                    context.getString(R.string.every_day),
                    context.getString(R.string.str_no_repeat)
                )
                // The mask is left-padded to seven binary digits so the leftmost digit picks
                // Monday and the rightmost Sunday; for example, 65 is 1000001 and gives the Monday
                // and Sunday strings, each followed by a space.
                val repeatTypeEveryDay = charArrayOf('0', '0', '0', '0', '0', '0', '0')
                val repeatTypeArray = Integer.toBinaryString(mRepeatType).toCharArray()
                repeatTypeArray.copyInto(repeatTypeEveryDay, repeatTypeEveryDay.size - repeatTypeArray.size, 0, repeatTypeArray.size)

                var index = 0
                repeatTypeEveryDay.forEach {
                    repeatDes += (if (it == '1') "${des[index]} " else "")
                    index++
                }
            }
        }
        return repeatDes
    }
}
