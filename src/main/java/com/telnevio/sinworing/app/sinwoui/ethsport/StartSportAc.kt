/*
 * Runs a live workout screen for a Bluetooth device: it shows a countdown, ticks a one-second
 * timer that refreshes time, calories, distance, steps and pace, and sends pause, resume and stop
 * commands to the device. The tick derives active time from sportInfo.startTime minus accumulated
 * pause time, and every sampleIntervalSeconds it polls the view model for real data while running.
 * The button handlers send a command through SportHelp on a background dispatcher and change local
 * state only when the device's reply confirms it. The timer's finish callback syncs the session
 * and closes the page, and connection changes switch the bottom bar between its normal and
 * finish-only layouts.
 */
package com.telnevio.sinworing.app.sinwoui.ethsport

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setGoneOrVisible
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.util.Interval
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setVisibleOrGone
import com.brinobex.product.ext.toDecimalString
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.SportTypeConstants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.SinwoStartSportInfosin
import com.telnevio.sinworing.app.databinding.AcStartSportBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwocomp.dia.SportStatesDia
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.formatDoubleRounded
import com.telnevio.sinworing.app.sinwoext.formatDuration
import com.telnevio.sinworing.app.util.UnitUtil
import com.telnevio.sinworing.app.util.audio.AudioHelper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 运动页面
 */
class StartSportAc : BaseActivity<StartSportVm, AcStartSportBinding>() {
    /** 日志标签 */
    internal val logTag = "运动流程tag"

    /**
     * Resume doubles as the running state and is the initial value. Stop is set only after the
     * device confirms the stop command.
     */
    enum class SportOperate { Pause, Stop, Resume }

    /** 运动详情 */
    var sportInfo: SinwoStartSportInfosin by bundle()

    /** 音频助手 */
    private val audioHelper by lazy { AudioHelper() }

    /** 运动计时器 */
    internal val sportTimer by lazy {
        // Bound to the activity lifecycle so it is released at ON_DESTROY. It is created lazily,
        // so its first use in startTimers builds it.
        Interval(-1, 1, TimeUnit.SECONDS, 0).life(
            this@StartSportAc,
            Lifecycle.Event.ON_DESTROY
        )
    }

    /** 当前运动操作状态 */
    internal var sportOperate = SportOperate.Resume

    /** 卡路里 */
    private var calorie = 0.0

    /** 距离 单位：千米 */
    private var distance = 0.0

    /** 步数 */
    private var step = 0

    /** 采样间隔：单位 - 秒 */
    private var sampleIntervalSeconds = 5L

    /** 运动时蓝牙断开/重连对话框 */
    private val disconnectDialog by lazy {
        this.buildBeDisconnectDialog()
    }

    /** 所有运动状态的对话框 */
    internal val statesDialog by lazy {
        // Lazy, so it reads sportInfo on first use, after the bundle is available. Confirm and
        // cancel go to different handlers, and each receives both this dialog and the activity.
        SportStatesDia(this).apply {
            setSportInfo(sportInfo.id, sportInfo.sportState, sportInfo.type, sportInfo.startTime)
            setOnConfirm(SportStateHandler(this, this@StartSportAc)::handleSportState)
            setOnCancel(SportStateFinishHandler(this, this@StartSportAc)::handleSportState)
        }
    }

    /** 完成运动但在一分钟以内的对话框 */
    internal val finishTooShortDialog by lazy {
        CommonDialog(this).apply {
            setMessage(R.string.finish_sport_desc_2)
            setConfirmText(R.string.keep_exercising)
            setCancelText(R.string.finish)
            setOnConfirm { dismiss() }
            // Finishing from here calls abortSport, not finishSport, so a session under a minute
            // is not stopped and synced normally.
            setOnCancel { abortSport() }
        }
    }

    /** 运动时长(秒) */
    private var elapsedSeconds = 0L

    /** 暂停时记录当前时间，恢复时与之比较计算暂停时长 */
    private var pauseStartMillis: Long = 0

