/*
 * Room data access for EcgDetail rows grouped by eId. batch inserts a list in one transaction, and
 * the queries read all rows of one eId, a limited slice, or a time window newest first.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.telnevio.sinworing.app.room.bean.EcgDetail

@Dao
interface EcgDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg ecg: EcgDetail?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(ecg: List<EcgDetail>)



    @Transaction
    fun batch(ecg: List<EcgDetail>) = insert(ecg)

    @Transaction
    fun batchR(eId: Long) = list(eId)

    @Query("Select * From EcgDetail Where eId = :eId")
    fun list(eId: Long): List<EcgDetail>

    /**当前数据库中所有数据**/
    @Query("SELECT * FROM EcgDetail")
    fun listAll(): List<EcgDetail>

    /**
     * There is no ORDER BY, so up to limit rows come back in SQLite's scan order.
     */
    @Query("Select * From EcgDetail Where eId=:eId LIMIT :limit")
    fun getLast(eId : Long ,limit: Int): List<EcgDetail>

    /**当前数据库当前心电id数据**/
    @Query("SELECT * FROM EcgDetail WHERE eId=:eId AND timeInMillis BETWEEN :startTimeInMills AND :endTimeInMills ORDER BY timeInMillis DESC")
    fun query(eId: Long, startTimeInMills: Long,endTimeInMills: Long): List<EcgDetail>
}
