/*
 * Room data access for HeartRate rows ordered by timeInMillis. It offers an id-driven save,
 * inclusive time-window reads as lists or LiveData, the newest and oldest rows, and one timestamp
 * per UTC day.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.HeartRate

@Dao
interface HeartRateDao {

    @Insert
    fun insert(vararg heartRate: HeartRate)

    @Update
    fun update(vararg heartRate: HeartRate)

    @Query("Select * From HeartRate Where id = :id")
    fun queryId(id: Long): HeartRate?

    @Query("Select * From HeartRate Where timeInMillis = :timeInMillis")
    fun queryTime(timeInMillis: Long): HeartRate?

    @Delete
    fun delete(heartRate: HeartRate)
    @Query("Select * From HeartRate")
    fun listAll(): List<HeartRate>

    /**
     * Runs in one transaction. An id of 0 inserts; a nonzero id updates when queryId finds a row
     * and inserts otherwise, so an id with no stored row becomes a new row.
     */
    @Transaction
    fun save(heartRate: HeartRate){
        //判断数据类获取id是否有值
        if (heartRate.id != 0L){
            //当数据id有值时先查询数据id是否存在，有返回对象
            val data = queryId(heartRate.id)
            //如果返回的对象不为空，则更新数据
            if (data != null){
                update(heartRate)
                return
            }
        }
        //数据id如果没有值，或者返回对象为空时则插入数据
        insert(heartRate)
    }
    /**
     * getLast and getFirst return null when the table is empty.
     */
    @Query("SELECT * FROM HeartRate ORDER BY timeInMillis DESC  limit 1")
    fun getLast(): HeartRate?
    @Query("SELECT * FROM HeartRate ORDER BY timeInMillis ASC limit 1")
    fun getFirst(): HeartRate?

    @Query("SELECT * FROM HeartRate WHERE timeInMillis BETWEEN :startTime AND :endTime ORDER BY timeInMillis DESC limit 1")
    fun getTimeFirst(startTime: Long, endTime: Long): HeartRate?

    @Query("SELECT * FROM HeartRate WHERE timeInMillis BETWEEN :startTime AND :endTime ORDER BY timeInMillis ASC")
    fun getDayList(startTime: Long, endTime: Long): List<HeartRate>

    @Query("SELECT * FROM HeartRate WHERE timeInMillis BETWEEN :startTime AND :endTime ORDER BY timeInMillis  ASC")
    fun getDayListLive(startTime: Long, endTime: Long): LiveData<List<HeartRate>>

    /**
     * Groups by UTC date after integer seconds, so each day yields the timeInMillis of one of its
     * rows, newest day first. Two readings one second either side of UTC midnight land in
     * different groups.
     */
    @Query("select timeInMillis from HeartRate group by strftime('%Y-%m-%d', timeInMillis/1000, 'unixepoch') order by timeInMillis desc")
    fun getDateFirstListDateTime(): List<Long>
}
