/*
 * Saves Pressure entities and reads them back through Room, but every SQL query here reads from
 * the Stress table. Reads cover the full list, an inclusive millisecond range, a range as
 * LiveData, and single-row lookups by time or id. save checks queryId before choosing update or
 * insert. All lists are ordered newest first by time.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.Pressure

/**
 * Room DAO for Pressure entities, which are stored in the table named Pressure.
 */
@Dao
interface PressureDao {
    /**
     * A row whose primary key already exists is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg stress: Pressure)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg stress: Pressure)

    /**
     * An id of 0 always inserts. A nonzero id updates only when queryId finds it in Stress;
     * otherwise it is inserted.
     */
    fun save(stress: Pressure) {
        if (stress.id != 0L) {
            val stress1 = queryId(stress.id)
            if (stress1 != null) {
                update(stress)
                return
            }
        }
        insert(stress)
    }

    /**
     * All rows, newest first by time.
     */
    @Query("select * from Stress order by time desc")
    fun listAll(): List<Pressure>

    /**
     * The distinct day starts (dateTime) that have a record, newest first.
     */
    @Query("select distinct(strftime('%Y-%m-%d',time/1000,'unixepoch')) as time from Stress order by time desc")
    fun getDateFirstListDateTime(): List<Long>

    /**
     * Inclusive at both ends. With startTime 1000 and endTime 2000, rows at 1000 and at 2000 are
     * both returned, highest time first.
     */
    @Query("select * from Stress where time <= :endTime  AND :startTime<=time order by time desc")
    fun getDayList(startTime: Long, endTime: Long): MutableList<Pressure>

    /**
     * The LiveData re-queries and emits again whenever the Pressure table changes.
     */
    @Query("select * from Stress where time <= :endTime  AND :startTime<=time order by time desc")
    fun getDayListLive(startTime: Long, endTime: Long): LiveData<MutableList<Pressure>>

    /**
     * Uses the same range query as getDayList, but Room keeps only the first row of the descending
     * result, so this returns the newest row in range or null.
     */
    @Query("select * from Stress where time <= :endTime  AND :startTime<=time order by time desc")
    fun getTimeFirst(startTime: Long, endTime: Long): Pressure?

    @Query("select * from Stress order by time desc limit 1")
    fun getFirst(): Pressure?

    @Query("select * from Stress order by time desc limit 1")
    fun getLast(): Pressure?

    @Query("select * from Stress where time= :timeInMillis order by time desc limit 1")
    fun queryTime(timeInMillis: Long): Pressure?

    @Query("select * from Stress where id= :id order by time desc")
    fun queryId(id: Long): Pressure?

    @Delete
    fun delete(stress: Pressure)
}
