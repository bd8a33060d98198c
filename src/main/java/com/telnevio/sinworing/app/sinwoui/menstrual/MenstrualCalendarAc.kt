/*
 * Lets the user set a period length, a cycle length and the last period start, then saves them,
 * rewrites the stored period records from that start and redraws the calendar marks. Each of the
 * three dialogs, and the confirm button, ends in setDate. setDate saves the start date, changes
 * the database on a background dispatcher, rebuilds the in-memory map through refreshRecords and
 * then calls setupCalendar. setupCalendar fills menstrualMap off the main thread and hands it to
 * the calendar view on the main thread. The show methods write menstrualDay, menstrualCycleDays
 * and lastMenstrual, and setDate reads them back.
 */
package com.telnevio.sinworing.app.sinwoui.menstrual

import android.os.Bundle
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.runOnMain
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.drake.serialize.delegate.bundle
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.databinding.MenstrualCalendarAcBinding
import com.telnevio.sinworing.app.room.bean.MenstrualRecord
import com.telnevio.sinworing.app.sinwocomp.dia.MenstrualCycleDaysDia
import com.telnevio.sinworing.app.sinwocomp.dia.MenstrualDateDia
import com.telnevio.sinworing.app.sinwocomp.dia.MenstrualDayDia
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * bindListeners registers this activity as the calendar's select and month-change listener, so the
 * header follows the month being shown.
 */
