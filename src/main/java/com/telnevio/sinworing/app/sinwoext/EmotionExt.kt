/*
 * Turns mood records into display values: a colour for each valence score, a drawable for each
 * emotion level code, and percentage breakdowns over a list of Mood. buildValenceStats uses the
 * same three valence bands as valenceColor. emotionLevelPercents counts the same level codes, 1 to
 * 11, that emotionDrawable maps. Every percentage divides a count by the full list size and then
 * goes through floatToPercentInt, so an empty list gives all zeros.
 */
package com.telnevio.sinworing.app.sinwoext

import android.graphics.drawable.Drawable
import com.brinobex.product.ext.getColor
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoEmotionPressurePropBeanye
import com.telnevio.sinworing.app.room.bean.Mood

/**
 * The branches are tested in order, so the bands are [-5, -1) negative, [-1, 1] middle and (1, 5]
 * positive. A value of exactly 1 lands in middle, not positive. Values outside [-5, 5], and NaN,
 * fall through to transparent.
 */
fun Float.valenceColor(): Int {
    return when {
        this >= -5.0f && this < -1f -> R.color.emotion_valence_negative.getColor()
        this in -1f..1f -> R.color.emotion_valence_middle.getColor()
        this in 1f..5.0f -> R.color.emotion_valence_positive.getColor()
        else -> R.color.transparent.getColor()
    }
}

/**
 * Codes 1 to 11 each select one drawable. Any other code, including 0, gives null, so callers must
 * handle a missing icon.
 */
fun Int.emotionDrawable(): Drawable? {
    return when (this) {
        //揣揣不安
        1 -> getDrawable3(R.drawable.sinwo_ic_emotion_anxious)
        //难过
        2 -> getDrawable3(R.drawable.sinwo_ic_emotion_sad)
        //不愉快
        3 -> getDrawable3(R.drawable.sinwo_ic_emotion_unpleasant)
        //紧张
        4 -> getDrawable3(R.drawable.sinwo_ic_emotion_nervous)
        //压力大
        5 -> getDrawable3(R.drawable.sinwo_ic_emotion_challenged)
        //困惑
        6 -> getDrawable3(R.drawable.sinwo_ic_emotion_confused)
        //平静
        7 -> getDrawable3(R.drawable.sinwo_ic_emotion_clam)
        //禅定
        8 -> getDrawable3(R.drawable.sinwo_ic_emotion_zen)
        //令人愉快
        9 -> getDrawable3(R.drawable.sinwo_ic_emotion_pleasant)
        //快乐
        10 -> getDrawable3(R.drawable.sinwo_ic_emotion_happy)
        //兴奋
        11 -> getDrawable3(R.drawable.sinwo_ic_emotion_exciting)
       else -> null
    }
}

/**
 * Returns exactly three entries in the order negative, middle, positive, each pairing a resource
 * title with a percentage.
 */
fun List<Mood>.buildValenceStats(): List<SinwoEmotionPressurePropBeanye> {
    var negativeValenceCount = 0
    var middleValenceCount = 0
    var positiveValenceCount = 0
    for (current in this) {
        when {
            // These are the same bands as valenceColor. A valence outside [-5, 5] matches no
            // branch and is not counted in any bucket.
            current.valence >= -5f && current.valence < -1f -> negativeValenceCount++
            current.valence in -1f..1f -> middleValenceCount++
            current.valence in 1f..5f -> positiveValenceCount++
            else -> {
                // 其他情况暂不处理
            }
        }
    }
    // The divisor is the whole list, including moods outside every band, so the three percentages
    // can sum to less than 100. For example, valences -3, 0, 2 and 9 give 25, 25 and 25. Dividing
    // an Int by this Float keeps the fraction.
    val totalValence = size.toFloat()
    val negativePercent = if (totalValence > 0f) {
        (negativeValenceCount / totalValence) * 100f
    } else {
        // The zero check avoids 0/0, which would yield NaN.
        0f
    }
    val middlePercent = if (totalValence > 0f) {
        (middleValenceCount / totalValence) * 100f
    } else {
        0f
    }
    val positivePercent = if (totalValence > 0f) {
        (positiveValenceCount / totalValence) * 100f
    } else {
        0f
    }
    return listOf(
        SinwoEmotionPressurePropBeanye(
            R.string.emotion_valence_negative_title.getString2(),
            negativePercent.floatToPercentInt(),
        ),
        SinwoEmotionPressurePropBeanye(
            R.string.emotion_valence_middle_title.getString2(),
            middlePercent.floatToPercentInt(),
        ),
        SinwoEmotionPressurePropBeanye(
            R.string.emotion_valence_positive_title.getString2(),
            positivePercent.floatToPercentInt(),
        )
    )
}

