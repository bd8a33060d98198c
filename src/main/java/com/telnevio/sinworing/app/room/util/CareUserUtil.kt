/*
 * Wraps the Room CareUserDao in a singleton so callers can add, look up, list, update and delete
 * CareUser rows without touching the database object. Reads and delete swallow failures, while
 * addUser, update and updateInd let DAO errors reach the caller.
 */
package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.CareUser
import com.telnevio.sinworing.app.room.dao.CareUserDao

object CareUserUtil {
    /**
     * Read from RoomDb.db on every access rather than cached, so each call uses whatever database
     * instance RoomDb holds at that moment.
     */
    private val dao: CareUserDao get() = RoomDb.db.CareUserDao()
    
    /**
     * Only the five arguments vary; the other constructor fields are always filled with 0 or empty
     * strings.
     */
    private fun create(
        nam: String,    //名
        bir: Long,      //生日时间戳
        ind: Long,
        carr: Int,
        p: String       //头像地址
    ) =
        CareUser(0,
            carr,
            0,
            nam,
            bir,
            "",
            "",
            ind,
            p)
    /**
     * 插入
     * */
    fun addUser(
        nam: String,    //名
        bir: Long,      //生日时间戳
        ind: Long,
        car: Int,
        pic: String     //头像
    ) = dao.insert(create(nam, bir, ind, car, pic))
    /**
     * 根据ID删除
     * */
    fun delete(id: Int) = try {
        // Any Exception is caught and dropped, so a failed delete returns Unit just as a
        // successful one does.
        dao.delete(id)
    } catch (e: Exception) {
    }

    /**
     * 查询最后一条
     * */
    fun getLast() = try {
        // A null here can come from the DAO or from a caught Throwable, which includes Errors as
        // well as Exceptions.
        dao.getLast()
    } catch (e: Throwable) {
        null
    }

    /**
     * 查询所有
     * */
    fun listAll() = try {
        dao.listAll()
    } catch (e: Exception) {
        null
    }

    /**
     *根据ID查询
     * */
    fun query(id: Int) = try {
        dao.queryId(id)
    } catch (e: Throwable) {
        null
    }

    /**
     *根据ID查询
     * */
    fun queryById(id: Int) = try {
        dao.queryById(id)
    } catch (e: Throwable) {
        null
    }

    /**
     * 更新数据
     * */
    fun update(user: CareUser) = dao.update(user)

    /**
     * 更新数据
     * */
    fun updateInd(caId: Int, index: Int) = dao.updateInd(caId,index)
}
