/*
 * Pairs a resource id and title with a type that can be reassigned and whose default comes from
 * AppConstants at each construction.
 */
package com.telnevio.sinworing.app.bean

import com.telnevio.sinworing.app.base.AppConstants

data class SinwoTouchDiyModesin(
    val resId: Int, val title: String,
    var type: Int = AppConstants.defaultType()
)
