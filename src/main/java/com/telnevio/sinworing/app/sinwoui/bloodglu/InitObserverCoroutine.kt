/*
 * Ends the measurement display by cancelling the animator and setting progress to 100, then waits
 * one second before calling process.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import kotlinx.coroutines.delay

/**
 * 停止动画并将进度置满，延时后处理结果
 */
internal class InitObserverCoroutine(private val ac: BloodGluMeasureAc) {
    suspend fun run() {
        ac.animator.cancel()
        ac.updateProgress(100)
        delay(1000)
        ac.process()
    }
}
