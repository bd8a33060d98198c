package com.telnevio.sinworing.app.bean.result

/**
 * 情绪算法接口返回的一条分析结果
 */
data class SinwoEmotionAlgoResultsin(
    val stress_level: Float = 0f,
    val stress_label: String = "",
    val valence_level: Float = 0f,
    val emotion_label: String = ""
)
