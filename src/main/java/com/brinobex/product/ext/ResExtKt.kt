/*
 * Turns resource ids into drawables, colors and strings using the application context. Any failed
 * lookup is caught, logged, and replaced with null, white or an empty string. Every alias and
 * plain-function form below calls one of these three extensions, so changing a fallback changes
 * all of their callers.
 */
package com.brinobex.product.ext

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.brinobex.product.util.ProductApp

fun Int.getDrawable3(): Drawable? {
    return runCatching {
        ProductApp.appContext.resources.getDrawable(this, null)
    }.onFailure {
        it.logThrowable()
    }.getOrNull()
}

/**
 * A missing or invalid id returns Color.WHITE, which cannot be told apart from a real white color
 * resource.
 */
fun Int.getColor(): Int {
    return runCatching {
        ContextCompat.getColor(ProductApp.appContext, this)
    }.onFailure {
        it.logThrowable()
    }.getOrNull() ?: Color.WHITE
}

fun Int.getString2(): String {
    return runCatching {
        ProductApp.appContext.getString(this)
    }.onFailure {
        it.logThrowable()
    }.getOrNull() ?: ""
}

// Callers also write these as plain calls with the resource id as argument.
@JvmName("getString2Of")
fun getString2(id: Int) = id.getString2()
@JvmName("getDrawable3Of")
fun getDrawable3(id: Int) = id.getDrawable3()
@JvmName("getColorOf")
fun getColor(id: Int) = id.getColor()
fun Int.text() = getString2()
fun Int.resString() = getString2()
fun getString(id: Int) = id.getString2()
fun Int.color() = getColor()
