/*
 * Keeps ScheduleReminders rows in Room and filters them by carid, noti_type, swi and state. del
 * and delete are opposites: del keeps one id, delete removes one id. Callers choose insert or
 * update directly, since there is no save helper.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.ScheduleReminders

@Dao
interface ScheduleReminderDao {
    /**
     * A reminder whose primary key is already stored is skipped silently.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg item: ScheduleReminders)

    /**
     * Rows are matched by primary key. IGNORE skips any row whose update would break a constraint.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg user: ScheduleReminders)

    /**
     * carId is compared with the carid column.
     */
    @Query("select * from ScheduleReminders where carid= :carId")
    fun list(carId: Int): List<ScheduleReminders>

    /**
     * Both carid and noti_type must match.
     */
    @Query("select * from ScheduleReminders where carid= :carId and noti_type= :noti")
    fun list(carId: Int, noti: Int): List<ScheduleReminders>

    /**
     * Returns null when the id is absent.
     */
    @Query("select * from ScheduleReminders where id= :id")
    fun query(id: Int): ScheduleReminders?

    @Query("select * from ScheduleReminders where noti_type= :notify")
    fun queryNotify(notify: Int): MutableList<ScheduleReminders>?

    // Removes every reminder except the one with the given id.
    @Query("delete from ScheduleReminders where id!= :t")
    fun del(t: Int)

    /**
     * Removes only the reminder with that id.
     */
    @Query("delete from ScheduleReminders where id= :t")
    fun delete(t: Int)

    /**
     * No ordering is applied, so the row order is whatever SQLite returns.
     */
    @Query("select * from ScheduleReminders")
    fun listAll(): MutableList<ScheduleReminders>

    /**
     * sw is compared with swi, and stat is compared with noti_type; the three-argument list is the
     * one that also checks state.
     */
    @Query("select * from ScheduleReminders where swi= :sw and noti_type= :stat")
    fun listBySwitchAndState(sw: Int, stat: Int): MutableList<ScheduleReminders>?

    @Query("select * from ScheduleReminders where swi= :sw and state= :stat and noti_type= :notify")
    fun list(sw: Int, stat: Int, notify: Int): MutableList<ScheduleReminders>?
}
