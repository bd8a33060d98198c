/*
 * Launches EcgCollectCoroutine through launchLifecycle on the activity and returns the resulting
 * Job.
 */
package com.telnevio.sinworing.app.sinwoui.ecg

import com.brinobex.product.ext.launchLifecycle
import kotlinx.coroutines.Job

/**
 * 在页面生命周期内启动ECG数据收集
 */

class EcgLaunchBlock(private val ac:EcgMeasureAc) {
    suspend fun run(): Job {
        return launchLifecycle(ac) {
            EcgCollectCoroutine(ac).run()
        }
    }

}
