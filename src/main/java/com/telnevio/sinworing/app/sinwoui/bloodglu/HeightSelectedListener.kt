/*
 * Height picker callback: stores the value in localInfo's height and the unit in the activity's
 * heightUnit, both before refreshing the views.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

/**
 * 身高选择对话框
 */
internal class HeightSelectedListener(private val ac: BloodGluMeasureAc) :
    Function2<Int, Int, Unit> {
    override fun invoke(v: Int, unit: Int) {
        val info = ac.localInfo
        info.height = v
        ac.heightUnit = unit
        ac.refreshInfoViews()
    }
}
