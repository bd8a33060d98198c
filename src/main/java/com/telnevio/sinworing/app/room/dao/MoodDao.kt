/*
 * Stores Mood entries through Room and reads them whole, by millisecond range, or by calendar day.
 * Calendar days are worked out in SQL by dividing time by 1000 and passing it to strftime with
 * 'unixepoch', which gives the UTC date. save picks update or insert after a queryId lookup. Every
 * list comes back newest first by time.
 */
package com.telnevio.sinworing.app.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telnevio.sinworing.app.room.bean.Mood

@Dao
interface MoodDao {
    /**
     * IGNORE leaves an existing row with the same primary key untouched.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg mood: Mood)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg mood: Mood)

    /**
     * An id of 0 always inserts. A nonzero id updates only if queryId still finds the row;
     * otherwise it is inserted.
     */
    fun save(mood: Mood) {
        if (mood.id != 0L) {
            val mood1 = queryId(mood.id)
            if (mood1 != null) {
                update(mood)
                return
            }
        }
        insert(mood)
    }

    /**
     * Every mood, newest first.
     */
    @Query("select * from Mood order by time desc")
    fun listAll(): List<Mood>

    @Query("select distinct(strftime('%Y-%m-%d',time/1000,'unixepoch')) as time from Mood order by time desc")
    fun getDateFirstListDateTime(): List<Long>

    /**
     * Both bounds are inclusive, so a mood at exactly startTime or at exactly endTime is included.
     */
    @Query("select * from Mood where time <= :endTime  AND :startTime<=time order by time desc")
    fun getDayList(startTime: Long, endTime: Long): MutableList<Mood>

    /**
     * Both sides are reduced to a UTC date string, so any two millisecond values falling on the
     * same UTC day match. For example, 1700000000000 and 1700006400000 both give 2023-11-14.
     */
    @Query("select * from Mood where strftime('%Y-%m-%d',time/1000,'unixepoch') = strftime('%Y-%m-%d',:date/1000,'unixepoch') order by time desc")
    fun getDayList(date: Long): List<Mood>

    /**
     * Same UTC-day match as getDayList, limited to the single newest entry of that day.
     */
    @Query("select * from Mood where strftime('%Y-%m-%d',time/1000,'unixepoch') = strftime('%Y-%m-%d',:date/1000,'unixepoch') order by time desc limit 1")
    fun getDayLast(date: Long): Mood?

    @Query("select * from Mood order by time desc limit 1")
    fun getFirst(): Mood?

    @Query("select * from Mood order by time desc limit 1")
    fun getLast(): Mood?

    @Query("select * from Mood where time= :timeInMillis order by time desc limit 1")
    fun queryTime(timeInMillis: Long): Mood?

    @Query("select * from Mood where id= :id order by time desc")
    fun queryId(id: Long): Mood?

    @Delete
    fun delete(mood: Mood)
}
