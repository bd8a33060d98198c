/*
 * Converts dp and sp lengths to pixels with TypedValue.applyDimension and the application's
 * display metrics. Every Int and Float variant ends in one of the two Float-to-Float functions.
 * The Int results truncate: at density 2.75, 1.dp is 2.75 px, which becomes 2.
 */
@file:JvmName("UnitExtKt")

package com.brinobex.product.ext

import android.util.TypedValue
import com.brinobex.product.util.ProductApp

/// 长度标准
fun Int.dpToPx(): Int {
    return dpToPxFloat().toInt()
}

fun Int.dpToPxFloat(): Float {
    return this.toFloat().dpToPxFloat()
}

fun Int.spToPx(): Int {
    return this.toFloat().spToPxFloat().toInt()
}

fun Float.dpToPx(): Int {
    return dpToPxFloat().toInt()
}

fun Float.dpToPxFloat(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, ProductApp.appContext.resources.displayMetrics
    )
}

fun Float.spToPx(): Int {
    return spToPxFloat().toInt()
}

fun Float.spToPxFloat(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this, ProductApp.appContext.resources.displayMetrics
    )
}

/**
 * Both overloads get the name dpToPxOf to avoid a clash with the extensions, and they stay
 * distinct on the JVM because the parameter types differ.
 */
@JvmName("dpToPxOf")
fun dpToPx(value: Int) = value.dpToPx()
@JvmName("dpToPxOf")
fun dpToPx(value: Float) = value.dpToPx()
fun dp2px(value: Int) = value.dpToPx()
fun dp2pxF(value: Int) = value.dpToPxFloat()
val Int.dp: Int get() = dpToPx()
