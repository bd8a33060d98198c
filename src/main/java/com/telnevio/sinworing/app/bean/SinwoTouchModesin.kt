/*
 * Holds an entry's id, icon, title and one or two content strings, with optional tip settings;
 * content2 may be null.
 */
package com.telnevio.sinworing.app.bean

data class SinwoTouchModesin(
    val id: Int, val iconRes: Int, val title: String,
    var content1: String,
    var content2: String? = null,
    val type: Int = 1,
    val tipDia:Boolean = false,
    val tipIcon:Int? = null
)
