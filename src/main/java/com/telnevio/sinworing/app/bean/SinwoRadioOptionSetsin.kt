/*
 * Immutable pairing of a name string with an integer type.
 */
package com.telnevio.sinworing.app.bean

data class SinwoRadioOptionSetsin(val name: String, val type: Int)
