/*
 * Room data access for BloodOxygen rows keyed by id and ordered by timeInMillis. Writes go through
 * save, which chooses update or insert from the id. Reads return a time window as a list or as
 * LiveData, the newest or oldest row, or one timestamp per calendar day.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.BloodOxygen

@Dao
interface BloodOxygenDao {

    @Insert
    fun insert(vararg bloodOxygen: BloodOxygen)
    @Update
    fun update(vararg bloodOxygen: BloodOxygen)
    @Query("Select * From BloodOxygen Where id = :id")
    fun queryId(id: Long): BloodOxygen?
    @Query("Select * From BloodOxygen Where timeInMillis = :timeInMillis")
    fun queryTime(timeInMillis: Long): BloodOxygen?
    @Delete
    fun delete(bloodOxygen: BloodOxygen)
    @Query("Select * From BloodOxygen")
    fun listAll(): List<BloodOxygen>
    /**
     * queryId and the write it chooses run in one transaction, so the check and the update or
     * insert commit together.
     */
    @Transaction
    fun save(bloodOxygen: BloodOxygen){
        //判断数据类获取id是否有值
        if (bloodOxygen.id != 0L){
            //当数据id有值时先查询数据id是否存在，有返回对象
            val data = queryId(bloodOxygen.id)
            //如果返回的对象不为空，则更新数据
            if (data != null){
                // Returning here stops the insert below from also running for an id that is
                // already stored.
                update(bloodOxygen)
                return
            }
        }
        //数据id如果没有值，或者返回对象为空时则插入数据
        insert(bloodOxygen)
    }

    @Query("select * from BloodOxygen where timeInMillis between :startTime and :endTime order by timeInMillis desc")
    fun getDayList(startTime: Long ,endTime: Long): List<BloodOxygen>

    @Query("select * from BloodOxygen where timeInMillis between :startTime and :endTime order by timeInMillis asc")
    fun getDayListLive(startTime: Long ,endTime: Long): LiveData<List<BloodOxygen>>

    /**
     * Groups rows by UTC day. SQLite takes the bare timeInMillis from one row of each group, with
     * no aggregate deciding which row, and the days come back newest first.
     */
    @Query("select timeInMillis from BloodOxygen group by strftime('%Y-%m-%d', timeInMillis/1000, 'unixepoch') order by timeInMillis desc")
    fun getDateFirstListDateTime(): List<Long>
    @Query("SELECT * FROM BloodOxygen ORDER BY timeInMillis DESC  limit 1")
    fun getLast(): BloodOxygen?
    @Query("SELECT * FROM BloodOxygen ORDER BY timeInMillis ASC limit 1")
    fun getFirst(): BloodOxygen?
}
