/*
 * Lets the user pick a period length, a cycle length and the last period's start date, then saves
 * them. Each value is chosen in a dialog that is created on first use, and its callback passes the
 * choice to the matching setter. Each setter updates its label and its field together. Confirm
 * checks that all three fields are set, then rebuilds the records off the main thread, stores the
 * start date, posts a signal and closes.
 */
package com.telnevio.sinworing.app.sinwoui.menstrual

import android.os.Bundle
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.databinding.MenstrualConfigAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.MenstrualCycleDaysDia
import com.telnevio.sinworing.app.sinwocomp.dia.MenstrualDateDia
import com.telnevio.sinworing.app.sinwocomp.dia.MenstrualDayDia
import com.telnevio.sinworing.app.util.TimeUtil

class MenstrualAc : BaseActivity<BaseViewModel, MenstrualConfigAcBinding>() {

    /**
     * These are set only through the setters below and are read when Confirm is pressed.
     */
    var lastMenstrualStartTime: Long? = null
        private set
    var menstrualDays: Int? = null
        private set
    var menstrualCycleDays: Int? = null
        private set

    /**
     * Built on the first tap; the picked date is passed to setLastMenstrualStart, which updates
     * both the label and the field.
     */
    private val lastMenstrualStart: MenstrualDateDia by lazy {
        MenstrualDateDia(this).apply {
            setOnDateSelected {
                setLastMenstrualStart(it)
            }
        }
    }

    private val menstrualDaysDia: MenstrualDayDia by lazy {
        MenstrualDayDia(this).apply {
            setOnDaysSelected { d, u ->
                setMenstrualDays(d, u)
            }
        }
    }

    private val menstrualCycleDayDia: MenstrualCycleDaysDia by lazy {
        MenstrualCycleDaysDia(this).apply {
            setOnDaysSelected { d, u ->
                setMenstrualCycleDays(d, u)
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {

        binding.llMenstrualDaysContainer.setThrottledClick {
            menstrualDaysDia.show()
        }

        binding.llLastMenstrualDaysContainer.setThrottledClick {
            lastMenstrualStart.show()
        }

        binding.llMenstrualCycleDaysContainer.setThrottledClick {
            menstrualCycleDayDia.show()
        }

        binding.txMenstrualConfirm.setThrottledClick {

            if (menstrualDays == null) {
                ToastUtils.showShort(getString(R.string.menstrual_days_error))
                return@setThrottledClick
            }

            if (menstrualCycleDays == null) {
                ToastUtils.showShort(getString(R.string.menstrual_cycle_days_error))
                return@setThrottledClick
            }

            if (lastMenstrualStartTime == null) {
                ToastUtils.showShort(getString(R.string.last_menstrual_date_error))
                return@setThrottledClick
            }

            // The records are cleared and rebuilt on the default dispatcher and awaited, so the
            // date is saved and the signal posted only after the rebuild. The `!!` calls rely on
            // the null checks above.
            launchLifecycle {
                runOnDefault {
                    MenstrualUtil.menstrualMap.clear()
                    MenstrualUtil.refreshRecords(lastMenstrualStartTime!!, menstrualDays!!)
                }.await()
                // The saved date is cut to the start of its day, while the rebuild above uses the
                // raw timestamp.
                LocalSave.menstrualDate = TimeUtil.truncateToDay(lastMenstrualStartTime!!)
                // The current time is posted, so each confirm gives observers a new value.
                LiveDataConstants.stepCount.postValue(System.currentTimeMillis())
                finish()
            }
        }

        // Fills in the saved lengths and today's date, so each label shows a value before any
        // dialog is opened.
        setMenstrualDays(LocalSave.menstrualDay, getString(R.string.day_unti))
        setMenstrualCycleDays(LocalSave.menstrualCycleDay, getString(R.string.day_unti))
        setLastMenstrualStart(System.currentTimeMillis())
    }

    fun setLastMenstrualStart(time: Long) {
        binding.txLastMenstrualStart.text = TimeUtil.formatSlashDate(time)
        lastMenstrualStartTime = time
    }

    fun setMenstrualDays(days: Int, unit: String) {
        // The number and unit are joined with no space, e.g. 5 and the unit string.
        binding.txMenstrualDays.text = "$days$unit"
        menstrualDays = days
    }

    fun setMenstrualCycleDays(days: Int, unit: String) {
        binding.txMenstrualCycleDays.text = "$days$unit"
        menstrualCycleDays = days
    }
}
