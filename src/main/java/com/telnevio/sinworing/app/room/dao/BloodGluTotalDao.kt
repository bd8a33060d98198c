/*
 * Room data access for BloodGluTotal rows, which are selected and ordered by cTime, a millisecond
 * timestamp. Range queries take the first or last row inside an inclusive window. The two strftime
 * queries work as a pair: the first lists date buckets for a format, and the second fetches the
 * rows of one bucket when given the same format. Inserts replace any row that clashes on a key.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnevio.sinworing.app.room.bean.BloodGluTotal

@Dao
interface BloodGluTotalDao {
    /**
     * REPLACE deletes any stored row that conflicts on the primary key or a unique key and then
     * writes the new one, so sending the same record again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg value: BloodGluTotal)

    /**
     * BETWEEN includes both endpoints. This is the only method here that is not suspend, so it
     * blocks whatever thread calls it.
     */
    @Query("SELECT * FROM BloodGluTotal where cTime between :startTime and :endTime ORDER BY cTime ASC LIMIT 1")
    fun getFirstRecordByDate(startTime: Long, endTime: Long) : BloodGluTotal?

    @Query("SELECT * FROM BloodGluTotal WHERE cTime BETWEEN :startTime AND :endTime ORDER BY cTime ASC")
    suspend fun getRecordByDate(startTime: Long, endTime: Long) :List<BloodGluTotal>?

    @Query("SELECT * FROM BloodGluTotal WHERE gluId = :gluId")
    suspend fun getRecordByGluId(gluId: String) :BloodGluTotal?

    @Query("SELECT * FROM BloodGluTotal WHERE cTime in (:dates) ORDER BY cTime ASC")
    suspend fun getRecordByDates(dates: List<Long>) :List<BloodGluTotal>?

    @Query("SELECT * FROM BloodGluTotal ORDER BY cTime DESC LIMIT 1")
    suspend fun getLast(): BloodGluTotal?

    @Query("SELECT * FROM BloodGluTotal where cTime between :startTime and :endTime  ORDER BY cTime DESC LIMIT 1")
    suspend fun queryWeekLast(startTime: Long,endTime: Long): BloodGluTotal?

    /**
     * time is in milliseconds, so it is divided by 1000 before unixepoch and read in local time;
     * for example, format '%Y-%m' gives one group per month.
     */
    @Query("SELECT strftime(:format,datetime(cTime/1000,'unixepoch','localtime')) AS yearMonth,COUNT(*) AS count FROM BloodGluTotal GROUP BY yearMonth ORDER BY yearMonth")
    suspend fun getBloodSugarTotalByYearMonth(format: String):List<String>?

    @Query("SELECT * FROM BloodGluTotal WHERE strftime(:format,datetime(cTime/1000,'unixepoch','localtime'))=:yearMonth ORDER BY cTime ASC")
    suspend fun getRecordByYm(format: String, yearMonth: String) : List<BloodGluTotal>?

    @Query("SELECT * FROM BloodGluTotal order by cTime desc limit 1")
    suspend fun getFastingLast(): BloodGluTotal?

    @Query("DELETE FROM BloodGluTotal")
    suspend fun deleteAll()
}
