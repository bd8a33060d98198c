/*
 * On start, registers a select action on the calendar view so that each picked date appears as a
 * toast in year, month, day order with Chinese date markers.
 */
package com.telnevio.sinworing.app.sinwoui.calendar

import android.os.Bundle
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcCadendarBinding
import com.telnevio.sinworing.app.sinwoext.showToast

class CalendarAc : BaseActivity<BaseViewModel, AcCadendarBinding>() {
    override fun onInit(savedInstanceState: Bundle?) {
        binding.calendarView.setSelectAction { year, month, day ->
            showToast("${year}年${month}月${day}日")
        }
    }
}
