package com.telnevio.sinworing.app.bean

/**
 * 血糖周预览页面 - 日期数据实体类
 *
 * @property dayOfWeek 星期几
 * @property hasRiskAssessment 是否有风险评估记录
 * @property isToday 是否为今日
 * @property riskLevel 风险等级（null=无评估记录）
 */
data class BloodGluWeekPreviewBean(
    val dayOfWeek: String,
    val hasRiskAssessment: Boolean,
    val isToday: Boolean,
    val riskLevel: Int?
)
