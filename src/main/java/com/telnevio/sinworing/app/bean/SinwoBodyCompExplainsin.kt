package com.telnevio.sinworing.app.bean

/**
 * 体脂表各项数据的说明
 */
data class SinwoBodyCompExplainsin(
    val color: Int,     //显示标记色
    val text: String,   //项目名称
    val explainResId: Int   //项目说明
)
