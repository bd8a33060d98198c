/*
 * Formats Float values as text; most of these functions delegate to UiUtil. formatWithScale rounds
 * through BigDecimal, and formatRounded calls it with scale 0 and mode 4, which is BigDecimal's
 * legacy half-up constant.
 */
package com.telnevio.sinworing.app.sinwoext

import com.telnevio.sinworing.app.util.UiUtil
import java.math.BigDecimal

fun Float.formatFloat(): String = UiUtil.formatNumber(this)

fun Float.formatOneDecimal(): String = UiUtil.formatDecimal(this, 1)

fun Float.formatAuto(): String = UiUtil.formatAutoText(this)

/**
 * 按指定精度和舍入方式格式化，并去掉末尾多余的 0
 *
 * @param scale 精度
 * @param roundingMode 舍入方式
 */
fun Float.formatWithScale(scale: Int, roundingMode: Int): String {
    // BigDecimal receives the float's exact binary value, and NaN or infinity throws.
    // toPlainString keeps a value such as 100 from printing as 1E+2 after stripTrailingZeros.
    return BigDecimal(this.toDouble())
        .setScale(scale, roundingMode)
        .stripTrailingZeros()
        .toPlainString()
}

fun Float.formatTwoDecimals(): String =
    UiUtil.formatDecimal(this, 2)

/**
 * 按指定精度和舍入方式格式化
 */
fun Float.formatRounded(scale: Int = 0, roundingMode: Int = 4): String =
    this.formatWithScale(scale, roundingMode)
