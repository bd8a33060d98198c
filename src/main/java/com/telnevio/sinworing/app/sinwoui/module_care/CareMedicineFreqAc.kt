/*
 * Lets the user pick a repeat interval in days from a wheel and a start date from a dialog, then
 * returns both to the caller. The wheel listener and the date dialog each update one field; save
 * packs both into a CareFreqCompositeBeam under "caFreqComp" with RESULT_OK, while the back view
 * finishes without a result.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.view.setDebouncedClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcCareMedicineFreqBinding
import com.telnevio.sinworing.app.room.bean.CareFreqCompositeBeam
import com.telnevio.sinworing.app.sinwocomp.dia.CareDateDia
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.TimeUtil

class CareMedicineFreqAc : BaseActivity<BaseViewModel, AcCareMedicineFreqBinding>() {

    /**
     * Always wheel position plus one, so position 0 gives 1.
     */
    var selectedDay = 1
        private set

    /**
     * Midnight of today until the dialog reports another date.
     */
    var selectedDate = System.currentTimeMillis().toDayStart()

    private val dayList by lazy {
        val list = mutableListOf<String>()
        // The range excludes 31, so the labels run from 1 to 30 days.
        for (index in (1 until 31)) {
            list.add("${index}${getString2(R.string.day_unti)}")
        }
        list
    }

    /**
     * Built on first show, so the listener is attached once.
     */
    private val careDateDia by lazy {
        CareDateDia(this).also {
            it.setOnDateChangeListener { newDate ->
                selectedDate = newDate
                binding.freq.text = TimeUtil.formatDate(newDate)
            }
        }
    }


    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onInit(savedInstanceState: Bundle?) {
        binding.rel.setDataList(dayList)
        // Matches the default selectedDay of 1.
        binding.rel.setCurrentPosition(0)
        binding.rel.setOnWheelChangeListener { item, position ->
            binding.date.text = item
            selectedDay = position + 1
        }
    }

    override fun onReady() {
        binding.rlFreq.setThrottledClick {
            careDateDia.show()
        }
        // Saving without changes returns 1 day and today's start.
        binding.save.setThrottledClick {
            val intent = Intent()
            intent.putExtra(
                "caFreqComp", CareFreqCompositeBeam(selectedDay, selectedDate)
            )
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.leftView.setDebouncedClick {
            finish()
        }
    }
}
