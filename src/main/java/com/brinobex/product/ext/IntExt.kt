package com.brinobex.product.ext

import kotlin.math.pow

fun Int.pow(pow: Int): Float {
    return this.toFloat().pow(pow)

}

/**
 * Unlike the standard version, this never throws when min > max; the min check wins.
 */
fun Int.coerceIn(min: Int, max: Int): Int {
    return when {
        this < min -> min
        this > max -> max
        else -> this
    }
}

/**
 * Integer division that yields 0 instead of throwing when [other] is 0.
 */
fun Int.safeDiv(other: Int): Int {
    if (other == 0)
        return 0
    return this / other
}

@JvmName("safeDivOf")
fun safeDiv(value: Int, other: Int) = value.safeDiv(other)
