/*
 * Mutable record of one body-fat measurement tied to a device address; every field defaults to
 * zero or an empty string, so an instance can be built with no arguments.
 */
package com.telnevio.sinworing.app.room.bean

class BodyFat(
    var id: Long = 0L,
    var address: String = "",
    var dateTime: Long = 0L,
    var measureTime: Long = 0L,
    var bodyfat: Float = 0F,
    var fatFreeMass: Float = 0F,
    var bmi: Float = 0F,
    var bodyfatRate: Float = 0F,
    var slm: Float = 0F,
    var smm: Float = 0F,
    var moisture: Float = 0F,
    var moistureRatio: Float = 0F,
    var protein: Float = 0F,
    var proteinPercent: Float = 0F,
    var bmc: Float = 0F,
    var bmcPercent: Float = 0F,
    var standardWeight: Float = 0F,
    var bmr: Float = 0F,
    var gender: Int = 0,
    var age: Int = 0,
    var height: Int = 0,
    var weight: Float = 0F,
)
