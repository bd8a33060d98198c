/*
 * Room data access for BodyFat rows: save picks insert or update from the id, and reads select by
 * exact time, by inclusive time window, or by calendar day. Day matching differs between methods.
 * getLast(date) compares local-time days, while getDayList(dateTime) and getDateFirstListDateTime
 * compare UTC days.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.BodyFat

@Dao
interface BodyfatDao {
    @Insert
    fun insert(vararg bodyFat: BodyFat)
    @Update
    fun update(vararg bodyFat: BodyFat)
    @Query("Select * From BodyFat Where id = :id")
    fun queryId(id: Long): BodyFat?
    @Query("Select * From BodyFat Where timeInMillis = :timeInMillis")
    fun queryTime(timeInMillis: Long): BodyFat?
    @Delete
    fun delete(bodyFat: BodyFat)
    @Query("Select * From BodyFat")
    fun listAll(): List<BodyFat>

    @Query("Select * From BodyFat Order By timeInMillis Desc")
    fun listByTime(): List<BodyFat>

    /**
     * An id of 0 always inserts. A nonzero id updates only when queryId finds that row, and
     * otherwise inserts, all inside one transaction.
     */
    @Transaction
    fun save(bodyFat: BodyFat){
        //判断数据类获取id是否有值
        if (bodyFat.id != 0L){
            //当数据id有值时先查询数据id是否存在，有返回对象
            val data = queryId(bodyFat.id)
            //如果返回的对象不为空，则更新数据
            if (data != null){
                update(bodyFat)
                return
            }
        }
        //数据id如果没有值，或者返回对象为空时则插入数据
        insert(bodyFat)
    }
    /**
     * Returns the newest row by timeInMillis. The overload that takes a date has no ORDER BY, so
     * it returns whichever row of that local day SQLite reaches first.
     */
    @Query("SELECT * FROM BodyFat ORDER BY timeInMillis DESC  limit 1")
    fun getLast(): BodyFat?
    @Query("SELECT * FROM BodyFat WHERE strftime('%Y%m%d', timeInMillis / 1000.0, 'unixepoch', 'localtime') = strftime('%Y%m%d', :date / 1000.0, 'unixepoch', 'localtime') LIMIT 1")
    fun getLast(date: Long): BodyFat?
    @Query("SELECT * FROM BodyFat ORDER BY timeInMillis ASC limit 1")
    fun getFirst(): BodyFat?

    @Query("SELECT * FROM BodyFat WHERE timeInMillis BETWEEN :startTime AND :endTime ORDER BY timeInMillis ASC")
    fun getDayList(startTime: Long, endTime: Long): List<BodyFat>

    /**
     * Integer division turns milliseconds into whole seconds, so 1,999 ms reads as 1 s. Both sides
     * are formatted as UTC dates, so a reading near local midnight can fall on the neighbouring
     * day.
     */
    @Query("SELECT * FROM BodyFat WHERE strftime('%Y%m%d',timeInMillis/1000, 'unixepoch') = strftime('%Y%m%d',:dateTime/1000, 'unixepoch')")
    fun getDayList(dateTime: Long): List<BodyFat>

    @Query("select timeInMillis from BodyFat group by strftime('%Y-%m-%d', timeInMillis/1000, 'unixepoch') order by timeInMillis desc")
    fun getDateFirstListDateTime(): List<Long>

    @Query("SELECT * FROM BodyFat WHERE timeInMillis BETWEEN :startTime AND :endTime ORDER BY timeInMillis ASC")
    fun getDayListLive(startTime: Long, endTime: Long): LiveData<List<BodyFat>>
}
