/*
 * Keeps ring data in sync by sending a fixed series of Bluetooth commands, and lets a full sync
 * run at most once per three-minute window. A repeating Interval timer calls getRefreshData2. That
 * method checks that the app is in the foreground and connected, then calls canRefreshData, which
 * both tests and stamps lastSyncTime. getAllData launches a coroutine that sends each command
 * after a delay and waits for it, in order, then runs the history sync for at most 20 seconds. The
 * reset-style entry points stamp lastSyncTime with the current time, which holds off syncing,
 * while syncNowAndResetTimer cancels the timer, may sync, and starts the timer again.
 */
package com.telnevio.sinworing.app.util

import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.withTimeout
import com.obdevex.aizo.ble.ext.startDelay
import com.obdevex.aizo.ble.ext.tryAwait
import com.obdevex.aizo.ble.util.Ktx
import com.obdevex.aizo.commend.AizoComHelp
import com.obdevex.aizo.util.AizoComUtil
import com.obdevex.aizo.util.ByteUtil
import com.brinobex.product.util.PLifeScope
import com.telnevio.sinworing.app.base.CommonContants
import com.telnevio.sinworing.app.base.foreground
import com.telnevio.sinworing.app.base.resumed
import com.telnevio.sinworing.app.be.BeDataSend
import com.telnevio.sinworing.app.be.BeRawDataUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.be.DeviceManager
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.healther.HistoryHelper
import com.telnevio.sinworing.app.util.timer.Interval
import java.util.concurrent.TimeUnit

/**
 * 戒指数据同步工具类
 */
object BeDataRefreshUtil {
    /**
     * Serves as the timer's initial delay and as the pause before most commands in getAllData.
     */
    private const val START_DELAY = 500L//延时发送
    private const val SYNC_DELAY_MILLIS = 2000L//延迟执行时间
    private const val DATA_REFRESH_TIME = 5 * 60 * 1000L//重复执行
    private const val SYNC_INTERVAL_SECONDS = 3 * 60//每次同步间隔3分钟
    /**
     * 3 * 60 * 1000 = 180000 ms.
     */
    private val SYNC_INTERVAL_MILLIS = SYNC_INTERVAL_SECONDS * 1000L//两次数据同步的间隔

    /**
     * Kept so that startTimerRefresh and syncNowAndResetTimer can cancel the running timer before
     * replacing or restarting it.
     */
    private var refreshTimer: Interval? = null

    //上次数据同步时间
    private var lastSyncTime: Long = 0L

    /**
     * 是否可以执行数据同步
     * 判断与上次同步时间的间隔是否大于设置值，可以执行时同时更新上次同步时间
     *
     * @return true表示可以执行，false表示不可以执行
     */
    private fun canRefreshData(): Boolean {
        logMessage("上次数据同步时间：${TimeUtil.formatDateTime(lastSyncTime)}")
        val now = System.currentTimeMillis()
        // Starting from 0, the first check after launch always passes; with a last sync at
        // 10:00:00, a check at 10:02:59 fails and one at 10:03:00 passes. A wall clock moved
        // backwards gives a negative difference, so checks fail until it catches up.
        val canRefresh = now - lastSyncTime >= SYNC_INTERVAL_MILLIS
        if (canRefresh) {
            // The stamp is set before any command goes out, so a sync that fails still blocks the
            // next three minutes.
            lastSyncTime = now
            logMessage("可以同步数据，更新数据同步时间为：${TimeUtil.formatDateTime(lastSyncTime)}")
        } else {
            logMessage("距上次数据同步时间不足${SYNC_INTERVAL_SECONDS}秒，暂不同步")
        }
        return canRefresh
    }

