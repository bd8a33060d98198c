/*
 * For each given day start, fetches that day's first blood glucose total and collects the hits;
 * days without a record are skipped, so the result can be shorter than dates.
 */
package com.telnevio.sinworing.app.room.util

import com.android.template.app.lib_base.ext.logInfo
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.BloodGluTotal

object BloodGluTotalUtil {

    /**
     * 获取每个日期的第一条血糖记录
     */
    suspend fun getRecordByDates(dates: List<Long>): List<BloodGluTotal> {
        val result = ArrayList<BloodGluTotal>()
        // The upper bound is day start plus 86399000, one second short of the next day.
        dates.forEach { it ->
            RoomDb.bloodSugarTotalDao.getFirstRecordByDate(it, it + 86400000L - 1000)
                ?.let {
                    result.add(it)
                }
        }
        logInfo("************ getRecordByDates()返回血糖数据数量：${result.size}")
        return result
    }
}
