/*
 * Room data access for EcgTotal summaries ordered by startEcgTime, with lookups by eId and by day.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnevio.sinworing.app.room.bean.EcgTotal

@Dao
interface EcgTotalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg ecg: EcgTotal)
    @Query("SELECT * FROM EcgTotal ORDER BY startEcgTime ASC  limit 1")
    fun getFirst(): EcgTotal?
    @Query("SELECT * FROM EcgTotal ORDER BY startEcgTime DESC  limit 1")
    fun getLast(): EcgTotal?

    @Query("SELECT * FROM EcgTotal ORDER BY startEcgTime DESC ")
    fun listAll(): List<EcgTotal>

    /**
     * Dates are compared in UTC after conversion to integer seconds. Room returns only the first
     * row, and the DESC order makes that the latest start on that day.
     */
    @Query("SELECT * FROM EcgTotal WHERE strftime('%Y-%m-%d',startEcgTime/1000, 'unixepoch') = strftime('%Y-%m-%d',:time/1000, 'unixepoch') ORDER BY startEcgTime DESC")
    fun getLastOfDay(time: Long): EcgTotal?

    @Query("SELECT * FROM EcgTotal WHERE eId = :ecgId")
    fun getEcgById(ecgId: Long): EcgTotal?
}
