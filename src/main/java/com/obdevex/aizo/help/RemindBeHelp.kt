/*
 * Builds byte commands for a connected watch and sends them through aizoBtCommend.requestHex. It
 * covers incoming-call notices, medication reminders, drink-water and sedentary reminders, and
 * alarms. Every public method first checks that the link is connected and that watchConfig enables
 * the feature; otherwise it returns an empty list, null or false. Each setter collects byte pieces
 * in a list, joins them with appendToBytes, and counts a reply as success only when it is longer
 * than 8 bytes and holds 0x01 at index 8. For medication reminders and alarms, add, update and
 * delete share one private sender and differ only in the status byte (1, 3 and 2); add first
 * queries the watch to pick the lowest free id.
 */
package com.obdevex.aizo.help

import com.obdevex.aizo.commend.AizoBtCommend
import com.obdevex.aizo.commend.AizoComHelp
import com.obdevex.aizo.ext.alarmClock
import com.obdevex.aizo.ext.appendToBytes
import com.obdevex.aizo.ext.drinkWater
import com.obdevex.aizo.ext.medicationRemind
import com.obdevex.aizo.ext.sitRemind
import com.obdevex.aizo.ext.toByteBig
import com.obdevex.aizo.ext.toBytesLength
import com.obdevex.aizo.ext.unicodeEncode
import com.obdevex.aizo.sdk.bean.AlarmClock
import com.obdevex.aizo.sdk.bean.DrinkRemind
import com.obdevex.aizo.sdk.bean.MedicationRemind
import com.obdevex.aizo.sdk.bean.SitRemind
import com.obdevex.aizo.util.AizoComUtil

