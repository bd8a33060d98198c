/*
 * Immutable record of one measurement session: string times, user, bounds, meal and fasting flags,
 * and model.
 */
package com.telnevio.sinworing.app.bean

data class Measurement constructor(
        val completed_progress: Boolean,
        val start_time: String,
        val user_id: Long,
        val lower_bound: Float,
        val within_2hrs_meal: Boolean,
        val end_time: String,
        val fasting: Boolean,
        val upper_bound: Float,
        val measurement_id: String,
        val model_no: String
)
