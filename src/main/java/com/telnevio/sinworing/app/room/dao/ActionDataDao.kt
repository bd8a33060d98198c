package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.ActionData

@Dao
interface ActionDataDao {

    @Insert
    fun insert(vararg actionData: ActionData)
    @Update
    fun update(vararg actionData: ActionData)
    @Query("Select * From ActionData Where id = :id")
    fun queryId(id: Long): ActionData?
    @Delete
    fun delete(actionData: ActionData)
    @Query("Select * From ActionData")
    fun listAll(): List<ActionData>
    /**
     * Runs as one transaction. An id of 0 always inserts; a nonzero id updates only when a stored
     * row has that id, otherwise it inserts.
     */
    @Transaction
    fun save(actionData: ActionData){
        //判断数据类获取id是否有值
        if (actionData.id != 0L){
            //当数据id有值时先查询数据id是否存在，有返回对象
            val data = queryId(actionData.id)
            //如果返回的对象不为空，则更新数据
            if (data != null){
                update(actionData)
                return
            }
        }
        //数据id如果没有值，或者返回对象为空时则插入数据
        insert(actionData)
    }
}
