package com.telnevio.sinworing.app.bean

/**
 * ecg
 */
data class SinwoEcgMcsin(
    var index: Int,
    var list: List<ByteArray>)
