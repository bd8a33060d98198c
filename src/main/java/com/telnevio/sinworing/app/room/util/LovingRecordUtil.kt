package com.telnevio.sinworing.app.room.util

import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.telnevio.sinworing.app.bean.SamplingData
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.LovingDetail
import com.telnevio.sinworing.app.room.bean.LovingRecord
import com.telnevio.sinworing.app.room.dao.LovingRecordDao
import com.telnevio.sinworing.app.sinwoext.toDayStart

object LovingRecordUtil {

    fun deleteByLovingId(lovingId: Long) {
        lovingRecordDao.deleteByLovingId(lovingId)
    }

    fun deleteById(id: Long) {
        lovingRecordDao.deleteById(id)
    }

    fun deleteLovingRecordByLovingId(lovingId: Long) {
        lovingRecordDao.deleteByLovingId(lovingId)
        // Detail rows are removed as well, so a session's samples do not outlive its record.
        LovingDetailUtil.lovingDetailDao.deleteByLovingId(lovingId)
    }

    fun queryByDate(datetime: Long): MutableList<LovingRecord>? {
        val startOfDayMillis = datetime.toDayStart() // 当天开始时间（毫秒）
        // 24 * 60 * 60 * 1000 is 86,400,000, which fits in Int before it is added to the Long; for
        // a day starting at 0 the end is 86,399,999, the last millisecond of that day.
        val endOfDayMillis = startOfDayMillis + 24 * 60 * 60 * 1000 - 1 // 当天结束时间（毫秒）

        return queryByStartTime(startOfDayMillis, endOfDayMillis)
    }

    fun queryByStartTime(startTime: Long, endTime: Long): MutableList<LovingRecord>? {
        return lovingRecordDao.queryByStartTime(startTime, endTime)
    }

    fun queryByLovingId(lovingId: Long): LovingRecord? {
        return lovingRecordDao.queryByLovingId(lovingId)
    }

    fun queryLatest(limitTime: Long): LovingRecord? {
        return lovingRecordDao.queryLatest(limitTime)
    }

    /**
     * Catches Throwable and returns null, while most other methods here let DAO errors propagate.
     */
    fun listAll(): MutableList<LovingRecord>? {
        return try {
            lovingRecordDao.listAll()
        } catch (e: Throwable) {
            null
        }
    }

    fun save(lovingRecord: LovingRecord) {
        // Upsert keyed on lovingId: an existing record with that id is updated, otherwise a new
        // one is inserted.
        if (queryByLovingId(lovingRecord.lovingId) != null) {
            lovingRecordDao.update(lovingRecord)
        } else {
            lovingRecordDao.insert(lovingRecord)
        }
    }

    fun saveLovingRecord(lovingRecord: LovingRecord, samplingDatas: MutableList<SamplingData>): Int =
        try {
            "开始保存Loving记录到数据库中".logDebug()
            // 移除表中原本的lovingId
            if (!queryByLovingId(lovingRecord.lovingId).isNullOrEmpty()) {
                // Clearing the old record and all its details first means detail rows from an
                // earlier save whose times no longer appear do not remain; save below then
                // inserts.
                deleteLovingRecordByLovingId(lovingRecord.lovingId)
            }
            save(lovingRecord)
            // Only LovingSamplingData entries become detail rows; any other SamplingData subtype
            // in the list is skipped.
            val lovingDetailList = samplingDatas.filterIsInstance<SamplingData.LovingSamplingData>()
            lovingDetailList.forEach { lovingDetail ->
                LovingDetail(
                    lovingId = lovingRecord.lovingId,
                    time = lovingDetail.time,
                    heartrate = lovingDetail.hr,
                    temperature = lovingDetail.temp,
                    axis_x = lovingDetail.axis_x,
                    axis_y = lovingDetail.axis_y,
                    axis_z = lovingDetail.axis_z
                ).let {
                    // 插入Loving详情数据
                    LovingDetailUtil.save(it)
                }
            }
            "保存Loving记录到数据库成功".logDebug()
            // Returns 1 on success and 0 if any step threw, so callers check the number rather
            // than catching.
            1
        }catch (e: Exception) {
            logInfo(this, "保存Loving记录到数据库异常")
            e.printStackTrace()
            0
        }

    fun create(
        address: String = "",
        startTime: Long = 0,
        endTime: Long = 0,
        duration: Long = 0,
        papaTimes: Int = 0,
        maxFreq: Float = 0f,
        orgasmNum: Int = 0,
        orgasmList: String = "",
        calories: Float = 0f,
        gender: Int = 0,
        age: Int = 0,
        height: Int = 0,
        weight: Float = 0f,
        rhr: Int = 0
    ): LovingRecord {
        // lovingId is set to startTime, so two sessions starting at the same millisecond share an
        // id and the later save replaces the earlier one; dayIndex is the day start, used for
        // grouping by date.
        return LovingRecord(
            0,  // id
            startTime,  // lovingId (时间戳)
            address,    // address
            startTime.toDayStart(), // dayIndex (当天0时0分0秒的时间戳)
            startTime,  // startTime
            endTime,    // endTime
            duration,   // duration
            papaTimes,  // papaTimes
            maxFreq,    // maxFreq
            orgasmNum,  // orgasmNum
            orgasmList, // orgasmList
            calories,   // calories
            gender,     // gender
            age,        // age
            height,     // height
            weight,     // weight
            rhr         // rhr
        )
    }

    /**
     * Each access fetches the DAO from RoomDb.db, so nothing is cached in this object.
     */
    val lovingRecordDao: LovingRecordDao
        get() = RoomDb.db.LovingRecordDao()

}
