/*
 * Stores and reads LovingDetail rows through Room, grouped by loving_id and matched to a moment by
 * their start_time and end_time span. save is the upsert path: it probes queryId and only then
 * picks update or insert. The plain insert and update both ignore conflicts, so neither throws on
 * a clashing key.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.LovingDetail

@Dao
interface LovingDetailDao {
    /**
     * With IGNORE, a row whose primary key already exists is skipped without error, so insert
     * alone never overwrites an existing detail.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg lovingDetail: LovingDetail)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg lovingDetail: LovingDetail)

    /**
     * An id of 0 counts as never stored and goes straight to insert. A nonzero id that queryId
     * cannot find is also inserted, carrying the id it was given.
     */
    fun save(lovingDetail: LovingDetail) {
        if (lovingDetail.id != 0L) {
            val lovingDetail1 = queryId(lovingDetail.id)
            if (lovingDetail1 != null) {
                update(lovingDetail)
                return
            }
        }
        insert(lovingDetail)
    }

    @Query("select * from LovingDetail order by loving_id desc")
    fun listAll(): List<LovingDetail>

    @Query("select * from LovingDetail where loving_id= :lovingId order by loving_id desc")
    fun queryByLovingId(lovingId : Long): MutableList<LovingDetail>?


    @Query("select * from LovingDetail where loving_id= :lovingId order by loving_id desc")
    fun queryByLovingIdLive(lovingId : Long): LiveData<List<LovingDetail>>?

    @Query("select * from LovingDetail where loving_id= :lovingId AND start_time <= :time AND :time <= end_time")
    fun queryByLovingIdAndTime(lovingId : Long,time:Long): LovingDetail?

    @Delete
    fun delete(lovingDetail: LovingDetail)

    @Query("select * from LovingDetail where id= :id order by loving_id desc")
    fun queryId(id: Long): LovingDetail?

    @Query("delete from LovingDetail where loving_id= :lovingId")
    fun deleteByLovingId( lovingId: Long)

}