/**
 * Produces eleven percentages, one for each emotion level, each computed as a count over the list
 * size and then clamped through floatToPercentInt.
 */
fun List<Mood>.emotionLevelPercents(): IntArray {
    var anxiousCount = 0
    var sadCount = 0
    var unpleasantCount = 0
    var nervousCount = 0
    var pressureCount = 0
    var confusedCount = 0
    var calmCount = 0
    var zenCount = 0
    var niceCount = 0
    var happyCount = 0
    var excitingCount = 0

    for (current in this) {
        // Levels outside 1 to 11 are ignored here but still count in the divisor below.
        when (current.emotionLevel) {
            1 -> anxiousCount++
            2 -> sadCount++
            3 -> unpleasantCount++
            4 -> nervousCount++
            5 -> pressureCount++
            6 -> confusedCount++
            7 -> calmCount++
            8 -> zenCount++
            9 -> niceCount++
            10 -> happyCount++
            11 -> excitingCount++
        }
    }
    val totalEmotionLevel = size.toFloat()
    val anxiousPercentFloat = if (totalEmotionLevel > 0f) {
        (anxiousCount / totalEmotionLevel) * 100f
    } else {
        0f
    }
    val sadPercentFloat = if (totalEmotionLevel > 0f) {
        (sadCount / totalEmotionLevel) * 100f
    } else {
        0f
    }
    val unpleasantPercentFloat = if (totalEmotionLevel > 0f) {
        (unpleasantCount / totalEmotionLevel) * 100f
    } else {
        0f
    }
    val nervousPercentFloat = if (totalEmotionLevel > 0f) {
        (nervousCount / totalEmotionLevel) * 100f
    } else {
        0f
    }
    val pressurePercentFloat = if (totalEmotionLevel > 0f) {
        (pressureCount / totalEmotionLevel) * 100f
    } else {
        0f
    }
    val confusedPercentFloat = if (totalEmotionLevel > 0f) {
        (confusedCount / totalEmotionLevel) * 100f
    } else {
        0f
    }
    val calmPercentFloat = if (totalEmotionLevel > 0f) {
        (calmCount / totalEmotionLevel) * 100f
    } else {
        0f
    }
    val zenPercentFloat = if (totalEmotionLevel > 0f) {
        (zenCount / totalEmotionLevel) * 100f
    } else {
        0f
    }
    val niceToSeePercentFloat = if (totalEmotionLevel > 0f) {
        (niceCount / totalEmotionLevel) * 100f
    } else {
        0f
    }
    val happyPercentFloat = if (totalEmotionLevel > 0f) {
        (happyCount / totalEmotionLevel) * 100f
    } else {
        0f
    }

    val excitingPercentFloat = if (totalEmotionLevel > 0f) {
        (excitingCount / totalEmotionLevel) * 100f
    } else {
        0f
    }
    // The array order does not follow the level numbers directly. Index 0 holds level 11, followed
    // by levels 10, 9, 7, 4, 8, 6, 5, 3 and 2, with level 1 at index 10. For ten moods with three
    // at level 10, index 1 holds 30.
    return intArrayOf(
        excitingPercentFloat.floatToPercentInt(),
        happyPercentFloat.floatToPercentInt(),
        niceToSeePercentFloat.floatToPercentInt(),
        calmPercentFloat.floatToPercentInt(),
        nervousPercentFloat.floatToPercentInt(),
        zenPercentFloat.floatToPercentInt(),
        confusedPercentFloat.floatToPercentInt(),
        pressurePercentFloat.floatToPercentInt(),
        unpleasantPercentFloat.floatToPercentInt(),
        sadPercentFloat.floatToPercentInt(),
        anxiousPercentFloat.floatToPercentInt()
    )
}
