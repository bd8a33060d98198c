package com.telnevio.sinworing.app.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * gluId and the five nullable risk fields have no defaults, so every construction must pass them.
 * A null risk value is stored as SQL NULL.
 */
@Entity(tableName = "blood_sugar_total")
data class BloodGluTotal(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0, // ID
    val gluId: String, // 血糖历史记录ID
    val address: String = "",
    val time: Long = 0, // 开始时间
    val date: Long = 0, // 日期时间
    val duration: Int = 0, // 时长
    val frequency: Int = 0, // 心跳
    val minGlu: Float = 0f, // 最小值
    val maxGlu: Float = 0f, // 最大值
    val diabetesRisk: Int?, // 糖尿病风险测试  低风险0，增加机率1  重度风险2
    val diabetesRiskTipZh: String?, // 糖尿病风险测试 ，简体中文
    val diabetesRiskTipEn: String?, // 糖尿病风险测试 ，英文
    val diabetesRiskAssessmentZh: String?, // 糖尿病评估 ，简体中文
    val diabetesRiskAssessmentEn: String?, // 糖尿病评估 ，英文

    val gender: Int = 1, // 性别：0 女性，1 男性
    val age: Int = 0, // 年龄
    val height: Int = 0, // 身高
    val weight: Float = 0f, // 体重
    val familyDiabetes: Int = 0, // 家族糖尿病 0 没有，1 有
    val fasting: Int = 0, // 是否空腹 0 不是， 1 是
    val than2hMeal: Int = 0, // 距离最近一餐（2小时以上）0 不是， 1 是
    val hours: Int = 0, // 最近一次进食时间
)
