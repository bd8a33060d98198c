package com.brinobex.product.ext

import com.brinobex.product.util.NumUtil

/**
 * Float 类型扩展函数
 */

fun Float.toInt() = this.formatFloat().toIntOrDefault(0)

/**
 * 安全除法 - 避免除零异常（Long除数）
 * @param other 除数
 * @return 除法结果，如果除数为0则返回0f
 */
fun Float.safeDivide(other: Long): Float {
    // A zero divisor gives 0f instead of Infinity or NaN.
    return if (other == 0L) 0f else this / other
}

/**
 * 安全除法 - 避免除零异常（Int除数）
 * @param other 除数
 * @return 除法结果，如果除数为0则返回0f
 */
fun Float.safeDivide(other: Int): Float {
    return if (other == 0) 0f else this / other
}

/**
 * 安全除法 - 避免除零异常（Float除数）
 * @param other 除数
 * @return 除法结果，如果除数为0则返回0f
 */
fun Float.safeDivide(other: Float): Float {
    // -0f also equals 0f here. A NaN divisor still yields NaN.
    return if (other == 0f) 0f else this / other
}

/**
 * Float 保留2位小数
 */
fun Float.formatFloatTwoDecimals(isHalfUp: Boolean = true) = NumUtil.formatFloat(this, 2, isHalfUp)

/**
 * Float 保留1位小数
 */
fun Float.formatFloatOneDecimal(isHalfUp: Boolean = true) = NumUtil.formatFloat(this, 1, isHalfUp)

/**
 * Float 不保留小数
 */
fun Float.formatFloat(isHalfUp: Boolean = true) = NumUtil.formatFloat(this, 0, isHalfUp)

/**
 * Float 限制在指定范围内
 * @param min 最小值
 * @param max 最大值
 * @return 限制后的值
 */
fun Float.clamp(min: Float, max: Float): Float {
    // Checks min first, so 5f.clamp(0f, 3f) gives 3f. If min > max, low values return min.
    return when {
        this < min -> min
        this > max -> max
        else -> this
    }
}

@JvmName("toIntOf")
fun toInt(value: Float) = value.formatFloat().toIntOrDefault(0)
@JvmName("safeDivideOf")
fun safeDivide(value: Float, other: Float) = value.safeDivide(other)
@JvmName("safeDivideOf")
fun safeDivide(value: Float, other: Int) = value.safeDivide(other)
@JvmName("safeDivideOf")
fun safeDivide(value: Float, other: Long) = value.safeDivide(other)
fun Float.toIntValue() = formatFloat().toIntOrDefault(0)

/** This value as plain text without trailing zeros, e.g. 12.50 gives "12.5". */
fun Float.formatFloatPlain(): String = java.math.BigDecimal(toString()).stripTrailingZeros().toPlainString()
fun divideByFloat(value: Float, other: Float) = value.safeDivide(other)
fun divideByLong(value: Float, other: Long) = value.safeDivide(other)

/** Two decimals, rounded half up, e.g. 1.005 gives "1.01". */
fun Float.toDecimalString() = formatFloatTwoDecimals()
