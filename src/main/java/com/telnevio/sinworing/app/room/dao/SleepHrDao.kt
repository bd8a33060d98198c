/*
 * Stores SleepHr samples through Room and reads them by sleepId, by id, or by a time window. The
 * window has two meanings: queryByTime checks only startTime, while the starttime/endtime pair
 * requires the whole sample to lie inside the window. save checks queryId first, then updates or
 * inserts.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.SleepHr

@Dao
interface SleepHrDao {
    /**
     * A sample whose primary key already exists is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg sleepHr: SleepHr)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg sleepHr: SleepHr)

    /**
     * An id of 0 always inserts. A nonzero id updates only when queryId finds it.
     */
    fun save(sleepHr: SleepHr) {
        if (sleepHr.id != 0L) {
            val sleepHr1 = queryId(sleepHr.id)
            if (sleepHr1 != null) {
                update(sleepHr)
                return
            }
        }
        insert(sleepHr)
    }

    /**
     * All samples, unordered.
     */
    @Query("select * from SleepHr")
    fun listAll(): List<SleepHr>

    /**
     * Inclusive on startTime alone, so a sample that merely starts inside the window is returned.
     */
    @Query("select * from SleepHr where startTime BETWEEN :startTime AND :endTime")
    fun queryByTime(startTime: Long, endTime: Long): List<SleepHr>

    /**
     * Returns null for an unknown id.
     */
    @Query("select * from SleepHr where id = :id")
    fun queryId(id: Long): SleepHr?

    @Query("select * from SleepHr where startTime BETWEEN :startTime AND :endTime")
    fun queryByTimeLive(startTime: Long, endTime: Long): LiveData<List<SleepHr>>

    /**
     * Every sample tagged with this sleepId, unordered.
     */
    @Query("select * from SleepHr where sleepId = :sleepId")
    fun queryBySleepId(sleepId: Long): List<SleepHr>

    /**
     * Re-emits whenever the SleepHr table changes.
     */
    @Query("select * from SleepHr where sleepId = :sleepId")
    fun queryBySleepIdLive(sleepId: Long): LiveData<List<SleepHr>>

    /**
     * Matched by primary key.
     */
    @Delete
    fun delete(sleepHr: SleepHr)


    /**
     * Returns only samples lying entirely inside the window. For a window from 1000 to 5000, a
     * sample from 1500 to 4000 is returned, but one from 900 to 2000 is not.
     */
    @Query("SELECT * FROM SleepHr WHERE :startTime<= starttime AND :endTime>=endtime")
    fun queryByStarttimeAndEndtime(startTime: Long, endTime: Long): List<SleepHr>

    /**
     * Uses the same fully-inside rule as queryByStarttimeAndEndtime and returns how many samples
     * were removed.
     */
    @Query("DELETE FROM SleepHr WHERE :startTime<= starttime AND :endTime>=endtime")
    fun deleteBySleepStarttimeAndEndtime(startTime: Long, endTime: Long): Int
}
