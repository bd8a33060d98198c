/*
 * Runs the activity screen: it shows the health record for a chosen day, refreshes step data on a
 * timer, and starts sport sessions or continuous measurements after checking the device. Picking a
 * day stores selectedTime, and observeHealthData then switches the LiveData source, whose values
 * healthObserver passes to the fragment-level observeHealthData helper. While the fragment is
 * resumed and not hidden, an Interval ticks every refreshStepIntervalMs, and each tick runs
 * startRefreshStepTimeOut, which cancels the previous refresh job before launching a new one.
 * prepare and measurePrepare query the device in order and either open the session screen or show
 * a state dialog.
 */
package com.telnevio.sinworing.app.sinwoui.module_active.new_

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.awaitResult
import com.android.template.app.lib_base.ext.isNull
import com.android.template.app.lib_base.ext.launchAwait
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.timeout
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.ext.view.setWidth
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.BarUtils
import com.drake.serialize.intent.openActivity
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.util.AizoComUtil
import com.brinobex.product.ext.cancelJob
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.bean.ContinuousMeasureBean
import com.telnevio.sinworing.app.bean.SinwoSportTypeBean
import com.telnevio.sinworing.app.bean.SinwoStartSportInfosin
import com.telnevio.sinworing.app.databinding.FmActiveNewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.room.util.HealtherDataUtil
import com.telnevio.sinworing.app.sinwocomp.dia.CalendarDia
import com.telnevio.sinworing.app.sinwocomp.dia.SportStatesDia
import com.telnevio.sinworing.app.sinwocomp.dia.StartSportDia
import com.telnevio.sinworing.app.sinwoext.checkDeviceReady
import com.telnevio.sinworing.app.sinwoext.hasActivity
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoext.toStartOfSecond
import com.telnevio.sinworing.app.sinwoext.toJson2
import com.telnevio.sinworing.app.sinwoui.ethsport.SportRecordAc
import com.telnevio.sinworing.app.sinwoui.ethsport.StartSportAc
import com.telnevio.sinworing.app.sinwoui.heartRate.HrMeasureAc
import com.telnevio.sinworing.app.sinwoui.loving.LoveUserInfoAc
import com.telnevio.sinworing.app.sinwoui.loving.LovingRecordAc
import com.telnevio.sinworing.app.sinwoui.measure.ContinuousMeasureAc
import com.telnevio.sinworing.app.sinwoui.measure.ContinuousMeasureManager
import com.telnevio.sinworing.app.sinwoui.measure.MeasureStatesDia
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.timer.Interval
import com.telnevio.sinworing.app.util.timer.scopeLife
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 运动主界面
 */
class ActiveNewFm : BaseFragment<BaseViewModel, FmActiveNewBinding>() {

    /**
     * A value of zero or less means no day is set; observeHealthData then follows the newest sport
     * record, and resolveSelectedTime picks a fallback. onResume resets it to the start of today,
     * and the calendar sets it to the picked day.
     */
    internal var selectedTime = 0L
    /**
     * Kept so that each new refresh can cancel the one still running, which leaves at most one
     * refresh job in this field.
     */
    internal var refreshStepJob: Job? = null
    /**
     * Stopped in onPause, in onStop and when the fragment is hidden; startRefreshStepTimer
     * replaces it.
     */
    private var refreshStepTimer: Interval? = null

    /**
     * Set by startSportAction and read by showSelectedSportType; cancelling sportStatesDia clears
     * it.
     */
    internal var selectedSportType: SinwoSportTypeBean? = null

    /**
     * sportTag and measureTag are passed to logInfo to group the sport-start and measurement log
     * lines.
     */
    internal var sportTag = "运动流程tag"
    internal var measureTag = "连续测量流程tag"

    /**
     * The period between step refreshes, in milliseconds.
     */
    private val refreshStepIntervalMs = 5000L

