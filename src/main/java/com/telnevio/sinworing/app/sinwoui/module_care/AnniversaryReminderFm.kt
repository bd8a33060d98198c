/*
 * Drives the screen for creating, editing or returning an anniversary care reminder, with the base
 * fragment calling its lifecycle hooks. Picker dialogs and the schedule launcher fill the form
 * fields and daysInAdvance. On save, onDataChanged validates the form, computes the trigger
 * timestamp and branches on the screen mode. Add and edit send the reminder to the ring, persist
 * it in the database and set an alarm. Result mode only hands the built reminder back to the
 * calling activity.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.blankj.utilcode.util.ToastUtils
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.loadUrl
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.bean.CareContractEventBean
import com.telnevio.sinworing.app.bean.care.SinwoCareScheduleEventXsin
import com.telnevio.sinworing.app.databinding.CareAnniversaryReminderBinding
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * 纪念日提醒
 */
class AnniversaryReminderFm : CareBaseFragment<CareBaseFmVmX, CareAnniversaryReminderBinding>() {
    /**
     * Reminder passed in through the fragment arguments; when present, initViews pre-fills the
     * form from it and the edit branch of onDataChanged updates it in place.
     */
    var info: HolidayReminders? by bundle()
    /**
     * -1 means no advance-notice choice has been made yet, and validateInput rejects the form in
     * that state. It is set by onScheduleEvent, or by initViews from a stored reminder.
     */
    var daysInAdvance = -1
        private set
    /**
     * Trigger time computed by onDataChanged; it is compared against the stored timestamp in edit
     * mode and passed to the alarm scheduler.
     */
    var timeInMillis: Long = -1L
        private set

    /**
     * Configures the shared base-fragment fields for the anniversary type, including a fixed
     * reminderDays of 2 that is stored with every created reminder.
     */
    init {
        careType = AppConstants.careTypeAnniversary
        timeLabel = getString2(R.string.ac_care_time_remind_type_date_title)
        reminderDays = 2
    }

    override fun initData() {
        binding.reminderName.hint = getString2(R.string.ac_care_anniversary_time_remider_tip)
        binding.dateTitle.text = getString2(R.string.ac_care_anniversary_time_remider_title)
    }

    //设置关爱人信息
    override fun onUserLoaded() {
        // If careUser is null, only a log line is written and the name and avatar views stay
        // unchanged.
        careUser?.let {
            binding.user.setText(it.name)
            // Only a pic value starting with the local storage prefix is loaded as an image; any
            // other value falls back to the default avatar drawable.
            if (it.pic.startsWith("/storage")) {
                binding.avatar.loadUrl(it.pic)
            } else {
                binding.avatar.setImageDrawable(getDrawable3(R.drawable.sinwo_icon_care_avatar))
            }
        } ?: run {
            logInfo("获取用户信息失败")
        }
    }

    override fun onScheduleEvent(info: SinwoCareScheduleEventXsin?) {
        binding.reminderDate.setText(info?.title)
        // The chosen option's resId is stored minus one, so resId 3 gives daysInAdvance 2. info
        // and its resId must be non-null, or the non-null assertion throws.
        daysInAdvance = info?.resId!! - 1
    }

    override fun onBindViewClick() {
        binding.apply {
            rlDateReminder.setOnThrottledClick {
                // The schedule-event picker's result comes back through onScheduleEvent.
                timeLauncher?.launch(1)
            }

            rlTimeReminder.setOnThrottledClick {
                careTimeDia.show()
            }

            rlUser.setOnThrottledClick {
                careRelDia.show()
            }

            rlDate.setOnThrottledClick {
                careDateDia.show()
            }
        }
    }

    override fun readArguments() {
        // The picker callbacks write their choices into the form fields, which onDataChanged later
        // reads and parses.
        careTimeDia.setOnTimeSelected {
            binding.reminderTime.setText(it)
        }
        careDateDia.setOnDateSelected {
            binding.date.setText(TimeUtil.formatLocalizedDate(it))
        }
    }

