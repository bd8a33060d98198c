/*
 * Lets the user build a custom care frequency. They first pick a unit (hour, day or week), then
 * pick either a count from a number wheel or a weekday from a list. freqUnit holds the chosen
 * unit, which decides the detail dialog that opens and the type constant that is stored. Each
 * confirmed choice becomes a SinwoCareScheduleEventXsin in careFreq, which goes back under the
 * "careFreq" extra when back is pressed.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.view.setOnClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.CareCacheData
import com.telnevio.sinworing.app.bean.care.SinwoCareScheduleEventXsin
import com.telnevio.sinworing.app.databinding.AcCareFreqCustomBinding
import com.telnevio.sinworing.app.sinwocomp.dia.FreqCommonDia
import com.telnevio.sinworing.app.sinwocomp.dia.RecyclerDia

class CareFreqCustomAc : BaseActivity<BaseViewModel, AcCareFreqCustomBinding>() {

    /**
     * Index into freqDia's list as set in onInit: 0 hours, 1 days, 2 weeks.
     */
    var freqUnit = 0
    var careFreq: SinwoCareScheduleEventXsin? = null

    val recyclerDia by lazy {
        RecyclerDia(this).apply {
            setCallback {
                binding.freqDetail.text = String.format(getString2(R.string.ac_care_custom_detail_week), it?.title)
                // A weekly choice stores the picked item's resId as the value, the formatted label
                // as text and the week type.
                careFreq = SinwoCareScheduleEventXsin().copy(
                    it?.resId!!,
                    binding.freqDetail.text.toString(),
                    false,
                    AppConstants.freqTypeWeek()
                )
            }
        }
    }

    val freqDia by lazy {
        FreqCommonDia(this, 0).apply {
            setConfirmCallback { value, index ->
                binding.freq.text = value
                binding.freqDetail.text = value
                // Only a real change of unit drops careFreq, so a count for hours can't be
                // returned as days; re-confirming the same unit keeps the earlier detail.
                if (index != freqUnit) careFreq = null
                freqUnit = index
                fillOptionsFor(freqUnit)
            }
        }
    }

    val freqDetailDia by lazy {
        FreqCommonDia(this, 1).apply {
            // The title follows the wheel as it turns, so singular or plural wording matches the
            // number in view.
            setWheelChangeCallback { updateDetailText() }
            setConfirmCallback { value, _ ->
                binding.freqDetail.text = title
                // The title is the text built by updateDetailText; for unit 0 and wheel value "3"
                // this stores 3 with the hour type.
                careFreq = SinwoCareScheduleEventXsin().copy(
                    value.toInt(),
                    title,
                    false,
                    if (freqUnit == 0) AppConstants.freqTypeHour() else AppConstants.freqTypeDay()
                )
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        freqDia.apply {
            title = getString2(R.string.ac_care_freq_custom_title)
            setData(listOf(
                getString2(R.string.ac_care_custom_hour),
                getString2(R.string.ac_care_custom_day),
                getString2(R.string.ac_care_custom_weeks)
            ))
        }
        // freqUnit starts at 0, so the wheel starts with the hour range.
        fillOptionsFor(0)
        recyclerDia.setItems(CareCacheData.weekDayList)
    }

    override fun onReady() {
        binding.apply {
            freqContainer.setOnClick {
                freqDia.show()
            }
            freqDetailContainer.setOnClick {
                // The title is refreshed before showing because a unit change may have reloaded
                // the wheel since the last turn.
                if (freqUnit != 2) {
                    freqDetailDia.setCallbackEnabled(true)
                    updateDetailText()
                    freqDetailDia.show()
                } else {
                    recyclerDia.show()
                }
            }
        }
    }

    private fun fillOptionsFor(index: Int) {
        when (index) {
            0 -> {
                // Hours run 1..23 and days 1..30; for weeks the wheel is left as is, since weeks
                // use recyclerDia.
                freqDetailDia.setData((1..23).map { it.toString() })
            }
            1 -> {
                freqDetailDia.setData((1..30).map { it.toString() })
            }
            else -> {

            }
        }
    }

    private fun updateDetailText() {
        when (freqUnit) {
            0 -> {
                // An empty value or "1" takes the singular string; "5" takes the plural string
                // filled with 5.
                freqDetailDia.title = if (freqDetailDia.currentValue.isNotEmpty() && freqDetailDia.currentValue.toInt() > 1)
                    String.format(getString2(R.string.ac_care_custom_detail_hours), freqDetailDia.currentValue)
                else
                    String.format(getString2(R.string.ac_care_custom_detail_hour), freqDetailDia.currentValue)
            }
            1 -> {
                freqDetailDia.title = if (freqDetailDia.currentValue.isNotEmpty() && freqDetailDia.currentValue.toInt() > 1)
                    String.format(getString2(R.string.ac_care_custom_detail_days), freqDetailDia.currentValue)
                else
                    String.format(getString2(R.string.ac_care_custom_detail_day), freqDetailDia.currentValue)
            }
            else -> {

            }
        }
    }

    override fun onBackPressed() {
        // careFreq is null if nothing was confirmed since the last unit change, yet RESULT_OK is
        // still sent.
        setResult(Activity.RESULT_OK, Intent().putExtra("careFreq", careFreq))
        finish()
    }

}
