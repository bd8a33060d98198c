/*
 * Loads SportTotal records for one calendar month. getTotalList turns a year and a 1-based month
 * into a millisecond range on the default dispatcher, then queries SportTotalUtil with that range
 * inside emit.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.room.bean.SportTotal
import com.telnevio.sinworing.app.room.util.SportTotalUtil
import java.util.Calendar

class SportRecordVm : BaseViewModel() {


    fun getTotalList(cancel: (Throwable) -> Unit, year: Int, month: Int) = emit<List<SportTotal>>(cancel) {
        val monthRange = runOnDefault { calculateMonthRange(year, month) }.await()
        runOnDefault {
            SportTotalUtil.query(monthRange.first, monthRange.second)
        }.await()
    }


    private fun calculateMonthRange(year: Int, month: Int): Pair<Long, Long> {
        // month - 1 is needed because Calendar months start at 0, so month 3 selects March; the
        // time is set to midnight of the 1st in the default time zone.
        val calendar = Calendar.getInstance().apply {
            set(year, month - 1, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The start is read before the roll below, which wraps the 1st back to the month's last
        // day without changing the month or year, so the 1st of a 30-day month becomes the 30th.
        val startDate = calendar.timeInMillis

        // 获取当月的最后一天
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        val endDate = calendar.timeInMillis + 24 * 60 * 60 * 1000 - 1  // 加上一天的毫秒数减去1毫秒，以包括整天

        return startDate to endDate
    }
}
