/*
 * Replaces a packed colour's alpha, e.g. 0xFF112233 with 0x80 gives 0x80112233.
 */
@file:JvmName("ColorExtKt")

package com.telnevio.sinworing.app.sinwoext

import android.graphics.Color

fun Int.withAlpha(alpha: Int): Int {
    return Color.argb(alpha, this shr 16 and 0xFF, this shr 8 and 0xFF, this and 0xFF)
}