    /** 暂停时长(秒) */
    private var pausedSeconds = 0L

    /** 结束按钮显示状态 */
    private var finishButtonShown = false

    override fun initObserver() {
        super.initObserver()
        // The emitted value is ignored; the view reflects BtHelper.isConnected() at the moment of
        // emission.
        BtHelper.connectStatus.observe(this) {
            updateConnectionView(BtHelper.isConnected())
        }
    }

    override fun hasTitleBar() = false

    override fun onInit(savedInstanceState: Bundle?) {
        logInfo("StartSportAc 运动详情 $sportInfo", logTag)
        // A reconnected session skips the countdown. initStats and startTimers run either way, so
        // the timer starts counting from sportInfo.startTime immediately, even during the
        // countdown.
        if (!sportInfo.isReConnect) prepareStart()
        initStats()
        startTimers()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        binding.ivPause.setOnThrottledClick {
            if (ensureBtConnected()) {
                pauseSport()
            }
        }
        binding.ivResume.setOnThrottledClick {
            if (ensureBtConnected()) {
                resumeSport()
            }
        }
        binding.ivFinish.setOnThrottledClick {
            // 如果结束按钮显示
            if (finishButtonShown) {
                // While the finish-only layout is shown, the device is known to be disconnected,
                // so this branch skips the Bluetooth check and lets the states dialog handle
                // finishing.
                statesDialog.showDisconnectedFinish()
            } else {
                // 如果达到一分钟
                if (hasReachedMinute()) {
                    // 如果已连接蓝牙则结束运动
                    if (ensureBtConnected()) {
                        finishSport()
                    }
                    // 未达一分钟不允许结束运动
                } else {
                    finishTooShortDialog.show()
                }
            }
        }
    }

    /**
     * Empty and without a super call, so back presses do nothing and the page closes only through
     * the finish or abort flows.
     */
    override fun onBackPressed() {}

    /**
     * 确认蓝牙已连接，若未连接则弹出蓝牙断开对话框
     * @return 是否已连接
     */
    private fun ensureBtConnected(): Boolean {
        if (!BtHelper.isConnected()) {
            disconnectDialog.show()
            return false
        }
        return true
    }

    /**
     * 蓝牙设备暂停，恢复，结束 运动
     * @param operate 操作
     */
    private suspend fun executeOperate(operate: SportOperate): Boolean {
        // 显示加载中动画转圈
        showLoadDialog()
        // 暂停，继续，停止
        val result = when (operate) {
            // Each command runs on the default dispatcher and is awaited, so the loading dialog
            // stays up until the device replies.
            SportOperate.Pause -> runOnDefault { SportHelp.pauseSport(sportInfo.type, sportInfo.id) }.await()
            SportOperate.Resume -> runOnDefault { SportHelp.resumeSport(sportInfo.type, sportInfo.id) }.await()
            SportOperate.Stop -> runOnDefault { SportHelp.finishSport(sportInfo.type, sportInfo.id) }.await()
        }
        // 隐藏加载中动画转圈
        hideLoadDialog()
        // 接收指令失败
        if (isNullOrEmpty(result)) {
            // A null or empty reply is treated as no response; the states dialog reports it and
            // the caller changes nothing.
            logInfo("暂停/继续/停止运动失败无响应", logTag)
            statesDialog.showNoResponse()
            return false
        }
        // 接收指令成功
        logInfo("暂停/继续/停止运动状态 ${result?.getOrNull(8)}}", logTag)
        // 第9位为1时操作成功
        return if (result!!.size == 9 && result[8] == 3.toByte()) {
            // A 9-byte reply with 3 at index 8 counts as a failed operation and shows the failure
            // dialog. Any other reply succeeds only when index 8 holds 1; a reply shorter than 9
            // bytes gives null from getOrNull and returns false without a dialog.
            statesDialog.showOperateFailed()
            false
        } else {
            result.getOrNull(8) == 1.toByte()
        }
    }

