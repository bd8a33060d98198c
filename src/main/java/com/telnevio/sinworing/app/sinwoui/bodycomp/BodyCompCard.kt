/*
 * Holds one body-composition card's kind, displayed value, unit and optional colored explanation
 * label.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import com.telnevio.sinworing.app.bean.SinwoBodyCompExplainsin

data class BodyCompCard(
    val type: Int,
    var dataValue: String? = null,
    val dataUnit: String = "",
    var explain: SinwoBodyCompExplainsin? = null
)
