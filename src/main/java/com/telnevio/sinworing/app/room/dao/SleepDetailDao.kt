/*
 * Persists SleepDetail rows through Room and reads them by exact sleepDate, by sleepId, or by a
 * startTime window. Each of these reads also has a LiveData form. save decides between update and
 * insert with a queryId probe. Deletes by sleepId or sleepDate return the number of rows removed.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.SleepDetail

/**
 * Room DAO for SleepDetail rows, grouped both by the night (sleepData) and by sleepId.
 */
@Dao
interface SleepDetailDao {
    /**
     * IGNORE skips a detail whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg sleepDetail: SleepDetail)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg sleepDetail: SleepDetail)

    /**
     * An id of 0 always inserts. A nonzero id is updated when queryId finds it and inserted
     * otherwise.
     */
    fun save(sleepDetail: SleepDetail) {
        if (sleepDetail.id != 0L) {
            val sleepDetail1 = queryId(sleepDetail.id)
            if (sleepDetail1 != null) {
                update(sleepDetail)
                return
            }
        }
        insert(sleepDetail)
    }

    /**
     * Unordered; the row order is SQLite's choice.
     */
    @Query("select * from SleepDetail")
    fun listAll(): List<SleepDetail>

    /**
     * This is an exact match, so the caller must pass the same sleepData value that was stored.
     */
    @Query("select * from SleepDetail where sleepDate= :sleepDate")
    fun queryByDate(sleepDate: Long): List<SleepDetail>

    /**
     * BETWEEN is inclusive and checks startTime only, so a segment starting at endTime is included
     * even if it runs past it.
     */
    @Query("select * from SleepDetail where startTime BETWEEN :startTime AND :endTime")
    fun queryByTime(startTime: Long, endTime: Long): List<SleepDetail>

    /**
     * Null when no detail has that id.
     */
    @Query("select * from SleepDetail where id = :id")
    fun queryId(id: Long): SleepDetail?

    @Query("select * from SleepDetail where sleepDate= :sleepDate")
    fun queryByDateLive(sleepDate: Long): LiveData<List<SleepDetail>>

    /**
     * Returns every segment that carries this sleepId, in no set order.
     */
    @Query("select * from SleepDetail where sleepId = :sleepId")
    fun queryBySleepId(sleepId: Long): List<SleepDetail>

    /**
     * The LiveData re-runs the inclusive startTime window whenever SleepDetail changes.
     */
    @Query("select * from SleepDetail where startTime BETWEEN :startTime AND :endTime")
    fun queryByTimeLive(startTime: Long, endTime: Long): LiveData<List<SleepDetail>>

    /**
     * The LiveData emits again after any change to the SleepDetail table.
     */
    @Query("select * from SleepDetail where sleepId = :sleepId")
    fun queryBySleepIdLive(sleepId: Long): LiveData<List<SleepDetail>>

    /**
     * Matches the row by primary key only.
     */
    @Delete
    fun delete(sleepDetail: SleepDetail)

    /**
     * Returns 0 when no segment carries that sleepId.
     */
    @Query("DELETE FROM SleepDetail WHERE sleepId = :sleepId")
    fun deleteBySleepId(sleepId: Long): Int

    /**
     * Returns the count of rows removed for that exact sleepData.
     */
    @Query("delete from SleepDetail where sleepDate= :sleepDate")
    fun deleteByDate(sleepDate: Long): Int

}
