package com.telnevio.sinworing.app.util

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * Checks on the ring's health samples (a value the ring sends when it has none is out of range)
 * and on the phone's location switch.
 */
object AppUtil {
    fun isValidHr(hr: Int): Boolean = hr in 30..250

    fun isValidBo(bo: Int): Boolean = bo in 70..100

    fun isValidTemp(temp: Float): Boolean = temp in 30f..45f

    fun isValidStep(step: Long): Boolean = step > 0

    fun isValidStress(stress: Int): Boolean = stress in 1..100

    fun isValidHrv(hrv: Int): Boolean = hrv in 1..300

    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }
}
