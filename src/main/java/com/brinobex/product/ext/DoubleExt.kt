package com.brinobex.product.ext

import com.brinobex.product.util.NumUtil

/**
 * Double 类型扩展函数
 */

fun Double.formatDouble(isHalfUp: Boolean = true) = NumUtil.formatDouble(this,
    0, isHalfUp)

/**
 * Formats to zero decimals first; a result that doesn't parse gives 0.
 */
fun Double.toInt() = this.formatDouble().toIntOrDefault(0)

@JvmName("toIntOf")
fun toInt(value: Double) = value.formatDouble().toIntOrDefault(0)
