/*
 * Sets a TextView's text size in raw pixels and returns the view so calls can chain.
 */
package com.brinobex.product.ext

import android.util.TypedValue
import android.widget.TextView

fun TextView.setTextSizePx(px:Int):TextView {
    return this.setTextSizePx(px.toFloat())
}

fun TextView.setTextSizePx(px:Float):TextView {
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
    return this
}
