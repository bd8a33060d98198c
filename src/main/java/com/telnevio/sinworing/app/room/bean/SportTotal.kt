/*
 * Holds one summary record of a sport session as mutable fields, with an average, maximum and
 * minimum kept for each of pace, speed, cadence and Hr.
 */
package com.telnevio.sinworing.app.room.bean

import kotlinx.serialization.Serializable

/**
 * Because every constructor parameter has a default, kotlinx.serialization can decode input that
 * omits any field and fills it with zero or an empty string.
 */
@Serializable
class SportTotal(
    var id: Long = 0,

    var address: String = "",

    var sportId: Long = 0,

    var sportType: Int = 0,

    var startTime: Long = 0,

    var endTime: Long = 0,

    var duration: Long = 0,

    var steps: Long = 0,

    var calorie: Float = 0f,

    var dist: Long = 0,

    var interval: Long = 0,

    var avgPace: Float = 0f,

    var maxPace: Float = 0f,

    var minPace: Float = 0f,

    var avgSpeed: Float = 0f,

    var maxSpeed: Float = 0f,

    var minSpeed: Float = 0f,

    var avgCadence: Long = 0,

    var maxCadence: Long = 0,

    var minCadence: Long = 0,

    var avgHr: Int = 0,

    var maxHr: Int = 0,

    var minHr: Int = 0
)
