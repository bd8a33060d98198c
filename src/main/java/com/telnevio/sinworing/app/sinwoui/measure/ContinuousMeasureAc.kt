/*
 * Runs one continuous measurement screen. Unless the bean marks a reconnect, it shows a countdown
 * first, and then a one-second timer shows the elapsed time since the bean's start time. The
 * Bluetooth status observer shows or hides a status banner, sets the disconnect flag, and reveals
 * the measuring layout if that was held back at countdown end. The finish button either shows the
 * user-stop state while disconnected or awaits stopMeasure and branches on its result code.
 * Stop-type states in the status dialog parse and save the cached raw data when OK is pressed.
 */
package com.telnevio.sinworing.app.sinwoui.measure

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.util.Interval
import com.drake.serialize.intent.bundle
import com.drake.statusbar.darkMode
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.be.BeRawDataRtpUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.bean.ContinuousMeasureBean
import com.telnevio.sinworing.app.databinding.AcMeasureContinuousBinding
import com.telnevio.sinworing.app.room.util.LovingRecordUtil
import com.telnevio.sinworing.app.sinwoui.loving.LovingDataParserUtil
import com.telnevio.sinworing.app.sinwoui.loving.LovingReportAc
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoext.formatDuration
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * @describe 连续测量过程
 */
class ContinuousMeasureAc : BaseActivity<ContinuousMeasureVm, AcMeasureContinuousBinding>() {

    private val logTag = "连续测量过程tag"

    /**
     * Read from the launching intent's extras; supplies measureId, state, measureType, startTime
     * and isReConnect to the code below.
     */
    var measureInfo: ContinuousMeasureBean by bundle()

    /// -----------------测量中部分计时参数----------------
    /**  已使用时间      */
    private var usedTime = 0L

    /**  设备断开连接标记      */
    private var isDisconnected = false

    /**  倒计时结束时未连接, 待连接恢复后显示测量布局      */
    private var measureLayoutPending = false


    /**  已暂停时间      */
    private var pausedTime: Long = 0

    /// ------------测量流程部分----------------------
    /// 计时器
    private val measureTimer by lazy {
        // Ticks once per second and is bound to ON_DESTROY, so ticking ends with the activity;
        // being lazy, it is built on the first startTimer call.
        Interval(-1, 1, TimeUnit.SECONDS, 0).bindLifecycle(this, Lifecycle.Event.ON_DESTROY)
    }

    enum class MeasureOperate {
        Pause, Stop, Resume
    }

    /// 测量操作
    private var measureOperate = MeasureOperate.Stop

    /// 设备已断开连接弹窗
    private val disconnectDialog by lazy { this.buildBeDisconnectDialog() }

    /// 状态弹窗
    private val statesDialog by lazy {
        // Built lazily on first use, so it takes the bean's id, state, type and start time as they
        // are at that moment.
        MeasureStatesDia(this).apply {
            setMeasureInfo(measureInfo.measureId, measureInfo.state, measureInfo.measureType, measureInfo.startTime)
            setOkAction {
                when (this.getState()) {
                    MeasureState.RingStop, MeasureState.UserStop, MeasureState.InteractionNoResponse -> {
                        // The dialog closes first, then a load dialog covers the parse-and-save on
                        // the default dispatcher; the finally block hides it even when parsing
                        // throws.
                        this.dismiss()
                        // 解析并保存缓存的原始数据
                        this@ContinuousMeasureAc.lifecycleScope.launch {
                            showLoadDialog()
                            try {
                                runOnDefault {
                                    LovingDataParserUtil.analyzeAndSave(
                                        BeRawDataRtpUtil.getCachedData(266)
                                    )
                                }.await()
                            } finally {
                                hideLoadDialog()
                            }
                        }
                    }
                    // Here the data is saved off the main thread as the dialog is dismissed.
                    MeasureState.DataProcessFail -> {
                        // 解析并保存缓存的原始数据
                        this@ContinuousMeasureAc.lifecycleScope.launch {
                            // No load dialog here, and launch returns at once, so the dismiss
                            // below runs while saving is still in progress.
                            runOnDefault {
                                LovingDataParserUtil.analyzeAndSave(
                                    BeRawDataRtpUtil.getCachedData(266)
                                )
                            }.await()
                        }
                        this.dismiss()
                    }
                    else -> {
                        // Any other state only closes the dialog, and nothing is saved.
                        this.dismiss()

                    }
                }
            }
            setCancelAction {
                when (this.getState()) {
                    // Only a data-processing failure leaves the screen on cancel; every other
                    // state stays on the measuring screen.
                    MeasureState.DataProcessFail -> {
                        this.dismiss()
                        finish()
                    }
                    else -> {
                        this.dismiss()
                    }
                }
            }
        }
    }

    /**
     * 显示倒计时, 0秒隐藏倒计时并触发测量过程
     */
    private fun showCountdown() {
        with(binding) {
            llMeasure.setGone()
            startCount.setVisible()
            startCount.startCountdown()
            // Runs when the countdown reaches zero; the swap from countdown view to measuring
            // layout only happens while the link is up.
            startCount.setFinishAction {
                // When the link is down at the end of the countdown, the disconnect dialog opens
                // and the countdown view stays in place of the measuring layout until the link returns.
                if (checkBtConnected()) {
                    startCount.setGone()
                    llMeasure.setVisible()
                } else {
                    // This flag is consumed by updateConnectStatus on the next connected event.
                    measureLayoutPending = true
                }
            }
        }
    }

