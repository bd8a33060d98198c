package com.telnevio.sinworing.app.sinwoui.loving

import android.content.Context
import android.util.AttributeSet
import com.telnevio.sinworing.app.room.bean.LovingDetail

/** The temperature of a loving record's details over time. */
class LovingTemperatureChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LovingClimaxChart(context, attrs) {
    override fun valueOf(detail: LovingDetail): Float = detail.temperature
}
