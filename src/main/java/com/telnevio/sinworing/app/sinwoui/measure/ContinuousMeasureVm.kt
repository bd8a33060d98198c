/*
 * Maps a measurement type to its title string resource: type 266 gets the loving title, and every
 * other type gets the unknown-type string.
 */
package com.telnevio.sinworing.app.sinwoui.measure

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.R

/**
 * description：测量流程
 */
class ContinuousMeasureVm : BaseViewModel() {

    private val tag = "运动流程tag"

    fun measureTitleRes(measureType: Int): Int {
        return when (measureType) {
            266 -> R.string.loving_title
            else -> R.string.measure_type_unkown
        }
    }
}
