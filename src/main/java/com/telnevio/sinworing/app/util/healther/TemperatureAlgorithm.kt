/*
 * Drops body-temperature readings below a threshold, then drops any that sit more than one degree
 * under the remaining mean.
 */
package com.telnevio.sinworing.app.util.healther

import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.room.bean.Temperature

/**
 * 温度计算算法
 */
object TemperatureAlgorithm {

    /**
     * 过滤温度数据，保留不低于阈值温度的数据
     * @param tempList 温度数据
     * @return 过滤后的温度数据
     */
    fun filterStableTemperatures(tempList: List<Temperature>): List<Temperature> {
        val targetTemp = AppConstants.getTemperatureThreshold()
        // 筛选不低于目标温度的记录
        val filteredRecords = tempList.filter { it.temperature >= targetTemp }
        // 如果过滤后数据较少，直接返回过滤后的数据
        if (filteredRecords.size < 5) {
            return filteredRecords
        }

        // 计算平均体温
        val meanTemp = filteredRecords.map { it.temperature }.average()

        // 返回不低于平均体温1度以上的记录
        return filteredRecords.filter { meanTemp - it.temperature <= 1 }
    }

}
