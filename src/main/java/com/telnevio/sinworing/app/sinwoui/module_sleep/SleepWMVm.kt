/*
 * Loads a week or month of sleep data for a given time and emits it once, on the IO dispatcher, as
 * one bean. The bean holds the records, the heart-rate samples and the HRV samples.
 */
package com.telnevio.sinworing.app.sinwoui.module_sleep

import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.flowOnIo
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.bean.SinwoSleepWMBean
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.room.util.SleepHrUtil
import kotlinx.coroutines.flow.flow

class SleepWMVm : BaseViewModel() {

    fun queryWeek(timeInMillis: Long) = flow {
        val sportItems = HealtherDataUtil.getWeekList(timeInMillis)?.toMutableList()

        // The inclusive range keeps a sample only if its hr lies within both limits; a null query
        // result stays null.
        val hrItems = SleepHrUtil.queryWeekList(timeInMillis)?.filter {
            (AppConstants.hrLowerLimit()..AppConstants.hrUpperLimit()).contains(it.hr)
        }?.toMutableList()

        // The same list is queried again and filtered on hrv alone, so a sample can land in both
        // lists, one, or neither.
        val hrvItems = SleepHrUtil.queryWeekList(timeInMillis)?.filter {
            (AppConstants.hrvLowerLimit()..AppConstants.hrvUpperLimit()).contains(it.hrv)
        }?.toMutableList()

        // Any of the three lists may be null when passed to the bean.
        val bean = SinwoSleepWMBean().copy(sportItems, hrItems, hrvItems)
        emit(bean)
    }.flowOnIo()

    /**
     * Same steps as queryWeek, but using the month queries.
     */
    fun queryMonth(timeInMillis: Long) = flow {
        val sportItems = HealtherDataUtil.getMonthList(timeInMillis)?.toMutableList()

        val hrItems = SleepHrUtil.queryMonthList(timeInMillis)?.filter {
            (AppConstants.hrLowerLimit()..AppConstants.hrUpperLimit()).contains(it.hr)
        }?.toMutableList()

        val hrvItems = SleepHrUtil.queryMonthList(timeInMillis)?.filter {
            (AppConstants.hrvLowerLimit()..AppConstants.hrvUpperLimit()).contains(it.hrv)
        }?.toMutableList()

        val bean = SinwoSleepWMBean().copy(sportItems, hrItems, hrvItems)
        emit(bean)
    }.flowOnIo()
}