    /**
     * onResume moves it forward when the calendar day has changed; in this class it is otherwise
     * only logged.
     */
    private var originDate = System.currentTimeMillis()

    /**
     * 今天日期开始时间
     */
    internal val todayTimeIM by lazy { System.currentTimeMillis().toDayStart() }

    /**
     * Starts as an empty MutableLiveData so that the first observeHealthData call has a source to
     * detach from; each call replaces it.
     */
    private var healtherDataLive: LiveData<HealtherData> = MutableLiveData<HealtherData>()

    /**
     * Created on first use; the select listener gets both the fragment and this dialog.
     */
    internal val startSportDia: StartSportDia by lazy {
        StartSportDia(requireContext()).apply {
            setSelectListener(ActiveNewFmSportTypeSelected(this@ActiveNewFm, this))
        }
    }

    /**
     * Shows the device's sport state when prepare refuses to start a session.
     */
    private val sportStatesDia: SportStatesDia by lazy {
        SportStatesDia(requireActivity()).apply {
            setOkAction(SportStatesDiaHandler(this@ActiveNewFm, this))
            setCancelAction {
                ActiveNewFmSportStateSelected(this@ActiveNewFm, this)(it)
                // Cleared after the handler has run, so the handler can still read the chosen
                // type, and a later start needs a new pick.
                selectedSportType = null
            }
        }
    }

    /**
     * measurePrepare uses it for the start-failed, ongoing and no-response states.
     */
    private val measureStatesDia: MeasureStatesDia by lazy {
        MeasureStatesDia(requireActivity()).apply {
            setOkAction(MeasureStatesDiaHandler(this, this@ActiveNewFm))
            setCancelAction(MeasureStatesDiaOngoingHandler(this, this@ActiveNewFm))
        }
    }

    /**
     * Picking a day stores its time and re-subscribes to the health data for that day.
     */
    private val calendarDia: CalendarDia by lazy {
        CalendarDia(requireActivity()).apply {
            setType(1)
            setSelectAction { time ->
                selectedTime = time
                observeHealthData()
            }
        }
    }

    /**
     * A single lazily built observer instance is reused across every source swap. Each value is
     * handled in scopeLife, and any error is only printed.
     */
    private val healthObserver by lazy {
        Observer<HealtherData> { data ->
            scopeLife {
                observeHealthData(this@ActiveNewFm, data)
            }.catch { it.printStackTrace() }
        }
    }

    /**
     * Called from onStart, onResume and the calendar. The old source is detached first so that it
     * stops delivering, which keeps repeated calls from observing twice. distinctUntilChanged
     * drops repeated equal values.
     */
    internal fun observeHealthData() {
        healtherDataLive.removeObservers(this)
        healtherDataLive = if (selectedTime <= 0L) {
            // 首次从数据库中查询最近的一条运动数据, 并实时观察
            HealtherDataUtil.queryLastSportDataLive().distinctUntilChanged()
        } else {
            // 根据时间查询运动记录
            HealtherDataUtil.queryTimeInMillisLive(selectedTime).distinctUntilChanged()
        }
        healtherDataLive.observe(this, healthObserver)
    }

