/*
 * Restarts a measurement: stops it through the view model, waits 300 ms, then calls startMeasure
 * with true.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import kotlinx.coroutines.delay

/**
 * 重新测量后回调
 */
private class RestartMeasureCoroutine(private val ac: BloodGluMeasureAc) {
    suspend fun run() {
        val vm = ac.viewModel
        vm.stopMeasure()
        delay(300)
        ac.startMeasure(true)
    }
}
