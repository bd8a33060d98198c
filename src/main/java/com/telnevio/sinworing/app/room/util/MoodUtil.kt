/*
 * Stores and reads mood records through a Room DAO that is fetched from RoomDb.db on every access.
 * Both addMood variants look up a record by its exact datetime. If none exists they insert a new
 * one. If one exists they overwrite its fields, but only when the stress level differs; otherwise
 * the call writes nothing. The read helpers turn a timestamp into a day, week or month window and
 * pass it to the DAO's range query, returning an empty list or null instead of throwing.
 * insertTestPpiData writes ten random samples through addMood when the table holds no rows.
 */
package com.telnevio.sinworing.app.room.util

import com.android.template.app.lib_base.ext.logDebug
import com.brinobex.product.ext.logThrowable
import com.telnevio.sinworing.app.be.getDeviceMac
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.Mood
import com.telnevio.sinworing.app.room.dao.MoodDao
import com.telnevio.sinworing.app.sinwoext.toStartOfWeek
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMonth
import com.telnevio.sinworing.app.sinwoext.toEndOfMonth
import com.telnevio.sinworing.app.util.healther.MoodAlgorithm
import kotlin.math.abs
import kotlin.random.Random

object MoodUtil {
    /**
     * Re-read from RoomDb.db on each access rather than cached, so every call uses whatever
     * database instance RoomDb holds at that moment.
     */
    private val dao: MoodDao
        get() = RoomDb.db.MoodDao()

    fun addMood(
        date: Long, datetime: Long,
        stressRaw: Float, stress: Int, stressLabel: String,
        valenceRaw: Float, valence: Float, emotionLevel: Int, emotionLabel: String,
        fatigue: Float, fatigueLevel: Int, rawData: String
    ) {
        // The lookup is by exact datetime, so a sample whose timestamp differs by one millisecond
        // becomes a new row. query also returns null when the DAO throws, which sends this path to
        // insert.
        val find = query(datetime)
        when {
            find == null -> {
                dao.insert(
                    create(
                        getDeviceMac(), date, datetime,
                        stressRaw, stress, stressLabel,
                        valenceRaw, valence, emotionLevel, emotionLabel,
                        fatigue, fatigueLevel, rawData
                    )
                )
            }
            else -> {
                // Only a changed stress value causes an update; if stress matches, new valence,
                // emotion, fatigue or raw data are dropped. The stored moodId, datetime and date
                // are never touched here.
                if (find.stress != stress) {
                    find.address = getDeviceMac()
                    find.stressRaw = stressRaw
                    find.stress = stress
                    find.stressLabel = stressLabel
                    find.valenceRaw = valenceRaw
                    find.valence = valence
                    find.emotionLevel = emotionLevel
                    find.emotionLabel = emotionLabel
                    find.rpe = fatigue
                    find.rpeLevel = fatigueLevel
                    find.rawdata = rawData
                    dao.update(find)
                }
            }
        }
    }


    /**
     * Same insert-or-update rule as the field-based overload, but a new row is the caller's Mood
     * inserted as given, with its own moodId and date, and an update copies the address from the
     * argument rather than from getDeviceMac.
     */
    fun addMood(mood: Mood) {
        val find = query(mood.datetime)
        when {
            find == null -> {
                dao.insert(mood)
            }
            else -> {
                if (find.stress != mood.stress) {
                    find.address = mood.address
                    find.stressRaw = mood.stressRaw
                    find.stress = mood.stress
                    find.stressLabel = mood.stressLabel
                    find.valenceRaw = mood.valenceRaw
                    find.valence = mood.valence
                    find.emotionLevel = mood.emotionLevel
                    find.emotionLabel = mood.emotionLabel
                    find.rpe = mood.rpe
                    find.rpeLevel = mood.rpeLevel
                    find.rawdata = mood.rawdata
                    dao.update(find)
                }
            }
        }
    }

    /**
     * moodId and datetime both take datetime, while date takes the separate date value.
     */
    fun create(
        address: String,
        date: Long, datetime: Long,
        stressRaw: Float, stressNew: Int, stressLabel: String,
        valenceRaw: Float, valence: Float, emotionLevel: Int, emotion: String,
        fatigue: Float, fatigueLevel: Int, rawData: String
    ): Mood {
        return Mood(
            moodId = datetime,
            datetime = datetime,
            date = date,
            stressRaw = stressRaw,
            stress = stressNew,
            stressLabel = stressLabel,
            valenceRaw = valenceRaw,
            valence = valence,
            emotionLevel = emotionLevel,
            emotionLabel = emotion,
            rpe = fatigue,
            rpeLevel = fatigueLevel,
            address = address,
            rawdata = rawData
        )
    }

    /**
     * Unlike the other readers, this one logs the throwable before returning null.
     */
    fun getDateFirstListDateTime(): List<Long>? {
        return try {
            dao.getDateFirstListDateTime()
        } catch (e: Throwable) {
            logThrowable(e)
            null
        }
    }