    /**
     * 展示测量信息
     */
    private fun showMeasureInfo() {
        with(binding) {
            // The title comes from the view model's string resource for the measure type; the
            // elapsed time reads as a formatted zero until the first tick.
            tvMeasureTypeName.setText(getString(viewModel.measureTitleRes(measureInfo.measureType)))
            tvUsedTime.setText(0L.formatDuration())
        }
    }

    /**
     * 更新设备连接状态
     *
     * 断开更新显示状态, 使用标记记录断开状态
     *
     * 连接恢复清除断开标记
     *
     * @param isConnect
     */
    private fun updateConnectStatus(isConnect: Boolean) {
        // The status banner is visible only while the link is down.
        binding.llMeasureStatus.setVisibleOrGone(!isConnect)
        if (isConnect) {
            if (isDisconnected) {
                //恢复到连接状态
                isDisconnected = false
            }
            // This completes the layout swap that showCountdown deferred, once, because the flag
            // is cleared before the swap.
            if (measureLayoutPending) {
                measureLayoutPending = false
                binding.startCount.setGone()
                binding.llMeasure.setVisible()
            }
        } else {
            //标记断开状态
            markDisconnected()
        }
    }

    /**
     * 标记设备已断开连接
     */
    private fun markDisconnected() {
        isDisconnected = true
    }

    /**
     * 已连接状态检测
     *
     * @return
     */
    private fun checkBtConnected(): Boolean {
        // Besides answering, this shows the disconnect dialog as a side effect, so callers need
        // not show it themselves.
        if (!BtHelper.instance.isConnected()) {
            disconnectDialog.show()
            return false
        }
        return true
    }


    /**
     * 开始计时
     */
    private fun startTimer() {
        measureTimer.doOnTick {
            // The text is set before usedTime is recomputed, so each tick shows the value from the
            // previous tick. Example: 125000 ms since startTime gives 125 s, and with pausedTime 5
            // that is 120; pausedTime is therefore counted in seconds, and the integer division
            // drops partial seconds.
            binding.tvUsedTime.setText(usedTime.formatDuration())
            //减去已暂停的时间
            usedTime = (System.currentTimeMillis() - measureInfo.startTime) / 1000 - pausedTime
        }
        measureTimer.doOnComplete {
        }
        measureTimer.start()
    }

    override fun initObserver() {
        super.initObserver()
        // The emitted value is ignored; the live state is queried from BtHelper.instance each
        // time.
        BtHelper.connectStatus.observe(this) {
            updateConnectStatus(BtHelper.instance.isConnected())
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        logInfo("ContinuousMeasureAc 测量详情 $measureInfo", logTag)
        // On a reconnect the countdown is skipped, and the timer still counts from the original
        // startTime, so time before the reconnect is included.
        if (!measureInfo.isReConnect) {
            showCountdown()
        }
        showMeasureInfo()
        startTimer()
    }

    override fun hasTitleBar() = false

    override fun onReady() {
        super.onReady()
        // -------- 按钮操作 -------
        /// 结束==========
        binding.ivFinish.setOnThrottledClick {
            //断开连接时弹出用户停止状态, 否则发送停止测量指令
            if (isDisconnected) {
                // While disconnected, no stop command is sent; the user-stop state's OK action
                // saves whatever raw data is cached.
                statesDialog.showUserStopState()
            } else {
                // The flag can be stale, so the link is checked again; if it is down, only the
                // disconnect dialog appears.
                if (checkBtConnected()) {
                    lifecycleScope.launch {
                        try {
                            showLoadDialog()
                            val result =
                                ContinuousMeasureManager.stopMeasure(266)
                            hideLoadDialog()
                            logInfo(result, "ContinuousMeasureAc 测量停止结果")
                            // A result code other than 1, 0 or 2 does nothing further, and the
                            // load dialog is already hidden.
                            when (result) {
                                //正常, 直接退出连测过程, 进入报告
                                1 -> {

                                    // 查询最近记录，进入报告页面
                                    val report = runOnDefault { LovingRecordUtil.queryLatest(0) }
                                        .await()
                                    val intent = Intent(this@ContinuousMeasureAc, LovingReportAc::class.java)
                                    intent.putExtra("lovingId", report?.lovingId)
                                    startActivity(intent)
                                    finish()

                                }
                                //交互无响应
                                0 -> {
                                    statesDialog.showInteractionNoResponseState()
                                }
                                //数据处理失败
                                2 -> {
                                    statesDialog.showDataProcessFailState()
                                }
                            }

                        } catch (e: Exception) {
                            // Failures from the stop call or the record query land here, and the
                            // load dialog is hidden again in case they came before the hide above.
                            e.printStackTrace()
                            hideLoadDialog()
                        }
                    }
                }

            }
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Switches the status bar to dark mode for this screen.
        darkMode(true)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * super is not called, so a back press does nothing; the screen is left through the finish
     * flow or the failure dialog's cancel.
     */
    override fun onBackPressed() {

    }


}
