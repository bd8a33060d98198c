/*
 * Room access for Step rows: plain insert, update and delete, lookups by id or exact time, and
 * day-range reads that take a start time and extend it by 86399999 ms. save ties queryId to update
 * or insert, so a caller can hand it a row without knowing whether it is already stored.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.Step

@Dao
interface StepDao {

    /**
     * With IGNORE, a row whose key already exists is skipped rather than replacing the stored one,
     * so changes must go through update or save.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg step: Step)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg step: Step)

    @Delete
    fun delete(step: Step)

    @Query(value = "SELECT * from Step WHERE id = :id")
    fun queryId(id: Long): Step?

    @Query(value = "SELECT * from Step WHERE time = :timeInMillis order by id desc limit 1")
    fun queryTimeInMillis(timeInMillis: Long): Step?

    @Query(value = "SELECT * from Step WHERE address =:address and time between :date and :date+86399999 order by time asc")
    fun queryAllDaySteps(date: Long, address: String): MutableList<Step>

    @Query(value = "SELECT * from Step order by id asc")
    fun listAll(): List<Step?>

    /**
     * BETWEEN is inclusive at both ends, so a start of 0 covers 0 through 86399999, exactly one
     * day, and the row with the largest step in it is returned.
     */
    @Query(value = "SELECT * from Step WHERE time between :dateTimeInMillis and :dateTimeInMillis+86399999 order by step desc limit 1")
    fun queryDayMaxStep(dateTimeInMillis: Long): Step?

    @Query(value = "SELECT * from Step WHERE time between 1481296800000+:dateTimeInMillis and 1481296800000+:dateTimeInMillis+86399999 order by step desc limit 1")
    fun queryDayLastStep(dateTimeInMillis: Long): Step?

    @Query(value = "SELECT * from Step WHERE time between 1481296800000+:date and 1481296800000 + :currentTime order by step desc limit 1")
    fun queryDayLastStep(date: Long, currentTime: Long): Step?

    fun save(step: Step) {
        // An id of 0 marks a row not yet stored, so it goes straight to insert without a lookup.
        if (step.id != 0L) {
            val row = queryId(step.id)
            if (row != null) {
                update(step)
                return
            }
        }
        insert(step)
    }

}