    /**
     * Any failure, including a validateInput rejection, is caught at the end and only logged, so
     * the screen stays open with the toast already shown.
     */
    override fun onDataChanged() {
        try {
            // Runs first, so a missing field stops the save before any parsing, ring transfer or
            // database write.
            validateInput()
            val remindername = binding.reminderName.text.toString()
            val date = binding.date.text.toString()
            val remindertime = binding.reminderTime.text.toString()
            val reminderwords = binding.reminderWord.text.toString()
            val result = TimeUtil.parseDate(date, MultiLanguages.isChinese())
            val year = result[1]
            // The stored month is one higher than the value at index 2 of the parse result.
            val month = result[2] + 1
            val day = result[5]
            //先获取当天的时间戳（去掉时分秒）
            val newTimestamp = TimeUtil.parseLocalizedTimestamp(date).toDayStart()
            val pattern = if (MultiLanguages.isChinese()) "yyyy年M月d日" else "yyyy/M/d"
            // Shifts the date's day start by daysInAdvance using MenstrualUtil.cycleStep, formats
            // it in the language-dependent pattern and appends the chosen clock time.
            // parseLocalizedDateTime then turns that combined string into the trigger timestamp.
            val reminderTime = TimeUtil.shiftDateFormatted(newTimestamp, daysInAdvance, MenstrualUtil.cycleStep, pattern) + " " + remindertime
            timeInMillis = TimeUtil.parseLocalizedDateTime(reminderTime)
            val currentTimeMillis = System.currentTimeMillis()
            // notify is 1 when the trigger time has already passed, and both the add and edit
            // branches skip scheduling an alarm in that case.
            val notify = if (timeInMillis < currentTimeMillis) 1 else 0
            logInfo("保存到数据库提醒时间：$reminderTime,时间戳：$timeInMillis ,当前时间戳:$currentTimeMillis,advance:$daysInAdvance,notify:$notify")

            if (type == AppConstants.modeAdd) {
                launchLifecycle {
                    // Add mode builds a new reminder under CareHelper.currentIndex, sends it to
                    // the ring, and only after the ring confirms does it touch the local database.
                    resetHelper()
                    showActivityLoadDialog()
                    logInfo("将关爱提醒设置传输给戒指")
                    val reminders = HolidayReminderUtil.create(
                        CareHelper.currentIndex,
                        careId,
                        remindername,
                        reminderwords,
                        AppConstants.reminderKind,
                        AppConstants.reminderFlag,
                        daysInAdvance,
                        year,
                        month,
                        day,
                        remindertime,
                        1,
                        1,
                        currentTimeMillis,
                        currentTimeMillis,
                        currentTimeMillis,
                        currentTimeMillis,
                        notify,
                        reminderDays,
                        timeInMillis,
                    )

                    // Mode 1 is the add operation. The flow's Boolean result is collected on the
                    // main thread.
                    viewModel.connect(1, CareHelper.connect(reminders))
                        .collectMain(this@AnniversaryReminderFm) { success ->
                            if (!success) {
                                // On a failed transfer, the slot at currentIndex is passed to
                                // CareHelper.moveToDisabled, and nothing is written to the
                                // database.
                                CareHelper.moveToDisabled(CareHelper.currentIndex)
                                hideActivityLoadDialog()
                                requireContext().buildBeDisconnectDialog().show()
                                return@collectMain
                            }
                            //本地数据库
                            val job = runOnDefault {
                                HolidayReminderUtil.addReminder(reminders!!)
                            }
                            job.await()
                            // Signals other screens through CareHelper that the schedule changed
                            // and which list position to remove.
                            CareHelper.scheduleEvent.value = true
                            CareHelper.removeEvent.value = selectedPosition
                            // An alarm is set only for future trigger times, keyed by the same
                            // index used to create the reminder.
                            if (notify == 0) {
                                //定时任务
                                AlaManager.schedule(
                                    requireContext(),
                                    CareHelper.currentIndex,
                                    timeInMillis,
                                    0L,
                                    reminders!!
                                )
                            }
                            hideActivityLoadDialog()
                            activity?.finish()
                        }
                }
            } else if (type == AppConstants.modeEdit) {
                launchLifecycle {
                    logInfo("将关爱提醒设置传输给戒指")
                    showActivityLoadDialog()
                    // The stored reminder is mutated in place with the form values. The stored
                    // advance is kept only when daysInAdvance is -1, and the edit and sync times
                    // are both set to now.
                    val reminder = info?.apply {
                        this.year = year
                        this.month = month
                        this.day = day
                        this.remindertime = remindertime
                        this.daysinadvance = if (daysInAdvance != -1) daysInAdvance else this.daysinadvance
                        this.reminderwords = reminderwords
                        this.remindername = remindername
                        this.notify = notify
                        this.edittime = System.currentTimeMillis()
                        this.synctime = System.currentTimeMillis()
                    }
                    reminder?.let { info ->
                        logInfo("-------------编辑模式下开关是:" + info.switch)
                        // The ring operation code depends on the reminder's switch flag: 2 when
                        // switch is 0, otherwise 3.
                        viewModel.connect(
                            if (info.switch == 0) 2 else 3,
                            CareHelper.connect(info)
                        ).collectMain(this@AnniversaryReminderFm) { success ->
                            if (!success) {
                                hideActivityLoadDialog()
                                requireContext().buildBeDisconnectDialog().show()
                                return@collectMain
                            }
                            //比较新旧时间戳是否一样
                            val timeChange = info.timeInMillis == timeInMillis
                            if (!timeChange) {
                                info.timeInMillis = timeInMillis
                            }
                            val job = runOnDefault {
                                HolidayReminderUtil.update(info)
                            }
                            job.await()
                            CareHelper.scheduleEvent.value = true
                            CareHelper.removeEvent.value = selectedPosition
                            logInfo("----------》纪念日编辑是不是同个时间：$timeChange")
                            if (!timeChange) {
                                // When the time differs, the old alarm keyed by reminderid is
                                // cancelled first, then a new one is set only if the new time is
                                // still in the future.
                                AlaManager.cancelAlarm(requireContext(), info.reminderid)
                                logInfo("---编辑模式-----info:${this@AnniversaryReminderFm.info?.switch}")
                                if (notify == 0) {
                                    AlaManager.schedule(
                                        requireContext(),
                                        info.reminderid,
                                        timeInMillis,
                                        0L,
                                        this@AnniversaryReminderFm.info!!
                                    )
                                }
                            } else {
                                logInfo("同一时间,不需要服务再次定时")
                            }
                            hideActivityLoadDialog()
                            activity?.finish()
                        }
                    }
                }
            } else if (type == AppConstants.modeResult) {
                // Result mode neither contacts the ring nor writes to the database. It builds the
                // reminder with fresh timestamps and returns it to the calling activity under the
                // "info" extra.
                logInfo("将关爱提醒设置传输给戒指")
                val reminders = HolidayReminderUtil.create(
                    CareHelper.currentIndex,
                    careId,
                    remindername,
                    reminderwords,
                    AppConstants.reminderKind,
                    AppConstants.reminderFlag,
                    daysInAdvance,
                    year,
                    month,
                    day,
                    remindertime,
                    1,
                    1,
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    notify,
                    reminderDays,
                    timeInMillis,
                )
                activity?.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        "info",
                        CareContractEventBean(
                            CareHelper.currentIndex,
                            timeInMillis,
                            0L,
                            reminders!!
                        )
                    )
                )
                hideActivityLoadDialog()
                activity?.finish()
            }
        } catch (e: Exception) {
            // The log label names a different fragment, but it is this fragment's save path that
            // logs here.
            logInfo("GeneralReminderFm 保存捕获异常： $e")
        }
    }

    override fun initViews() {
        // Runs only when an existing reminder was passed in. It restores daysInAdvance so the form
        // validates without choosing the advance notice again.
        info?.let {
            binding.reminderName.setText(it.remindername)
            binding.date.setText(TimeUtil.formatLocalizedDate(TimeUtil.dateToMillis(it.year, it.month, it.day)))
            binding.reminderTime.setText(it.remindertime)
            binding.reminderWord.setText(it.reminderwords)
            binding.reminderDate.setText(getReminderText(it.subtype, it.daysinadvance))
            daysInAdvance = it.daysinadvance
            // Disables the user row and strips its compound drawables, so the care person of an
            // existing reminder cannot be changed.
            binding.rlUser.isEnabled = false
            binding.user.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun initObservers() {
        // The user section is hidden in result mode and shown in add mode; other modes keep the
        // layout's default visibility.
        if (type == AppConstants.modeResult) {
            binding.llUserInfo.setGone()
        } else if (type == AppConstants.modeAdd) {
            binding.llUserInfo.setVisible()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    /**
     * Checks the fields in a fixed order (name, date, advance days, time, words). The first
     * failure shows a toast and throws with the same text, which onDataChanged catches.
     */
    @Throws(Exception::class)
    fun validateInput() {
        val birthday = binding.reminderName.text.toString()
        val date = binding.date.text.toString()
        val time = binding.reminderTime.text.toString()
        val reason = binding.reminderWord.text.toString()
        if (birthday.isEmpty()) {
            ToastUtils.showShort(getString2(R.string.care_reminder_anniversary_input_birthday_error))
            throw Exception(getString2(R.string.care_reminder_anniversary_input_birthday_error))
        }
        if (date.isEmpty()) {
            ToastUtils.showShort(getString2(R.string.care_reminder_anniversary_input_date_error))
            throw Exception(getString2(R.string.care_reminder_anniversary_input_date_error))
        }
        if (daysInAdvance == -1) {
            ToastUtils.showShort(getString2(R.string.care_reminder_anniversary_input_day_error))
            throw Exception(getString2(R.string.care_reminder_anniversary_input_day_error))
        }
        // The time field also fails when it still shows the choose-time placeholder text.
        if (time.isEmpty() || time == getString2(R.string.ac_care_remider_choose_time)) {
            ToastUtils.showShort(getString2(R.string.care_reminder_anniversary_input_time_error))
            throw Exception(getString2(R.string.care_reminder_anniversary_input_time_error))
        }
        if (reason.isEmpty()) {
            ToastUtils.showShort(getString2(R.string.care_reminder_anniversary_input_reminder_words_error))
            throw Exception(getString2(R.string.care_reminder_anniversary_input_reminder_words_error))
        }
    }
}