class MenstrualCalendarAc : BaseActivity<BaseViewModel, MenstrualCalendarAcBinding>(), CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    /**
     * Created on first show. A picked date updates the label and lastMenstrual before setDate
     * runs, so setDate reads the new start.
     */
    private val lastMenstrualStart by lazy {
        MenstrualDateDia(this).apply {
            setOnDateSelected { time ->
                showLastMenstrual(time)
                setDate()
            }
        }
    }
    /**
     * A chosen count goes through showMenstrualDays into menstrualDay, which setDate passes to
     * refreshRecords.
     */
    private val menstrualDaysDia by lazy {
        MenstrualDayDia(this).apply {
            setOnDaysSelected { days, unit ->
                showMenstrualDays(days, unit)
                setDate()
            }
        }
    }
    /**
     * Like the other two dialogs, a choice updates the label and state and then rewrites the
     * records at once.
     */
    private val menstrualCycleDayDia by lazy {
        MenstrualCycleDaysDia(this).apply {
            setOnDaysSelected { days, unit ->
                showMenstrualCycleDays(days, unit)
                setDate()
            }
        }
    }

    /**
     * The defaults -1L and 0 hold only until a show method writes a value, and initView writes all
     * three on start.
     */
    var lastMenstrual by bundle(-1L)
    var menstrualDay by bundle(0)
    var menstrualCycleDays by bundle(0)

    /**
     * Fills the labels and state from LocalSave before wiring the clicks. It calls setupCalendar
     * last, to draw the marks already stored without rewriting any records.
     */
    override fun initView(savedInstanceState: Bundle?) {
        showMenstrualDays(LocalSave.menstrualDay, getString(R.string.day_unti))
        showMenstrualCycleDays(LocalSave.menstrualCycleDay, getString(R.string.day_unti))
        // The saved start, by default today truncated to the start of the day, the same day value
        // that setDate passes to query and delete.
        showLastMenstrual(LocalSave.menstrualDate ?: TimeUtil.truncateToDay(System.currentTimeMillis()))
        binding.llMenstrualDaysContainer.setThrottledClick {
            menstrualDaysDia.show()
        }
        binding.llLastMenstrualDaysContainer.setThrottledClick {
            lastMenstrualStart.show()
        }
        binding.llMenstrualCycleDaysContainer.setThrottledClick {
            menstrualCycleDayDia.show()
        }
        binding.ivMenstrualCalendarLast.setThrottledClick {
            binding.calendar.scrollToPre(true)
        }
        binding.ivMenstrualCalendarNext.setThrottledClick {
            binding.calendar.scrollToNext(true)
        }
        // The header starts as today's year/month/day followed by a weekday name from TimeUtil.
        binding.tvYearMonthDay.text = binding.calendar.curYear.toString() + "/" +
                binding.calendar.curMonth + "/" +
                binding.calendar.curDay + TimeUtil.getWeekdayName(this, binding.calendar.week)

        bindListeners()
        setupCalendar()
    }

    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
    }

    /**
     * After paging, the header shows the new year and month with today's day number and no weekday
     * name.
     */
    override fun onMonthChange(year: Int, month: Int) {
        binding.tvYearMonthDay.text = year.toString() + "/" +
                month + "/" +
                binding.calendar.curDay
    }

    fun bindListeners() {
        binding.calendar.setOnCalendarSelectListener(this)
        binding.calendar.setOnMonthChangeListener(this)
    }

    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
    }

    override fun onBindViewClick() {
        // 确认设置
        binding.txMenstrualConfirm.setThrottledClick {
            // The checks run in order and stop at the first failure, so only one toast appears,
            // and setDate runs only after all three pass.
            if (isNullOrEmpty(menstrualDay)) {
                ToastUtils.showShort(getString(R.string.menstrual_days_error))
                return@setThrottledClick
            }
            if (isNullOrEmpty(menstrualCycleDays)) {
                ToastUtils.showShort(getString(R.string.menstrual_cycle_days_error))
                return@setThrottledClick
            }
            if (isNullOrEmpty(lastMenstrual)) {
                ToastUtils.showShort(getString(R.string.last_menstrual_date_error))
                return@setThrottledClick
            }

            setDate()
        }
    }

    /**
     * Only the label uses unit; the raw count is stored. For example, 5 with the day unit string
     * shows 5 followed by that string.
     */
    fun showMenstrualDays(days: Int, unit: String) {
        binding.txMenstrualDays.text = days.toString() + unit
        menstrualDay = days
    }

    fun showMenstrualCycleDays(days: Int, unit: String) {
        binding.txMenstrualCycleDays.text = days.toString() + unit
        menstrualCycleDays = days
    }

    /**
     * Both the label and lastMenstrual take the same millis, which setDate later uses for its
     * query and delete calls.
     */
    fun showLastMenstrual(time: Long) {
        binding.txLastMenstrualStart.text = TimeUtil.formatSlashDate(time)
        lastMenstrual = time
    }

    fun setDate() {
        logInfo(menstrualDay, "--->新的经期天数")
        logInfo(TimeUtil.formatSlashDateLocale(lastMenstrual), "-->调整上一次的周期参数为：")
        // Saved before the coroutine starts, so the next initView shows this start even if the
        // rewrite does not finish.
        LocalSave.menstrualDate = lastMenstrual
        launchLifecycle(this) {
            // 重新计算当前月份的月经信息
            runOnDefault {
                // The unqualified MenstrualUtil is not imported, so it resolves to the one in this
                // package, separate from the room.util MenstrualUtil used here for records.
                val listAllData = com.telnevio.sinworing.app.room.util.MenstrualUtil.listAll()
                logInfo(listAllData?.size, "--->删除前的总数据")
                logInfo(lastMenstrual, "------>新的时间戳:")
                // 先删除时间相差范围大的数据
                val queryData: MenstrualRecord? = com.telnevio.sinworing.app.room.util.MenstrualUtil.query(lastMenstrual)
                // A record already on the start date decides the path. If it is a period day,
                // later period records are removed step by step first; either way, delete then
                // removes the start-date record.
                if (!isNullOrEmpty(queryData)) {
                    // 此时是月经
                    if (queryData?.menstrual == 1) {
                        // 调整前的日期是月经日期（取当前日期+调整周期*周期（MenstrualUtil.cycleStep）的时间）
                        // 将当前日期开始之后的数据进行调整，直到某个日期没有记录为止
                        var pos = 0
                        // pos counts steps from the start. Each step shifts lastMenstrual by pos
                        // and MenstrualUtil.cycleStep, and the slash date is parsed back to millis
                        // for the query.
                        while (true) {
                            // 需要删除的时间戳
                            val defDeleteTime =
                                TimeUtil.parseSlashDateMillis(
                                    TimeUtil.shiftDateSlash(
                                        lastMenstrual,
                                        pos,
                                        MenstrualUtil.cycleStep
                                    )
                                )
                            // 查询要删除的数据是否存在
                            val deleteData = com.telnevio.sinworing.app.room.util.MenstrualUtil.query(defDeleteTime)
                            // This is the loop's only exit: the first shifted date that has no
                            // record ends it.
                            if (isNullOrEmpty(deleteData)) {
                                break
                            }
                            // Records that are not period days are kept, and the walk goes on past
                            // them to the next step.
                            if (deleteData?.menstrual == 1) {
                                logInfo(
                                    TimeUtil.formatSlashDateLocale(
                                        defDeleteTime
                                    ), "-->删除时间分别是："
                                )
                                com.telnevio.sinworing.app.room.util.MenstrualUtil.deleteById(defDeleteTime)
                            }
                            pos++
                        }
                    }
                    // Runs after the loop and removes the start-date record through delete, not
                    // the deleteById used inside the loop.
                    com.telnevio.sinworing.app.room.util.MenstrualUtil.delete(lastMenstrual)
                } else {
                    // 不存在直接删除
                    com.telnevio.sinworing.app.room.util.MenstrualUtil.delete(lastMenstrual)
                }

                // Emptied before refreshRecords runs with the new start and period length.
                MenstrualUtil.menstrualMap.clear()
                MenstrualUtil.refreshRecords(lastMenstrual, menstrualDay)
                // Awaited, so the calendar redraw is requested before the record count after the
                // change is logged.
                runOnMain {
                    setupCalendar()
                    logDebug("开始设置新的日历")
                }.await()

                val listData = com.telnevio.sinworing.app.room.util.MenstrualUtil.listAll()
                logInfo(listData?.size, "--->删除后的总数据")

                com.telnevio.sinworing.app.room.util.MenstrualUtil.listAll()?.forEach { menstrualRecord ->
                    logInfo(TimeUtil.formatSlashDateLocale(menstrualRecord.dateTime), "--->调整完的数据库时间：" + "And type: ${menstrualRecord.menstrual}")
                }

                // Posts the current time, a value that changes on each call, so stepCount
                // observers get a new emission after every rewrite.
                LiveDataConstants.stepCount.postValue(System.currentTimeMillis())
            }.await()
        }
    }

    /**
     * clearSchemeDate runs before setSchemeDate, so marks from the previous map are dropped rather
     * than merged with the new ones.
     */
    fun setupCalendar() {
        launchLifecycle(this) {
            runOnDefault {
                MenstrualUtil.fillMenstrualMap()
                runOnMain {
                    binding.calendar.clearSchemeDate()
                    binding.calendar.setSchemeDate(MenstrualUtil.menstrualMap)
                }.await()
            }.await()
        }
    }
}
