package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.SosRecord

/**
 * Room DAO for SosRecord rows, timed by DATE_TIME in epoch milliseconds.
 */
@Dao
interface SosRecordDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg sosRecord: SosRecord)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg sosRecord: SosRecord)

    /**
     * An id of 0 always inserts. A nonzero id updates when that row exists, and inserts otherwise.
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
     * Newest come first, and the list is empty, not null, when there are no records.
     */
    @Query("SELECT * FROM SosRecord ORDER BY timeInMillis DESC")
    fun listAll(): MutableList<SosRecord>

    /**
     * The distinct day starts (dateTime) that have a record, newest first.
     */
    @Query("SELECT DISTINCT dateTime FROM SosRecord ORDER BY dateTime DESC")
    fun getDateFirstListDateTime(): List<Long?>

    /**
     * Both bounds are inclusive, newest first.
     */
    @Query("SELECT * FROM SosRecord WHERE timeInMillis BETWEEN :startTime AND :endTime ORDER BY timeInMillis DESC")
    fun getDayList(startTime: Long, endTime: Long): List<SosRecord>

    /**
     * Re-emits after any change to SosRecord.
     */
    @Query("SELECT * FROM SosRecord WHERE timeInMillis BETWEEN :startTime AND :endTime ORDER BY timeInMillis DESC")
    fun getDayListLive(startTime: Long, endTime: Long): LiveData<List<SosRecord>>

    /**
     * Room keeps the first row, so this is the newest record in the range, or null.
     */
    @Query("SELECT * FROM SosRecord WHERE timeInMillis BETWEEN :startTime AND :endTime ORDER BY timeInMillis DESC LIMIT 1")
    fun getTimeFirst(startTime: Long, endTime: Long): SosRecord?

    @Query("SELECT * FROM SosRecord ORDER BY timeInMillis ASC LIMIT 1")
    fun getFirst(): SosRecord?

    @Query("SELECT * FROM SosRecord ORDER BY timeInMillis DESC LIMIT 1")
    fun getLast(): SosRecord?

    @Query("SELECT * FROM SosRecord WHERE timeInMillis = :timeInMillis ORDER BY timeInMillis DESC LIMIT 1")
    fun queryTime(timeInMillis: Long): SosRecord?

    @Query("SELECT * FROM SosRecord WHERE id = :id")
    fun queryId(id: Long): SosRecord?

    @Delete
    fun delete(sosRecord: SosRecord)

    /**
     * Removes every SOS record.
     */
    @Query("DELETE FROM SosRecord")
    fun deleteAll()

    /**
     * Returns 0 or 1, because id is the key.
     */
    @Query("DELETE FROM SosRecord WHERE id = :id")
    fun deleteById(id: Long): Int
}