    /**
     * 结束运动
     */
    private fun finishSport() {
        logInfo("运动结束，通知蓝牙设备结束运动并上传数据。", logTag)
        lifecycleScope.launch {
            // After the device confirms the Stop the timer ends: the sport is synced, then the page closes. On failure it stays open.
            if (executeOperate(SportOperate.Stop)) {
                withContext(Dispatchers.Main) {
                    // Setting Stop before stopping the timer keeps sampleSportData from issuing
                    // further real-time queries.
                    sportOperate = SportOperate.Stop
                    sportTimer.stop()
                }
            }
        }
    }

    /**
     * 放弃运动
     */
    internal fun abortSport() {
        logInfo("放弃运动，通知蓝牙设备立即结束运动并删除运动数据。", logTag)
        // Runs sportAbort in a coroutine tied to this activity's lifecycle.
        lifecycleScope.launch { sportAbort() }
    }

    /**
     * 暂停运动
     */
    private fun pauseSport() {
        logInfo("运动暂停，暂停运动计时。", logTag)
        lifecycleScope.launch {
            // The local paused state follows only a confirmed device reply; on failure
            // executeOperate has already shown the matching dialog.
            if (executeOperate(SportOperate.Pause)) {
                withContext(Dispatchers.Main) {
                    onPaused()
                }
            }
        }
    }

    /**
     * 恢复运动
     */
    internal fun resumeSport() {
        logInfo("运动恢复，继续运动计时。", logTag)
        lifecycleScope.launch {
            if (executeOperate(SportOperate.Resume)) {
                withContext(Dispatchers.Main) {
                    onResumed()
                }
            }
        }
    }

    private fun showFinishButton() {
        binding.clBottom.transitionToState(R.id.showFinish)
        // The flag redirects the finish button to the disconnected-finish flow and tells
        // updateConnectionView what to restore.
        finishButtonShown = true
    }

    private fun updateConnectionView(isConnect: Boolean) {
        // The status row is visible only while disconnected.
        binding.llSportStatus.setVisibleOrGone(!isConnect)
        if (isConnect) {
            // Repeated connected events do nothing unless the finish-only layout is up.
            if (!finishButtonShown) return
            // Restores the bar that matches the current state: end while paused, start while
            // running.
            binding.clBottom.transitionToState(if (sportOperate == SportOperate.Pause) R.id.end else R.id.start)
            finishButtonShown = false
        } else {
            showFinishButton()
        }
    }

    private fun initStats() {
        binding.kcal.text = UnitUtil.getCalorieUnit()
        binding.kmUnit.text = UnitUtil.getDistanceUnit()
        // 运动名
        binding.tvSportName.text = getString(viewModel.getSportTypeStringRes(sportInfo.type))
        // 平均配速
        binding.tvPace.text = UnitUtil.formatPace(0f)
        // 用时
        binding.tvUsedTime.text = 0L.formatDuration()
        // Both branches apply the same call to the distance and pace rows; only types other than
        // indoor/outdoor running and walking also apply it to the step row.
        if (sportInfo.type != SportTypeConstants.indoorRunning && sportInfo.type != SportTypeConstants.indoorWalking
            && sportInfo.type != SportTypeConstants.outdoorRunning && sportInfo.type != SportTypeConstants.outdoorWalking
        ) {
            // 步数
            binding.llStep.setGoneOrVisible(true)
            // 距离
            binding.llDist.setGoneOrVisible(true)
            // 平均配速
            binding.llPace.setGoneOrVisible(true)
        } else {
            // 距离
            binding.llDist.setGoneOrVisible(true)
            // 平均配速
            binding.llPace.setGoneOrVisible(true)
        }
    }

    /**
     * 本次运动是否至少达到一分钟
     */
    private fun hasReachedMinute(): Boolean {
        // elapsedSeconds already excludes pauses, so this requires sixty seconds of active time.
        return elapsedSeconds >= 60L
    }

