/*
 * Sends a light command to the device over Bluetooth and reports whether the device acknowledged
 * it. The getters expose the fixed operation, type and mode codes that callers pass to
 * sendLanterns.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.awaitResult
import com.android.template.app.lib_base.ext.runOnDefault

object BeLanternsHelper {
    private var status = 0

    private var operaOn = 1
    private var operaOff = 2
    private var blinkMode = 3

    private var typeOn = 1
    /**
     * typeOn and typeOff share the value 1, so the operation code alone tells on from off.
     */
    private var typeOff = 1
    private var typeBlink = 2

    suspend fun sendLanterns(opera: Int, type: Int, lightTyp: Int): Boolean {
        val receiver =
            runOnDefault {
                BtHelper.requestWithTimeout(
                    byteArrayOf(22,0x50,opera.toByte(),type.toByte(),lightTyp.toByte()),
                    byteArrayOf(22,0x60), BeVibrateHelper.timeoutMillis
                )
            }
        val result = awaitResult(receiver)
        // Success needs a non-null reply whose fourth byte equals 1; any other reply gives false.
        return result != null && result[3] == 1.toByte()
    }
    fun getStatus(): Int = status
    fun getOperaOff(): Int = operaOff
    fun getTypeOn(): Int = typeOn
    fun getBlinkMode(): Int = blinkMode
    fun getTypeOff(): Int = typeOff
    fun getOperaOn(): Int = operaOn

}
