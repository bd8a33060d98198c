/*
 * Floating values become fixed-decimal text through BigDecimal, so the result never uses exponent
 * notation. NaN and infinities are returned as their usual text.
 */
package com.brinobex.product.util

import java.math.BigDecimal
import java.math.RoundingMode

object NumUtil {

    /** [value] with [scale] decimals, rounded half up or cut off, as plain text. */
    fun formatDouble(value: Double, scale: Int, isHalfUp: Boolean = true): String =
        if (value.isNaN() || value.isInfinite()) value.toString()
        else BigDecimal.valueOf(value).setScale(scale, if (isHalfUp) RoundingMode.HALF_UP else RoundingMode.DOWN).toPlainString()

    /**
     * The float goes through its shortest decimal text, so 2.345f at scale 2, rounded half up,
     * gives 2.35 and not the binary value's digits.
     */
    fun formatFloat(value: Float, scale: Int, isHalfUp: Boolean = true): String =
        if (value.isNaN() || value.isInfinite()) value.toString()
        else BigDecimal(value.toString()).setScale(scale, if (isHalfUp) RoundingMode.HALF_UP else RoundingMode.DOWN).toPlainString()
}
