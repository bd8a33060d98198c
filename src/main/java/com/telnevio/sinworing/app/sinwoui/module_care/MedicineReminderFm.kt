/*
 * Edits a medicine reminder made of a name, a start date, a repeat interval and a list of daily
 * times. Depending on the mode held in `type`, it sends the reminder to the ring, returns it to
 * the calling activity, or updates an existing reminder. Times live in two lists: `medicineTimes`,
 * which `validateInput` checks, and the adapter's data, which the user edits and which is
 * serialized into the reminder. Every add, remove and sort therefore touches both lists, keeping
 * them the same length and order. `onDataChanged` validates the input, parses the date text, sorts
 * the times and then branches on the mode.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.fromFastJsonString
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.toJsonString
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.blankj.utilcode.util.ToastUtils
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.gone
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.loadUrl
import com.brinobex.product.ext.visible
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.bean.CareContractEventBean
import com.telnevio.sinworing.app.bean.SinwoCareMedicineTimeBeanjn.CareMedicineTimeBeanItem
import com.telnevio.sinworing.app.bean.care.SinwoCareScheduleEventXsin
import com.telnevio.sinworing.app.databinding.FmMedicineReminderBinding
import com.telnevio.sinworing.app.room.bean.MedicineReminders
import com.telnevio.sinworing.app.room.util.MedicineReminderUtil
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import com.telnevio.sinworing.app.sinwocomp.adapter.OnItemClick
import com.telnevio.sinworing.app.sinwocomp.adapter.ScheduleMedicineTimeAdapter
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfMinute
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * Uses members it does not declare, such as `type`, `careUser`, `careId`, the date and relation
 * dialogs, `timeLauncher`, `viewModel` and the loading-dialog helpers.
 */
class MedicineReminderFm : CareBaseFragment<CareBaseFmVmX, FmMedicineReminderBinding>() {

    private var selectedDate: Long = System.currentTimeMillis().toDayStart()

    /**
     * Runs parallel to `ada.data` by position. `remove` deletes the same index from both, so a
     * mismatch in length or order would drop the wrong time.
     */
    var medicineTimes = mutableListOf<CareMedicineTimeBeanItem>()
        private set

    /**
     * The reminder passed in the fragment arguments. It is read by `initData` and mutated in place
     * in edit mode.
     */
    var info: MedicineReminders? by bundle()
        private set

    /**
     * Stays 1 unless a loaded reminder or a schedule event replaces it. `initData` shows a stored
     * value of 1 as the per-day label.
     */
    var repeatInterval = 1
        private set

    /**
     * Stays -1 until `onDataChanged` parses the shown date. It is then used as the reminder's next
     * time and as the alarm time.
     */
    var nextTime = -1L
        private set

    /**
     * Built lazily because it needs `requireContext()`, which is only usable once the fragment is
     * attached.
     */
    val ada by lazy {
        ScheduleMedicineTimeAdapter(requireContext(), mutableListOf()).apply {
            setOnItemClickListener(object : OnItemClick {

                // Adds a new time at the top of the list, set to the current hour and minute. Its
                // id is the list size before the insert, so with two times present the new item
                // gets id 2.
                override fun onClick() {

                    val index = medicineTimes.size

                    medicineTimes.add(
                        0, CareMedicineTimeBeanItem(
                            index,
                            TimeUtil.formatHourMinute(System.currentTimeMillis()),
                            AppConstants.MEDICINE_TIME_TYPE,
                            0
                        )
                    )

                    // True when this insert fills the list up to the adapter's `maxCount`. In that
                    // case one more row than `data.size` is announced as removed before the list
                    // is re-inserted.
                    val isRefresh = medicineTimes.size == this@apply.maxCount

                    notifyItemRangeRemoved(
                        0,
                        if (isRefresh) this@apply.data.size + 1 else this@apply.data.size
                    )

                    // Rebuilds the adapter's data as a full copy of `medicineTimes`. Both lists
                    // then match in order again, with the new item at position 0.
                    data.clear()
                    data.addAll(medicineTimes)

                    notifyItemRangeInserted(0, medicineTimes.size)
                }

                // Deletes the same position from the adapter and from `medicineTimes`, keeping the
                // two lists aligned.
                override fun remove(position: Int) {

                    data.removeAt(position)

                    notifyItemRemoved(position)

                    // Rebinds the rows after the removed one so that their positions stay current.
                    notifyItemRangeChanged(position, data.size)

                    medicineTimes.removeAt(position)

                }
            })
        }
    }

