/*
 * Lets the user pick one reminder timing for a care schedule, with the choices depending on the
 * reminder type passed in the bundle. onInit builds the option list, and for repeat reminders adds
 * a weekly entry for today's weekday. Tapping the last row opens either the advance dialog or the
 * frequency picker, depending on the type. Whatever they return is inserted just before the last
 * row and selected. Both the back button and system back return the selected item as an RESULT_OK
 * result. The lateinit list must be set in onInit before either callback runs.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.view.debounceClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.linearVertical
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.CareCacheData
import com.telnevio.sinworing.app.bean.care.SinwoCareScheduleEventXsin
import com.telnevio.sinworing.app.databinding.AcScheduleTimeSelectBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.CareTimeAdapter
import com.telnevio.sinworing.app.sinwocomp.dia.TimeInAdvanceDia
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.resultContract.CareFreqContract

class CareScheduleTimeSingleSelectAc : BaseActivity<BaseViewModel, AcScheduleTimeSelectBinding>() {
    /**
     * Defaults to -1 when absent; it picks both the option list and which picker the last row
     * opens.
     */
    var type: Int by bundle(-1)

    var title: String by bundle("")

    /**
     * Lazy, so type is read from the bundle only when the dialog is first used, not during
     * construction.
     */
    val timeInAdvanceDia by lazy {
        TimeInAdvanceDia(this@CareScheduleTimeSingleSelectAc, type)
    }

    private val adapter by lazy {
        CareTimeAdapter()
    }

    private var selectedPosition = -1

    /**
     * Assigned in onInit; its size fixes the insert index used by both picker callbacks.
     */
    lateinit var list: MutableList<SinwoCareScheduleEventXsin>

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the result API requires.
     */
    private var resultLauncher: ActivityResultLauncher<Int> =
        registerForActivityResult(CareFreqContract()) { result ->
            if (result?.subType != null && result.title != null && result.resId != null) {
                // Drop the earlier inserted entry once the list has grown, then insert the new one before the last item
                if (adapter.data.size > 5) {
                    // Index list.size - 1 is where a prior picker result was inserted, so this
                    // swaps it out instead of stacking entries.
                    adapter.data.removeAt(list.size - 1)
                }
                adapter.data.add(list.size - 1, result)
                // Clears the flag on the final row, which still opens the picker after the insert.
                adapter.data.last().select = false
                adapter.selectedPosition = list.size - 1
                adapter.notifyDataSetChanged()
            }
        }

    override fun onInit(savedInstanceState: Bundle?) {
        list = CareCacheData.buildReminderList(type)
        if (type == AppConstants.reminderTypeRepeat()) {
            val currentTime = System.currentTimeMillis()
            // Today's weekday index becomes the weekly entry's first value and also selects the
            // weekday name for its label.
            val zeroTime = TimeUtil.dayOfWeekIndex(currentTime)
            val dayOfWeek = TimeUtil.getWeekdayName(this, zeroTime)
            list.also {
                it.add(
                    3,
                    SinwoCareScheduleEventXsin(
                        zeroTime,
                        String.format(
                            getString2(R.string.care_reminder_repeat_per_week),
                            dayOfWeek
                        ),
                        false,
                        AppConstants.VIEW_NORMAL
                    )
                )
            }
        }
        adapter.setList(list)
        binding.rv.linearVertical().adapter = adapter
        binding.title.text = title
        // The first row starts selected until the user taps another.
        adapter.selectedPosition = 0
    }

    override fun hasTitleBar() = false
    override fun onReady() {
        timeInAdvanceDia.setOnConfirmListener { str, days ->
            logInfo("adapter.data.size:${adapter.data.size},str:$str,days:$days")
            if (adapter.data.size > 5) {
                adapter.data.removeAt(list.size - 1)
            }
            // The dialog's days count is stored plus one, and the entry is marked true, unlike the
            // repeat entry.
            adapter.data.add(
                list.size - 1, SinwoCareScheduleEventXsin(
                    days + 1,
                    str,
                    true
                )
            )
            adapter.data.last().select = false
            adapter.selectedPosition = list.size - 1
            adapter.notifyDataSetChanged()
        }


        binding.back.debounceClick {
            setResult(RESULT_OK, Intent().putExtra("caTimeEvent", adapter.selectedItem))
            finish()
        }
        adapter.setDebouncedItemClick { _, _, position ->
            adapter.selectedPosition = position
            // Rows other than the last only change the selection; only the last row opens a
            // picker.
            if (!(position == adapter.data.size - 1)) {
                return@setDebouncedItemClick
            }
            if (type == AppConstants.reminderTypeAdvance()) {
                timeInAdvanceDia.show()
            } else if (type == AppConstants.reminderTypeInterval()) {
                timeInAdvanceDia.show()
            } else if (type == AppConstants.reminderTypeRepeat()) {
                resultLauncher.launch(1)
            }
        }
    }

    override fun onBackPressed() {
        // Uses the same key as the back button, so the caller reads one extra either way.
        setResult(RESULT_OK, Intent().putExtra("caTimeEvent", adapter.selectedItem))
        finish()
    }
}
