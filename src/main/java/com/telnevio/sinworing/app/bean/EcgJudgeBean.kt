/*
 * Holds a decoded result: a success flag plus predictions, each with counts, string-typed interval
 * statistics, a float, a label and a float list.
 */
package com.telnevio.sinworing.app.bean

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EcgJudgeBean(
    val predictions: List<Prediction>,
    val success: Boolean
) {
    /**
     * Property names serve as the serialized keys, so renaming one changes the expected key; with
     * no defaults, every key must be present or decoding fails.
     */
    @Keep
    @Serializable
    data class Prediction(
        val FAST_HB: Int,
        val HRVI: String,
        val LONG_HB: Int,
        val MHR: Float,
        val MRRI: String,
        val RMSSD: String,
        val SDANN: String,
        val SDNN: String,
        val SLOW_HB: Int,
        val ST: Int,
        val UHB: Int,
        val label: String,
        val speed: String,
        val unnormal: List<Float>
    )
}
