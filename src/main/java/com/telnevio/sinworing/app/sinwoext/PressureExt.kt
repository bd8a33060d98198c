/*
 * Buckets chart entries by their y value into pressure or fatigue levels and turns each level's
 * count into a share of the whole list; it also maps a single pressure value to its level name or
 * color. The two pressure counters use the same four bands but differ at the edges:
 * pressureTypeProportions uses half-open ranges below 100, while bubblePressurePercentages uses
 * closed whole-number ranges that include 100. Every share divides by the full list size, so
 * entries that fall in no band still lower the other shares. Labels come from string resources via
 * getString2 and colors via getColor.
 */
package com.telnevio.sinworing.app.sinwoext

import com.android.template.app.lib_base.ext.logDebug
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.data.Entry
import com.brinobex.product.ext.getColor
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoEmotionPressurePropBeanye

/**
 * 根据压力值，计算各个压力水平占比
 * [0, 30)-放松
 * [30, 60)-正常
 * [60, 80)-中等以上
 * [80, 100)-较高
 */
fun List<BubbleEntry>.pressureTypeProportions(): List<SinwoEmotionPressurePropBeanye> {

    var relaxedProportion = 0f
    var normalProportion = 0f
    var mediumProportion = 0f
    var highProportion = 0f

    var relaxedSize = 0
    var normalSize = 0
    var mediumSize = 0
    var highSize = 0

    forEach {

        val value = it.y

        // Non-positive values are skipped, and values of 100 or more match no branch; both still
        // count in totalCount below.
        if (value <= 0.0f) {
            // 过滤无效值
        } else if (value >= 0 && value < 30) {
            // 放松
            relaxedSize++
        } else if (value >= 30 && value < 60) {
            // 正常
            normalSize++
        } else if (value >= 60 && value < 80) {
            // 中等以上
            mediumSize++
        } else if (value >= 80 && value < 100) {
            // 较高
            highSize++
        }
    }

    // The denominator is the whole list, not just the counted entries: for y values 0, 25, 45, 85
    // the total is 4, so relaxed, normal and high each get 25 and the four shares sum to 75.
    val totalCount = this.size.toFloat()

    // The totalCount check keeps an empty list from dividing by zero; every share is then 0.
    relaxedProportion = if (totalCount > 0) (relaxedSize.toFloat() / totalCount * 100) else 0f
    normalProportion = if (totalCount > 0) (normalSize.toFloat() / totalCount * 100) else 0f
    mediumProportion = if (totalCount > 0) (mediumSize.toFloat() / totalCount * 100) else 0f
    highProportion = if (totalCount > 0) (highSize.toFloat() / totalCount * 100) else 0f

    logDebug(
        "---------------->relaxedProportion:$relaxedProportion,normalProportion:$normalProportion,mediumProportion:$mediumProportion,highProportion:$highProportion,totalCount:$totalCount"
    )

    // The order is fixed as relax, normal, medium, higher, and each label is paired with its share
    // converted by floatToPercentInt.
    return listOf<SinwoEmotionPressurePropBeanye>(
        SinwoEmotionPressurePropBeanye(
            R.string.pressure_type_relax.getString2(), relaxedProportion.floatToPercentInt()
        ),
        SinwoEmotionPressurePropBeanye(
            R.string.pressure_type_normal.getString2(), normalProportion.floatToPercentInt()
        ),
        SinwoEmotionPressurePropBeanye(
            R.string.pressure_type_medium.getString2(), mediumProportion.floatToPercentInt()
        ),
        SinwoEmotionPressurePropBeanye(
            R.string.pressure_type_higher.getString2(), highProportion.floatToPercentInt()
        ),
    )
}

/**
 * Returns the same four shares as a bare array in the order relax, normal, medium, higher, using
 * closed ranges so that 100 counts as high.
 */
fun List<BubbleEntry>.bubblePressurePercentages(): IntArray {
    var relaxedProportion = 0f
    var normalProportion = 0f
    var mediumProportion = 0f
    var highProportion = 0f

    var relaxedSize = 0
    var normalSize = 0
    var mediumSize = 0
    var highSize = 0

    forEach {

        val value = it.y

        if (value <= 0.0f) {
            // 过滤无效值
        } else if (value in 1.0..29.0) {
            // 放松
            relaxedSize++
        } else if (value in 30.0..59.0) {
            // 正常
            normalSize++
        } else if (value in 60.0..79.0) {
            // 中等以上
            mediumSize++
        } else if (value in 80.0..100.0) {
            // 较高
            highSize++
        }
    }

    val totalCount = this.size.toFloat()

    relaxedProportion = if (totalCount > 0) (relaxedSize.toFloat() / totalCount * 100) else 0f
    normalProportion = if (totalCount > 0) (normalSize.toFloat() / totalCount * 100) else 0f
    mediumProportion = if (totalCount > 0) (mediumSize.toFloat() / totalCount * 100) else 0f
    highProportion = if (totalCount > 0) (highSize.toFloat() / totalCount * 100) else 0f

    logDebug(
        "---------------->relaxedProportion:$relaxedProportion,normalProportion:$normalProportion,mediumProportion:$mediumProportion,highProportion:$highProportion,totalCount:$totalCount"
    )

    return intArrayOf(
        relaxedProportion.floatToPercentInt(),
        normalProportion.floatToPercentInt(),
        mediumProportion.floatToPercentInt(),
        highProportion.floatToPercentInt()
    )
}

