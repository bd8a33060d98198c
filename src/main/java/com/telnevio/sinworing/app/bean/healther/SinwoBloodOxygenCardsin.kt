/*
 * Mutable data class pairing an optional integer list with an average that defaults to -1.
 */
package com.telnevio.sinworing.app.bean.healther

data class SinwoBloodOxygenCardsin(var list: List<Int>? = null, var avgBo: Int = -1) : SinwoHealthCardsin()
