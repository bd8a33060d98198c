/*
 * Pulls per-day history from the Bluetooth device one day at a time. syncHistory checks the
 * requested range, works out how many days to fetch, and queues one task per day on a
 * single-thread executor, oldest day first, so the days run strictly in sequence. Each task sends
 * two requests for its day, then blocks until onSyncResult delivers the outcome for that same
 * day-start key or the timeout expires. Each successful day can advance a shared completion date,
 * which only ever moves forward.
 */
package com.telnevio.sinworing.app.util.healther

import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.logMessage
import com.android.template.app.lib_base.ext.logNotice
import com.android.template.app.lib_base.ext.logVerbose
import com.obdevex.aizo.util.AizoComUtil
import com.obdevex.aizo.util.ByteUtil
import com.brinobex.product.util.ProductUtil
import com.telnevio.sinworing.app.base.CommonContants
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

object HistoryHelper {

    /**
     * Upper bound of 300000 ms (five minutes) that one day waits for its result before it counts
     * as failed.
     */
    private val timeoutMillis: Long = 300000L

    /**
     * A single worker thread runs the queued day tasks one after another, in the order they were
     * submitted.
     */
    private val executor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    /**
     * Holds the futures of the latest batch; hasRunningTasks scans them to refuse a new batch
     * while any task is still pending.
     */
    private val futures: MutableList<Future<*>> by lazy {
        mutableListOf()
    }

    /**
     * Pending result handlers, keyed by the day-start millis that a request was sent for; access
     * is guarded by synchronizing on the map itself.
     */
    private val callbacks: HashMap<Long, ((Boolean) -> Unit)> by lazy {
        hashMapOf()
    }

    private fun getCallbackMap(): HashMap<Long, ((Boolean) -> Unit)> = callbacks

    @JvmName("executorNow")
    private fun getExecutor() = executor

    @JvmName("futuresNow")
    private fun getFutures() = futures

    fun getTimeoutMillis() = timeoutMillis

    /**
     * 同步数据给BE设备
     * timeInMillis: 当天0点的时间
     */
    private fun syncData(timeInMillis: Long): Boolean {
        if (ProductUtil.isLocked()) return false
        var synocState = false
        try {
            // runBlocking parks the executor thread until the callback resumes the coroutine;
            // withTimeout throws once the wait passes the limit, and the catch below turns that
            // into false.
            synocState = runBlocking {
                withTimeout(getTimeoutMillis()) {
                    suspendCancellableCoroutine<Boolean> { cont ->
                        logNotice("同步${TimeUtil.formatDashDate(timeInMillis)}历史数据.start")
                        // The handler is registered before anything is sent, so a fast reply
                        // through onSyncResult finds it; registering again for the same day
                        // replaces the earlier handler.
                        addCallback(this@HistoryHelper, timeInMillis) {
                            cont.resume(it)
                        }

                        // Two requests go out for the same day, each a two-byte prefix followed by
                        // that day's time bytes.
                        val request1 = byteArrayOf(0x95.toByte(), 0xA0.toByte())
                        BtHelper.sendHexRequest(ByteUtil.concatAll(request1, AizoComUtil.getTimeByte(timeInMillis)))

                        val request2 = byteArrayOf(0xCC.toByte(), 0x61.toByte())
                        BtHelper.sendHexRequest(ByteUtil.concatAll(request2, AizoComUtil.getTimeByte(timeInMillis)))
                    }
                }
            }
        } catch (e: Throwable) {
            // 超时或异常均视为同步失败
        }
        return synocState
    }

    /**
     * 同步单天数据
     * startIndex: 从开始日期往前数的天数，0表示开始日期当天
     */
    private fun syncDay(startTimeInMillis: Long, startIndex: Int) {
        // Steps back startIndex whole days, then snaps to midnight; with index 2 and a start on
        // day 10 this gives day 8.
        val timeInMillis = (startTimeInMillis - startIndex * 86400000L).toDayStart()
        logInfo(TimeUtil.formatDashDate(timeInMillis), "开始同步历史数据")
        val synocState = syncData(timeInMillis)
        logVerbose("历史数据同步${if (synocState) "成功" else "失败"}", TimeUtil.formatDashDate(timeInMillis))
        if (synocState) {
            // Keeps the stored completion date at its maximum, so an older day finishing later
            // does not move it back.
            if (timeInMillis > CommonContants.synocBeHistoryDataTime) {
                CommonContants.synocBeHistoryDataTime = timeInMillis
                logMessage("更新历史数据同步完成日期为: ${TimeUtil.formatDashDate(CommonContants.synocBeHistoryDataTime)}")
            }
        }
    }

