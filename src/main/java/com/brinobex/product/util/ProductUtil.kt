package com.brinobex.product.util

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat

object ProductUtil {

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** True when [position] is an index of a list of [size] items. */
    fun validIndex(size: Int, position: Int): Boolean = position in 0 until size

    fun isIndexValid(size: Int, position: Int) = validIndex(size, position)

    fun isIndexInRange(size: Int, position: Int) = validIndex(size, position)

    fun isValidIndex(size: Int, position: Int) = validIndex(size, position)

    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** Colour between [start] (fraction 0) and [end] (fraction 1). */
    fun evaluateColor(start: Int, end: Int, fraction: Float): Int =
        ArgbEvaluator().evaluate(fraction.coerceIn(0f, 1f), start, end) as Int

    /** This build has no product lock, so data sync is never held back. */
    fun isLocked(): Boolean = false

    /** This build skips no health algorithm. */
    fun shouldSkip(): Boolean = false
}
