/*
 * Mutable data class holding optional MPAndroidChart Entry points and an average that defaults to
 * -1.
 */
package com.telnevio.sinworing.app.bean.healther

import com.github.mikephil.charting.data.Entry

data class SinwoHeartRateCardsin(var list: List<Entry>? = null, var avgHr: Int = -1) : SinwoHealthCardsin()
