/*
 * Holds the summary totals of one workout.
 */
package com.obdevex.aizo.sdk.bean

/**
 * Only sportId and mac are required and fixed; every other field starts at zero and can be
 * reassigned later.
 */
data class SportTotal(
    val sportId: Long,
    val mac: String,
    var sportType: Int = 0,
    var startTime: Long = 0,
    var sportLength: Int = 0,
    var dist: Float = 0f,
    var calorie: Float = 0f,
    var step: Int = 0,
    var hrAvg: Int = 0,
    var hrZone1: Int = 0,
    var hrZone2: Int = 0,
    var hrZone3: Int = 0,
    var hrZone4: Int = 0,
    var hrZone5: Int = 0,

    var maxSpeed: Float = 0f,
    var avgCadence: Int = 0,
    var avgPace: Float = 0f,
    var avgSpeed: Float = 0f
)