    /**
     * 采样运动数据
     */
    private fun sampleSportData() {
        // With the interval at 5, polls happen when elapsedSeconds is 0, 5, 10, and so on. Because
        // elapsedSeconds comes from the wall clock, a tick that jumps from 4 to 6 skips that
        // sample.
        if (elapsedSeconds % sampleIntervalSeconds == 0L) {
            if (sportOperate == SportOperate.Resume) {
                viewModel.getRealSportDetail(sportInfo.type, sportInfo.id, statesDialog) { realSportDetail ->
                    distance = realSportDetail.dist / 1000.0
                    calorie = realSportDetail.calorie.toDouble()
                    step = realSportDetail.step.toInt()
                    // Pace goes straight to the view, while the other values wait for the next
                    // timer tick.
                    binding.tvPace.text = UnitUtil.formatPace(realSportDetail.pace)
                }
            }
        }
    }

    /** 开始前倒计时 */
    private fun prepareStart() {
        binding.llSport.setGone()
        binding.startCount.setVisible()
        binding.startCount.startCountdown()
        // The sport layout appears only if the device is connected when the countdown ends;
        // otherwise the disconnect dialog shows and the countdown view stays.
        binding.startCount.setFinishAction {
            if (ensureBtConnected()) {
                binding.startCount.setGone()
                binding.llSport.setVisible()
            }
        }
        audioHelper.playRawResourceOnce(R.raw.sport_bef_voice)
    }

    /** 更改运行页面为暂停状态 */
    internal fun onPaused() {
        logInfo("运动页面暂停", logTag)
        sportOperate = SportOperate.Pause
        sportTimer.pause()
        // Marks when the pause began; onResumed turns the gap into paused seconds.
        pauseStartMillis = System.currentTimeMillis()
        binding.clBottom.transitionToState(R.id.end)
    }

    /** 更改运行页面为恢复状态 */
    internal fun onResumed() {
        logInfo("运动页面恢复", logTag)
        sportOperate = SportOperate.Resume
        // Whole seconds only: a 12.7 s pause adds 12, so fractions are dropped on each resume.
        pausedSeconds += (System.currentTimeMillis() - pauseStartMillis) / 1000
        sportTimer.resume()
        binding.clBottom.transitionToState(R.id.start)
    }

    /** 定时器 */
    private fun startTimers() {
        // 计时器：每1次触发（1秒）执行
        sportTimer.subscribe { _ ->
            // 运动时长
            binding.tvUsedTime.text = elapsedSeconds.formatDuration()
            // 卡路里
            binding.tvKcal.text = calorie.formatDoubleRounded(true)
            // 距离 转为米
            binding.tvDist.text = UnitUtil.convertDistance((distance * 1000).toInt()).toDecimalString()
            // 步数
            binding.tvStep.text = step.toString()
            // 总共的时间减去暂停的时间 单位都为秒
            elapsedSeconds = (System.currentTimeMillis() - sportInfo.startTime) / 1000 - pausedSeconds
            // 查询实时数据
            sampleSportData()
        }
        // Syncs the session through SportSyncManager with the states dialog for feedback, then
        // closes the activity from the completion callback.
        sportTimer.onFinish { _ ->
            SportSyncManager.startSyncing(this, statesDialog, false) { this@StartSportAc.finish() }
        }
        // Started after both callbacks are registered. Each tick renders the previous values, then
        // recomputes elapsedSeconds; for example, 100 s since start with 20 s paused gives 80, so
        // the shown time lags one tick.
        sportTimer.start()
        if (sportInfo.isReConnect) {
            // With sportState 2 the page enters its paused state locally without sending Pause to
            // the device. Pause time is counted from this moment.
            if (sportInfo.sportState == 2) {
                onPaused()
            }
        }
    }

    override fun onDestroy() {
        // Audio is stopped explicitly; the timer is released by its own ON_DESTROY binding.
        audioHelper.stop()
        super.onDestroy()
    }
}