    /**
     * Fills the settings inherited from the base fragment. `reminderDays` is later stored as the
     * reminder's `type` field.
     */
    init {
        careType = AppConstants.CODE_CARE_MEDICINE
        timeLabel = getString2(R.string.ac_care_time_remind_type_interval_title)
        reminderDays = 17
    }

    override fun onUserLoaded() {
        val user = careUser
        if (user != null) {
            binding.user.text = user.name
            // Only a picture path starting with /storage is loaded as an image. Any other value
            // shows the default care avatar.
            if (user.pic.startsWith("/storage")) {
                binding.avatar.loadUrl(user.pic)
            } else {
                binding.avatar.setImageDrawable(getDrawable3(R.drawable.sinwo_icon_care_avatar))
            }
        } else {
            logInfo("获取用户信息失败")
        }
    }

    override fun readArguments() {
        // The date text set here is the only date source: `onDataChanged` parses it back into
        // year, month, day and `nextTime`.
        careDateDia.setOnDateSelected {

            binding.date.text = TimeUtil.formatLocalizedDate(it)

        }

    }

    override fun onScheduleEvent(info: SinwoCareScheduleEventXsin?) {
        binding.freq.text = info?.title
        // Copies the event's resource id into the interval that will be saved. Both the title and
        // the interval come from the same event.
        repeatInterval = info?.resId!!
    }