    /**
     * Returns true only when startMeasure returns 1 and ContinuousMeasureAc has been opened. A
     * result of 0 shows the start-failed state, 2 or 3 the ongoing state, and any other value the
     * no-response state.
     */
    suspend fun measurePrepare(): Boolean {
        logInfo("开始准备启动测量", measureTag)
        logInfo("检查蓝牙状态", measureTag)
        if (!requireContext().checkDeviceReady()) {
            logInfo("蓝牙连接状态不正常，无法开始测量", measureTag)
            return false
        }
        // The loading dialog covers only the startMeasure call and is hidden before the result is
        // checked.
        showActivityLoadDialog()
        val measureType = 266
        val result = ContinuousMeasureManager.startMeasure(measureType, 1, 300, 1)
        hideActivityLoadDialog()
        logInfo("启动测量结果 ${result.toJson2()}", measureTag)
        when (result) {
            0 -> {
                logInfo("启动测量失败", measureTag)
                measureStatesDia.showStartFailState()
                return false
            }
            1 -> {
                logInfo("无正在进行的测量，立即开始测量", measureTag)
                val now = System.currentTimeMillis()
                // Passed to ContinuousMeasureAc as the "measureInfo" extra.
                val bean = ContinuousMeasureBean(now, measureType, now, 1, false)
                logInfo("测量状态详情 $bean", measureTag)
                openActivity<ContinuousMeasureAc>("measureInfo" to bean)
                return true
            }
            2, 3 -> {
                logInfo("有正在进行的测量，开始测量失败", measureTag)
                measureStatesDia.showOngoingState()
                return false
            }
            else -> {
                logInfo("启动测量无响应", measureTag)
                measureStatesDia.showNoResponseState()
                return false
            }
        }
    }

    /**
     * Makes up to three checks in order: device readiness, then whether a sport is already
     * running, then whether the device accepts a new session. It returns true only when
     * StartSportAc has been opened.
     */
    internal suspend fun prepare(sportType: Int): Boolean {
        logInfo("正在准备查询是否有正在进行的运动", sportTag)
        if (!requireContext().checkDeviceReady()) {
            startSportDia.dismiss()
            logInfo("蓝牙连接状态不正常，无法开始运动", sportTag)
            return false
        }
        // A null reply means the device did not answer, and the start is refused with the
        // no-response dialog.
        val ongoingBytes = awaitResult { AizoComUtil.querySportState() }.await()
        if (ongoingBytes.isNull()) {
            sportStatesDia.showNoResponse()
            logInfo("查询是否有正在进行的运动无响应，无法开始运动", sportTag)
            return false
        }
        // Byte 2 is the state byte, so a reply such as [h, h, 1, t, ...] gives state 1 and blocks
        // the start. The split lays out parts[0] as the two header bytes, parts[1] as the state,
        // parts[2] as the type, and parts[3] as the six id bytes, which getTimeLong turns into
        // sportId.
        if (ongoingBytes!![2] != 0.toByte()) {
            // 2字节头 + 1字节状态 + 1字节运动类型 + 6字节运动 id
            val parts = ongoingBytes.split(intArrayOf(2, 1, 1, 6))
            val state = parts[1].toIntBig()
            val type = parts[2].toIntBig()
            val sportId = AizoComUtil.getTimeLong(parts[3])
            sportStatesDia.setSportInfo(sportId, state, type, sportId)
            // States 1 and 2 show the ongoing dialog and 3 the not-synced one; any other
            // non-zero state shows nothing but still refuses to start.
            if (state == 1 || state == 2) {
                logInfo("有运动正在进行，当前运动 SportId=$sportId, SportType=$sportType", sportTag)
                sportStatesDia.showOngoing()
            } else if (state == 3) {
                sportStatesDia.setNotSyncedState()
            }
            return false
        }
        // Cut to the start of the second and used both in the canStartSport request and in the
        // info passed to StartSportAc, so the activity gets the same time that was sent to the
        // device.
        val startTime = System.currentTimeMillis().toStartOfSecond()
        val canStartBytes = awaitResult { AizoComUtil.canStartSport(sportType, startTime) }.await()
        if (canStartBytes.isNull()) {
            logInfo("蓝牙设备无响应", sportTag)
            startSportDia.dismiss()
            sportStatesDia.showNoResponse()
            logInfo("查询是否有正在进行的运动无响应，无法开始运动", sportTag)
            return false
        }
        // The size check guards the read at index 8. A shorter reply, or any value other than 1,
        // falls through to the start-failed dialog.
        if (canStartBytes!!.size >= 9 && canStartBytes[8] == 1.toByte()) {
            logInfo("无正在进行的运动，立即开始运动", sportTag)
            startSportDia.dismiss()
            val infosin = SinwoStartSportInfosin(startTime, 1, sportType, startTime, false)
            logInfo("运动详情 $infosin", sportTag)
            openActivity<StartSportAc>("sportInfo" to infosin)
            return true
        }
        startSportDia.dismiss()
        sportStatesDia.showStartFailed()
        logInfo("查询是否有正在进行的运动无响应，无法开始运动", sportTag)
        return false
    }

