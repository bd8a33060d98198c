/*
 * Stores SosRecord events through Room, keyed in time by the DATE_TIME column in milliseconds.
 * Reads return all events, an inclusive DATE_TIME range, or single rows. save checks queryId
 * before choosing update or insert. Deletes can clear the table or remove one id.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.SosRecord

@Dao
interface SosRecordDao {
    /**
     * An event whose primary key is already stored is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg sosRecord: SosRecord)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg sosRecord: SosRecord)

    /**
     * An id of 0 always inserts. A nonzero id is updated only when queryId finds it, and inserted
     * otherwise.
     */
    fun save(sosRecord: SosRecord) {
        if (sosRecord.id != 0L) {
            val stress1 = queryId(sosRecord.id)
            if (stress1 != null) {
                update(sosRecord)
                return
            }
        }
        insert(sosRecord)
    }

    /**
     * Newest event first by DATE_TIME.
     */
    @Query("select * from SosRecord order by DATE_TIME desc")
    fun listAll(): MutableList<SosRecord>

    /**
     * The distinct day starts (dateTime) that have a record, newest first.
     */
    @Query("select distinct(strftime('%Y-%m-%d',DATE_TIME/1000,'unixepoch')) as DATE_TIME from SosRecord order by DATE_TIME desc")
    fun getDateFirstListDateTime(): List<Long?>

    /**
     * Both bounds are inclusive, and results come highest DATE_TIME first.
     */
    @Query("select * from SosRecord where DATE_TIME <= :endTime  AND :startTime<=DATE_TIME order by DATE_TIME desc")
    fun getDayList(startTime: Long, endTime: Long): List<SosRecord>

    /**
     * Same inclusive range as getDayList. It emits again whenever SosRecord changes.
     */
    @Query("select * from SosRecord where DATE_TIME <= :endTime  AND :startTime<=DATE_TIME order by DATE_TIME desc")
    fun getDayListLive(startTime: Long, endTime: Long): LiveData<List<SosRecord>>

    /**
     * Room keeps only the first row of the descending result, so this returns the newest event in
     * range or null.
     */
    @Query("select * from SosRecord where DATE_TIME <= :endTime  AND :startTime<=DATE_TIME order by DATE_TIME desc")
    fun getTimeFirst(startTime: Long, endTime: Long): SosRecord?

    @Query("select * from SosRecord order by DATE_TIME desc limit 1")
    fun getFirst(): SosRecord?

    @Query("select * from SosRecord order by DATE_TIME desc limit 1")
    fun getLast(): SosRecord?

    @Query("select * from SosRecord where DATE_TIME= :timeInMillis order by DATE_TIME desc limit 1")
    fun queryTime(timeInMillis: Long): SosRecord?

    @Query("select * from SosRecord where id= :id order by DATE_TIME desc")
    fun queryId(id: Long): SosRecord?

    @Delete
    fun delete(sosRecord: SosRecord)

    /**
     * Removes every event, with no filter.
     */
    @Query("delete from SosRecord")
    fun deleteAll()

    /**
     * Returns 0 when no event has that id.
     */
    @Query("delete from SosRecord where id= :id")
    fun deleteById(id: Long): Int
}
