package com.telnevio.sinworing.app.bean

import android.graphics.RectF

/**
 * 血糖趋势图中一天的柱：当天的最小、最大值；rectF 为绘制后柱所在的区域。
 */
class SinwoBloodGluTrendBarEntrysin(
    val minGLu: Float,
    val maxGLu: Float,
    val time: Long,
    val recordTime: Long?,
    var rectF: RectF?
)
