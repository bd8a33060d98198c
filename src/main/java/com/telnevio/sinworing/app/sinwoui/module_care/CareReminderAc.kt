/*
 * Creates or edits a care reminder. The launching bundle sets the reminder type, title and care
 * id, and may pass an existing HolidayReminders record. onInit fills the header and starts
 * loadData, which loads the care user and, when a record was passed, fills every field from that
 * record. Four dialogs are built lazily and send their picks back through listener objects that
 * hold this activity. Save turns the chosen date, advance days and time into a timestamp for
 * CareReminderAcVm.saveReminder. Delete runs ReminderDeleteBlock and sends the reminder through
 * the view model.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.os.Bundle
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logD
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setGoneOrVisible
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.blankj.utilcode.util.ToastUtils
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.collectMain
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.loadUrl
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.CareCacheData
import com.telnevio.sinworing.app.bean.SinwoCareScheduleBeanVK
import com.telnevio.sinworing.app.databinding.AcCareRemiderBinding
import com.telnevio.sinworing.app.room.bean.CareUser
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.sinwocomp.dia.CareDateDia
import com.telnevio.sinworing.app.sinwocomp.dia.CareDayDia
import com.telnevio.sinworing.app.sinwocomp.dia.CareRelDia
import com.telnevio.sinworing.app.sinwocomp.dia.CareTimeDia
import com.telnevio.sinworing.app.sinwoext.loadDrawable
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.Calendar
import java.util.Objects

/**
 * Screen state lives in the bundle-backed properties and the views. loadData may overwrite type
 * and careId from the passed record, so code that runs after it reads the record's values.
 */
