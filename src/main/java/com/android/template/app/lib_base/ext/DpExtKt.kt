@file:JvmName("DpExtKt")

package com.android.template.app.lib_base.ext

import com.android.template.app.lib_base.base.appContext

/**
 * sp转px
 */
val Int.sp2px: Float
    get() = toFloat().sp2px

/**
 * sp转px
 */
val Float.sp2px: Float
    get() = this * appContext.resources.displayMetrics.scaledDensity + 0.5F

/**
 * dp转px
 */
val Int.dp: Float
    get() = toFloat().dp

/**
 * px转dp
 */
val Float.px2dp: Float
    get() = this  / appContext.resources.displayMetrics.density + 0.5F

/**
 * dp转px
 */
val Float.dp: Float
    get() = this.dp2px

/**
 * sp转px
 */
val Int.sp: Float
    get() = toFloat().sp

/**
 * dp转px
 */
val Int.dp2px: Float
    get() = toFloat().dp2px

/**
 * px转dp
 */
val Int.px2dp: Float
    get() = toFloat().px2dp


/**
 * dp转px
 */
val Float.dp2px: Float
    get() = this * appContext.resources.displayMetrics.density + 0.5F

/**
 * sp转px
 */
val Float.sp: Float
    get() = sp2px

/** dp转px, also written as a call: dp2px(10), 10.dp2px() */
@JvmName("dp2pxOf")
fun dp2px(value: Number): Float = value.toFloat().dp2px
fun Number.dp2px(): Float = toFloat().dp2px

/** sp转px, also written as a call: sp2px(10), 10.sp2px() */
@JvmName("sp2pxOf")
fun sp2px(value: Number): Float = value.toFloat().sp2px
fun Number.sp2px(): Float = toFloat().sp2px

/** The conversions rounded to whole pixels. */
@JvmName("dp2pxRoundedOf")
fun dp2pxRounded(value: Number): Int = Math.round(value.toFloat() * appContext.resources.displayMetrics.density)
fun Number.dp2pxRounded(): Int = dp2pxRounded(this)
fun sp2pxRounded(value: Number): Int = Math.round(value.toFloat() * appContext.resources.displayMetrics.scaledDensity)
val Number.px2spRounded: Int get() = Math.round(toFloat() / appContext.resources.displayMetrics.scaledDensity)
