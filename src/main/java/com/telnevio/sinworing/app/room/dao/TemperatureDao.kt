/*
 * Room access for Temperature rows: key and exact-time lookups, inclusive time-range reads as a
 * plain list or as LiveData, first and last rows by time, and a save that picks update or insert
 * by checking whether the id is already stored.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.Temperature

@Dao
interface TemperatureDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg temperature: Temperature)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg temperature: Temperature)

    @Delete
    fun delete(temperature: Temperature)

    @Query(value = "SELECT * from Temperature WHERE id = :id")
    fun queryId(id: Long): Temperature?

    @Query(value = "SELECT * from Temperature WHERE time = :timeInMillis limit 1")
    fun queryTime(timeInMillis: Long): Temperature?

    @Query(value = "SELECT * from Temperature order by time asc")
    fun listAll(): List<Temperature?>

    /**
     * Both bounds are inclusive and rows come back oldest first, so callers can plot them in order
     * without sorting.
     */
    @Query(value = "SELECT * from Temperature WHERE time between :startTime and :endTime order by time asc")
    fun getDayList(startTime: Long, endTime: Long): MutableList<Temperature>

    @Query(value = "SELECT min(time),max(time),time,count(dateTime) as num " +
            "FROM Temperature GROUP BY dateTime")
    fun getDateFirstListDateTime(): MutableList<Long>

    /**
     * Same range and order as getDayList, but the LiveData runs the query again and emits a new
     * list whenever the Temperature table changes.
     */
    @Query(value = "SELECT * from Temperature WHERE time between :startTime and :endTime order by time asc")
    fun getDayListLive(startTime: Long, endTime: Long): LiveData<List<Temperature>>


    /**
     * Ordering by time rather than id means the newest measurement is returned even when an older
     * reading was inserted after it.
     */
    @Query(value = "SELECT * from Temperature order by time desc limit 1")
    fun getLast(): Temperature?

    @Query(value = "SELECT * from Temperature order by time asc limit 1")
    fun getFirst(): Temperature?

    fun save(temperature: Temperature) {
        // A nonzero id whose row no longer exists still falls through to insert, which stores the
        // row under the id it already carries.
        if (temperature.id != 0L) {
            val row = queryId(temperature.id)
            if (row != null) {
                update(temperature)
                return
            }
        }
        insert(temperature)
    }

}
