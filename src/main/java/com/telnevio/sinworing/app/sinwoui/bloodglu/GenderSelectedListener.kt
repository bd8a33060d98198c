/*
 * Gender picker callback: stores the chosen Int in localInfo's gender, then refreshes the info
 * views.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

/**
 * 性别选择对话框
 */
internal class GenderSelectedListener(private val ac: BloodGluMeasureAc) :
    Function1<Int, Unit> {
    override fun invoke(v: Int) {
        ac.localInfo.apply { gender = v }
        ac.refreshInfoViews()
    }
}
