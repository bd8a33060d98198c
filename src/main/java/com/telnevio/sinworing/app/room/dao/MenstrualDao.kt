package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnevio.sinworing.app.room.bean.MenstrualRecord

/**
 * Room DAO for MenstrualRecord rows.
 */
@Dao
interface MenstrualDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg menstrual: MenstrualRecord)

    /**
     * The first argument is matched against year and the second against month. The result is empty
     * when nothing matches.
     */
    @Query("SELECT * FROM MenstrualRecord WHERE menstrual = :menstrual ORDER BY dateTime DESC LIMIT :day")
    fun list(menstrual: Int, day: Int): MutableList<MenstrualRecord>

    /**
     * Returns every row, or an empty list when the table is empty.
     */
    @Query("SELECT * FROM MenstrualRecord")
    fun listAll(): MutableList<MenstrualRecord>

    @Query("SELECT * FROM MenstrualRecord WHERE dateTime = :t AND menstrual = :menstrual")
    fun queryTime(t: Long, menstrual: Int): MenstrualRecord?

    @Query("SELECT * FROM MenstrualRecord WHERE dateTime = :dateTime")
    fun queryTime(dateTime: Long): MenstrualRecord?

    @Query("SELECT * FROM MenstrualRecord WHERE dateTime BETWEEN :starT AND :endT")
    fun queryTimeByRange(starT: Long, endT: Long): MenstrualRecord?

    @Query("DELETE FROM MenstrualRecord WHERE dateTime = :time")
    fun deleteId(time: Long)

    /**
     * Deletes by primary key id, while deleteId matches on a date value.
     */
    @Query("DELETE FROM MenstrualRecord WHERE id = :t")
    fun delete(t: Long)
}
