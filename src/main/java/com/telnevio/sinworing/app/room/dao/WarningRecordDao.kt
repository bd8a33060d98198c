/*
 * Room access for WarningRecord rows: inserts and updates that ignore conflicts, lookups by id, by
 * time, or by time with alarm type and level, whole-table and per-type lists, inclusive time-range
 * reads as a list or LiveData, and deletes by entity, id, type or everything. Full and per-type
 * lists come back newest first, while the range reads come back oldest first. save checks queryId
 * before choosing update or insert, so the same record can be passed in repeatedly.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.WarningRecord

@Dao
interface WarningRecordDao {

    /**
     * IGNORE drops an insert whose primary key is already taken instead of overwriting the stored
     * record.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg warningRecord: WarningRecord)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg warningRecord: WarningRecord)

    /**
     * Room matches the row to delete by the entity's primary key; other field values on the passed
     * object do not matter.
     */
    @Delete
    fun delete(sosRecord: WarningRecord)

    @Query(value = "SELECT * from WarningRecord WHERE id = :id")
    fun queryId(id: Long): WarningRecord?

    @Query(
        value =
        "SELECT * from WarningRecord WHERE timeMillis = :timeInMillis and alarmType = :alarmType and alarmLevel = :alarmLevel order by id desc limit 1"
    )
    /**
     * Matches on time, alarmType and alarmLevel. When several rows match, the highest id is returned.
     */
    fun query(timeInMillis: Long, alarmType: Int, alarmLevel: Int): WarningRecord?

    @Query(value = "SELECT * from WarningRecord WHERE timeMillis = :timeInMillis limit 1")
    fun queryTime(timeInMillis: Long): WarningRecord?

    @Query(value = "SELECT * from WarningRecord where alarmType = :alarmType order by timeMillis desc")
    fun listAllByType(alarmType: Int): MutableList<WarningRecord>

    /**
     * Newest first, the reverse of getDayList, so the first element is the latest warning.
     */
    @Query(value = "SELECT * from WarningRecord order by timeMillis desc")
    fun listAll(): MutableList<WarningRecord>

    /**
     * Both bounds are inclusive, so a window from a day start to that start plus 86399999 covers
     * exactly that day.
     */
    @Query(value = "SELECT * from WarningRecord WHERE timeMillis between :startTime and :endTime order by timeMillis asc")
    fun getDayList(startTime: Long, endTime: Long): List<WarningRecord>

    @Query(value = "SELECT min(timeMillis),max(timeMillis),timeMillis,count(dateTime) as num " +
            "FROM WarningRecord GROUP BY dateTime")
    fun getDateFirstListDateTime(): List<Long>

    /**
     * Same range as getDayList, but the LiveData emits again whenever the WarningRecord table
     * changes.
     */
    @Query(value = "SELECT * from WarningRecord WHERE timeMillis between :startTime and :endTime order by timeMillis asc")
    fun getDayListLive(startTime: Long, endTime: Long): LiveData<List<WarningRecord>>


    /**
     * Picks by timeMillis, not id, so the latest warning by time is returned even if an earlier
     * one was inserted afterwards.
     */
    @Query(value = "SELECT * from WarningRecord order by timeMillis desc limit 1")
    fun getLast(): WarningRecord?

    @Query(value = "SELECT * from WarningRecord order by timeMillis asc limit 1")
    fun getFirst(): WarningRecord?

    @Query(value = "SELECT * from WarningRecord WHERE timeMillis between :startTime and :endTime order by timeMillis asc limit 1")
    fun getTimeFirst(startTime: Long, endTime: Long): WarningRecord?

    @Query(value = "DELETE FROM WarningRecord WHERE id = :id ")
    fun deleteById(id: Long): Int

    /**
     * WHERE 1 = 1 matches every row, so this empties the table.
     */
    @Query(value = "DELETE FROM WarningRecord WHERE 1 = 1 ")
    fun deleteAll()

    /**
     * SQLite column names are case-insensitive, so alarmtype here matches the alarmType column
     * used by the other queries.
     */
    @Query(value = "DELETE FROM WarningRecord WHERE alarmtype = :alarmType ")
    fun deleteByType(alarmType: Int)

    /**
     * An id of 0 means never stored and goes straight to insert; a nonzero id with no matching row
     * is also inserted.
     */
    fun save(rec: WarningRecord) {
        if (rec.id  != 0L ) {
            val row = queryId(rec.id)
            if (row != null) {
                update(rec)
                return
            }
        }
        insert(rec)
    }

}
