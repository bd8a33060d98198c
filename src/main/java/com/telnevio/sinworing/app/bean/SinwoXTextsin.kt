/*
 * Pairs a piece of text with a Float width value.
 */
package com.telnevio.sinworing.app.bean

data class SinwoXTextsin(
    val text: String,
    val width: Float
)
