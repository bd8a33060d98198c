/*
 * Immutable data classes pairing a risk assessment with the measurement record behind it; each
 * part has its own measurement_id field, and both use snake_case property names.
 */
package com.telnevio.sinworing.app.bean

data class LastDayRiskLevel(
    val risk_data: RiskData,
    val measurement_data: MeasurementData
) {
    data class RiskData(
        val start_time: String,  // 该状态开始日期
        val insights: String, // 洞察
        val current_level: Int, // 分值
        val end_time: String, // 结束日期
        val locale_tips: LocaleTips,
        val risk_code: String, // 风险状态
        val measurement_id: String,
        val tips: List<String>,
        val locale_insights: LocaleInsights

    ) {
        data class LocaleInsights(
            val en: String,
            val zh: String
        )

        /**
         * Every language list is nullable, so callers must handle an absent locale; unlike
         * LocaleInsights, it also has an id entry.
         */
        data class LocaleTips(
            val en: List<LocaleTipsItem>?,
            val id: List<LocaleTipsItem>?,
            val zh: List<LocaleTipsItem>?
        )

        data class LocaleTipsItem(
            val id: Int,
            val caption: String
        )
    }

    /**
     * fasting and within_2hrs_meal are independent flags, so nothing here stops both from being
     * true at once.
     */
    data class MeasurementData(
        val completed_progress: Boolean,
        val start_time: String,
        val user_id: Int,
        val lower_bound: Float,   // 最小值
        val within_2hrs_meal: Boolean,  // 摄物2小时内开始检查
        val end_time: String,
        val fasting: Boolean,  // 是否空腹
        val upper_bound: Float,  // 最大值
        val measurement_id: String,
        val model_no: String
    )

}
