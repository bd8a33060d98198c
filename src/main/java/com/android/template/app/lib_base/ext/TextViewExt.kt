/*
 * Resolves drawable and color resources through a view's context; the text color setter does
 * nothing when the TextView is null.
 */
package com.android.template.app.lib_base.ext

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

fun View.getDrawable2(@DrawableRes id:Int) : Drawable?{
    return context.getDrawable(id)
}

fun View.getColor(res: Int): Int {
    return context.getColor(res)
}

fun TextView?.setTextColorRes(res: Int) {
    this?.setTextColor(context.getColor(res))
}

/**
 * JvmName is needed because the View.getColor extension above compiles to the same getColor(View,
 * int) JVM signature.
 */
@JvmName("getColorOf")
fun getColor(view: View, res: Int) = view.getColor(res)
