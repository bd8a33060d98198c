/*
 * Holds a body-fat measurement's result code, time and float value, each defaulting to zero.
 */
package com.telnevio.sinworing.app.bean.result

data class SinwoBodyFatMeasureResultsin(
    var resultCode: Int = 0,
    var measureTime: Long = 0,
    var resultValueFloat: Float = 0.0f
 )
