package com.telnevio.sinworing.app.sinwoext

import com.blankj.utilcode.util.NumberUtils

/**
 * 将浮点数格式化为不保留小数的字符串
 * @param isHalfUp 是否四舍五入
 */
fun Float.formatFloatRounded(isHalfUp: Boolean = true): String? =
    NumberUtils.format(
        this,
        0,
        isHalfUp
    )

/**
 * 将双精度浮点数格式化为保留一位小数的字符串
 * @param isHalfUp 是否四舍五入
 */
fun Double.formatDoubleRounded(isHalfUp: Boolean): String? =
    NumberUtils.format(
        this,
        1,
        isHalfUp
    )
