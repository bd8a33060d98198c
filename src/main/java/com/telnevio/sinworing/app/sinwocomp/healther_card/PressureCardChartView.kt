package com.telnevio.sinworing.app.sinwocomp.healther_card

import android.content.Context
import android.util.AttributeSet
import com.telnevio.sinworing.app.sinwoext.pressureTypeColor

/**
 * Card chart of pressure values (0 to 100) whose bars take the colour of their pressure level.
 */
class PressureCardChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BoCardChartView(context, attrs, defStyleAttr) {
    override fun barColor(value: Int): Int = value.toFloat().pressureTypeColor()
}
