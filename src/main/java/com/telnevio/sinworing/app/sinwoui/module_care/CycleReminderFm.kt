/*
 * Collects a repeating care reminder from a form and saves it in one of three ways, chosen by the
 * inherited type. modeAdd builds a new reminder, sends it to the ring through viewModel.connect
 * and stores it on success. modeEdit overwrites the bundled info reminder, sends it again and
 * updates it. modeResult builds the reminder and hands it back to the calling activity without
 * sending or storing it. The form is filled by initViews from info or from defaults, the pickers
 * wired in onBindViewClick write their picks straight into the text views, and onScheduleEvent
 * supplies the repeat mode and interval; onDataChanged reads the dates and times back from the
 * text of those views.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.logDebug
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
import com.telnevio.sinworing.app.base.CareCacheData
import com.telnevio.sinworing.app.bean.CareContractEventBean
import com.telnevio.sinworing.app.bean.care.SinwoCareScheduleEventXsin
import com.telnevio.sinworing.app.databinding.FmCycleReminderBinding
import com.telnevio.sinworing.app.room.bean.ScheduleReminders
import com.telnevio.sinworing.app.room.util.ScheduleReminderUtil
import com.telnevio.sinworing.app.sinwoext.toStartOfMinute
import com.telnevio.sinworing.app.util.TimeUtil
import com.android.template.app.lib_base.ext.runOnDefault

class CycleReminderFm : CareBaseFragment<CareBaseFmVmX, FmCycleReminderBinding>() {

    /**
     * -1 means no repeat option has been picked yet. onScheduleEvent sets it, and in edit mode a
     * value of -1 keeps the stored repeatmode.
     */
    private var repeatMode: Int = -1;

    /**
     * initViews also sets this from info, so an edited reminder passes validateInput's frequency
     * check without a new pick; while it is -1, saving is blocked.
     */
    private var repeatInterval: Int = -1;

    /**
     * The reminder being edited, read from the fragment arguments; it is null when adding, and it
     * is reassigned after a successful edit.
     */
    var info: ScheduleReminders? by bundle()
    private var pendingTimeMillis :Long= -1L

    init {
        careType = AppConstants.repeatType
        timeLabel = getString2(R.string.ac_care_time_remind_type_repeat_title)
        // This value is passed twice to ScheduleReminderUtil.create, and when editing it is
        // written to both type and subtype.
        reminderDays = 161;
    }

    override fun onUserLoaded() {
        careUser?.let {
            binding.user.text = it.name
            // Only a picture path under /storage is loaded; any other value, including an empty
            // one, falls back to the bundled avatar.
            if (it.pic.startsWith("/storage")) {
                binding.avatar.loadUrl(it.pic)
            } else {
                binding.avatar.setImageDrawable(getDrawable3(R.drawable.sinwo_icon_care_avatar))
            }
        } ?: run {
            "获取用户信息失败".logDebug()
        }
    }

    fun getRepeatMode(): Int {
        return repeatMode
    }

    override fun onScheduleEvent(info: SinwoCareScheduleEventXsin?) {
        binding.freq.text = info?.title
        // Both !! require the event, its subType and its resId to be non-null, and a null throws
        // here. The title shown in freq is what validateInput checks alongside repeatInterval.
        repeatMode = CareCacheData.mapModeToLevel(info?.subType!!)
        repeatInterval = info?.resId!!

    }

    fun getRepeatInterval(): Int {
        return repeatInterval;
    }

    override fun onBindViewClick() {
        binding.rlReq.setOnThrottledClick {
            timeLauncher?.launch(1)
        }
        binding.rlUser.setOnThrottledClick {
            careRelDia.show()
        }
        binding.txStartTime.setOnThrottledClick {
            careTimeDia.show()
            // Both time fields share careTimeDia, so the listener is set again on every click and
            // the picked time goes to whichever field opened the dialog last.
            careTimeDia.setOnTimeSelectListener { time ->
                binding.txStartTime.text = time
            }
        }

        binding.txStartDate.setOnThrottledClick {
            careDateDia.show()
            // The two date fields share careDateDia in the same way, so re-registering the
            // listener on each click routes the picked date to the field that was clicked.
            careDateDia.setOnDateSelectListener { date ->
                binding.txStartDate.text = date
            }
        }

        binding.txEndTime.setOnThrottledClick {
            careTimeDia.show()
            careTimeDia.setOnTimeSelectListener { time ->
                binding.txEndTime.text = time
            }
        }

        binding.txEndDate.setOnThrottledClick {
            careDateDia.show()
            careDateDia.setOnDateSelectListener { date ->
                binding.txEndDate.text = date
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun initObservers() {
        // modeEdit matches neither branch, so in edit mode the user row keeps its layout
        // visibility.
        when (type) {
            AppConstants.modeResult -> {
                setGone(binding.llUserInfo)
            }

            AppConstants.modeAdd -> {
                setVisible(binding.llUserInfo)
            }
        }
    }

    override fun initViews() {
        info?.let {
            binding.etCycName.setText(it.remindername)
            binding.reminderWord.setText(it.reminderwords)
            binding.txStartDate.text = TimeUtil.formatLocalizedDate(TimeUtil.toDateMillis(it.syear, it.smonth, it.sday))
            binding.txStartTime.text = it.stime
            binding.txEndDate.text = TimeUtil.formatLocalizedDate(TimeUtil.toDateMillis(it.eyear, it.emonth, it.eday))
            binding.txEndTime.text = it.etime
            binding.freq.text = CareHelper.formatRepeat(it.repeatmode, it.repeatinterval.toString())
            // The user of an existing reminder can't be changed, so the row is disabled and its
            // drawables are cleared. repeatmode is not copied into repeatMode, which stays -1
            // until a new pick.
            binding.rlUser.isEnabled = false
            binding.user.setCompoundDrawables(null, null, null, null)
            repeatInterval = it.repeatinterval;
        } ?: run {
            binding.txStartTime.text = TimeUtil.formatHourMinute(System.currentTimeMillis())
            // The defaults are a start of now and an end one hour later (60*60*1000 = 3,600,000
            // ms), with both dates today. Near midnight, e.g. at 23:30, the end shows 00:30 on
            // today's date, so the end falls before the start.
            binding.txEndTime.text = TimeUtil.formatHourMinute(System.currentTimeMillis()+60*60*1000)
            binding.txStartDate.text = TimeUtil.formatLocalizedDate(System.currentTimeMillis())
            binding.txEndDate.text = TimeUtil.formatLocalizedDate(System.currentTimeMillis())
        }
    }


    override fun onDataChanged() {
        try {
            // Throws on the first missing field after showing a toast. The empty catch below
            // swallows it, as it does any parse failure, so a failed check leaves the page open
            // with nothing sent or saved.
            validateInput()
            val remName = binding.etCycName.text.toString()
            val remind = binding.reminderWord.text.toString()
            val startDate = binding.txStartDate.text.toString()
            val startTime = binding.txStartTime.text.toString()
            val endDate = binding.txEndDate.text.toString()
            val endTime = binding.txEndTime.text.toString()

            // parseDate runs again for each part. Entries 1, 2 and 5 become the year, month and
            // day, and the month is stored one higher than returned.
            val syear = TimeUtil.parseDate(startDate,MultiLanguages.isChinese())[1]
            val smonth = TimeUtil.parseDate(startDate,MultiLanguages.isChinese())[2] + 1
            val sday = TimeUtil.parseDate(startDate,MultiLanguages.isChinese())[5]
            val eyear = TimeUtil.parseDate(endDate,MultiLanguages.isChinese())[1]
            val emonth = TimeUtil.parseDate(endDate,MultiLanguages.isChinese())[2] + 1
            val eday = TimeUtil.parseDate(endDate,MultiLanguages.isChinese())[5]
            // These are full timestamps of the form values, used for notify, the edit-mode change
            // check and nexttime.
            val endTimeInMills = TimeUtil.parseLocalizedDateTime(endDate + " " + endTime)
            val startTimeInMills = TimeUtil.parseLocalizedDateTime(startDate  + " " + startTime)
            // The current time is cut to the minute, so an end time within the current minute
            // doesn't count as past.
            val currentTimeInMinis = System.currentTimeMillis().toStartOfMinute()
            "------->endTimeInMills:${endTimeInMills},currentTimeInMinis:$currentTimeInMinis".logDebug()

            // notify becomes 1 when the period is already over or is inverted. With now at 10:15,
            // an end of 09:00 today gives 1, as does a start of 12:00 with an end of 11:00;
            // otherwise it is 0.
            val notify = if (endTimeInMills < currentTimeInMinis || startTimeInMills > endTimeInMills) {
                1
            } else {
                0
            }
            when (type) {
                AppConstants.modeEdit -> {
                    launchLifecycle {
                        "将关爱提醒设置传输给戒指".logDebug()
                        showActivityLoadDialog()
                        info?.let {
                            // The old start and end are rebuilt from the stored parts as the same
                            // date-and-time text the form produces, so both pairs go through
                            // parseLocalizedDateTime and compare like for like.
                            val oldStartTimeInMills = TimeUtil.parseLocalizedDateTime(TimeUtil.formatDateParts(it.syear,it.smonth,it.sday,"")+ " " + it.stime)
                            val oldEndTimeInMills = TimeUtil.parseLocalizedDateTime(TimeUtil.formatDateParts(it.eyear,it.emonth,it.eday,"")+ " " + it.etime)
                            // Evaluated before the fields below are overwritten, so it compares
                            // the stored schedule with the form. It is true when start, end,
                            // mode or interval differ.
                            var isValueChanged = if(oldStartTimeInMills==startTimeInMills && oldEndTimeInMills==endTimeInMills && it.repeatmode == getRepeatMode() && it.repeatinterval==getRepeatInterval()) false else true
                            it.remindername = remName
                            it.reminderwords = remind
                            it.type = reminderDays
                            it.subtype = reminderDays
                            // 提醒周期
                            it.repeatmode = if (getRepeatMode() != -1) getRepeatMode() else it.repeatmode
                            // -1 means no new pick was made, so the stored interval stays.
                            it.repeatinterval = if (getRepeatInterval() != -1) getRepeatInterval() else it.repeatinterval

                            // 开始时间
                            it.syear = syear
                            it.smonth = smonth
                            it.sday = sday
                            it.stime = startTime
                            // 结束时间
                            it.eyear = eyear
                            it.emonth = emonth
                            it.eday = eday
                            it.etime = endTime
                            // Saving resets state to 1 and createtime to the current minute,
                            // refreshes the edit, sync and last-remind times, and restarts
                            // nexttime from the new start.
                            it.state = 1
                            it.createtime = currentTimeInMinis
                            it.edittime = System.currentTimeMillis()
                            it.synctime = System.currentTimeMillis()
                            it.lastremindtime = System.currentTimeMillis().toStartOfMinute()
                            it.notify = notify
                            it.nexttime = startTimeInMills
                            "-------------编辑模式下开关是:${it.switch}".logDebug()
                            // The operation code sent to the ring depends on the reminder's
                            // switch: 2 when it is 0, otherwise 3. Adding uses 1.
                            viewModel.connect(if(it.switch==0) 2 else 3, CareHelper.connect(it))
                                .collectMain(this@CycleReminderFm) { stateResult ->
                                    when (stateResult) {
                                        true -> {
                                            "戒指设置成功".logDebug()
                                            "执行更新于数据库".logDebug()

                                            // The local notification is rebuilt only when the
                                            // timing or repeat changed, so a rename alone updates
                                            // just the ring and the database. Unlike add mode,
                                            // notify is not checked here.
                                            if(isValueChanged) {
                                                "执行本地逻辑".logDebug()
                                                CareHelper.synthesisToLocalNotification(requireContext(),
                                                    it
                                                )
                                            }
                                            // The bundle property is pointed at the updated object
                                            // before closePage stores it.
                                            info = it

                                            hideActivityLoadDialog()
                                            closePage(this@CycleReminderFm,it)
                                        }
                                        false -> {
                                            // On failure the loading dialog is always hidden. The
                                            // reminder object already carries the new values in
                                            // memory, but nothing is written to the database.
                                            CareHelper.handleBleSetResult(this@CycleReminderFm,it,stateResult)
                                            hideActivityLoadDialog()
                                        }
                                    }
                                }
                        }
                    }
                }
                AppConstants.modeResult -> {
                    // Nothing is sent to the ring or stored here. The caller receives the built
                    // item with its start and end times in the "info" extra.
                    val cycleItem = ScheduleReminderUtil.create(
                        CareHelper.currentIndex, careId, remName, remind,
                        reminderDays,reminderDays,getRepeatMode(),getRepeatInterval(),
                        syear,smonth,sday,startTime,eyear,emonth,eday,endTime,1,
                        1,currentTimeInMinis,currentTimeInMinis,currentTimeInMinis,
                        currentTimeInMinis,notify,startTimeInMills
                    )

                    activity?.run {
                        setResult(Activity.RESULT_OK, Intent().putExtra("info", CareContractEventBean(CareHelper.currentIndex,startTimeInMills,endTimeInMills,cycleItem)))
                        finish()
                    }
                }
                AppConstants.modeAdd -> {
                    launchLifecycle {
                        resetHelper()
                        showActivityLoadDialog();
                        "将关爱提醒设置传输给戒指".logDebug()
                        val cycleItem = ScheduleReminderUtil.create(
                            CareHelper.currentIndex, careId, remName, remind,
                            reminderDays, reminderDays, getRepeatMode(), getRepeatInterval(),
                            syear, smonth, sday, startTime, eyear, emonth, eday, endTime, 1,
                            1, currentTimeInMinis, currentTimeInMinis, currentTimeInMinis,
                            currentTimeInMinis, notify, startTimeInMills
                        )
                        viewModel.connect(1, CareHelper.connect(cycleItem))
                            .collectMain(this@CycleReminderFm) { stateResult ->
                                when (stateResult) {
                                    true -> {
                                        "通知设置成功".logDebug()
                                        "执行本地逻辑".logDebug()
                                        // A period that is already over or inverted (notify 1) is
                                        // still sent and stored, but it gets no local
                                        // notification.
                                        if(notify != 1) {
                                            CareHelper.synthesisToLocalNotification(
                                                requireContext(),
                                                cycleItem
                                            )
                                        }
                                        "执行添加操作于数据库".logDebug()
                                        // The add is awaited before closePage, which then runs
                                        // ScheduleReminderUtil.update on the same item.
                                        safeAddInfoSuspend(this@CycleReminderFm,cycleItem)
                                        hideActivityLoadDialog()
                                        closePage(this@CycleReminderFm,cycleItem)
                                    }
                                    false -> {
                                        // The loading dialog is hidden only when
                                        // handleBleSetResult returns true; otherwise it stays
                                        // shown.
                                        val isHint = CareHelper.handleBleSetResult(this@CycleReminderFm,cycleItem,stateResult)
                                        if(isHint) {
                                            hideActivityLoadDialog()
                                        }
                                    }
                                }
                            }
                    }

                }
            }
        } catch (error: Exception) {
        }
    }

    @Throws(Exception::class)
    fun validateInput() {
        // Checks run in the order name, frequency, reminder words, and only the first failure is
        // reported. Each one shows a toast and throws an Exception with the same text, which
        // onDataChanged catches.
        if (binding.etCycName.text.toString().isEmpty()) {
            ToastUtils.showShort(getString2(R.string.care_reminder_cyc_input_name_error))
            throw Exception(getString2(R.string.care_reminder_cyc_input_name_error))
        } else if (binding.freq.text.toString().isEmpty()||repeatInterval==-1) {
            ToastUtils.showShort(getString2(R.string.care_reminder_cyc_input_freq_error))
            throw Exception(getString2(R.string.care_reminder_cyc_input_freq_error))
        }  else if (binding.reminderWord.text.toString().isEmpty()) {
            ToastUtils.showShort(getString2(R.string.care_reminder_general_input_reminder_words_error))
            throw Exception(getString2(R.string.care_reminder_general_input_reminder_words_error))
        }
    }


}

/** Stores the edited reminder, tells the care pages to reload and closes the page. */
internal suspend fun closePage(fm: CycleReminderFm, info: ScheduleReminders) {
    // The update runs on the default dispatcher and is awaited before the two events are set and
    // the activity finishes.
    runOnDefault { ScheduleReminderUtil.update(info) }.await()
    CareHelper.scheduleEvent.value = true
    CareHelper.removeEvent.value = fm.selectedPosition
    fm.activity?.finish()
}

/**
 * Runs addReminder on the default dispatcher and suspends until it finishes, then returns its
 * result.
 */
internal suspend fun safeAddInfoSuspend(fm: CycleReminderFm, info: ScheduleReminders) =
    runOnDefault { ScheduleReminderUtil.addReminder(info) }.await()

