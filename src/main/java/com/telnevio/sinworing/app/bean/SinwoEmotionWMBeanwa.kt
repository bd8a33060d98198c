/*
 * Bundles bar chart entries with label-value pairs; both lists start empty and can be changed.
 */
package com.telnevio.sinworing.app.bean

import com.github.mikephil.charting.data.BarEntry

data class SinwoEmotionWMBeanwa(
    var barData: MutableList<BarEntry> = ArrayList(),
    var pieData: MutableList<SinwoEmotionPressurePropBeanye> = ArrayList()
)
