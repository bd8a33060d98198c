/*
 * Wraps the Room DAO for HolidayReminders: it builds reminder entities from loose fields and
 * forwards queries, inserts, updates and deletes to the DAO. Every read method catches any
 * Exception and returns null, so callers must treat null as a failed read, not as an empty result.
 * The write methods (del, delete, update and both addReminder overloads) do not catch, so their
 * exceptions reach the caller. The DAO is looked up from RoomDb.db on each call rather than held
 * in a field.
 */
package com.telnevio.sinworing.app.room.util

import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.HolidayReminders

object HolidayReminderUtil {
    fun create(
        remId: Int, carId: Int, remName: String, remWord: String,
        typ: Int, repeat: Int, bDays: Int, y: Int, m: Int, d: Int,
        remTime: String, stat: Int, sw: Int, creatim: Long, editim: Long, synctim: Long,
        lastim: Long, eNotify: Int, subTyp: Int, calctim: Long,
    ): HolidayReminders {
        // The id is always 0, typeday is fixed at 0 and remindercustom at "", so these cannot be
        // set through this builder; calctim is stored as timeInMillis.
        return HolidayReminders(
            id = 0, reminderid = remId, careid = carId,
            type = typ, subtype = subTyp,
            repeatmode = repeat, daysinadvance = bDays,
            year = y, month = m, day = d,
            remindertime = remTime, reminderwords = remWord, typeday = 0,
            remindername = remName, timeInMillis = calctim, notify = eNotify, remindercustom = "",
            state = stat, switch = sw,
            createtime = creatim, edittime = editim,
            synctime = synctim, lastremindtime = lastim
        )
    }

    private fun getDao() = RoomDb.db.HolidayRemindersDao()
    /**
     * Returns null, not an empty list, when the DAO throws.
     */
    fun query(caId: Int) = try {
        getDao().list(caId)
    } catch (e: Exception) {
        null
    }

    fun queryByRId(caId: Int) = try {
        getDao().query(caId)
    } catch (e: Exception) {
        null
    }

    fun queryBYSwitchAndState(sw: Int, stat: Int) = try {
        getDao().listBySwitchAndState(sw, stat)
    } catch (e: Exception) {
        null
    }

    fun listAll() = try {
        getDao().listAll()
    } catch (e: Exception) {
        null
    }

    /**
     * Unlike the queries, del and delete are not wrapped, so a DAO failure propagates.
     */
    fun del(id: Int) = getDao().del(id)
    fun delete(id: Int) = getDao().delete(id)

    fun query(caId: Int, notify: Int) = try {
        getDao().list(caId, notify)
    } catch (e: Exception) {
        null
    }

    /**
     * Overloads differ only by argument count, so the three-Int form is the one filtered by
     * switch, state and notify.
     */
    fun query(sw: Int, stat: Int, notify: Int) = try {
        getDao().list(sw, stat, notify)
    } catch (e: Exception) {
        null
    }

    fun queryNotify(notify: Int) = try {
        getDao().queryNotify(notify)
    } catch (e: Exception) {
        null
    }

    fun update(r: HolidayReminders) = getDao().update(r)

    fun addReminder(info: HolidayReminders) {
        getDao().insert(info)
    }

    fun addReminder(
        remId: Int, carId: Int, remName: String, remWord: String,
        typ: Int, repeat: Int, bDays: Int, y: Int, m: Int, d: Int,
        remTime: String, stat: Int, sw: Int, creatim: Long, editim: Long, synctim: Long,
        lastim: Long, eNotify: Int, subTyp: Int, calctim: Long
    ) {
        // Arguments are passed by position into create, and most are Int or Long, so reordering
        // parameters in either function would still compile but store values in the wrong columns.
        val reminder = create(
            remId, carId, remName, remWord,
            typ, repeat, bDays, y, m, d, remTime,
            stat, sw, creatim, editim, synctim, lastim, eNotify, subTyp, calctim)

        getDao().insert(reminder)
    }
}
