/*
 * Room data access for HealtherData rows ordered by timeInMillis. save decides between insert and
 * update by id inside one transaction. Reads come either as plain values for one-off use or as
 * LiveData that Room re-runs whenever the table changes. They cover exact timestamps, inclusive
 * time windows, the newest and oldest rows, and the newest rows that carry sleep or step data.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.HealtherData

@Dao
interface HealtherDataDao {

    @Insert
    fun insert(vararg healtherData: HealtherData)
    @Update
    fun update(vararg healtherData: HealtherData)
    @Query("Select * From HealtherData Where id = :id")
    fun queryId(id: Long): HealtherData?
    @Query("Select * From HealtherData Where timeInMillis = :timeInMillis")
    fun queryTimeInMillis(timeInMillis: Long): HealtherData?
    @Query("Select * From HealtherData Where timeInMillis = :timeInMillis")
    fun queryTimeInMillisLive(timeInMillis: Long): LiveData<HealtherData>
    @Delete
    fun delete(healtherData: HealtherData)
    @Query("Select * From HealtherData")
    fun listAll(): List<HealtherData>

    /**
     * An id of 0 always inserts; a nonzero id updates only when a stored row with it exists.
     */
    @Transaction
    fun save(healtherData: HealtherData){
        //判断数据类获取id是否有值
        if (healtherData.id != 0L){
            //当数据id有值时先查询数据id是否存在，有返回对象
            val data = queryId(healtherData.id)
            //如果返回的对象不为空，则更新数据
            if (data != null){
                update(healtherData)
                return
            }
        }
        //数据id如果没有值，或者返回对象为空时则插入数据
        insert(healtherData)
    }
    @Query("SELECT * FROM HealtherData WHERE timeInMillis BETWEEN :startTime AND :endTime ORDER BY timeInMillis ASC")
    fun queryAllList(startTime: Long, endTime: Long): List<HealtherData>

    @Query("SELECT * FROM HealtherData WHERE timeInMillis BETWEEN :startTime AND :endTime ORDER BY timeInMillis  ASC")
    fun queryAllListLive(startTime: Long, endTime: Long): LiveData<List<HealtherData>>

    /**
     * LIMIT 1 with no ORDER BY emits whichever row in the window SQLite reaches first, or null
     * when the window is empty.
     */
    @Query("SELECT * FROM HealtherData WHERE timeInMillis BETWEEN :startTime AND :endTime LIMIT 1")
    fun queryDayLive(startTime: Long, endTime: Long): LiveData<HealtherData>

    @Query("SELECT * FROM HealtherData WHERE timeInMillis BETWEEN :startTime AND :endTime order by timeInMillis DESC")
    fun queryDay(startTime: Long, endTime: Long): List<HealtherData>

    /**
     * getLast and getLastLive share one query. The LiveData form emits again whenever any
     * HealtherData row changes.
     */
    @Query(" SELECT * FROM HealtherData ORDER BY timeInMillis DESC LIMIT 1")
    fun getLast(): HealtherData?

    @Query(" SELECT * FROM HealtherData ORDER BY timeInMillis DESC LIMIT 1")
    fun getLastLive(): LiveData<HealtherData>

    /**
     * sleepStartTime <> 0 skips rows with no sleep session. Rows where it is NULL are excluded
     * too, because a comparison with NULL is never true.
     */
    @Query("SELECT * FROM HealtherData WHERE sleepStartTime <> 0 ORDER BY timeInMillis  ASC LIMIT 1")
    fun getFirstSleep(): HealtherData?

    @Query("SELECT * FROM HealtherData WHERE sleepStartTime <> 0 ORDER BY timeInMillis  DESC LIMIT 1")
    fun getLastSleepLive(): LiveData<HealtherData>

    /**
     * Works the same way for steps: returns the newest row whose step is nonzero.
     */
    @Query("SELECT * FROM HealtherData WHERE step <> 0 ORDER BY timeInMillis DESC LIMIT 1")
    fun getLastSportLive(): LiveData<HealtherData>

    @Query("SELECT * FROM HealtherData WHERE timeInMillis BETWEEN :startTime AND :endTime ORDER BY timeInMillis DESC")
    fun getWeekList(startTime: Long, endTime: Long): List<HealtherData>?

    @Query("SELECT * FROM HealtherData ORDER BY timeInMillis ASC LIMIT 1")
    fun firstTime(): HealtherData?

}