    /**
     * Does nothing when no type has been chosen.
     */
    private fun showSelectedSportType() {
        val sportType = selectedSportType ?: return
        startSportDia.setPendingSport(sportType)
        startSportDia.show()
    }

    /**
     * Each refresh cancels the previous job, then runs the init-view coroutine and
     * acTarget.refresh inside one block bounded by AppConstants.requestTimeout.
     */
    private fun startRefreshStepTimeOut() {
        logDebug("刷新步数")
        refreshStepJob?.cancelJob()
        refreshStepJob = launchLifecycle {
            launchAwait {
                ActiveNewFmInitViewCoroutine(this@ActiveNewFm).run(this)
                binding.acTarget.refresh()
            }.timeout(AppConstants.requestTimeout).await()
        }
    }

    /**
     * Wires the calendar, sport start, sport history and Loving buttons.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        binding.ivCalendar.setOnThrottledClick {
            // Highlights the day resolveSelectedTime returns, so with no chosen day the calendar
            // opens on the shown record or on today.
            calendarDia.setSelectedIndex(resolveSelectedTime())
            calendarDia.show()
        }
        binding.startSport.startSportAction = {
            selectedSportType = it
            showSelectedSportType()
        }

        // Calendar.MONTH counts from zero, so March gives 2 and is sent as 3.
        binding.startSport.sportHisClick = {
            val cal = Calendar.getInstance()
            cal.timeInMillis = resolveSelectedTime()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH) + 1
            SportRecordAc.start(requireActivity(), year, month)
        }

        binding.acLoving.mBind.tvLovingSetting.setThrottledClick {
            openActivity<LoveUserInfoAc>()
        }

        binding.acLoving.mBind.lovingRecord.setThrottledClick {
            openActivity<LovingRecordAc>()
        }

        // Without a saved Loving profile string, the profile screen opens. Without a resting heart
        // rate, HrMeasureAc opens with fromLoving set to true. Otherwise measurePrepare runs in
        // lifecycleScope and its result is ignored.
        binding.acLoving.mBind.ivLovingStart.setThrottledClick {
            val lovingIp = LoginManager.lovingUserInfoStr
            if (lovingIp.isNullOrEmpty()) {
                logDebug("还没有设置Loving功能的性别年龄身高体重等信息")
                openActivity<LoveUserInfoAc>()
            } else {
                if (LoginManager.lovingUserRhr.isNull()) {
                    logDebug("第一次Loving需要测量静息心率")
                    openActivity<HrMeasureAc>("fromLoving" to true)
                } else {
                    logInfo("开始Loving", measureTag)
                    lifecycleScope.launch {
                        measurePrepare()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // startRefreshStepTimeOut only launches its job and returns, so finishRefresh runs without
        // waiting for the refresh to complete.
        binding.smart.setOnRefreshListener {
            launchLifecycle {
                startRefreshStepTimeOut()
                binding.smart.finishRefresh()
            }
        }

        // Body-composition and sync-state updates both redraw acTarget.
        LiveDataConstants.bodyComposition.observe(this) {
            binding.acTarget.refresh()
        }

        LiveDataConstants.syncState.observe(this) {
            binding.acTarget.refresh()
        }

        binding.viewBar.setWidth(BarUtils.getStatusBarHeight())

        // The timer starts only when the fragment is visible; onHiddenChanged handles later
        // changes in visibility.
        if (!isHidden) {
            logDebug("ActiveNewFm initView()-->startRefreshStepTimer(): selectedTime=$selectedTime, todayTime=$todayTimeIM, fregVisible=$isVisible, fregHidden=$isHidden")
            startRefreshStepTimer()
        }
    }

    /**
     * onStart runs before onResume, so on first display selectedTime is still 0 and the newest
     * sport record is observed until onResume switches to today.
     */
    override fun onStart() {
        super.onStart()
        observeHealthData()
    }

