/*
 * Inserts MenstrualRecord rows through Room and finds them by year and month, or by the
 * current_date value with an optional type. There are two delete paths: one keyed by current_date
 * and one keyed by id.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnevio.sinworing.app.room.bean.MenstrualRecord

@Dao
interface MenstrualDao {
    /**
     * A record whose primary key already exists is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg menstrual: MenstrualRecord)

    /**
     * The first argument is matched against the year column and the second against the month
     * column.
     */
    @Query("select * from MenstrualRecord where year= :menstrual and month= :day ")
    fun list(menstrual: Int, day: Int): MutableList<MenstrualRecord>

    @Query("select * from MenstrualRecord ")
    fun listAll(): MutableList<MenstrualRecord>

    /**
     * Both conditions must hold: current_date equal to t exactly, and type equal to the second
     * argument.
     */
    @Query("select * from MenstrualRecord where current_date= :t and type= :menstrual")
    fun queryTime(t: Long, menstrual: Int): MenstrualRecord?

    @Query("select * from MenstrualRecord where current_date LIKE :dateTime")
    fun queryTime(dateTime: Long): MenstrualRecord?

    @Query("select * from MenstrualRecord where current_date BETWEEN :starT AND :endT")
    fun queryTimeByRange(starT: Long, endT: Long): MenstrualRecord?

    @Query("delete from MenstrualRecord where current_date= :time")
    fun deleteId(time: Long)

    /**
     * Deletes by primary key, while deleteId deletes every row whose current_date matches.
     */
    @Query("delete from MenstrualRecord where id= :t")
    fun delete(t: Long)
}
