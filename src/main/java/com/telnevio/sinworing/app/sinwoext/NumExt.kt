/*
 * Clamps numbers to whole percentages from 0 to 100. Double.toInt truncates, so 99.9 gives 99 and
 * 150.0 gives 100.
 */
package com.telnevio.sinworing.app.sinwoext

import com.brinobex.product.ext.coerceIn
import com.brinobex.product.ext.toIntValue

fun Float.floatToPercentInt(): Int {
    return this.toIntValue().coerceIn( 0, 100)
}

fun Double.doubleToPercentInt(): Int {
    return this.toInt().coerceIn( 0, 100)
}
