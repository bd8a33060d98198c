/*
 * Stores SportTotal session summaries through Room and reads them by id, by sportId, or by a
 * window that must contain the whole session. Both the full list and the window query are also
 * offered as LiveData. save checks queryId before choosing update or insert.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.SportTotal

@Dao
interface SportTotalDao {
    /**
     * A summary whose primary key already exists is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg sportTotal: SportTotal)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg sportTotal: SportTotal)

    /**
     * An id of 0 always inserts. A nonzero id is updated only when queryId finds it.
     */
    fun save(sportTotal: SportTotal) {
        if (sportTotal.id != 0L) {
            val sportTotal1 = queryId(sportTotal.id)
            if (sportTotal1 != null) {
                update(sportTotal)
                return
            }
        }
        insert(sportTotal)
    }

    /**
     * Newest session first by sportStartTime.
     */
    @Query("select * from SportTotal order by sportStartTime desc")
    fun listAll(): List<SportTotal>


    /**
     * Same ordering, re-emitted whenever SportTotal changes.
     */
    @Query("select * from SportTotal order by sportStartTime desc")
    fun listAllLive(): LiveData<List<SportTotal>>
    
    /**
     * Null when no summary has that id.
     */
    @Query("select * from SportTotal where id = :id")
    fun queryId( id:Long): SportTotal?

    @Query("SELECT * FROM SportTotal WHERE sportId= :sportId")
    fun queryBySportIdLive(sportId: Long): LiveData<SportTotal>?
    @Query("SELECT * FROM SportTotal WHERE sportId= :sportId")
    fun queryBySportId(sportId: Long): SportTotal?

    @Query("SELECT * FROM SportTotal WHERE :startTime<= sportStartTime AND :endTime>=sportEndTime")
    fun queryByStartTime(startTime: Long, endTime: Long): List<SportTotal>

    /**
     * Only sessions lying fully inside the window match. For a window from 1000 to 5000, a session
     * from 2000 to 6000 is left out.
     */
    @Query("SELECT * FROM SportTotal WHERE :startTime<= sportStartTime AND :endTime>=sportEndTime")
    fun queryByStartTimeLive(startTime: Long, endTime: Long): LiveData<List<SportTotal>>

    /**
     * Matched by primary key.
     */
    @Delete
    fun delete(sportTotal: SportTotal)
}