    /**
     * 开始定时刷新
     */
    fun startTimerRefresh(reset: Boolean) {

        // Cancelling first keeps repeated calls from leaving two timers ticking.
        refreshTimer?.cancel()
        val time = DATA_REFRESH_TIME
        logMessage("startTimerRefresh(): DATA_REFRESH_TIME=${DATA_REFRESH_TIME}ms, end=-1, start=0, initialDelay=$START_DELAY.")
        refreshTimer = Interval(-1L, time, TimeUnit.MILLISECONDS, 0L, START_DELAY)
                .onTick {
                    // Every tick passes through the foreground, connection and three-minute
                    // checks, so most ticks send nothing.
                    getRefreshData2()
                }.apply {
                    logInfo(System.currentTimeMillis(), "数据同步定时任务启动时间")
                    start()
                }
    }

    fun setLastSyncTime(datetime: Long) {
        lastSyncTime = datetime
        logMessage("重置数据同步时间为：${TimeUtil.formatDateTime(lastSyncTime)}")
    }

    /**
     * Stamping now makes canRefreshData fail for the next 180 s; the measurement entry points
     * below rely on this.
     */
    fun resetLastSyncTime() = setLastSyncTime(System.currentTimeMillis())

    /**
     * 获取同步去数据 V2
     */
    fun getRefreshData2() {
        // Tested before canRefreshData so that a skipped attempt does not use up the three-minute
        // window.
        if (!foreground || !BtHelper.isConnected()) {
            logMessage("APP未运行或蓝牙未连接，暂不同步戒指数据.")
            return
        }
        val isRefresh = canRefreshData()
        logMessage("getRefreshData(): isRun=${foreground}, canRefresh=$isRefresh, BTConnection=${BtHelper.isConnected()}.")
        if (isRefresh) {
            logMessage("满足周期性数据同步条件，开始同步戒指数据.")
            getAllData()
        } else {
            logMessage("最近已同步过戒指数据，本次不再同步.")
        }
    }

    /**
     * Has no throttle of its own; callers are expected to have passed canRefreshData.
     */
    fun getAllData() {
        // The work runs in a coroutine, so getAllData returns before any command is sent.
        life.launchWithIo {

            logMessage("开始获取戒指数据：${TimeUtil.formatDateTime(lastSyncTime)}")
            //首先发送空指令
            Ktx.runIo { BeDataSend.sendEmptyCommand() }.startDelay(START_DELAY).tryAwait()
            // Each step waits its delay, then awaits the command before the next one starts, which
            // keeps the commands strictly ordered.
            Ktx.runIo { BeDataSend.sendCommand4949() }.startDelay(100).tryAwait()
            Ktx.runIo { BeDataSend.sendCommand5050() }.startDelay(START_DELAY).tryAwait()
            Ktx.runIo { BeDataSend.sendCommand4953() }.startDelay(START_DELAY).tryAwait()
            Ktx.runIo { BeDataSend.sendCommand33() }.startDelay(START_DELAY).tryAwait()
            //获取手环状态
            Ktx.runIo { BeDataSend.sendStatusQuery() }.startDelay(100).tryAwait()

            //CC61 + 当天时间
            Ktx.runIo {
                // The two prefix bytes are followed by the time bytes for the start of today.
                BtHelper.sendHexRequest(
                    ByteUtil.concatAll(
                        byteArrayOf(-52, 97),
                        AizoComUtil.getTimeByte(System.currentTimeMillis().toDayStart())
                    )
                )
            }.startDelay(100).tryAwait()
            //以下指令仅在21点之前发送
            if (TimeUtil.getHourMinuteArray(System.currentTimeMillis())[0] < 21) {
                // The hour is read again for each block, so a run that crosses 21:00 can send the
                // earlier blocks and skip the later ones.
                Ktx.runIo { BtHelper.sendHexRequest(AizoComHelp.getCommod(0x35, 0x35)) }.startDelay(START_DELAY).tryAwait()
            }

            if (TimeUtil.getHourMinuteArray(System.currentTimeMillis())[0] < 21) {
                //发送重置指令
                Ktx.runIo { BeDataSend.sendResetCommand() }.startDelay(START_DELAY).tryAwait()
            }

            if (TimeUtil.getHourMinuteArray(System.currentTimeMillis())[0] < 21) {
                DeviceManager.getWatchConfig()?.supportPhilipsSleep
                //cc81
                logInfo(TimeUtil.formatDateTime(System.currentTimeMillis()), "*********V2开始同步睡眠数据（CC81/CC71）")
                Ktx.runIo {
                    BtHelper.sendHexRequest(
                        ByteUtil.concatAll(
                            byteArrayOf(-52, -127),
                            AizoComUtil.getTimeByte(System.currentTimeMillis().toDayStart())
                        )
                    )
                }.startDelay(100).tryAwait()
            }
            //情绪数据
            if (DeviceManager.getWatchConfig()?.moodMonitoring == 1) {
                // Sent only when a config exists and moodMonitoring is 1; a null config skips it.
                Ktx.runIo {
                    logInfo(TimeUtil.formatDateTime(System.currentTimeMillis()), "*******************************开始同步情绪数据")
                    BeRawDataUtil.startRawDataTransfer(6, System.currentTimeMillis().toDayStart(), 5, 1)
                }.startDelay(START_DELAY).tryAwait()
            }
            //在后台同步历史数据，最多等待20秒
            runOnDefault {
                // The history starts at the start of yesterday (today's start minus 86400000 ms);
                // the count is dataStorageDays − 1, for example 7 gives 6, or 0 when the switch or
                // its value is null. The coroutine waits for this step for at most 20 s.
                logInfo(TimeUtil.formatDateTime(System.currentTimeMillis()), "开始同步历史数据")
                //获取前一段时间的历史数据
                HistoryHelper.syncHistory(
                    System.currentTimeMillis().toDayStart() - 86400000L,
                    if (DeviceManager.getWatchSwitch()?.dataStorageDays == null) 0 else DeviceManager.getWatchSwitch()?.dataStorageDays!! - 1,
                    CommonContants.synocBeHistoryDataTime
                )

            }.withTimeout(20_000).await()
        }
    }


