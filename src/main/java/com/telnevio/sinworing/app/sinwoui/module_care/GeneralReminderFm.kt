/*
 * Handles the form for one general care reminder, used to add, edit or pass back a reminder.
 * Dialog callbacks, the schedule-event callback and the bundled HolidayReminders fill the form
 * fields. They also set advanceDays, which onDataChanged reads together with the field text.
 * onDataChanged calls validateInput, works out the reminder timestamp, then branches on type. Add
 * and edit modes send the reminder through viewModel.connect, and only after the connection
 * succeeds do they store it with HolidayReminderUtil and arm an AlaManager alarm. Result mode
 * skips the connection and hands the built entity back to the calling activity.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.template.app.lib_base.ext.logError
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
import com.telnevio.sinworing.app.databinding.FmGeneralReminderBinding
import com.telnevio.sinworing.app.room.bean.HolidayReminders
import com.telnevio.sinworing.app.room.util.HolidayReminderUtil
import com.telnevio.sinworing.app.sinwoalarm.AlaManager
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoui.menstrual.MenstrualUtil
import com.telnevio.sinworing.app.util.TimeUtil

class GeneralReminderFm : CareBaseFragment<CareBaseFmVmX, FmGeneralReminderBinding>() {

    /**
     * Reminder read from the fragment arguments. When present, initViews fills the form from it,
     * and edit mode changes its fields in place before saving it.
     */
    var info  by bundle<HolidayReminders?>()
    /**
     * -1 means no advance-day choice yet, and validateInput rejects that value. It is set by
     * onScheduleEvent or copied from info in initViews.
     */
    var advanceDays = -1
        private set
    /**
     * Stays -1 until onDataChanged computes it from the chosen date, the advance days and the time
     * text.
     */
    var reminderTimeMillis = -1L
        private set
    /**
     * Sets fields inherited from the base fragment when the object is constructed, before any view
     * work. reminderDays is later passed to HolidayReminderUtil.create.
     */
    init {
        careType = AppConstants.defaultCareType()
        timeLabel = getString2(R.string.ac_care_time_remind_type_date_title)
        reminderDays = 1


    }
    /**
     * The avatar loads from the user's pic only when it starts with "/storage", otherwise the
     * default icon is used. careid 1 gets the self-reminder hint, and any other user gets a hint
     * formatted with their name. A null careUser only logs.
     */
    override fun onUserLoaded() {
        careUser?.let {
            binding.careStub.user.setText(it.name)
            if(it.pic.startsWith("/storage")){
                binding.careStub.avatar.loadUrl(it.pic)
            }else{
                binding.careStub.avatar.setImageDrawable(R.drawable.sinwo_icon_care_avatar.getDrawable3())
            }

            binding.careStub.reminderName.hint = if(it.careid == 1){
                getString2(R.string.ac_care_birthday_remider_input_mine)
            }else{
                 String.format(getString2(R.string.ac_care_birthday_remider_input_text),it.name)
            }
        }?:"获取用户信息失败".logError()
    }

    /**
     * The time dialog's text is shown unchanged, while the date dialog's value is formatted with
     * TimeUtil.formatLocalizedDate. validateInput and onDataChanged later read that text back.
     */
    override fun readArguments() {
        careTimeDia.setOnTimeSelected { info ->
            binding.careStub.reminderTime.text = info
        }
        careDateDia.setOnDateSelected { info->
          binding.careStub.date.text = TimeUtil.formatLocalizedDate(info)
        }
    }


    override fun initData() {
         binding.careStub.reminderName.hint = getString2(R.string.ac_care_birthday_remider_input_noted)
          binding.careStub.dateTitle.text = getString2(R.string.ac_care_birthday_time_title)
    }

    override fun onViewReady() {
        // Launches timeLauncher with input 1. Nothing happens if the launcher is null.
        binding.careStub.rlDateReminder.setOnThrottledClick {
            timeLauncher?.launch(1)
        }

        binding.careStub.rlTimeReminder.setOnThrottledClick {
            careTimeDia.show()
        }
        binding.careStub.rlUser.setOnThrottledClick {
            careRelDia.show()
        }
        binding.careStub.rlDate.setOnThrottledClick {
            careDateDia.show()
        }
    }

    override fun onScheduleEvent(info: SinwoCareScheduleEventXsin?) {
        binding.careStub.reminderDate.text = info?.title
        // Converts the one-based resId into the advance-day count. For example, resId 1 gives 0
        // and resId 3 gives 2.
        advanceDays = info?.resId!! - 1
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    /**
     * Result mode hides the child user info block and retitles the user row. Add mode shows the
     * block. Any other type leaves the layout as inflated.
     */
    override fun initObservers() {
        when(type){
            AppConstants.modeResult ->{
                binding.careStub.llChildUserInfoContainer.setGone()
                binding.careStub.userTitle.text = getString2(R.string.fm_care_title)
            }
            AppConstants.modeAdd ->{
                binding.careStub.llChildUserInfoContainer.setVisible()
            }

        }
    }

    /**
     * When editing, copies the stored values into the form. advanceDays is taken over so
     * validation passes without picking again. The user row is disabled and its drawables cleared,
     * so the owner cannot be changed.
     */
    override fun initViews() {
        info?.let {
              binding.careStub.reminderName.setText(it.remindername)
             binding.careStub.date.text = TimeUtil.formatLocalizedDate(TimeUtil.toDateMillis(it.year,it.month,it.day))
              binding.careStub.reminderTime.setText(it.remindertime)
              binding.careStub.reminderWord.setText(it.reminderwords)
              binding.careStub.reminderDate.setText(getReminderText(it.subtype,it.daysinadvance))
            advanceDays = it.daysinadvance
            binding.careStub.rlUser.setEnabled(false)
             binding.careStub.user.setCompoundDrawables(null,null,null,null)
        }
    }

    /**
     * Checks the fields in this order: name, date, advance day, time and words. The date label
     * still showing the choose-date placeholder counts as empty. The first failure shows a toast
     * and throws an Exception with the same message. onDataChanged catches and logs it, so nothing
     * is saved.
     */
    @Throws(Exception::class)
    fun validateInput() {
        val name = binding.careStub.reminderName.text.toString()
        val birthday = binding.careStub.date.text.toString()
        val time = binding.careStub.reminderTime.text.toString()
        val words = binding.careStub.reminderWord.text.toString()
        val day = binding.careStub.reminderDate.text.toString()

        if (name.isEmpty()) {
            ToastUtils.showShort(getString2(R.string.care_reminder_general_input_birthday_error))
            throw Exception(getString2(R.string.care_reminder_general_input_birthday_error))
        }
        if (birthday.isEmpty() || birthday == getString2(R.string.ac_care_remider_choose_date)) {
            ToastUtils.showShort(getString2(R.string.care_reminder_input_date_error))
            throw Exception(getString2(R.string.care_reminder_input_date_error))
        }
        // The advance-day label is compared with the choose-date placeholder string, not the
        // choose-time one.
        if (advanceDays == -1 || day == getString2(R.string.ac_care_remider_choose_date)) {
            ToastUtils.showShort(getString2(R.string.care_reminder_input_day_error))
            throw Exception(getString2(R.string.care_reminder_input_day_error))
        }
        if (time.isEmpty() || time == getString2(R.string.ac_care_remider_choose_time)) {
            ToastUtils.showShort(getString2(R.string.care_reminder_input_time_error))
            throw Exception(getString2(R.string.care_reminder_input_time_error))
        }
        if (words.isEmpty()) {
            ToastUtils.showShort(getString2(R.string.care_reminder_general_input_reminder_words_error))
            throw Exception(getString2(R.string.care_reminder_general_input_reminder_words_error))
        }
    }



    /**
     * Runs the save. Any exception from validation or parsing is caught at the end and only
     * logged. A type other than add, result or edit does nothing after the timestamp is computed.
     */
    override fun onDataChanged() {
        //最终的保存事件,基于不同的用户类型,分开逻辑
        try {
            validateInput()
            val name = binding.careStub.reminderName.text.toString()
            val birthday = binding.careStub.date.text.toString()
            val time = binding.careStub.reminderTime.text.toString()
            val words = binding.careStub.reminderWord.text.toString()
            // 日历字段：1 为年，2 为月（从 0 开始），5 为日
            val dat = TimeUtil.parseDate(birthday, MultiLanguages.isChinese())
            val year  = dat[1]
            // Calendar months start at 0, so they are stored one-based. For example, March parses
            // as 2 and is saved as 3.
            val month  = dat[2] + 1
            val day  = dat[5]
            // Starts from the day start of the chosen date and passes advanceDays and
            // MenstrualUtil.cycleStep to localeTimeFormatString. The result uses the Chinese or
            // slash date pattern, and the time text is appended before the whole string is parsed
            // to millis.
            val datetime = TimeUtil.localeTimeFormatString(TimeUtil.parseDateText(birthday).toDayStart(), advanceDays,
                MenstrualUtil.cycleStep, if (MultiLanguages.isChinese()) "yyyy年M月d日" else "yyyy/M/d") + " " + time
            reminderTimeMillis = TimeUtil.localeTimestamp(datetime)
            val now = System.currentTimeMillis()
            // 1 when the computed reminder moment has already passed, else 0. Only 0 leads to an
            // alarm being scheduled.
            val notity = if(reminderTimeMillis < now) 1 else 0
            "保存到数据库提醒时间：${datetime},时间戳：${reminderTimeMillis} ,当前时间戳:${now},advance:${advanceDays},notify:${notity}".logError()
            if(type == AppConstants.modeAdd){
               // Add mode: the base helper is reset and a loading dialog shown before the entity
               // is built with the current time in all four timestamp slots.
               launchLifecycle {
                   resetHelper()
                   "将关爱提醒设置传输给戒指".logError()
                   showActivityLoadDialog()
                   val info = HolidayReminderUtil.create(
                       CareHelper.currentIndex,
                       careId,
                       name,
                       words,
                       AppConstants.defaultSource(),
                       AppConstants.defaultFlag(),
                       advanceDays,
                       year, month, day, time, 1, 1,
                       now,
                       now,
                       now,
                       now,notity,
                       reminderDays,
                       reminderTimeMillis
                   )
                   // Action code 1 is used for adding. Edit mode uses 2 or 3 depending on the
                   // switch.
                   val connect = viewModel.connect(1, CareHelper.connect(info))
                   connect.collectMain(this@GeneralReminderFm) { connected->
                        if(connected){
                            // Awaiting the insert ensures the row exists before scheduleEvent
                            // observers react.
                            runOnDefault { HolidayReminderUtil.addReminder(info) }.await()
                            CareHelper.scheduleEvent.postValue(true)
                            CareHelper.removeEvent.postValue(selectedPosition)
                            if(notity == 0){
                                // In add mode the alarm is keyed by CareHelper.currentIndex, while
                                // edit mode uses the reminder's reminderid.
                                AlaManager.schedule(
                                    requireContext(),
                                    CareHelper.currentIndex,
                                    reminderTimeMillis,
                                    0,
                                    info
                                )
                            }

                            hideActivityLoadDialog()
                            activity?.finish()
                        }else{
                            // On a failed connection the current index is moved to disabled, and
                            // nothing is stored or scheduled.
                            CareHelper.moveToDisabled(CareHelper.currentIndex)
                            hideActivityLoadDialog()
                            requireContext().buildBeDisconnectDialog().show()
                        }
                   }
               }
            }else if(type == AppConstants.modeResult){
                //成人模式，不需要直接和戒指进行通讯，只需要将关爱数据返回给上一个界面即可
                val entity = HolidayReminderUtil.create(
                    CareHelper.currentIndex,
                    careId,
                    name,
                    words,
                    AppConstants.defaultSource(),
                    AppConstants.defaultFlag(),
                    advanceDays,
                    year, month, day, time, 1, 1,
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    notity,
                    reminderDays,
                    reminderTimeMillis
                )

                // Puts the built entity, index and timestamp in the result under the key "info".
                // Nothing is stored or scheduled here.
                activity?.run{
                    setResult(Activity.RESULT_OK, Intent()
                        .putExtra("info", CareContractEventBean(CareHelper.currentIndex,reminderTimeMillis  ,0,entity)))
                }
                activity?.finish()
            }else if(type == AppConstants.modeEdit){
                launchLifecycle {
                    "将关爱提醒设置传输给戒指 advance:${advanceDays}".logError()
                    showActivityLoadDialog()
                    // The bundled reminder is changed in place, so its new values are the ones
                    // sent and stored. A null info means nothing is sent and the loading dialog
                    // stays shown.
                    this@GeneralReminderFm.info?.let {
                        it.year = year
                        it.month = month
                        it.day = day
                        it.remindertime = time
                        it.daysinadvance = if(advanceDays == -1) it.daysinadvance else advanceDays
                        it.reminderwords = words
                        it.remindername = name
                        it.notify = notity
                        it.edittime = System.currentTimeMillis()
                        it.synctime = System.currentTimeMillis()

                        "-------------编辑模式下开关是:${it.switch}".logError()
                        // Action 2 is sent when the reminder's switch is 0, and 3 otherwise.
                        viewModel.connect(if(it.switch == 0) 2 else 3 ,CareHelper.connect(it)).collectMain(this@GeneralReminderFm) { connected->

                                if(connected){
                                    var isSame = false
                                    // Comparing the stored timestamp with the new one decides
                                    // whether the alarm must change. For example, editing only the
                                    // words keeps the same millis and leaves the existing alarm
                                    // alone.
                                    if(it.timeInMillis == reminderTimeMillis){
                                        isSame = true
                                    }

                                    if(!isSame){
                                        it.timeInMillis = reminderTimeMillis
                                    }
                                    // The database update runs whether or not the time changed.
                                    runOnDefault { HolidayReminderUtil.update(it) }.await()
                                    CareHelper.scheduleEvent.postValue(true)
                                    CareHelper.removeEvent.postValue(selectedPosition)
                                    "----------》生日日编辑是不是同个时间：${isSame}".logError()
                                    if(!isSame){
                                        // The old alarm is cancelled by reminderid before a new
                                        // one is scheduled. A past time (notify 1) therefore ends
                                        // with no alarm.
                                        AlaManager.cancelAlarm(requireContext(),it.reminderid)
                                        "---编辑模式-----info:${this@GeneralReminderFm.info?.switch},是否同一时间：${isSame}".logError()
                                        if(notity == 0){
                                            AlaManager.schedule(requireContext(), it.reminderid,reminderTimeMillis ,0,this@GeneralReminderFm.info!!)
                                        }
                                    }
                                    hideActivityLoadDialog()
                                    activity?.finish()
                                }else{
                                    // Unlike add mode, a failed edit does not move the index to
                                    // disabled.
                                    hideActivityLoadDialog()
                                    requireContext().buildBeDisconnectDialog().show()
                                }
                            }
                    }

                }

            }
        }catch ( ex:Exception){
           "GeneralReminderFm 保存捕获异常： ${ex}".logError()
        }
    }

}
