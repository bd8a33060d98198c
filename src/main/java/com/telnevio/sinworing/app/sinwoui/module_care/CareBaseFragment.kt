/*
 * Base for care screens whose subclasses fill in empty hooks. On data init it reads arguments,
 * starts loading the care user for careId, runs the view, data and observer hooks, then registers
 * the time-result launcher. careType and timeLabel are captured when the launcher is registered,
 * so subclasses set them in the earlier hooks. Choosing a person in the relation dialog replaces
 * careId and reloads the user.
 */
package com.telnevio.sinworing.app.sinwoui.module_care

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.viewbinding.ViewBinding
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.bean.care.SinwoCareScheduleEventXsin
import com.telnevio.sinworing.app.room.bean.CareUser
import com.telnevio.sinworing.app.room.util.CareUserUtil
import com.telnevio.sinworing.app.sinwocomp.dia.CareDateDia
import com.telnevio.sinworing.app.sinwocomp.dia.CareDayDia
import com.telnevio.sinworing.app.sinwocomp.dia.CareRelDia
import com.telnevio.sinworing.app.sinwocomp.dia.CareTimeDia
import com.telnevio.sinworing.app.util.resultContract.CareTimeContract

abstract class CareBaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {

    fun resetHelper() {
        CareHelper.holidayCreate()
    }

    /**
     * Backed by the fragment's argument bundle, with -1 when no value is present.
     */
    var type: Int by bundle(-1)

    var careId: Int by bundle(-1)

    /**
     * Stays null until registerTimeContract runs; its result, which may be null, is forwarded to
     * onScheduleEvent.
     */
    var timeLauncher: ActivityResultLauncher<Int>? = null
        private set

    fun registerTimeContract() {
        timeLauncher = registerForActivityResult(
            CareTimeContract(
                (careType),
                timeLabel
            )
        ) {it ->
            onScheduleEvent(it)
        }
    }


    open fun onScheduleEvent(info: SinwoCareScheduleEventXsin?) {
    }

    /**
     * Hooks run in a fixed order, and registration comes last so that the contract sees careType
     * and timeLabel as the hooks left them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        readArguments()
        loadUser()
        initViews()
        initData()
        initObservers()
        registerTimeContract()
    }

    open fun initData() {

    }

    open fun onUserLoaded() {

    }

    protected open fun readArguments() {

    }

    open fun onDataChanged() {

    }

    open fun initObservers() {

    }

    protected open fun initViews() {

    }

    var careUser: CareUser? = null

    var careType: Int = -1 // 护理类型

    var timeLabel: String = "" // 时间标签

    val careRelDia: CareRelDia by lazy {
        CareRelDia(requireContext()).apply {
            setConfirmListener { name, id, position ->
                logInfo("选择id :$id,名字:$name")
                // Storing the chosen id before loadUser makes the reload query the newly selected
                // person.
                careId = id
                selectedPosition = position
                loadUser()
            }
        }
    }

    var selectedPosition: Int = -1 // 护理对象选中位置

    var reminderDays: Int = -1 // 提醒天数（-1选择，0当天，1,提前1天，2提前两天...）

    private val careDaysDia: CareDayDia by lazy { CareDayDia(requireContext()) }

    fun loadUser() {
        // The user is loaded asynchronously, so initViews and the other hooks may run before
        // careUser is set; onUserLoaded is called after careUser is assigned, and careUser may be
        // null then.
        launchLifecycle {
            careUser = loadUserInfo()
            onUserLoaded()
        }
    }

    suspend fun loadUserInfo() : CareUser? {
        logInfo("获取类型：${type},careID:${careId}")
        // The database query runs on the default dispatcher and the caller suspends until it
        // finishes.
        return runOnDefault { CareUserUtil.query(careId) }.await()
    }

    fun getReminderText(type: Int, day: Int): String {
        // Types 1 and 2 give "today" for day 0, the plural advance text for day above 1 (3 gives
        // the days string with 3), and the singular text otherwise; type 17 uses interval wording;
        // any other type gives "today" whatever the day.
        if(type == 1 || type == 2) {
            if(day == 0) {
                return getString2(R.string.care_reminder_today)
            }
            return if (day > 1) {
                String.format(
                    getString2(R.string.care_schedule_custom_days_in_advance_days),
                    day
                )
            } else {
                String.format(
                    getString2(R.string.care_schedule_custom_days_in_advance_desc),
                    day
                )
            }
        } else if(type == 17) {
            return if (day > 1) {
                String.format(
                    getString2(R.string.care_schedule_custom_days_in_interval_days),
                    day
                )
            } else {
                String.format(
                    getString2(R.string.care_schedule_custom_days_in_interval_desc),
                    day
                )
            }
        } else {
            return getString2(R.string.care_reminder_today)
        }
    }

    private val step = 1

    protected val careTimeDia: CareTimeDia by lazy { CareTimeDia(requireContext()) }

    protected val careDateDia: CareDateDia by lazy { CareDateDia(requireContext()) }


}
