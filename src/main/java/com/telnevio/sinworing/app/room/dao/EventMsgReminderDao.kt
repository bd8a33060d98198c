/*
 * Room data access for EventMsgReminder rows keyed by rId. An integer hRead flag is used both to
 * filter the list and to set a row's read state.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telnevio.sinworing.app.room.bean.EventMsgReminder

@Dao
interface EventMsgReminderDao {
    @Insert
    fun insert(vararg item: EventMsgReminder)
    /**
     * Deletes by rId; if no row matches, nothing happens and no error is raised.
     */
    @Query("DELETE FROM EventMsgReminder WHERE rId = :t")
    fun delete(t: Int)

    /**按读状态获取提醒事项**/
    @Query("Select * From EventMsgReminder Where hRead = :read")
    fun listAll(read: Int): List<EventMsgReminder>
    /**获取所有提醒事项**/
    @Query("Select * From EventMsgReminder")
    fun listAll(): List<EventMsgReminder>

    /**修改读状态**/
    @Query("update EventMsgReminder set hRead = :hRead where rId = :rId")
    fun updateRead(hRead: Int ,rId: Int)
}
