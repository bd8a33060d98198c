/*
 * Per-mac record holding an open flag, start and end times, and a not-disturb flag, all defaulting
 * to off or zero.
 */
package com.obdevex.aizo.sdk.bean

data class SitRemind (val mac: String = "",
      var isOpen: Boolean= false,
      var startTime: Int = 0,
      var endTime: Int = 0,
      var isNotDisturb: Boolean = false)
