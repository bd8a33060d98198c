/*
 * Room data access for CareUser rows. Rows are selected and deleted by carId, while getLast orders
 * by the separate cId column.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.CareUser

@Dao
interface CareUserDao {
    /**
     * REPLACE overwrites a stored row that clashes on a key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg careUser: CareUser)

    @Update
    fun update(vararg user: CareUser)

    @Query("Select * From CareUser Where carId = :id")
    fun queryId(id: Int): CareUser
    @Query("Select * From CareUser Where carId = :id")
    fun queryById(id: Int): List<CareUser>?

    @Query("DELETE FROM CareUser WHERE carId= :t")
    fun delete(t: Int)

    @Query("Select * From CareUser ORDER BY cId DESC LIMIT 1")
    fun getLast(): CareUser?

    @Query("Select * From CareUser")
    fun listAll(): List<CareUser>

    /**
     * Changes only the ind column of rows matching carId and leaves every other field untouched.
     */
    @Query("update CareUser set ind = :index where carId = :carId")
    fun updateInd(carId: Int, index: Int)
}
