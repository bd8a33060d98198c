/*
 * Pairs an integer type with an integer state as an immutable value.
 */
package com.telnevio.sinworing.app.bean

data class SinwoAppectMeasuresin(val type:Int,val state:Int)
