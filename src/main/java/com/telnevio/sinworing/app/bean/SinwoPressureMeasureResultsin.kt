/*
 * Mutable record of a result code, a time and a pressure, each zero by default.
 */
package com.telnevio.sinworing.app.bean

data class SinwoPressureMeasureResultsin (
    var resultCode: Int = 0,
    var time: Long = 0,
    var pressure: Int = 0
)
