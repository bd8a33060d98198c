/*
 * Upserts SleepTotal summaries through Room and reads them by sleepDate, by startTime window, or
 * by startTime itself used as the sleep key. save sets dateTime from startTime, then tries the id
 * and after that the startTime key before it falls back to insert. Queries and deletes keyed by
 * sleepId compare against the startTime column.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obdevex.aizo.ext.cleanDay
import com.telnevio.sinworing.app.room.bean.SleepTotal

@Dao
interface SleepTotalDao {
    /**
     * A summary whose primary key exists is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg sleepTotal: SleepTotal)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg sleepTotal: SleepTotal)

    /**
     * The order of steps is: set dateTime, look up by id, look up by startTime, then insert. This
     * way, resending a night with the same startTime but id 0 updates the stored row instead of
     * adding a second one.
     */
    fun save(sleepTotal: SleepTotal) {
        // dateTime is always rewritten from startTime through cleanDay, so any value the caller
        // put in dateTime is replaced.
        sleepTotal.dateTime= sleepTotal.startTime.cleanDay()
        // A nonzero id found by queryId is updated directly and skips the startTime lookup.
        if (sleepTotal.id != 0L) {
            val sleepTotal1 = queryId(sleepTotal.id)
            if (sleepTotal1 != null) {
                update(sleepTotal)
                return
            }
        }
        // Fallback lookup: the stored row whose startTime equals this one.
        val total=querySleepId(sleepTotal.startTime)
        // exist is true when no row was found, so the else branch below inserts. When a row is
        // found, its id is adopted before the update.
        var exist=total==null
        if (!exist){
            sleepTotal.id=total!!.id
            update(sleepTotal)
        }else insert(sleepTotal)

    }

    /**
     * All summaries, unordered.
     */
    @Query("select * from SleepTotal")
    fun listAll(): List<SleepTotal>

    /**
     * Returns the summary with the greatest startTime, or null when the table is empty.
     */
    @Query("SELECT * FROM SleepTotal ORDER BY startTime desc LIMIT 1")
    fun getLatest(): SleepTotal?

    @Query("select * from SleepTotal where sleepDate= :dateTime")
    fun queryByDate(dateTime: Long): List<SleepTotal>

    /**
     * Inclusive on startTime only.
     */
    @Query("select * from SleepTotal where startTime BETWEEN :startTime AND :endTime")
    fun queryByTime(startTime: Long, endTime: Long): List<SleepTotal>

    /**
     * The argument is compared with startTime. save depends on this lookup for its fallback match.
     */
    @Query("select * from SleepTotal where startTime= :sleepId")
    fun querySleepId( sleepId: Long): SleepTotal?

    @Query("select * from SleepTotal where id = :id")
    fun queryId(id: Long): SleepTotal?

    @Query("select * from SleepTotal where startTime BETWEEN :startTime AND :endTime")
    fun queryByTimeLive(startTime: Long, endTime: Long): LiveData<List<SleepTotal>>

    /**
     * Emits again on any change to SleepTotal.
     */
    @Query("select * from SleepTotal where sleepDate= :dateTime")
    fun queryByDateLive( dateTime: Long): LiveData<List<SleepTotal>>

    /**
     * LiveData form of querySleepId, keyed on startTime.
     */
    @Query("select * from SleepTotal where startTime= :sleepId")
    fun querySleepIdLive( sleepId: Long): LiveData<SleepTotal>

    /**
     * Matched by primary key.
     */
    @Delete
    fun delete(sleepTotal: SleepTotal)

    /**
     * Deletes summaries whose startTime equals the argument and returns the count.
     */
    @Query("DELETE FROM SleepTotal WHERE startTime= :sleepId")
    fun deleteBySleepId( sleepId: Long): Int

    /**
     * Returns the number of summaries with that exact sleepDate.
     */
    @Query("DELETE FROM SleepTotal WHERE sleepDate= :sleepDate")
    fun deleteByDate( sleepDate: Long): Int

}
