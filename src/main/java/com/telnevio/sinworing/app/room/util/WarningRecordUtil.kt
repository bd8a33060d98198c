/*
 * Stores alarm events in the WarningRecord table, keyed for lookup by alarm time, type and level.
 * genWaringRecord turns a raw reading into an alarm by comparing it with thresholds and set or
 * clear timestamps held in LocalSave, then writes it. addWaringRecord writes a caller-built alarm
 * with the same insert-or-update rule. Readers and deletes obtain the DAO through getDao and
 * swallow exceptions, returning null, false or nothing.
 */
package com.telnevio.sinworing.app.room.util

import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.WarningRecord
import com.telnevio.sinworing.app.room.dao.WarningRecordDao
import com.telnevio.sinworing.app.sinwoext.toDayStart

object WarningRecordUtil {

    /**
     * alarmTriggerValue is stored in the alarmThresholdValue field, and id is passed as 0.
     */
    fun create(
        address: String,
        date: Long,
        alarmTime: Long,
        alarmValue: Float,
        alarmTriggerValue: Float,
        alarmType: Int,
        alarmLevel: Int,
    ): WarningRecord {
        return WarningRecord(
            id = 0,
            address = address,
            date = date,
            alarmTime = alarmTime,
            alarmValue = alarmValue,
            alarmThresholdValue = alarmTriggerValue,
            alarmType = alarmType,
            alarmLevel = alarmLevel
        )
    }

    /**
     * Fetches the DAO from RoomDb.db on each call rather than caching it.
     */
    private fun getDao(): WarningRecordDao = RoomDb.db.WarningRecordDao()

    fun query(time: Long): WarningRecord? {
        return runCatching {
            return@runCatching getDao().queryTime(time)
        }.getOrNull()
    }

    fun queryByType(time: Long, alarmType: Int, alarmLevel: Int): WarningRecord? {
        return runCatching {
            return@runCatching getDao().query(time, alarmType, alarmLevel)
        }.getOrNull()
    }

    /**
     * Looks up an existing row by alarmTime, type and level. When alarmValue changes, the address,
     * value and threshold are updated, while date and alarmTime keep their stored values.
     */
    fun addWaringRecord(
        date: Long,
        alarmTime: Long,
        alarmValue: Float,
        alarmTriggerValue: Float,
        alarmType: Int,
        alarmLevel: Int
    ) {
        //处理数据
        val currentWaringRecord: WarningRecord? =
            queryByType(alarmTime, alarmType, alarmLevel)
        //是否加入数据库
        if (currentWaringRecord == null || isNullOrEmpty(currentWaringRecord)
        ) {
            getDao().insert(
                create(
                    getDeviceMac(),
                    date,
                    alarmTime,
                    alarmValue,
                    alarmTriggerValue,
                    alarmType,
                    alarmLevel,
                )
            )
        } else {
            if (currentWaringRecord.alarmValue != alarmValue
            ) {
                currentWaringRecord.let {
                    it.address = getDeviceMac()
                    it.alarmValue = alarmValue.toFloat()
                    it.alarmThresholdValue = alarmTriggerValue.toFloat()
                }
                getDao().update(currentWaringRecord)
            }
        }
    }

