/*
 * Wraps the Room DAO for schedule reminders so callers can build, insert, query, update and delete
 * reminder rows. Most reads catch any exception and return null instead, while writes let DAO
 * errors propagate, except the field-by-field addReminder, which logs them. The two suspend update
 * methods run a read and then a write as two sequential jobs on the default dispatcher. Each
 * changes the fetched object in place before writing it back.
 */
package com.telnevio.sinworing.app.room.util

import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.dao.ScheduleReminderDao

object ScheduleReminderUtil {

    /**
     * The getter asks RoomDb.db for the DAO on every access, so RoomDb.db must be ready before any
     * method here runs.
     */
    private val dao: ScheduleReminderDao get() = RoomDb.db.ScheduleReminderDao()

    /**
     * Maps the shortened parameters by position onto the entity's fields and only builds the
     * object; addReminder does the insert.
     */
    fun create(
        remId: Int,
        carId: Int,
        remName: String,
        remWord: String,
        typ: Int,
        subTyp: Int,
        repeat: Int,
        repeatInter: Int,
        sy: Int,
        sm: Int,
        sd: Int,
        sti: String,
        ey: Int,
        em: Int,
        ed: Int,
        eti: String,
        stat: Int,
        sw: Int,
        creatim: Long,
        editim: Long,
        synctim: Long,
        lastim: Long,
        eNotify: Int,
        next:Long
    ) = ScheduleReminders(
        reminderid = remId,
        careid = carId,
        remindername = remName,
        reminderwords = remWord,
        type = typ,
        subtype = subTyp,
        repeatmode = repeat,
        repeatinterval = repeatInter,
        syear = sy,
        smonth = sm,
        sday = sd,
        stime = sti,
        eyear = ey,
        emonth = em,
        eday = ed,
        etime = eti,
        state = stat,
        switch = sw,
        createtime = creatim,
        edittime = editim,
        synctime = synctim,
        lastremindtime = lastim,
        notify = eNotify,
        nexttime = next,
    )

    /**
     * Both del and delete forward the id to different DAO methods; which rows each removes depends
     * on the DAO queries.
     */
    fun del(id: Int) {
        dao.del(id)
    }

    fun delete(id: Int) {
        dao.delete(id)
    }

    /**
     * A null result means the query threw; otherwise the DAO result is returned unchanged.
     */
    fun listAll() = try { dao.listAll() } catch (e: Exception) { null }

    fun query(caId: Int) = try { dao.list(caId) } catch (e: Exception) { null }

    /**
     * Looks up one reminder by reminder id; both suspend update methods rely on it to fetch the
     * row they change.
     */
    fun queryByRId(caId: Int) = try { dao.query(caId) } catch (e: Exception) { null }

    fun queryBySwitchAndState(sw: Int, stat: Int) = try { dao.listBySwitchAndState(sw, stat) } catch (e: Exception) { null }

    fun queryNotify(notify: Int) = try { dao.queryNotify(notify) } catch (e: Exception) { null }

    fun update(r: ScheduleReminders) {
        dao.update(r)
    }

    /**
     * If no row matches or the lookup fails, item is null and nothing is written, but the finish
     * log is still emitted.
     */
    suspend fun updateNext(rId: Int, next: Long) {
        val item = runOnDefault { queryByRId(rId) }.await()
        runOnDefault {
            item?.apply {
                nexttime = next
                update(this)
            }
            logInfo("更新表为updateNext已结束")
        }.await()
    }


    fun addReminder(
        remId: Int,
        carId: Int,
        remName: String,
        remWord: String,
        typ: Int,
        subTyp: Int,
        repeat: Int,
        repeatInter: Int,
        sy: Int,
        sm: Int,
        sd: Int,
        sti: String,
        ey: Int,
        em: Int,
        ed: Int,
        eti: String,
        stat: Int,
        sw: Int,
        creatim: Long,
        editim: Long,
        synctim: Long,
        lastim: Long,
        eNotify: Int,
        next:Long
    ) {
        // Insert failures are logged and swallowed here, unlike the single-entity overload below,
        // which lets them propagate.
        try {
            dao.insert(
                create(
                    remId,
                    carId,
                    remName,
                    remWord,
                    typ,
                    subTyp,
                    repeat,
                    repeatInter,
                    sy,
                    sm,
                    sd,
                    sti,
                    ey,
                    em,
                    ed,
                    eti,
                    stat,
                    sw,
                    creatim,
                    editim,
                    synctim,
                    lastim,
                    eNotify,
                    next,
                )
            )
        } catch (e: Exception) {
            logException(e, "------------------->cvcc")
        }
    }

    fun addReminder(item: ScheduleReminders) {
        dao.insert(item)
    }

    fun query(caId: Int, notify: Int) = try { dao.list(caId, notify) } catch (e: Exception) { null }

    /**
     * The row is always fetched, but it is changed only when z is true. In that case notify,
     * lastremindtime (0 when omitted) and edittime (now) are set and saved. Because apply changes
     * the same object, the returned item shows those changes, and it is null when no row was
     * found.
     */
    suspend fun update(rId: Int, notify: Int, z:Boolean, lastim: Long = 0L): ScheduleReminders? {
        val item = runOnDefault { queryByRId(rId) }.await()
        if (z){
            runOnDefault {
                item?.apply {
                    this.notify =notify
                    this.lastremindtime = lastim
                    this.edittime = System.currentTimeMillis()
                    update(this)
                }
                logInfo("更新表为notify已结束")
            }.await()
        }

        return item
    }

    fun query(sw: Int, stat: Int, notify: Int) =
        try { dao.list(sw, stat, notify) } catch (e: Exception) { null }


}
