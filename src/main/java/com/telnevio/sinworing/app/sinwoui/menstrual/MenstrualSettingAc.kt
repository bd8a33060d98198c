/*
 * Lets the user view and change the menstrual period length, the cycle length and the start date
 * of the last period. Each value is shown in a label and kept in a bundle-backed property, and
 * each can be changed through its own lazily built dialog. On confirm, setDate runs in a
 * lifecycle-bound coroutine on the default dispatcher. There it deletes the period records from
 * the chosen start day onward, clears menstrualMap and calls refreshRecords with the new values.
 * It then opens MenstrualCalendarAc, posts historyData and finishes the screen.
 */
package com.telnevio.sinworing.app.sinwoui.menstrual

import android.os.Bundle
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.databinding.MenstrualSettingsAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.MenstrualCycleDaysDia
import com.telnevio.sinworing.app.sinwocomp.dia.MenstrualDateDia
import com.telnevio.sinworing.app.sinwocomp.dia.MenstrualDayDia
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * 修改周期：
 * */
class MenstrualSettingAc :
    BaseActivity<BaseViewModel, MenstrualSettingsAcBinding>() {

    /**
     * Read from the intent extras, with -1 meaning no date was passed in; showLastMenstrual
     * overwrites it with every shown date.
     */
    var lastMenstrual: Long by bundle(-1L)
    /**
     * Starts at 0 or the extra value, but onInit always replaces it with LocalSave.menstrualDay
     * through showMenstrualDays.
     */
    var menstrualDay: Int by bundle(0)
    var menstrualCycleDays: Int by bundle(0)

    /**
     * Read once when the activity is constructed; it is only used as the second fallback for the
     * initial start date.
     */
    private var menstrualDate: Long? = LocalSave.menstrualDate

    /**
     * The dialog is built on its first click only, and each selected date goes through
     * showLastMenstrual, so the label and lastMenstrual stay in step.
     */
    private val lastMenstrualStart by lazy {
        MenstrualDateDia(this).apply {
            setOnDateSelected {
                showLastMenstrual(it)
            }
        }
    }

    /**
     * Each choice passes both the number and its unit text to showMenstrualDays, which fills the
     * label and stores the number.
     */
    private val menstrualDaysDia by lazy {
        MenstrualDayDia(this).apply {
            setOnDaysSelected { days, unit ->
                showMenstrualDays(days, unit)
            }
        }
    }


    private val menstrualCycleDayDia by lazy {
        MenstrualCycleDaysDia(this).apply {
            setOnDaysSelected { days, unit ->
                showMenstrualCycleDays(days, unit)
            }
        }
    }

    /**
     * The start date falls back in this order: the intent extra unless it is -1, then
     * LocalSave.menstrualDate, then today truncated to the day. For example, with no extra and no
     * saved date, today's day start is shown.
     */
    override fun onInit(savedInstanceState: Bundle?) {

        showMenstrualDays(
            LocalSave.menstrualDay,
            getString(R.string.day_unti)
        )

        showMenstrualCycleDays(
            LocalSave.menstrualCycleDay,
            getString(R.string.day_unti)
        )

        //默认给一个上次月经时间
        showLastMenstrual(
            lastMenstrual.takeIf { it != -1L } ?: menstrualDate
                ?: TimeUtil.truncateToDay(System.currentTimeMillis())
        )

        // Every row opens its dialog through a throttled click, which guards against the same
        // dialog being opened twice by rapid taps.
        binding.apply {
            llMenstrualDaysContainer.setThrottledClick {
                menstrualDaysDia.show()
            }

            llLastMenstrualDaysContainer.setThrottledClick {
                lastMenstrualStart.show()
            }

            llMenstrualCycleDaysContainer.setThrottledClick {
                menstrualCycleDayDia.show()
            }

            txMenstrualConfirm.setThrottledClick {
                val currentMenstrualDay: Any = menstrualDay
                if (currentMenstrualDay is List<*> && currentMenstrualDay.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.menstrual_days_error))
                    return@setThrottledClick
                }
                val currentMenstrualCycleDays: Any = menstrualCycleDays
                if (currentMenstrualCycleDays is List<*> && currentMenstrualCycleDays.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.menstrual_cycle_days_error))
                    return@setThrottledClick
                }
                val last: Any = lastMenstrual
                if (last is List<*> && last.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.last_menstrual_date_error))
                    return@setThrottledClick
                }

                setDate()
            }
        }
    }

    /**
     * The label text is the number followed by the unit string, e.g. 28 and the day unit string
     * give "28" plus that text.
     */
    fun showMenstrualCycleDays(days: Int, unit: String) {
        binding.txMenstrualCycleDays.setText("$days$unit")
        this.menstrualCycleDays = days
    }

    /**
     * The label shows TimeUtil.formatSlashDate of the timestamp, while the raw timestamp is what
     * setDate later uses.
     */
    fun showLastMenstrual(time: Long) {
        binding.txLastMenstrualStart.setText(TimeUtil.formatSlashDate(time))
        this.lastMenstrual = time
    }

    fun showMenstrualDays(days: Int, unit: String) {
        binding.txMenstrualDays.setText("$days$unit")
        this.menstrualDay = days
    }

    fun setDate() {

        logInfo(menstrualDay, "--->新的经期天数")
        logInfo(TimeUtil.formatSlashDateLocale(lastMenstrual), "-->调整上一次的周期参数为：")

        launchLifecycle {
            runOnDefault {
                com.telnevio.sinworing.app.room.util.MenstrualUtil.run {
                    var list = listAll()
                    logInfo(list?.size, "--->删除前的总数据")
                    //先得把之前应该有的经期数据全部清空。
                    logInfo(lastMenstrual, "------>新的时间戳:")
                    // Period records are only walked when a record exists at the start day and it
                    // is marked menstrual == 1.
                    val record = query(lastMenstrual)
                    if (!(record == null || (record as Any) is List<*> && (record as Any as List<*>).isEmpty())) {
                        if (record?.menstrual == 1) {
                            //从该日起逐天向后删除经期记录，直到某天没有记录为止
                            var dayIndex = 0
                            // The walk moves forward one offset at a time and deletes days marked
                            // 1, skipping other days without stopping. For example, with days 0 to
                            // 2 marked 1, day 3 marked 0 and no row on day 4, it deletes days 0 to
                            // 2, passes day 3 and stops at day 4.
                            while (true) {
                                val time = TimeUtil.toTimestamp(
                                    TimeUtil.offsetDays(lastMenstrual, dayIndex, MenstrualUtil.dayStep)
                                )
                                val dayRecord = query(time)
                                if (dayRecord == null || (dayRecord as Any) is List<*> && (dayRecord as Any as List<*>).isEmpty()) {
                                    break
                                }
                                if (dayRecord?.menstrual == 1) {
                                    logInfo(TimeUtil.formatSlashDateLocale(time), "-->删除时间分别是：")
                                    deleteById(time)
                                }
                                dayIndex++
                            }
                        }
                        // The start day itself is deleted in both branches, whether or not the
                        // walk ran.
                        delete(lastMenstrual)
                    } else {
                        delete(lastMenstrual)
                    }

                    // menstrualMap is emptied first, so refreshRecords starts from an empty map
                    // with the new start and period length.
                    MenstrualUtil.run {
                        menstrualMap.clear()
                        refreshRecords(lastMenstrual, menstrualDay)
                    }

                    // The extra keys are the property names of MenstrualCalendarAc, so renaming
                    // those properties also renames the keys.
                    openActivity<MenstrualCalendarAc>(
                        MenstrualCalendarAc::lastMenstrual.name to (lastMenstrual),
                        MenstrualCalendarAc::menstrualDay.name to (menstrualDay),
                        MenstrualCalendarAc::menstrualCycleDays.name to (menstrualCycleDays)
                    )

                    // These reads only log the resulting rows and do not change them.
                    list = listAll()
                    logInfo(list?.size, "--->删除后的总数据")
                    listAll()?.forEach {
                        logInfo(TimeUtil.formatSlashDateLocale(it.dateTime), "--->调整完的数据库时间：And type: " + it.menstrual)
                    }


                    // postValue is the LiveData call meant for background threads; observers
                    // receive the current time as the change signal.
                    LiveDataConstants.apply {
                        historyData.postValue(System.currentTimeMillis())
                    }

                    // The screen closes after the calendar is opened, so going back does not
                    // return here.
                    finish()

                }
            }.await()
        }
    }
}