    /**
     * Each known type fixes tempType and tempLevel, and sets add only when the threshold is above
     * 0, the reading crosses it, and time is not earlier than both the set and the clear
     * timestamps. A threshold of 0 disables the check, and an unknown type writes nothing. Heart
     * rate uses level to pick the high check (level 1, >=) or the low check (any other level,
     * stored as 2, <=). Pressure and temperature check only high at level 1, and blood oxygen
     * checks only low at level 2.
     */
    fun genWaringRecord(time: Long, value: Float, type: Int, level: Int) {

        var tempType: Int = 0
        var tempLevel: Int = 0
        // Despite its name, alarmValue holds the threshold that was crossed; it is written to
        // alarmThresholdValue, while the measured value goes to alarmValue.
        var alarmValue: Float = 0f
        var add = false

        if (type == AppConstants.hrType()) {
            tempType = AppConstants.hrType()
            if (level == 1) {
                //检查早高报警的异常
                tempLevel = 1
                // The reading is truncated with toInt before comparing: with a threshold of 120, a
                // value of 125.7 becomes 125 and triggers, while 119.9 becomes 119 and does not.
                if (LocalSave.warningHrHighest.value > 0 &&
                    value.toInt() >= LocalSave.warningHrHighest.value
                    && time >= LocalSave.timeHrHighAlarmSet
                    && time >= LocalSave.timeHrHighAlarmClear
                ) {
                    alarmValue = LocalSave.warningHrHighest.value.toFloat()
                    add = true
                }
            } else {
                //检查早低报警的异常
                tempLevel = 2
                // Truncation also applies to the low check: with a threshold of 50, a reading of
                // 50.9 becomes 50 and still triggers.
                if (LocalSave.warningHrLowest.value > 0 &&
                    value.toInt() <= LocalSave.warningHrLowest.value
                    && time >= LocalSave.timeHrLowAlarmSet
                    && time >= LocalSave.timeHrLowAlarmClear
                ) {
                    alarmValue = LocalSave.warningHrLowest.value.toFloat()
                    add = true
                }
            }
        } else if (type == AppConstants.prType()) {
            tempType = AppConstants.prType()
            tempLevel = 1
            if (LocalSave.warningPrHighest.value > 0
                && value.toInt() >= LocalSave.warningPrHighest.value
                && time >= LocalSave.timeStressHighAlarmSet
                && time >= LocalSave.timeStressHighAlarmClear
            ) {
                //检查压力高
                alarmValue = LocalSave.warningPrHighest.value.toFloat()
                add = true
            }
        } else if (type == AppConstants.tempType()) {
            tempType = AppConstants.tempType()
            tempLevel = 1
            // Temperature compares the raw Float against value2 without truncating, so 37.3
            // against a threshold of 37.3 triggers but 37.29 does not.
            if (LocalSave.warningTempHighest.value2 > 0
                && value >= LocalSave.warningTempHighest.value2
                && time >= LocalSave.timeTempHighAlarmSet
                && time >= LocalSave.timeTempHighAlarmClear
            ) {
                //检查体温高
                alarmValue = LocalSave.warningTempHighest.value2
                add = true
            }
        } else if (type == AppConstants.boType()) {
            tempType = AppConstants.boType()
            tempLevel = 2
            if (LocalSave.warningBoLowest.value > 0
                && value.toInt() <= LocalSave.warningBoLowest.value
                && time >= LocalSave.timeBoLowAlarmSet
                && time >= LocalSave.timeBoLowAlarmClear
            ) {
                //检查血氧低
                alarmValue = LocalSave.warningBoLowest.value.toFloat()
                add = true
            }
        }

        // The lookup passes the raw time rather than a minute or day start. A new row gets time as
        // alarmTime and the toDayStart value of time as its date.
        if (add) {
            //处理数据
            val currentWaringRecord: WarningRecord? = queryByType(time, tempType, tempLevel)
            //是否加入数据库
            if (currentWaringRecord == null || isNullOrEmpty(currentWaringRecord)
            ) {
                getDao().insert(
                    create(
                        getDeviceMac(),
                        time.toDayStart(),
                        time,
                        value,
                        alarmValue,
                        tempType,
                        tempLevel,
                    )
                )
            } else {
                // An existing row is rewritten only when the measured value differs, so the same
                // reading arriving twice leaves it as it is.
                if (currentWaringRecord.alarmValue != value
                ) {
                    currentWaringRecord.let {
                        it.address = getDeviceMac()
                        it.alarmValue = value
                        it.alarmThresholdValue = alarmValue
                    }
                    getDao().update(currentWaringRecord)
                }
            }
        }
    }

    fun getFirst(): WarningRecord? {
        return runCatching {
            return@runCatching getDao().getFirst()
        }.getOrNull()
    }

    fun getLast(): WarningRecord? {
        return runCatching {
            return@runCatching getDao().getLast()
        }.getOrNull()
    }

    /**
     * Asks getTimeFirst for the range from the toDayStart value to 86,399,999 ms later; an empty
     * result and an exception both give false.
     */
    fun dayHasData(timeInMillis: Long): Boolean {
        return runCatching {
            val dayIndex = timeInMillis.toDayStart()
            return@runCatching !isNullOrEmpty(
                getDao().getTimeFirst(
                    dayIndex,
                    dayIndex + 86399999L
                )
            )
        }.getOrDefault(false)
    }

    fun listAll(): MutableList<WarningRecord>? {
        return runCatching {
            return@runCatching getDao().listAll()
        }.getOrNull()
    }

    fun listAllByType(alarmType: Int): MutableList<WarningRecord>? {
        return runCatching {
            return@runCatching getDao().listAllByType(alarmType)
        }.getOrNull()
    }

    /**
     * Failures are swallowed, so a caller gets no signal that the delete did not happen.
     */
    fun deleteAll() {
        runCatching {
            getDao().deleteAll()
        }
    }

    fun deleteAllByType(alarmType: Int) {
        runCatching {
            getDao().deleteByType(alarmType)
        }
    }
}
