/*
 * Stores LovingRecord rows through Room and reads them by id, by loving_id or by a window on
 * sport_start_time. Both blocking and LiveData versions exist for the time and lovingId lookups.
 * save chooses update or insert by first looking the id up with queryId. Deletes report how many
 * rows they removed, except deleteAll and the entity-based delete.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.LovingRecord

/**
 * Room DAO for LovingRecord rows, keyed by id and linked to details through lovingId.
 */
@Dao
interface  LovingRecordDao{
    /**
     * IGNORE means inserting a record whose primary key is already present leaves the stored row
     * untouched and raises nothing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg lovingRecord: LovingRecord)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg lovingRecord: LovingRecord)

    /**
     * A record with id 0 is always inserted. A nonzero id is updated only when queryId finds it;
     * otherwise it is inserted under that id.
     */
    fun save(lovingRecord: LovingRecord) {
        if (lovingRecord.id != 0L) {
            val lovingRecord1 = queryId(lovingRecord.id)
            if (lovingRecord1 != null) {
                update(lovingRecord)
                return
            }
        }
        insert(lovingRecord)
    }


    /**
     * Newest session first, ordered by sport_start_time descending.
     */
    @Query("select * from LovingRecord order by sport_start_time desc")
    fun listAll(): MutableList<LovingRecord>


    /**
     * Returns the newest record whose startTime is at or after limitTime, or null when none
     * qualifies.
     */
    @Query("select * from LovingRecord where sport_start_time >= :limitTime order by sport_start_time desc limit 1")
    fun queryLatest(limitTime: Long): LovingRecord?

    @Query("select * from LovingRecord where sport_start_time >= :limitTime order by sport_start_time desc limit 1")
    fun queryLatestLive(limitTime: Long): LiveData<LovingRecord>?


    @Query("SELECT * FROM LovingRecord WHERE sport_start_time BETWEEN :startTime AND :endTime")
    fun queryByStartTime(startTime: Long, endTime: Long): MutableList<LovingRecord>?

    @Query("SELECT * FROM LovingRecord WHERE sport_start_time BETWEEN :startTime AND :endTime")
    fun queryByStartTimeLive(startTime: Long, endTime: Long): LiveData<List<LovingRecord>>?

    @Query("SELECT * FROM LovingRecord WHERE loving_id= :lovingId")
    fun queryByLovingIdLive(lovingId: Long): LiveData<LovingRecord>?
    @Query("SELECT * FROM LovingRecord WHERE loving_id= :lovingId")
     fun queryByLovingId(lovingId: Long): LovingRecord?

    @Query("select * from LovingRecord where id= :id order by sport_start_time desc")
    fun queryId(id: Long): LovingRecord?

    @Delete
    fun delete(lovingRecord: LovingRecord)

    /**
     * Empties the whole table with no filter, so any details kept elsewhere under those lovingIds
     * are not touched by this call.
     */
    @Query("delete from LovingRecord")
    fun deleteAll()

    /**
     * Returns how many rows were removed, 0 when no record has that lovingId.
     */
    @Query("delete from LovingRecord where loving_id= :lovingId")
    fun deleteByLovingId(lovingId: Long): Int


    /**
     * Returns 0 when no row has that id.
     */
    @Query("delete from LovingRecord where id= :id")
    fun deleteById(id: Long): Int

}
