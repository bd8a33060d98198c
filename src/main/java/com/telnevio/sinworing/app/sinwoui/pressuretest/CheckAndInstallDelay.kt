package com.telnevio.sinworing.app.sinwoui.pressuretest

import kotlinx.coroutines.delay

internal suspend fun PressureOtaTestAc.checkAndInstallDelay() {
    // Waits 10000 ms (10 s); if the coroutine is cancelled during the wait, checkAndInstall()
    // never runs.
    delay(10000)
    checkAndInstall()
}
