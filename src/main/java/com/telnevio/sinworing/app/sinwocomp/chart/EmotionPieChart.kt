package com.telnevio.sinworing.app.sinwocomp.chart

import android.content.Context
import android.util.AttributeSet

/**
 * Pie of the emotion distribution.
 */
class EmotionPieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : PressurePieChart(context, attrs, defStyle)