/**
 * Splits entries into five fatigue levels: above 0 and below 6, [6, 7), [7, 10), [10, 14) and [14,
 * 15], returned in that order with the fatigue_level_1 to fatigue_level_5 labels.
 */
fun List<Entry>.fatigueLevelProportions(): List<SinwoEmotionPressurePropBeanye> {

    var relaxedProportion = 0f
    var normalProportion = 0f
    var mediumProportion = 0f
    var highProportion = 0f
    var higherProportion = 0f

    var relaxedSize = 0
    var normalSize = 0
    var mediumSize = 0
    var highSize = 0
    var higherSize = 0

    forEach { value ->

        value.y.also {
            // Values at or below zero are skipped and values above 15 match no branch; both still
            // count in the total, as in the pressure counters.
            if (it > 0.0f) {
                when {
                    it >= 0 && it < 6 -> {
                        relaxedSize++
                    }

                    it >= 6 && it < 7 -> {
                        normalSize++
                    }

                    it >= 7 && it < 10 -> {
                        mediumSize++
                    }

                    it >= 10 && it < 14 -> {
                        highSize++
                    }

                    it in 14.0..15.0 -> {
                        higherSize++
                    }
                }
            }
        }

    }

    val totalCount = this.size.toFloat()

    relaxedProportion = if (totalCount > 0) (relaxedSize.toFloat() / totalCount * 100) else 0f
    normalProportion = if (totalCount > 0) (normalSize.toFloat() / totalCount * 100) else 0f
    mediumProportion = if (totalCount > 0) (mediumSize.toFloat() / totalCount * 100) else 0f
    highProportion = if (totalCount > 0) (highSize.toFloat() / totalCount * 100) else 0f
    higherProportion = if (totalCount > 0) (higherSize.toFloat() / totalCount * 100) else 0f

    logDebug(
        "---------------->relaxedProportion:$relaxedProportion,normalProportion:$normalProportion,mediumProportion:$mediumProportion,highProportion:$higherProportion,totalCount:$totalCount"
    )

    return listOf<SinwoEmotionPressurePropBeanye>(
        SinwoEmotionPressurePropBeanye(
            R.string.fatigue_level_1.getString2(), relaxedProportion.floatToPercentInt()
        ),
        SinwoEmotionPressurePropBeanye(
            R.string.fatigue_level_2.getString2(), normalProportion.floatToPercentInt()
        ),
        SinwoEmotionPressurePropBeanye(
            R.string.fatigue_level_3.getString2(), mediumProportion.floatToPercentInt()
        ),
        SinwoEmotionPressurePropBeanye(
            R.string.fatigue_level_4.getString2(), highProportion.floatToPercentInt()
        ),
        SinwoEmotionPressurePropBeanye(
            R.string.fatigue_level_5.getString2(), higherProportion.floatToPercentInt()
        ),
    )
}

/**
 * Maps a whole pressure value to its level name; 0, negatives and anything above 100 fall back to
 * the relax name, so 120 reads as relaxed.
 */
fun Int.pressureTypeName(): String {
    return if (this in 1..29) {
        // 放松
        getString2(R.string.pressure_type_relax)
    } else if (this in 30..59) {
        // 正常
        getString2(R.string.pressure_type_normal)
    } else if (this in 60..79) {
        // 中等以上
        getString2(R.string.pressure_type_medium)
    } else if (this in 80..100) {
        // 较高
        getString2(R.string.pressure_type_higher)
    } else {
        // 其他
        getString2(R.string.pressure_type_relax)
    }
}

/**
 * Maps a pressure value to its level color; anything outside the four closed ranges, including 0,
 * 100.5 or a gap value like 29.5, gets transparent.
 */
fun Float.pressureTypeColor(): Int {
    return if (this in 1.0..29.0) {
        // 放松
        R.color.pressure_type_relax.getColor()
    } else if (this in 30.0..59.0) {
        // 正常
        R.color.pressure_type_normal.getColor()
    } else if (this in 60.0..79.0) {
        // 中等以上
        R.color.pressure_type_medium.getColor()
    } else if (this in 80.0..100.0) {
        // 较高
        R.color.pressure_type_higher.getColor()
    } else {
        // 其他
        R.color.transparent.getColor()
    }
}