    fun getDayList(time: Long): MutableList<Mood> {
        return try {
            val currentDay = time.toDayStart()
            // 86399999 ms is 24 hours minus 1 ms, so the window ends one millisecond before the
            // next day starts; a day start of 0 gives an end of 86 399 999.
            val endTime = currentDay + 86399999L
            dao.getDayList(currentDay, endTime)
        } catch (e: Throwable) {
            mutableListOf()
        }
    }

    fun getFirst(): Mood? {
        return try {
            dao.getFirst()
        } catch (e: Throwable) {
            null
        }
    }

    fun getLast(): Mood? {
        return try {
            dao.getLast()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Bounds come from toStartOfMonth and toEndOfMonth of the same time; any failure yields an
     * empty list.
     */
    fun getMonthList(time: Long): MutableList<Mood> {
        return try {
            val startTime = time.toStartOfMonth()
            val endTime = time.toEndOfMonth()
            logDebug("-------->getMonthList:$startTime,endTime:$endTime")
            dao.getDayList(startTime, endTime)
        } catch (e: Throwable) {
            mutableListOf()
        }
    }

    /**
     * A valence level of 1, 2 or 3 picks a base value, and the absolute stress is truncated to Int
     * and then integer-divided; any other level gives 0. For example, level 2 with stress 7.8
     * gives 4 + 7 / 2 = 7, and level 1 with stress 9.9 gives 9 + 9 / 4 = 11.
     */
    fun getTestEmotion(valence: Float,stress: Float): Int {
        val valenceLevel = MoodAlgorithm.valenceLevel(valence)
        return when (valenceLevel) {
            1 -> {
                9 + (abs(stress)).toInt() / 4
            }
            2 -> {
                4 + (abs(stress)).toInt() / 2
            }
            3 -> {
                1+(abs(stress)).toInt() / 4
            }
            else -> {
                0
            }
        }
    }

    fun getWeekList(time: Long): MutableList<Mood> {
        return try {
            val startTime = time.toStartOfWeek()
            // 604799999 ms is seven days minus 1 ms, so the window runs from the week start to
            // just before the next week begins.
            val endTime = startTime + 604799999L
            logDebug("-------->getWeekList:$startTime,endTime:$endTime")
            dao.getDayList(startTime, endTime)
        } catch (e: Throwable) {
            mutableListOf()
        }
    }

    // 插入测试数据
    fun insertTestPpiData(datetime: Long) {
        // Seeds only when the table is empty. list() is not wrapped in try, so a DAO failure here
        // reaches the caller.
        if (list().size<=0) {
            for (i in 0 until 10) {
                // nextInt(1440) picks a minute from 0 to 1439, and multiplying by 60000 turns it
                // into milliseconds, so each sample falls within 24 hours after datetime; 600
                // gives datetime + 36 000 000. Two samples on the same minute take addMood's
                // update path instead of adding a row.
                val time = datetime + Random.nextInt(1440)*60000
                // Raw stress lies in [0, 10) and raw valence in [0, 3).
                val stressRaw = Random.nextFloat() * 10
                val stressLabel = MoodAlgorithm.stressLabel(stressRaw)
                val valenceRaw = Random.nextFloat() * 3
                val valence = MoodAlgorithm.toValence(valenceRaw)
                val rpe = MoodAlgorithm.calcFatigue(stressRaw, valence)
                val rpeLevel = MoodAlgorithm.fatigueLevel(rpe)
                // The emotion level is derived from the converted valence and the raw stress, not
                // from the stress level.
                val emotionLevel = getTestEmotion(valence,stressRaw)
                addMood(
                    Mood(
                    address = getDeviceMac(),
                    moodId = time,
                    datetime = time,
                    date = datetime,
                    stressRaw = stressRaw,
                    stress = MoodAlgorithm.stressLevel(stressRaw),
                    stressLabel = stressLabel,
                    valenceRaw = valenceRaw,
                    valence = valence,
                    emotionLevel = emotionLevel,
                    emotionLabel = MoodAlgorithm.emotionLabel(emotionLevel),
                    rpe = rpe,
                    rpeLevel = rpeLevel,
                    rawdata = ""
                
                ))
            }
        }
    }

    fun list(): List<Mood> {
        return dao.listAll()
    }

    /**
     * Exact-match lookup on datetime; it returns null both when no row matches and when the DAO
     * throws, so callers cannot tell these apart.
     */
    fun query(time: Long): Mood? {
        return try {
            dao.queryTime(time)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 查询指定日期的数据
     */
    fun queryDay(date: Long): List<Mood>? {
        // Unlike getDayList, the value goes to the DAO unchanged with no toDayStart step, and a
        // failure gives null rather than an empty list.
        return try {
            dao.getDayList(date)
        } catch (e: Throwable) {
            null
        }
    }

    fun queryDayLatest(date: Long): Mood? {
        return try {
            // Returns null both when the day has no row and when the DAO throws.
            dao.getDayLast(date)
        } catch (e: Throwable) {
            null
        }
    }

}
