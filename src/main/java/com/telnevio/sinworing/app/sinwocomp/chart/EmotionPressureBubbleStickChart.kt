package com.telnevio.sinworing.app.sinwocomp.chart

import android.content.Context
import android.util.AttributeSet

/**
 * Pressure sticks of the emotion page's day view.
 */
class EmotionPressureBubbleStickChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : PressureBubbleStickChart(context, attrs, defStyle)