    override fun onViewReady() {

        binding.rlReq.setOnThrottledClick {
            // Opens the frequency picker, whose result reaches `onScheduleEvent`.
            timeLauncher?.launch(1)
        }
        binding.rlUser.setOnThrottledClick {
            careRelDia.show()
        }
        binding.rlDate.setOnThrottledClick {
            careDateDia.show()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ada.setHasStableIds(true)
        // Setting the animator to null disables item animations, so the remove-then-insert refresh
        // in `onClick` redraws without animating.
        binding.rvMedicineFreq.itemAnimator = null
        binding.rvMedicineFreq.adapter = ada
    }

    override fun initObservers() {
        // Only the result and add modes change the user block: the result mode hides it and the
        // add mode shows it. Other modes leave the layout as it is.
        when (type) {
            AppConstants.modeResult -> {
                binding.llUserInfo.gone()
            }

            AppConstants.modeAdd -> {
                binding.llUserInfo.visible()
            }
        }
    }

    /**
     * Fills the form from a stored reminder when one was passed in; with no reminder the form
     * keeps its defaults.
     */
    override fun initData() {
        info?.let {

            repeatInterval = it.repeatinterval

            // The shown frequency is the stored interval minus one. For example, 1 gives 0 and the
            // per-day label, while 3 formats the frequency string with 2.
            val freq = it.repeatinterval - 1

            val times: ArrayList<CareMedicineTimeBeanItem>? =
                it.remindertime?.fromFastJsonString<ArrayList<CareMedicineTimeBeanItem>>()

            binding.etMedicineName.setText(it.medicinename)
            binding.date.text =
                TimeUtil.formatLocalizedDate(TimeUtil.toDateMillis(it.year, it.month, it.day))

            binding.freq.text =
                if (freq == 0) getString2(R.string.care_reminder_repeat_per_day) else String.format(
                    getString2(R.string.care_take_medicine_freq),
                    freq
                )

            // `medicineTimes` gets new copies of each parsed time. The adapter keeps the parsed
            // objects themselves, so a time edited in a row changes only `ada.data`.
            medicineTimes = times?.map {
                CareMedicineTimeBeanItem(it.id, it.time, it.type, it.timeFlag)
            }?.toMutableList()!!

            times?.let {
                ada.data.clear()
                ada.data.addAll(times)
            }

        }

    }

    override fun onDataChanged() {
        try {

            validateInput()

            // Year, month and day come from elements 1, 2 and 5 of the parsed date. The month is
            // increased by one before it is stored.
            val dateStr = binding.date.text.toString()

            val medicineName = binding.etMedicineName.text.toString()

            val year = TimeUtil.parseDate(dateStr, MultiLanguages.isChinese())[1]

            val month =
                TimeUtil.parseDate(dateStr, MultiLanguages.isChinese())[2].let { it + 1 }

            val day = TimeUtil.parseDate(dateStr, MultiLanguages.isChinese())[5]

            // Accepts the date in either the Chinese pattern or the slash pattern.
            nextTime = TimeUtil.parseLocalizedDate(dateStr, "yyyy年M月d日", "yyyy/M/d")

            // Sorts by the adapter's times. For example, `ada.data` holding 21:00 and 08:00 gives
            // the order [1, 0]. `medicineTimes` is rearranged the same way, and `ada.data` becomes
            // 08:00, 21:00.
            if (medicineTimes.size > 1) {
                // medicineTimes follows the adapter's order, as an edited time is only in ada.data.
                val order = ada.data.indices.sortedBy { TimeUtil.parseMinuteOfDay(ada.data[it].time) }
                medicineTimes = order.map { medicineTimes[it] }.toMutableList()
                ada.data.sortBy { single ->
                    TimeUtil.parseMinuteOfDay(single.time)
                }
                ada.notifyDataSetChanged()
            }

            when (type) {

                // Add mode: sends the new reminder to the ring first and stores it locally only
                // after the ring accepts it.
                AppConstants.modeAdd -> {

                    launchLifecycle {

                        resetHelper()

                        showActivityLoadDialog()

                        logInfo("将关爱提醒设置传输给戒指")

                        val info = MedicineReminderUtil.create(
                            CareHelper.currentIndex,
                            careId,
                            medicineName,
                            "",
                            reminderDays,
                            AppConstants.REPEAT_MODE_INTERVAL,
                            repeatInterval,
                            year,
                            month,
                            day,
                            ada.items.toJsonString(),
                            1, 1,
                            System.currentTimeMillis(),
                            System.currentTimeMillis(),
                            System.currentTimeMillis(),
                            System.currentTimeMillis(), 0, nextTime
                        )

                        // Command 1 is used for a new reminder. Edit mode sends 2 or 3 instead.
                        val result = viewModel.connect(1, CareHelper.connect(info))

                        result.collectMain(this@MedicineReminderFm) {

                            if (it) {
                                // Waits for the database insert, on the default dispatcher, to
                                // finish before the alarm is scheduled.
                                runOnDefault { MedicineReminderUtil.addReminder(info) }.await()

                                AlaManager.schedule(
                                    requireContext(), CareHelper.currentIndex,
                                    nextTime, 0, info!!
                                )

                                CareHelper.scheduleEvent.postValue(true)
                                // Posts `selectedPosition` so that observers of `removeEvent` can
                                // act on that entry before this activity finishes.
                                CareHelper.removeEvent.postValue(selectedPosition)

                                activity?.finish()
                            } else {
                                // On failure, the current index is passed to `moveToDisabled`, the
                                // loading dialog is closed and the disconnect dialog is shown.
                                CareHelper.moveToDisabled(CareHelper.currentIndex)
                                hideActivityLoadDialog()
                                requireContext().buildBeDisconnectDialog().show()
                            }

                        }

                    }

                }

                // Result mode: builds the same reminder but neither sends nor saves it. It hands
                // the reminder to the caller inside a `CareContractEventBean` under the key info.
                AppConstants.modeResult -> {

                    val info = MedicineReminderUtil.create(
                        CareHelper.currentIndex,
                        careId,
                        medicineName,
                        "",
                        reminderDays,
                        AppConstants.REPEAT_MODE_INTERVAL,
                        repeatInterval,
                        year,
                        month,
                        day,
                        ada.items.toJsonString(),
                        1, 1,
                        System.currentTimeMillis(),
                        System.currentTimeMillis(),
                        System.currentTimeMillis(),
                        System.currentTimeMillis(), 0, nextTime
                    )

                    activity?.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "info", CareContractEventBean(
                                CareHelper.currentIndex,
                                nextTime,
                                0,
                                info!!
                            )
                        )
                    )

                    activity?.finish()

                }

                // Edit mode: overwrites the passed-in reminder's fields with the form values and
                // the current timestamps. `lastremindtime` is cut to the start of the minute.
                AppConstants.modeEdit -> {

                    launchLifecycle {

                        logInfo("将关爱提醒设置传输给戒指")

                        showActivityLoadDialog()

                        info?.let { reminders ->

                            reminders.medicinename = medicineName
                            reminders.reminderwords = ""
                            reminders.type = reminderDays
                            reminders.repeatmode = AppConstants.REPEAT_MODE_INTERVAL
                            reminders.repeatinterval = repeatInterval
                            reminders.year = year
                            reminders.month = month
                            reminders.day = day
                            reminders.remindertime = ada.items.toJsonString()
                            reminders.state = 1

                            reminders.createtime = System.currentTimeMillis()

                            reminders.edittime = System.currentTimeMillis()

                            reminders.synctime = System.currentTimeMillis()

                            reminders.lastremindtime = System.currentTimeMillis().toStartOfMinute()

                            reminders.notify = 0

                            reminders.nexttime = nextTime

                            // The command depends on the reminder's `switch` flag: 2 when it is 0,
                            // otherwise 3.
                            val cmd = if (reminders.switch == 0) 2 else 3

                            // 通知戒指更新提醒
                            logInfo("-------------编辑模式下开关是:${reminders.switch}")
                            val result = viewModel.connect(cmd, CareHelper.connect(reminders))

                            result.collectMain(this@MedicineReminderFm) {

                                if (it) {

                                    // After the ring confirms, the database row is updated first.
                                    // Then the old alarm for this reminder is cancelled and a new
                                    // one is set at `nextTime` under its `reminderid`.
                                    runOnDefault { MedicineReminderUtil.update(reminders) }.await()

                                    AlaManager.cancelReminder(requireContext(), info!!)

                                    AlaManager.schedule(
                                        requireContext(), reminders.reminderid,
                                        nextTime, 0, info!!
                                    )

                                    CareHelper.scheduleEvent.postValue(true)
                                    CareHelper.removeEvent.postValue(selectedPosition)

                                    hideActivityLoadDialog()
                                    activity?.finish()

                                } else {
                                    // On failure the reminder object keeps the changed fields in
                                    // memory, but the database and the alarms stay as they were.
                                    hideActivityLoadDialog()
                                    requireContext().buildBeDisconnectDialog().show()
                                }

                            }

                        }

                    }

                }

            }
        } catch (e: Exception) {
            // input errors are already reported to the user by validateInput
        }

    }

    /**
     * Checks the form in a fixed order and stops at the first problem: name, then date, then
     * frequency, then at least one time. Each failure shows a toast and throws, and the catch in
     * `onDataChanged` then skips all saving.
     */
    @Throws(Exception::class)
    fun validateInput() {
        val dateStr = binding.date.text.toString()
        val medicineName = binding.etMedicineName.text.toString()

        val frequency = binding.freq.text.toString()

        if (medicineName.isEmpty()) {
            ToastUtils.showShort(getString2(R.string.care_reminder_medicine_input_name_error))
            throw Exception(getString2(R.string.care_reminder_medicine_input_name_error))
        } else if (dateStr.isEmpty() || dateStr == getString2(R.string.ac_care_remider_choose_date)) {
            ToastUtils.showShort(getString2(R.string.care_reminder_medicine_input_date_error))
            throw Exception(getString2(R.string.care_reminder_medicine_input_date_error))
        } else if (frequency == getString2(R.string.fm_care_schedule_medicine_interval_hint)) {
            ToastUtils.showShort(getString2(R.string.care_reminder_medicine_interval_error))
            throw Exception(getString2(R.string.care_reminder_medicine_interval_error))
        } else if (medicineTimes.size <= 0) {
            ToastUtils.showShort(getString2(R.string.care_reminder_medicine_input_time_error))
            throw Exception(getString2(R.string.care_reminder_medicine_input_time_error))
        }
    }

}
