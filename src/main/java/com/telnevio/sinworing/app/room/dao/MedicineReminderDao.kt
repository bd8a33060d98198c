/*
 * Keeps MedicineReminders rows in Room and filters them by medicine_id, by noti_type and by the
 * swi and state columns. The two delete queries are opposites: del keeps only one id, delete drops
 * only one id. Unlike the other DAOs here it has no save helper, so callers choose insert or
 * update themselves.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.MedicineReminders

@Dao
interface MedicineReminderDao {
    /**
     * A reminder whose primary key already exists is silently skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg item: MedicineReminders)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg item: MedicineReminders)

    @Query("select * from MedicineReminders")
    fun listAll(): List<MedicineReminders>

    /**
     * carId is compared with the medicine_id column and noti with noti_type.
     */
    @Query("select * from MedicineReminders where medicine_id= :carId and noti_type= :noti")
    fun list(carId: Int, noti: Int): List<MedicineReminders>

    @Query("select * from MedicineReminders where medicine_id= :carId")
    fun list(carId: Int): List<MedicineReminders>

    /**
     * Returns null when no reminder has that id.
     */
    @Query("select * from MedicineReminders where id= :id")
    fun query(id: Int): MedicineReminders?

    // Removes every reminder except the one with the given id.
    @Query("delete from MedicineReminders where id!= :t")
    fun del(t: Int)

    /**
     * Removes just the one reminder with that id, the opposite of del.
     */
    @Query("delete from MedicineReminders where id= :t")
    fun delete(t: Int)

    /**
     * sw is compared with swi, and stat is compared with noti_type, not with state. The
     * three-argument list below is the one that also filters on state.
     */
    @Query("select * from MedicineReminders where swi= :sw and noti_type= :stat")
    fun listBySwitchAndState(sw: Int, stat: Int): List<MedicineReminders>?

    @Query("select * from MedicineReminders where swi= :sw and state= :stat and noti_type= :notify")
    fun list(sw: Int, stat: Int, notify: Int): List<MedicineReminders>?
}
