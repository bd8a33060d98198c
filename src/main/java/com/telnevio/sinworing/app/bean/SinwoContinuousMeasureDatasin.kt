/*
 * Two raw-data cases with the same device, measureId, startTime and frequency fields form a sealed
 * hierarchy, so a when over the subtype is exhaustive.
 */
package com.telnevio.sinworing.app.bean

/**
 * 连续测量原始数据
 */
sealed class SinwoContinuousMeasureDatasin {
    /**
     * 原始测量数据
     */
    data class LovingRawData(
        var device: String = "",
        var measureId: Long,

        var startTime: Long = 0,
        var frequency: Int = 0,
        var sampleDatas:List<SamplingData.LovingSamplingData> = arrayListOf()
    ): SinwoContinuousMeasureDatasin()

    /**
     * Differs from LovingRawData only in the element type of sampleDatas.
     */
    data class PpiRawData(
        var device: String = "",
        var measureId: Long,

        var startTime: Long = 0,
        var frequency: Int = 0,
        var sampleDatas:List<SamplingData.PpiSamplingData> = arrayListOf()
    ): SinwoContinuousMeasureDatasin()
}
