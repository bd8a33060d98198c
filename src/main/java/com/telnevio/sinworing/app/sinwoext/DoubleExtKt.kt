/*
 * Formats doubles for display; the unit-specific text comes from UiUtil.
 */
package com.telnevio.sinworing.app.sinwoext

import com.telnevio.sinworing.app.util.UiUtil
import java.util.Locale

/**
 * Locale.ROOT keeps the decimal point a dot, e.g. 3.14159 gives "3.14".
 */
fun Double.format2(fmt: String = "%.2f"): String {
    return String.format(Locale.ROOT, fmt, this)
}


fun Double.toDisplayString(): String {
    return UiUtil.toKm(this)
}


fun Double.toDisplayText(): String {
    return UiUtil.toDistance(this)
}