class CareReminderAc :
    BaseActivity<CareReminderAcVm, AcCareRemiderBinding>() {
    /**
     * Reminder type from the bundle, default 1. Types 0, 1, 2 and 15 show the care user's avatar;
     * any other type looks up a cached schedule by title.
     */
    var type: Int by bundle(1)
    var title: String by bundle("")
    var careId: Int by bundle(-1)
    /**
     * Null when creating a reminder. When set, the screen edits that record.
     */
    var hrInfo: HolidayReminders? by bundle(null)
    var pendingDays: Int = -1

    /**
     * Stays -1 until something assigns it. On save, -1 is replaced with the record's daysinadvance
     * when a record exists.
     */
    var daysInAdvance: Int = -1
    /**
     * Each dialog is built on its first use, so opening the screen creates none of them.
     */
    private val careRelDia: CareRelDia by lazy {
        CareRelDia(this).apply {
            setConfirmListener(RelationPickListener(this@CareReminderAc))
        }
    }
    private val careDateDia by lazy {
        CareDateDia(this).apply {
            setConfirmListener(DateTextUpdater(this@CareReminderAc))
        }
    }
    private val careDaysDia by lazy {
        CareDayDia(this).apply {
            setConfirmAction(DayPickListener(this@CareReminderAc))
        }
    }
    private val careTimeDia by lazy {
        CareTimeDia(this).apply {
            setConfirmListener(TimeTextUpdater(this@CareReminderAc))
        }
    }

    override fun hasTitleBar() = false
    override fun onInit(savedInstanceState: Bundle?) {
        // The header is the passed title followed by the reminder suffix string.
        binding.title.text = title + getString2(R.string.ac_care_remider)
        binding.txReminderDate.text = title
        loadData()
        applyHolidayLayout()
    }


    override fun onBindViewClick() {
        binding.leftView.setThrottledClick {
            finish()
        }
        binding.rlUser.setOnThrottledClick {
            careRelDia.show()
        }
        binding.rlDate.setOnThrottledClick {
            careDateDia.show()
        }
        binding.rlDateReminder.setOnThrottledClick {
            careDaysDia.show()
        }
        binding.rlTimeReminder.setOnThrottledClick {
            careTimeDia.show()
        }
        binding.save.setThrottledClick {
            val date = binding.date.text.toString()

            val time = binding.reminderTime.text.toString()
            val words = binding.reminderWord.text.toString()
            val user = binding.user.text.toString()
            val customContent = binding.etCustom.text.toString()  // 自定义文案
            hrInfo?.let {
                // Only an unset value falls back to the stored advance days, so any value already
                // assigned is kept.
                if (daysInAdvance == -1) {
                    daysInAdvance = it.daysinadvance
                }
            }
            val remindername: String = user
            // If the placeholder text is still showing, no time was chosen, and saving stops with
            // a toast before the loading dialog appears.
            if (time == getString2(R.string.ac_care_remider_choose_time)) {
                ToastUtils.showShort(getString2(R.string.care_reminder_time_error))
                return@setThrottledClick
            }
            showLoadDialog()

            // The date text must be in yyyy-MM-dd form. It is parsed and cut back to the start of
            // its day before shifting.
            val finalReminderDate = TimeUtil.parseDashDate(date).toDayStart()
            val cycleDays: Int = MenstrualUtil.cycleStep
            // The shifted date plus the chosen time, for example "08:30", is parsed back into the
            // timestamp that gets saved.
            val remindertime = TimeUtil.shiftDateFormatted(finalReminderDate, daysInAdvance, cycleDays, "yyyy-MM-dd") + " " + time
            val remindertimeStamp = TimeUtil.parseDashDateTime(remindertime)
            logD("保存到数据库提醒时间：$remindertime,时间戳：$remindertimeStamp,$date," +
                "${daysInAdvance}")
            val year = TimeUtil.parseCalendarWithFormat(date, "yyyy-MM-dd").get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so adding 1 gives months 1 to 12; March reads 2 and is
            // stored as 3.
            val month = TimeUtil.parseCalendarWithFormat(date, "yyyy-MM-dd").get(Calendar.MONTH) + 1
            val day = TimeUtil.parseCalendarWithFormat(date, "yyyy-MM-dd").get(Calendar.DAY_OF_MONTH)
            logD("准备插入提醒事项。提醒事项id为："+0)
            launchLifecycle {
                // 0 is passed as the reminder id when inserting.
                CareReminderAcVm.saveReminder(this@CareReminderAc, time, 0, year, month, day, remindertimeStamp, date, words, remindername, customContent)
            }
        }
        binding.delete.setThrottledClick {
            // Delete does nothing when no record was passed.
            hrInfo?.apply {
                launchLifecycle {
                    ReminderDeleteBlock(this@apply, this@CareReminderAc)()
                }
                // remindertime must hold "HH:mm"; "08:30" splits into hour 8 and minute 30 for
                // sendDateReminder.
                val parts = remindertime.split(":")
                viewModel.sendDateReminder(2,
                    1,
                    reminderid,
                    careId,
                    0,
                    daysinadvance,
                    year,
                    month,
                    day,
                    parts[0].toInt(),
                    parts[1].toInt()).collectMain(
                    this@CareReminderAc,
                    ReminderNavigateCollector(this@CareReminderAc)
                )
            }
        }
    }



    fun loadData() {
        logD("获取类型：$type,careID:$careId")
        launchLifecycle {
            // The user lookup runs on the default dispatcher and is awaited before any view is
            // touched.
            val user: CareUser? = runOnDefault { queryCareUser(this@CareReminderAc) }.await()
            logD("加载数据loadData:$type")
            when (type) {
                0, 1, 2, 15 -> user?.let { u ->
                    if (u.pic.contains("/storage")) {
                        binding.avatar.loadUrl(u.pic)
                    } else {
                        binding.avatar.setImageDrawable(
                            u.pic?.loadDrawable("sinwo_head" + u.pic)
                        )
                    }
                }
                else -> {
                    // get() throws when no cached schedule has this title, so every other type
                    // needs a matching entry in CareCacheData.scheduleList.
                    CareCacheData.scheduleList.stream()
                        .filter { it: SinwoCareScheduleBeanVK ->
                            Objects.equals(
                                it.title,
                                title
                            )
                        }
                        .findAny()
                        .get().let {
                            binding.avatar.setImageResource(
                                it.resId
                            )
                        }
                }
            }
            binding.user.text = user?.name
            binding.delete.setGoneOrVisible(true)

            // When a record is present, its values replace what was filled above.
            hrInfo?.let { hr ->
                logD("----> CareReminderAc hrInfo不为空")
                // typeday 为 15 时隐藏自定义输入区域
                val isHoliday = hr.typeday == 15
                setCustomHidden(isHoliday)
                // Removing the drawable and the clickability locks the care user, so the relation
                // dialog cannot be opened.
                binding.user.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.rlUser.isClickable = false
                binding.etCustom.setText(hr.remindercustom)
                // From here on, careId comes from the record rather than the bundle.
                careId = hr.careid

                // The same throwing get() applies here: an entry must match HolidayTypeMatcher for
                // this record.
                CareCacheData.scheduleList
                    .stream()
                    .filter { HolidayTypeMatcher(hr).invoke(it) }
                    .findAny()
                    .get()
                    .takeIf { it.isNullOrEmpty().not() }
                    ?.let {
                        logD("hr.typeday:${hr.typeday}")
                        binding.avatar.setImageResource(it.resId)
                        binding.title.text = it.title + getString2(R.string.ac_care_remider)
                        binding.txReminderDate.text = it.title
                    }

                binding.user.text = hr.remindername
                binding.date.text = TimeUtil.formatDateParts(hr.year, hr.month, hr.day, "yyyy-MM-dd")
                binding.reminderDate.text = careDaysDia.dayLabel(hr.daysinadvance)
                binding.reminderTime.text = hr.remindertime
                binding.reminderWord.setText(hr.reminderwords)
                // type switches to the record's typeday, which later reads of type then see.
                type = hr.typeday
                binding.delete.setGoneOrVisible(hr == null)
            }
        }
    }



    /**
     * 类型为 15 时：隐藏自定义输入区域，并调整顶部标题
     */
    private fun applyHolidayLayout() {
        // Checks type as it stands at call time and retitles the date row for holiday reminders.
        if (type == 15) {
            setCustomHidden(true)
            binding.txReminderDate.text = getString2(R.string.ac_care_remider_text_title_2)
        }
    }

    /**
     * Shows both the custom input row and its heading when hide is false, and hides both when it
     * is true.
     */
    private fun setCustomHidden(hide: Boolean) {
        binding.rlCustom.setGoneOrVisible(!hide)
        binding.customTitle.setGoneOrVisible(!hide)
    }
}
