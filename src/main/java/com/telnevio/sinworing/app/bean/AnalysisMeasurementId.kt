package com.telnevio.sinworing.app.bean

/**
 * 测量活动id
 */
data class AnalysisMeasurementId(
    val measurement_id: String
)
