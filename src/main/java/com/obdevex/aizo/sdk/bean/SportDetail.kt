/*
 * Record that must be given a sportId and mac; distance, calorie, step, heart, sportType and
 * timePos default to zero.
 */
package com.obdevex.aizo.sdk.bean

data class SportDetail (val sportId: Long,
      val mac: String,
      var dist: Float = 0f,
      var calorie: Float = 0f,
      var step: Int = 0,
      var heart: Int = 0,
      var sportType: Int = 0,
      var timePos: Int = 0)
