/*
 * Starts the pressure test's firmware download by calling downLoad.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

/**
 * 开始下载固件
 */
suspend fun PressureOtaTestAc.onBindViewClickDownload() {
    downLoad()
}
