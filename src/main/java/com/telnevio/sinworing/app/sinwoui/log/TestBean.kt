package com.telnevio.sinworing.app.sinwoui.log

/**
 * Plain data pair of an integer type and a name.
 */
data class TestBean(
    val type: Int,
    val name: String
)
