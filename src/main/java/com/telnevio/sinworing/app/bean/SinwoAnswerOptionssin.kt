/*
 * Holds an answer option's text, integer state and mutable selection flag.
 */
package com.telnevio.sinworing.app.bean

data class SinwoAnswerOptionssin(val text: String, val state: Int, var select: Boolean = false)
