/*
 * Collects the watch's dial list: a request is sent over Bluetooth, and a 2 ms Interval polls the
 * shared allDials list until it holds allDialSize entries, then gives the caller one copy. Both
 * fields are reset before each request, and timeoutAction is attached to the Interval's finish
 * callback.
 */
package com.obdevex.aizo.commend

import com.obdevex.aizo.ble.ext.tryAwait
import com.obdevex.aizo.ble.util.ALifeScope
import com.obdevex.aizo.ble.util.Ktx
import com.obdevex.aizo.sdk.bean.CurrentDials
import com.obdevex.aizo.util.timer.Interval
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * 表盘信息同步
 */
public object BtDials {

    /**
     * Iterating this wrapper needs a lock on the list itself, as the copy below does.
     */
    val allDials = Collections.synchronizedList(mutableListOf<CurrentDials>())

    /**
     * Zero means the count is still unknown, so the poll never treats an empty list as complete.
     */
    @Volatile
    var allDialSize = 0
    fun clear() {
        allDialSize = 0
        allDials.clear()
    }

    fun getWatchDials(aizoBtCommend: AizoBtCommend) {
        clear()
        aizoBtCommend.requestHex(byteArrayOf(0x10, 0x27))
    }

    /**
     * 请求并集合所有表盘信息
     * @param aLifeScope 收集线程的作用域
     * @param timeout 超时时间(毫秒),默认10000
     * @param timeoutAction 超时动作
     * @param allBean 收齐所有表盘信息后的回调
     */
    fun synchronizeWatchDials(
        aLifeScope: ALifeScope,
        aizoBtCommend: AizoBtCommend,
        timeout: Long = 10000L,
        timeoutAction: () -> Unit = {},
        allBean: (List<CurrentDials>) -> Unit
    ) {
        clear()
        // Keeps the callback to one call if another tick arrives before stop takes effect.
        var isRun = false

        val interval = Interval(timeout, 2L, TimeUnit.MILLISECONDS, 0L, 0L)

        interval.subscribe {
            if (allDialSize != 0 && allDialSize == allDials.size) {
                if (!isRun) {
                    isRun = true
                    interval.stop(false)
                    // This passes a copy, so a later clear() does not empty it.
                    allBean.invoke(synchronized(allDials) { allDials.toList() })
                }
            }
        }.finish {
            timeoutAction()
        }.start()

        aLifeScope.launch {
            Ktx.runIo {
                getWatchDials(aizoBtCommend)
            }.tryAwait()
        }

    }

}
