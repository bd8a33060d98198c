/*
 * Keeps SleepNaps rows in Room, where the startTime column also serves as the sleep key in every
 * sleepId-named query. save upserts through that key instead of through id. Reads and deletes
 * cover sleepDate, startTime windows and endTime windows.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.SleepNaps

@Dao
interface SleepNapsDao {
    /**
     * A nap whose primary key already exists is skipped silently.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg sleepNaps: SleepNaps)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg sleepNaps: SleepNaps)

    /**
     * Looks for a stored nap whose startTime equals nap.sleepId. If one is found, its id is copied
     * into nap, which is then updated in place. The incoming nap.id is never consulted, and the
     * passed object is changed.
     */
    fun save(nap:SleepNaps){
        val naps=querySleepId(nap.sleepId)
        if (naps!=null){
            nap.id=naps.id
            update(nap)
        }else{
            insert(nap)
        }
    }
    /**
     * Returns the nap with the greatest startTime, or null when the table is empty.
     */
    @Query("SELECT * FROM SleepNaps ORDER BY startTime desc LIMIT 1")
    fun getLatest(): SleepNaps?

    @Query("select * from SleepNaps")
    fun listAll(): List<SleepNaps>

    /**
     * Exact match on sleepDate.
     */
    @Query("select * from SleepNaps where sleepDate= :dateTime")
    fun queryByDate(dateTime: Long): List<SleepNaps>

    /**
     * Inclusive on startTime only.
     */
    @Query("select * from SleepNaps where startTime BETWEEN :startTime AND :endTime")
    fun queryByTime(startTime: Long, endTime: Long): List<SleepNaps>

    /**
     * The argument is compared with startTime, not with a sleepId column. If several naps share
     * that startTime, Room returns the first row.
     */
    @Query("select * from SleepNaps where startTime= :sleepId")
    fun querySleepId(sleepId: Long): SleepNaps?

    @Query("select * from SleepNaps where id = :id")
    fun queryId(id: Long): SleepNaps?

    @Query("select * from SleepNaps where startTime BETWEEN :startTime AND :endTime")
    fun queryByTimeLive(startTime: Long, endTime: Long): LiveData<List<SleepNaps>>

    /**
     * Re-queries whenever SleepNaps changes.
     */
    @Query("select * from SleepNaps where sleepDate= :dateTime")
    fun queryByDateLive( dateTime: Long): LiveData<List<SleepNaps>>

    /**
     * Uses the same startTime comparison as querySleepId.
     */
    @Query("select * from SleepNaps where startTime= :sleepId")
    fun querySleepIdLive(sleepId: Long): LiveData<SleepNaps>

    /**
     * Matched by primary key.
     */
    @Delete
    fun delete(sleepNaps: SleepNaps)

    /**
     * Deletes naps whose startTime equals the argument and returns the count.
     */
    @Query("DELETE FROM SleepNaps WHERE startTime= :sleepId")
    fun deleteBySleepId(sleepId: Long): Int

    /**
     * Removes naps that start inside the inclusive window, whatever their end time.
     */
    @Query("DELETE FROM SleepNaps WHERE startTime BETWEEN :startTime AND :endTime")
    fun deleteByStartTime(startTime: Long, endTime: Long)

    /**
     * Removes naps that end inside the inclusive window, whatever their start time.
     */
    @Query("DELETE FROM SleepNaps WHERE endTime BETWEEN :startTime AND :endTime")
    fun deleteByEndTime(startTime: Long, endTime: Long)

    /**
     * Returns how many naps had that exact sleepDate.
     */
    @Query("DELETE FROM SleepNaps WHERE sleepDate= :sleepDate")
    fun deleteByDate(sleepDate: Long): Int
}
