/*
 * Value holder for an id, time text and two integer codes, compared field by field.
 */
package com.telnevio.sinworing.app.bean

data class SinwoScheduleMedicineTimesin(
    var id: Int,
    var time: String,
    var type: Int,
    var timeFlag: Int
)
