/*
 * Creates, lists, deletes and marks EventMsgReminder rows through the Room EventMsgReminderDao,
 * read from RoomDb.db on each access. addEventMsg builds the entity with create, so the leading
 * field is always 0. The two listAll overloads return null on an Exception, while insert, delete
 * and updateRead let DAO errors propagate.
 */
package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.EventMsgReminder

object EventMsgReminderUtil {

    /**
     * The seven arguments follow a fixed 0 positionally, so their order must match the
     * EventMsgReminder constructor.
     */
    private fun create(
        rId: Int,
        remTime: Long,
        hRead: Int,
        rTime: Int,
        typeDay: Int,
        rWords: String,
        rName: String
    ) =
        EventMsgReminder(
            0,
            rId,
            remTime,
            hRead,
            rTime,
            typeDay,
            rWords,
            rName
        )

    private val dao get() = RoomDb.db.EventMsgReminderDao()

    /**
     * 插入
     * */
    fun addEventMsg(
        rId: Int,               //接受人ID
        remTime: Long,          //时间戳
        hRead: Int,             //阅读状态
        rTime: Int,             //提醒重复时长
        typeDay: Int,           //类型
        rWords: String,         //内容
        rName: String           //名字
    ) = dao.insert(
        create(
            rId,
            remTime,
            hRead,
            rTime,
            typeDay,
            rWords,
            rName
        )
    )

    /**
     * 查询所有
     * */
    fun listAll() = try {
        dao.listAll()
    } catch (e: Exception) {
        null
    }

    /**
     * 查询所有
     * */
    fun listAll(read: Int) = try {
        // This overload hands read to the DAO as a filter argument; the overload above takes none.
        dao.listAll(read)
    } catch (e: Exception) {
        null
    }

    /**
     *根据ID删除
     * */
    fun delete(id: Int) = dao.delete(id)

    /**
     * 修改状态
     * */
    fun updateRead(rea: Int, rId: Int) = dao.updateRead(rea, rId)


}