    private fun addCallback(helper: HistoryHelper, timeInMillis: Long, function: (Boolean) -> Unit) {
        helper.putCallback(timeInMillis, function)
    }

    private fun hasRunningTasks(): Boolean {
        if (getFutures().isNotEmpty()) {
            getFutures().forEach { f ->
                if (!f.isDone) return true
            }
        }
        return false
    }

    private fun putCallback(timeInMillis: Long, call: ((Boolean) -> Unit)) {
        synchronized(getCallbackMap()) {
            getCallbackMap()[timeInMillis] = call
        }
    }

    fun syncHistory(startTimeInMillis: Long, daySum: Int, endTimeInMillis: Long) {
        logMessage("同步历史数据：startDate=${TimeUtil.formatDashDate(startTimeInMillis)}, daySum=${daySum}, endDate=${TimeUtil.formatDashDate(endTimeInMillis)}")

        // A positive start that is not after the end means the data is already complete; for
        // example, start on day 5 and end on day 7.
        if (startTimeInMillis in 1..endTimeInMillis) {
            logVerbose(TimeUtil.formatDashDate(startTimeInMillis), "startTimeInMillis")
            logVerbose(TimeUtil.formatDashDate(endTimeInMillis), "endTimeInMillis")
            logNotice("历史数据完整，不需要同步")
            return
        }

        if (startTimeInMillis <= 0 || daySum <= 0 || endTimeInMillis >= startTimeInMillis) {
            logVerbose(startTimeInMillis, "startTimeInMillis")
            logVerbose(daySum, "daySum")
            logVerbose(endTimeInMillis, "endTimeInMillis")

            logNotice("获取历史数据参数有误")
            return
        }

        if (hasRunningTasks()) {
            logNotice("已有历史数据任务处于运行中")
            return
        }

        if (!BtHelper.isConnected()) {
            logNotice("BE设备未连接")
            return
        }
        var startIndex = daySum

        val startDay = startTimeInMillis.toDayStart()
        val endDay = endTimeInMillis.toDayStart()

        if (endDay >= startDay) {
            logNotice("历史数据的开始时间和终止时间有误")
            return
        }
        // Clamps the count so the batch stops short of endDay: start day 10, end day 7 and daySum
        // 5 give 10-5=5 ≤ 7, so startIndex becomes 3 and days 8, 9 and 10 are fetched.
        if (startDay - startIndex * 86400000L <= endDay) {
            startIndex = ((startDay - endDay) / 86400000L).toInt()
        }

        if (startIndex <= 0) {
            logVerbose(startIndex, "获取的天数错误")
            return
        }

        // Futures from the previous batch are dropped, since hasRunningTasks has just confirmed
        // that none of them is still pending.
        getFutures().clear()
        logNotice("开始同步历史数据")
        // Counting down submits the oldest day first, so the executor works forward in time toward
        // the start date.
        for (i in (startIndex-1) downTo 0) {
            val task: Runnable = Runnable {
                syncDay(startTimeInMillis, i)
            }
            val future: Future<*> = getExecutor().submit(task)
            getFutures().add(future)
        }
    }

    /**
     * Must be called with the same day-start millis used in syncData; unknown keys are ignored,
     * and each handler is removed after it runs once.
     */
    fun onSyncResult(timeInMillis: Long, synocState: Boolean) {
        synchronized(getCallbackMap()) {
            if (getCallbackMap().containsKey(timeInMillis)) {
                getCallbackMap()[timeInMillis]?.invoke(synocState)
                getCallbackMap().remove(timeInMillis)
            }
        }
    }
}
