/*
 * Stores SportDetail rows through Room and reads them by id, by sportId, or all at once. Lists for
 * a given sportId are sorted by max_hr ascending. save runs a queryId lookup to choose update or
 * insert.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.SportDetail

@Dao
interface SportDetailDao {
    /**
     * IGNORE skips a detail whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg sportDetail: SportDetail)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg sportDetail: SportDetail)

    /**
     * An id of 0 always inserts. A nonzero id updates only when queryId finds the row.
     */
    fun save(sportDetail: SportDetail) {
        if (sportDetail.id != 0L) {
            val sportDetail1 = queryId(sportDetail.id)
            if (sportDetail1 != null) {
                update(sportDetail)
                return
            }
        }
        insert(sportDetail)
    }

    /**
     * Unordered, unlike the LiveData version, which sorts by id descending.
     */
    @Query("select * from SportDetail")
    fun listAll(): List<SportDetail>

    /**
     * Highest id first. The list re-emits on any SportDetail change.
     */
    @Query("select * from SportDetail order by id desc")
    fun listAllLLive(): LiveData<List<SportDetail>>
    
    /**
     * Null when no detail has that id.
     */
    @Query("select * from SportDetail where id= :id")
    fun queryId(id: Long): SportDetail?

    @Query("select * from SportDetail where sportId= :sportId order by max_hr asc")
    fun queryBySportIdLive( sportId: Long): LiveData<List<SportDetail>>?

    @Query("select * from SportDetail where sportId= :sportId order by max_hr asc")
    fun queryBySportId( sportId: Long): List<SportDetail>

    /**
     * Matched by primary key.
     */
    @Delete
    fun delete(sportDetail: SportDetail)
}
