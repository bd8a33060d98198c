/*
 * Immutable body profile whose fields fall back to fixed defaults when omitted.
 */
package com.telnevio.sinworing.app.bean

data class Person constructor(val age: Int = 33, val gender: String = "M", val weight: Float = 78F, val height: Int = 170)
