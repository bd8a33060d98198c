/*
 * Every function here turns a color resource ID into a color int through ContextCompat.getColor.
 * The plain getColor form takes the Context as an argument, and the View form uses the view's own
 * context.
 */
package com.android.template.app.lib_base.ext

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColor(@ColorRes id : Int):Int{
    return ContextCompat.getColor(this,id)
}

@JvmName("getColorOf")
fun getColor(context: Context, @ColorRes id: Int) = context.getColor(id)

fun Context.getResColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getColorCompat(@ColorRes id: Int) = ContextCompat.getColor(this, id)
fun Context.getCompatColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)
fun Context.colorFromRes(@ColorRes id: Int) = ContextCompat.getColor(this, id)
fun android.view.View.colorFromRes(@ColorRes id: Int) = ContextCompat.getColor(context, id)
