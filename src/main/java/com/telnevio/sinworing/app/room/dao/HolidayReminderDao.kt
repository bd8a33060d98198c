/*
 * Room data access for HolidayReminders rows keyed by id, filtered by carId, the enableSw switch,
 * stat and the isdel flag.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.HolidayReminders

@Dao
interface HolidayReminderDao {
    @Insert
    fun insert(vararg item: HolidayReminders)

    /**
     * delete and del run the same SQL, removing the row with that id outright rather than setting
     * isdel.
     */
    @Query("DELETE FROM HolidayReminders WHERE id= :t")
    fun delete(t: Int)

    @Update
    fun update(vararg user: HolidayReminders)

    @Query("Select * From HolidayReminders Where id = :id")
    fun query(id: Int): HolidayReminders?

    @Query("Select * From HolidayReminders Where carId= :carId")
    fun list(carId: Int): List<HolidayReminders>

    /**
     * Filters only on switch and state, so rows with any isdel value are included; the
     * three-argument list adds that filter.
     */
    @Query("Select * From HolidayReminders Where enableSw = :sw and stat = :stat")
    fun listBySwitchAndState(sw: Int, stat: Int): List<HolidayReminders>?

    @Query("Select * From HolidayReminders Where isdel !=1")
    fun listAll(): List<HolidayReminders>

    @Query("DELETE FROM HolidayReminders WHERE id = :t \n")
    fun del(t: Int)

    @Query("Select * From HolidayReminders Where carId= :carId and isdel = :noti")
    fun list(carId: Int, noti: Int): List<HolidayReminders>

    /**
     * listAll's isdel != 1 also drops rows whose isdel is NULL, because NULL comparisons are never
     * true. This method instead matches one exact isdel value.
     */
    @Query("Select * From HolidayReminders Where isdel = :notify")
    fun queryNotify(notify: Int): List<HolidayReminders>?

    @Query("Select * From HolidayReminders Where enableSw = :sw and stat = :stat and isdel = :notify")
    fun list(sw: Int, stat: Int, notify: Int): List<HolidayReminders>?
}