    override fun onResume() {
        super.onResume()
        logDebug("今天日期: ${TimeUtil.formatYearMonthSlash(System.currentTimeMillis())}, 原日期: ${
            TimeUtil.formatYearMonthSlash(
                originDate
            )
        }, 手选日期: ${TimeUtil.formatYearMonthSlash(selectedTime)}")
        // 日期已经变化，重置原始日期为当前时间
        if (originDate.toDayStart() != System.currentTimeMillis().toDayStart()) {
            // Moves originDate to now when the calendar day has changed since it was set.
            originDate = System.currentTimeMillis()
        }
        // Every resume discards a day picked in the calendar and returns to today. After this,
        // observeHealthData always queries by time.
        selectedTime = System.currentTimeMillis().toDayStart()
        if (!isHidden) {
            logDebug("ActiveNewFm OnResume()-->startRefreshStepTimer(): selectedTime=$selectedTime, todayTime=$todayTimeIM, fregVisible=$isVisible, fregHidden=$isHidden")
            startRefreshStepTimer()
        }
        observeHealthData()
    }

    /**
     * Stops ticking while the fragment is paused; onResume restarts the timer.
     */
    override fun onPause() {
        super.onPause()
        logDebug("ActiveNewFm onPause(): selectedTime=$selectedTime, todayTime=$todayTimeIM, fregVisible=$isVisible, fregHidden=$isHidden")
        refreshStepTimer?.stop()
    }

    /**
     * Stops the timer again on stop, in case the fragment reaches onStop without passing through
     * onPause with the timer stopped.
     */
    override fun onStop() {
        super.onStop()
        logDebug("ActiveNewFm onStop(): selectedTime=$selectedTime, todayTime=$todayTimeIM, fregVisible=$isVisible, fregHidden=$isHidden")
        refreshStepTimer?.stop()
    }

    /**
     * The old timer is stopped before a new one is made, so repeated calls never leave two timers
     * ticking.
     */
    private fun startRefreshStepTimer() {
        refreshStepTimer?.stop()

        refreshStepTimer = Interval(-1, refreshStepIntervalMs, TimeUnit.MILLISECONDS, 0, 500)
            .setTickAction {
                launchLifecycle {
                    startRefreshStepTimeOut()
                }
            }
        refreshStepTimer?.start()
    }

    /**
     * Hiding stops the timer and showing restarts it; both run before the super call.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        logDebug("ActiveNewFm onHiddenChanged(): selectedTime=$selectedTime, todayTime=$todayTimeIM, fregVisible=$isVisible, fregHidden=$isHidden")
        if (hidden) {
            refreshStepTimer?.stop()
        } else {
            logDebug("ActiveNewFm onHiddenChanged()-->startRefreshStepTimer(): selectedTime=$selectedTime, todayTime=$todayTimeIM, fregVisible=$isVisible, fregHidden=$isHidden")
            startRefreshStepTimer()
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * A positive selectedTime is returned as is. Otherwise the time of the current record is used
     * when hasActivity accepts it, and the current time when it does not. For example, with
     * selectedTime 0 and no record, the result is the current time.
     */
    private fun resolveSelectedTime(): Long {
        var time = selectedTime
        if (time <= 0L) {
            val data = healtherDataLive.value
            time = if (data.hasActivity()) {
                data!!.timeInMillis
            } else {
                System.currentTimeMillis()
            }
        }
        return time
    }

}
