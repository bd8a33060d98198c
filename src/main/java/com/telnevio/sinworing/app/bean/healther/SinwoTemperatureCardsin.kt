/*
 * Mutable data class holding optional chart Entry points and a float average that defaults to -1f.
 */
package com.telnevio.sinworing.app.bean.healther

import com.github.mikephil.charting.data.Entry

data class SinwoTemperatureCardsin(var list: List<Entry>? = null, var avgTemp: Float = -1f) :
    SinwoHealthCardsin()
