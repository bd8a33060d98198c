/*
 * Requests each kind of device data by building a command with AizoComHelp, sending it through the
 * shared AizoBtCommend via requestHex inside Ktx.runIo, and waiting on the result with tryAwait.
 * Each suspend call finishes before the next starts, so allData sends its requests one after
 * another.
 */
package com.obdevex.aizo.help

import com.obdevex.aizo.ble.ext.startDelay
import com.obdevex.aizo.ble.ext.tryAwait
import com.obdevex.aizo.ble.util.Ktx
import com.obdevex.aizo.commend.AizoBtCommend
import com.obdevex.aizo.commend.AizoComHelp

class RefreshHelp(val aizoBtCommend: AizoBtCommend) : BaseBeHelp(aizoBtCommend) {

    /**
     * Every request except sleep passes this value to startDelay, so changing it changes the
     * spacing of all of them at once.
     */
    private val SPAN_SEND = 300L

    /**
     * Ten calls make nine requests, because bloodSugar sends nothing; sleep is always the last one
     * sent.
     */
    suspend fun allData() {
        step()
        battery()
        pressure()
        bloodOxygen()
        bloodSugar()
        sport()
        temperature()
        bloodPressure()
        heartRate()
        sleep()
    }

    suspend fun battery() {
        Ktx.runIo {
            // Battery is the only request built with getWatchInfo; every other request uses
            // getCommod.
            aizoBtCommend.requestHex(AizoComHelp.getWatchInfo(0x02))
        }.startDelay(SPAN_SEND).tryAwait()
    }

    suspend fun bloodOxygen() {
        Ktx.runIo {
            aizoBtCommend.requestHex(AizoComHelp.getCommod(0x32, 0x32))
        }.startDelay(SPAN_SEND).tryAwait()
    }

    // Blood sugar has no request; nothing is sent.
    fun bloodSugar() {

    }

    suspend fun bloodPressure() {
        Ktx.runIo {
            aizoBtCommend.requestHex(AizoComHelp.getCommod(0x31, 0x33))
        }.startDelay(SPAN_SEND).tryAwait()
    }

    suspend fun heartRate() {
        Ktx.runIo {
            aizoBtCommend.requestHex(AizoComHelp.getCommod(0x31, 0x31))
        }.startDelay(SPAN_SEND).tryAwait()
    }

    suspend fun pressure() {
        Ktx.runIo {
            aizoBtCommend.requestHex(AizoComHelp.getCommod(0x31, 0x32))
        }.startDelay(SPAN_SEND).tryAwait()
    }

    suspend fun sleep() {
        Ktx.runIo {
            // Sleep skips startDelay, so it does not get the SPAN_SEND spacing that the other
            // requests have.
            aizoBtCommend.requestHex(AizoComHelp.getCommod(0x35, 0x35))
        }.tryAwait()
    }

    suspend fun sport() {
        Ktx.runIo {
            aizoBtCommend.requestHex(AizoComHelp.getCommod(0x36, 0x36))
        }.startDelay(SPAN_SEND).tryAwait()
    }

    suspend fun step() {
        Ktx.runIo {
            aizoBtCommend.requestHex(AizoComHelp.getCommod(0x33, 0x33))
        }.startDelay(SPAN_SEND).tryAwait()
    }

    suspend fun temperature() {
        Ktx.runIo {
            aizoBtCommend.requestHex(AizoComHelp.getCommod(0x31, 0x35))
        }.startDelay(SPAN_SEND).tryAwait()
    }

}
