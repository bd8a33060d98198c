/*
 * Pairs a text label with an integer value, defaulting to empty and zero.
 */
package com.telnevio.sinworing.app.bean

data class SinwoEmotionPressurePropBeanye(var label: String = "", var value: Int = 0)
