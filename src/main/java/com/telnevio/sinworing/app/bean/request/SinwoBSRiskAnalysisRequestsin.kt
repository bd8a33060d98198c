/*
 * Bundles meal-state flags, start and end strings, a device id, nBit and a list of PPGdata batches
 * for one request.
 */
package com.telnevio.sinworing.app.bean.request

data class SinwoBSRiskAnalysisRequestsin(
    val fasting: Boolean, //空腹
    val within2HrsMeal: Boolean = false, //饭后2小时
    val start: String,
    val end: String,
    val deviceId: String,
    val nBit: Int,
    val ppgData: MutableList<PPGdata>

)