class RemindBeHelp(val aizoBtCommend: AizoBtCommend) : BaseBeHelp(aizoBtCommend){
    /**
     * 来电提醒
     */
    private fun sendCallNitifi(callType:Int,name:String,number:String){
        if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.incomingCall) {

            val list = ArrayList<ByteArray>()
            list.add(byteArrayOf())
            list.add(callType.toByteBig())
            list.add(number.toBytesLength(20))
            list.add(name.unicodeEncode().toBytesLength(32))
            aizoBtCommend.requestHex(
                list.appendToBytes())
        }
    }

    /**
     * 来电回调
     */
    fun callRinging(name:String,phonenumber:String){sendCallNitifi(1, name, phonenumber)}

    /**
     * 电话接通
     */
    fun callOffhook(name:String,phonenumber:String){sendCallNitifi(2, name, phonenumber)}

    /**
     * 手机挂断通知手表
     */
    fun callHangUp(name:String,phonenumber:String){sendCallNitifi(3, name, phonenumber)}


    /**
     * 查询服药提醒
     */
    fun getMedicationRemind() :MutableList<MedicationRemind>{
        if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.medicine) {
            // The query command is built from the pair 0x10, 0x12, and the reply is parsed with
            // the device mac. A null parse becomes an empty list, so callers never receive null.
            val data = aizoBtCommend.requestHex(AizoComHelp.getCommod(0x10.toByte(), 0x12.toByte()),
                byteArrayOf()).medicationRemind(aizoBtCommend.mac)
            return data ?: ArrayList()
        }
        return ArrayList()
    }

    /**
     * 设置服药提醒
     */
    private fun sendMedicationRemind(medRem: MedicationRemind): Boolean {
        if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.medicine) {

           val list: ArrayList<ByteArray> = ArrayList()
            list.add(byteArrayOf())
            list.add(medRem.remianId.toByteBig(1))
            val arrayall = byteArrayOf(0xff.toByte(), 0xff.toByte())
            val times = medRem.remindTime
             // Exactly five time slots are always written. Each entry is minutes since midnight
             // split into hour and minute; for example, 510 becomes 8 and 30. Slots past the end
             // of remindTime, or all five when it is null or empty, are filled with 0xFF 0xFF.
             for (i in 0 until 5) {
                if (times != null && times.isNotEmpty() && times.size > i) {
                    list.add((times[i] / 60).toByteBig())
                    list.add((times[i] % 60).toByteBig())
                } else {
                    list.add(arrayall)

                }
            }

            // a cycle of 0 is sent as 0x80
            val deploy  = byteArrayOf((if (medRem.cycle == 0) 0x80 else medRem.cycle).toByte())
            list.add(deploy)
            // The name is unicode-encoded and fitted to 32 bytes. The status byte that follows is
            // set by the caller: add uses 1, delete 2, update 3.
            list.add(medRem.medicationName.unicodeEncode().toBytesLength(32))
            list.add(byteArrayOf(medRem.status.toByte()))
            return aizoBtCommend.requestHex(
                list.appendToBytes(),  byteArrayOf()
            )?.run {
                // A null reply or one of 8 bytes or fewer counts as failure, as does any byte
                // other than 0x01 at index 8.
                size > 8 && this[8] == 0x01.toByte()
            } ?: false
        }


        return false
    }

    /**
     * 添加服药提醒
     */
    fun add(medicationRemind: MedicationRemind):Boolean {
        if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.medicine) {
            medicationRemind.apply {
                status = 1
                // Queries the watch's current reminders to find a free id. This repeats the
                // connection and feature check inside getMedicationRemind.
                getMedicationRemind().run {
                    // Picks the lowest positive id not yet in use by walking the ids in ascending
                    // order. For example, ids 3, 1, 2, 5 sort to 1, 2, 3, 5, and the walk stops at
                    // 5, giving 4. An empty list gives 1, and a single entry with id 2 also gives
                    // 1. The sort reorders the queried list in place.
                    val currentPos =   when {
                            isEmpty() -> 1
                            else -> {
                                if (size>1){
                                    sortBy {
                                        it.remianId
                                    }
                                }
                                var nextId = 1
                                for (p in  this){
                                    if (p.remianId == nextId){
                                        nextId++
                                    }else{
                                        break
                                    }
                                }
                                nextId
                            }
                    }
                    remianId = currentPos
                }
            }
            return sendMedicationRemind(medicationRemind)
        }
        return false
    }

    /**
     * 修改服药提醒
     */
    fun update(medicationRemind: MedicationRemind):Boolean {
        if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.medicine) {
            // Status 3 marks the record as an update. The existing remianId is sent unchanged, so
            // it must match a reminder already on the watch.
            medicationRemind.status = 3
            return sendMedicationRemind(medicationRemind)
        }
        return false
    }

    /**
     * 删除服药提醒
     */
    fun delete(medicationRemind: MedicationRemind):Boolean {
        if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.medicine) {
            // Status 2 marks a delete. All other fields are still encoded and sent in full.
            medicationRemind.status = 2
            return sendMedicationRemind(medicationRemind)

        }
        return false
    }

    /**
     * 查询喝水提醒
     */
    fun getDrinkRemind() : DrinkRemind? {
        if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.drinkWater) {
            // Uses the command pair 0x10, 0x14. A failed or unparsable reply yields null, the same
            // result as a disconnected watch.
            val data = aizoBtCommend.requestHex(AizoComHelp.getCommod(0x10.toByte(), 0x14.toByte()),
                byteArrayOf()).drinkWater(aizoBtCommend.mac)
            return data
        }
        return null
    }

    /**
     * 设置喝水提醒
     */
    fun setDrinkRemind(drinkRemind: DrinkRemind)  : Boolean {
        if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.drinkWater) {

            val list = ArrayList<ByteArray>()
            list.add(byteArrayOf())
            // Start and end times are minutes since midnight, each sent as hour then minute. The
            // final two bytes are the do-not-disturb flag followed by the on flag.
            list.add((drinkRemind.startTime  / 60).toByteBig())
            list.add((drinkRemind.startTime % 60).toByteBig())
            list.add((drinkRemind.endTime / 60).toByteBig())
            list.add((drinkRemind.endTime % 60).toByteBig())
            list.add(byteArrayOf(if (drinkRemind.isNotDisturb) 1.toByte() else 0.toByte(),if (drinkRemind.isOpen) 1.toByte() else 0.toByte()))
            return aizoBtCommend.requestHex(
                list.appendToBytes(), byteArrayOf()
            )?.run {
                size > 8 && this[8] == 0x01.toByte()
            } ?: false
        }


        return false
    }

    /**
     * 查询久坐提醒
     */
  fun getSitRemind() : SitRemind? {
      if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.sedentary) {
          // Uses the command pair 0x10, 0x16 with 0x20, 0x26 as the second argument. A failed
          // parse returns null.
          val data = aizoBtCommend.requestHex(AizoComHelp.getCommod(0x10.toByte(), 0x16.toByte()),
              byteArrayOf(0x20, 0x26)).sitRemind(aizoBtCommend.mac)
          return data
      }
      return null
  }

    /**
     * 设置久坐提醒
     */
    fun setSitRemind(sitRemind: SitRemind)  : Boolean {
        if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.sedentary) {

            val list = ArrayList<ByteArray>()
            list.add(byteArrayOf())
            // Uses the same byte layout as the drink-water setter: start hour and minute, end hour
            // and minute, then the do-not-disturb and on flags.
            list.add((sitRemind.startTime / 60).toByteBig())
            list.add((sitRemind.startTime % 60).toByteBig())
            list.add((sitRemind.endTime / 60).toByteBig())
            list.add((sitRemind.endTime % 60).toByteBig())
            list.add(byteArrayOf(if (sitRemind.isNotDisturb) 1.toByte() else 0.toByte(),if (sitRemind.isOpen) 1.toByte() else 0.toByte()))
            return aizoBtCommend.requestHex(
                list.appendToBytes(), byteArrayOf()
            )?.run {
                size > 8 && this[8] == 0x01.toByte()
            } ?: false
        }


        return false
    }


    /**
     * 查询闹钟
     */
    fun getAlarmClock():  MutableList<AlarmClock> {
        if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.alarm) {
            // Queries with 0x34, 0x35 and passes 0x34, 0x36 as the second argument. A null parse
            // becomes an empty list.
            val data = aizoBtCommend.requestHex(AizoComHelp.getCommod(0x34.toByte(),0x35.toByte()),
                byteArrayOf(0x34, 0x36)).alarmClock(aizoBtCommend.mac)
            return data ?: ArrayList()
        }
        return ArrayList()

    }

    /**
     * 设置闹钟
     */
    private fun sendAlarmClock(alarmClock: AlarmClock): Boolean {
        if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.alarm) {

            val list: ArrayList<ByteArray> = ArrayList()
            // Unlike the medication sender, the frame starts with the fixed pair 0x34, 0x34
            // followed by the current time bytes from AizoComUtil.
            list.add(byteArrayOf(0x34,0x34))
            list.add(AizoComUtil.getTimeByte())
            alarmClock.run {
                val hour = time / 60
                val minute = time % 60
                // a cycle of 0 is sent as 0x80
                val cycleValue = if (cycle == 0) 0x80 else cycle
                // Body order is id, a fixed 1, cycle, hour, minute, then the on flag. Each value
                // is cut to a single byte by toByte; for example, time 450 gives hour 7 and minute
                // 30.
                val body = byteArrayOf(alarmId.toByte() ,1.toByte() ,cycleValue.toByte() ,hour.toByte() ,minute.toByte() ,if (isOpen)1.toByte() else 0.toByte() )
                list.add(body)
            }
            list.add(alarmClock.name.unicodeEncode().toBytesLength(32))
            list.add(byteArrayOf(alarmClock.status.toByte()))
            // Passes 0x74, 0x74 as the second argument, and the reply is checked with the same
            // index-8 test as the other setters.
            return aizoBtCommend.requestHex(
                list.appendToBytes(), byteArrayOf(0x74,0x74)
            )?.run {
                size > 8 && this[8] == 0x01.toByte()
            } ?: false
        }


        return false
    }

    /**
     * 添加闹钟
     */
    fun add(alarmClock: AlarmClock):Boolean {
        if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.alarm) {
            // Uses the same lowest-free-id search as the medication add, then sets status 1 and
            // the new id on the caller's object before sending. The result is whatever
            // sendAlarmClock returns.
            return getAlarmClock().run {
                val currentPos =   when {
                    isEmpty() -> 1
                    else -> {
                        if (size>1){
                            sortBy {
                                it.alarmId
                            }
                        }
                        var nextId = 1
                        for (p in  this){
                            if (p.alarmId == nextId){
                                nextId++
                            }else{
                                break
                            }
                        }
                        nextId
                    }
                }
                alarmClock.apply {
                    status = 1
                   alarmId = currentPos
                }
                 sendAlarmClock(alarmClock)
            }

        }
        return false
    }

    /**
     * 修改闹钟
     */
    fun update(alarmClock: AlarmClock):Boolean {
        if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.alarm) {
            // Status 3 updates the alarm stored under the existing alarmId.
            alarmClock.status = 3
            return sendAlarmClock(alarmClock)
        }
        return false
    }

    /**
     * 删除闹钟
     */
    fun delete(alarmClock: AlarmClock):Boolean {
        if (aizoBtCommend.isConnect && aizoBtCommend.watchConfig.alarm) {
            // Status 2 deletes the alarm stored under alarmId. The full body is still encoded and
            // sent.
            alarmClock.status = 2
            return sendAlarmClock(alarmClock)
        }
        return false
    }

}