    fun syncNowAndResetTimer(refr: Boolean) {
        val isRun = foreground
        logMessage("立即同步数据并重置定时器.refer:$refr, isRun:${isRun}, connect:${BtHelper.isConnected()}")
        refreshTimer?.cancel()
        // canRefreshData comes last, so the window is stamped only when the other conditions
        // already hold.
        if (foreground && BtHelper.isConnected() && refr && canRefreshData()) {
            logMessage("开始同步数据.......")
            //立即 同步数据
            getAllData()
        }
        // Restarts the same timer instance; if startTimerRefresh was never called, the timer is
        // null and nothing starts.
        refreshTimer?.start()
    }

    /**
     * Created on the first getAllData call and reused by every later sync.
     */
    private val life by lazy { PLifeScope() }

    // The calls the screens and the app make.

    /** Syncs now when allowed and restarts the timer. */
    fun refresh(refr: Boolean = true) = syncNowAndResetTimer(refr)

    /** A measurement or a glucose reading is under way: no periodic sync for the next three minutes. */
    fun reset() = resetLastSyncTime()
    /**
     * Like reset, each of these stamps lastSyncTime with the current time.
     */
    fun refreshData() = resetLastSyncTime()
    fun refreshMeasure() = resetLastSyncTime()
    fun refreshBloodGlu() = resetLastSyncTime()

    /** Starts the periodic sync once the ring is connected; [protocol] is the ring's history protocol. */
    fun checkHr(protocol: Int, reset: Boolean) {
        // The protocol is only logged; reset is passed on to startTimerRefresh.
        logMessage("history protocol $protocol")
        startTimerRefresh(reset)
    }

    /** Set when a screen asks for fresh ring data. */
    var needRefresh = false
        private set

    /**
     * The property's setter is private, so outside code changes the flag through this method.
     */
    fun setNeedRefresh(need: Boolean) {
        needRefresh = need
    }

    fun setResumed(value: Boolean) {
        // Writes the shared resumed flag from the base package.
        resumed = value
    }

    /** Back in the foreground with a single screen: sync now when allowed. */
    fun setFirst(isFirst: Boolean) {
        // A false value does nothing; a true value syncs at once, subject to the same checks as
        // refresh.
        if (isFirst) syncNowAndResetTimer(true)
    }
}
