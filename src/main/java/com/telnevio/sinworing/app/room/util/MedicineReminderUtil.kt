/*
 * Wraps the Room DAO for medicine reminders so callers can insert, delete, list and update
 * reminder rows without touching the database directly. The object keeps no state of its own,
 * because each access to dao fetches the DAO from RoomDb.db. Read helpers swallow any exception
 * and return null, so null means either no data or a failed query. Inserts and deletes let
 * exceptions reach the caller, while update only logs them. The two suspend methods read a
 * reminder through runOnIO, change it in memory, then write it back with update in a second
 * awaited runOnIO block.
 */
package com.telnevio.sinworing.app.room.util

import android.os.Parcelable
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.runOnIO
import com.telnevio.sinworing.app.bean.SinwoCareMedicineTimeBeanjn
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.dao.MedicineReminderDao

object MedicineReminderUtil {

    /**
     * This is a getter, not a stored field, so every use calls RoomDb.db.MedicineReminderDao()
     * again and RoomDb.db must be usable before any method here runs.
     */
    private val dao: MedicineReminderDao get() = RoomDb.db.MedicineReminderDao()

    fun addReminder(item: MedicineReminders) {
        dao.insert(item)
    }

    /**
     * Builds the row with create and inserts it in one step; there is no try/catch, so a failing
     * insert throws to the caller.
     */
    fun addReminder(
        remId: Int, carId: Int, remName: String, remWord: String, typ: Int,
        repeat: Int, repeatInter: Int, sy: Int, sm: Int, sd: Int, rTime1: String,
        stat: Int, sw: Int, creatim: Long, editim: Long, synctim: Long,
        lastim: Long, eNotify: Int, next: Long,
    ) {
        dao.insert(
            create(
                remId,
                carId,
                remName,
                remWord,
                typ,
                repeat,
                repeatInter,
                sy,
                sm,
                sd,
                rTime1,
                stat,
                sw,
                creatim,
                editim,
                synctim,
                lastim,
                eNotify,
                next
            )
        )
    }

    /**
     * Copies each short parameter onto its MedicineReminders field with no range checks, so any
     * code outside the commented values is stored as given.
     */
    fun create(
        remId: Int, carId: Int, remName: String, remWord: String, typ: Int,
        repeat: Int, repeatInter: Int, sy: Int, sm: Int, sd: Int, rTime1: String,
        stat: Int, sw: Int, creatim: Long, editim: Long, synctim: Long,
        lastim: Long, eNotify: Int, next: Long,
    ) = MedicineReminders(
        reminderid = remId,
        careid = carId,
        medicinename = remName,
        reminderwords = remWord,
        type = typ, //0:一次性,1:日计划,2:周计划,3:月计划,5:时间间隔
        repeatmode = repeat, //重复次数
        repeatinterval = repeatInter, //重复执行间隔，以分钟为单位
        year = sy,
        month = sm,
        day = sd,
        remindertime = rTime1,
        state = stat,//-1:暂停,0:正常,1:完成
        switch = sw,//0:关闭,1:打开
        createtime = creatim,//创建时间
        edittime = editim,//编辑时间
        synctime = synctim,//app同步到手环的时间
        lastremindtime = lastim,//上次触发时间
        notify = eNotify,//0:否,1:弹窗消息提醒,2:短信提醒
        nexttime = next
    )

    fun del(id: Int) {
        dao.del(id)
    }

    fun delete(id: Int) {
        dao.delete(id)
    }

    fun query(
        caId: Int
    ): List<MedicineReminders>? {
        var list: List<MedicineReminders>? = null
        // Any exception is dropped and list stays null, so callers cannot tell a failed query from
        // a DAO result of null; the other query helpers below follow the same pattern.
        try {
            list = dao.list(caId)
        } catch (e: Exception) {
        }
        return list
    }

    fun query(
        sw: Int,//0:关闭,1:打开
        stat: Int,//-1:暂停,0:正常,1:完成
        notify: Int,//0:否,1:提醒,2:短信提醒
    ): List<MedicineReminders>? {
        var list: List<MedicineReminders>? = null
        try {
            list = dao.list(sw, stat, notify)
        } catch (e: Exception) {
        }
        return list
    }

    fun query(
        caId: Int,
        notify: Int
    ): List<MedicineReminders>? {
        var list: List<MedicineReminders>? = null
        try {
            list = dao.list(caId, notify)
        } catch (e: Exception) {
        }
        return list
    }

    fun queryByRId(
        caId: Int
    ): MedicineReminders? {
        var reminders: MedicineReminders? = null
        try {
            reminders = dao.query(caId)
        } catch (e: Exception) {
        }
        return reminders
    }

    fun queryBySwitchAndState(
        sw: Int,//0:关闭,1:打开
        stat: Int,//-1:暂停,0:正常,1:完成
    ): List<MedicineReminders>? {
        var list: List<MedicineReminders>? = null
        try {
            list = dao.listBySwitchAndState(sw, stat)
        } catch (e: Exception) {
        }
        return list
    }

    fun listAll(): List<MedicineReminders>? {
        var list: List<MedicineReminders>? = null
        try {
            list = dao.listAll()
        } catch (e: Exception) {
        }
        return list
    }

    /**
     * Unlike the query helpers, a failure here is logged rather than silently dropped, but the
     * caller still gets no signal that the write did not happen.
     */
    fun update(r: MedicineReminders) {
        try {
            dao.update(r)
        } catch (e: Exception) {
            logMessage("-------------->update:e$e")
        }
    }

    /**
     * Looks up the reminder by rId, sets only nexttime and writes the whole row back; if no row
     * matches, a log line is the only result and nothing is written.
     */
    suspend fun updateMENext(
        rId: Int,
        next: Long
    ) {
        var item: MedicineReminders? = runOnIO {
            queryByRId(rId)
        }.await()

        // Awaiting the read before this block starts guarantees the update works on the fetched
        // row rather than racing the lookup.
        runOnIO {
            item?.let {
                it.nexttime = next
                update(it)
                logMessage("-------------------->updateMENext update")
            } ?: run {
                logMessage("----------------------->Update fail")
            }
        }.await()
    }

    /**
     * Reads reminder rId, replaces reminderwords with the raw time JSON when it parses to a
     * non-empty list, sets notify to flag and saves the row. The reminder must exist: if
     * queryByRId finds nothing, the IO block does nothing and the item!! below throws
     * NullPointerException.
     */
    suspend fun updateME(
        rId: Int,
        time: String,
        triggleTime: Long,
        flag: Int,
        par: Parcelable
    ): MedicineReminders {
        var item: MedicineReminders? = runOnIO {
            queryByRId(rId)
        }.await()

        runOnIO {
            item?.let {
                // time carries the reminder's time list as JSON
                val times = JSON.parseObject(
                    time,
                    object : TypeReference<ArrayList<SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem>>() {}
                )
                // A null or empty list, such as "[]", keeps the previous reminderwords; notify is still
                // overwritten below.
                if (!times.isNullOrEmpty()) it.reminderwords = time
                it.notify = flag
                update(it)
            }
        }.await()

        // The returned object is the same instance changed inside the IO block, so it already
        // carries the new notify and, when applied, the new reminderwords.
        return item!!
    }

}
