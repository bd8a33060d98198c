/*
 * Stores SportHr samples through Room and reads them by id, by sportId, or all at once. save
 * chooses between update and insert after a queryId lookup.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.SportHr

@Dao
interface SportHrDao {
    /**
     * A sample with an existing primary key is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg sportHr: SportHr)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg sportHr: SportHr)

    /**
     * An id of 0 always inserts. A nonzero id updates only if queryId finds it.
     */
    fun save(sportHr: SportHr) {
        if (sportHr.id != 0L) {
            val sportHr1 = queryId(sportHr.id)
            if (sportHr1 != null) {
                update(sportHr)
                return
            }
        }
        insert(sportHr)
    }

    /**
     * All samples, unordered.
     */
    @Query("select * from SportHr")
    fun listAll(): List<SportHr>

    /**
     * Null when the id is unknown.
     */
    @Query("select * from SportHr where id= :id")
    fun queryId(id: Long): SportHr?

    @Query("select * from SportHr where sportId= :sportId order by sportId desc")
    fun queryBySportIdLive( sportId: Long): LiveData<List<SportHr>>

    /**
     * Blocking form of queryBySportIdLive, with the same filter.
     */
    @Query("select * from SportHr where sportId= :sportId order by sportId desc")
    fun queryBySportId(sportId: Long):List<SportHr>

    /**
     * Matched by primary key.
     */
    @Delete
    fun delete(sportHr: SportHr)
}
