/*
 * Room data access for Breathe rows, with insert, update, delete, a full listing and an id-driven
 * save.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.Breathe

@Dao
interface BreatheDao {

    @Insert
    fun insert(vararg breathe: Breathe)
    @Update
    fun update(vararg breathe: Breathe)
    @Query("Select * From Breathe Where id = :id")
    fun queryId(id: Long): Breathe?
    fun save(breathe: Breathe){
        //判断数据类获取id是否有值
        if (breathe.id != 0L){
            //当数据id有值时先查询数据id是否存在，有返回对象
            val data = queryId(breathe.id)
            //如果返回的对象不为空，则更新数据
            if (data != null){
                // When queryId finds the nonzero id, save updates the row and returns; otherwise
                // the code below inserts. There is no @Transaction here, so the lookup and the
                // write run as separate database calls.
                update(breathe)
                return
            }
        }
        //数据id如果没有值，或者返回对象为空时则插入数据
        insert(breathe)
    }
    @Delete
    fun delete(breathe: Breathe)
    @Query("Select * From Breathe")
    fun listAll(): List<Breathe>
}
