/*
 * Birthday picker callback: formats the picked Long with TimeUtil.formatDashDate, stores it in
 * localInfo's birthday, then refreshes the info views.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import com.telnevio.sinworing.app.util.TimeUtil

/**
 * 生日选择对话框
 */
internal class BirthdayPickedListener(private val ac: BloodGluMeasureAc) :
    Function1<Long, Unit> {
    override fun invoke(v: Long) {
        ac.localInfo.apply { birthday = TimeUtil.formatDashDate(v) }
        ac.refreshInfoViews()
    }
}
