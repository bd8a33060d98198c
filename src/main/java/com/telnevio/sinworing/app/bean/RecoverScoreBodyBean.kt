/*
 * Bundles a recovery score with its interpretation text and health advice.
 */
package com.telnevio.sinworing.app.bean

data class RecoverScoreBodyBean(
    val score: Int,         // 恢复分数
    val scoreAdvice: String,// 分数解读
    val healthAdvice: String// 健康建议
)
