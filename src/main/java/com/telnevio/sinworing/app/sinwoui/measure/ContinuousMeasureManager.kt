/*
 * Runs a continuous measurement on a Bluetooth device through BtHelper's request/reply channel,
 * building big-endian command frames. startMeasure sends the start frame with the user's
 * parameters. If the reply is accepted, it records the type and start time and clears the raw-data
 * cache, so only this session's samples build up. stopMeasure sends the stop frame, waits, then
 * reads the cached samples for that type, parses type 266 and clears the cache. Both methods
 * return 1 on success and 0 when the reply is missing or too short.
 */
package com.telnevio.sinworing.app.sinwoui.measure

import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.runOnDefault
import com.obdevex.aizo.ext.toByteBig
import com.obdevex.aizo.util.ByteUtil
import com.brinobex.product.util.PLifeScope
import com.telnevio.sinworing.app.be.BeRawDataRtpUtil
import com.telnevio.sinworing.app.be.BtHelper
import com.telnevio.sinworing.app.sinwoui.loving.LovingDataParserUtil
import kotlinx.coroutines.delay

/**
 * description：连测管理
 */
object ContinuousMeasureManager {

    private val lifeScope by lazy { PLifeScope() }
    private val stopDelayMillis = 5000L

    private var startTimeMillis = 0L
    private var currentMeasureType = 0

    /**
     * The frame is 0xAC15 followed by the type as two big-endian bytes, so type 266 gives AC 15 01
     * 0A; the reply is matched on 0xAC16 within BtHelper.timeout, and callers here run it through
     * runOnDefault.
     */
    fun buildStopCommand(type: Int): ByteArray? {
        return BtHelper.requestWithTimeoutChannel(
            ByteUtil.concatAll(
                0xAC15.toByteBig(2)
                , type.toByteBig(2)
            ),
            0xAC16.toByteBig(2),
            BtHelper.timeout,
            ""
        )
    }

    /**
     * 停止连测
     */
    suspend fun stopMeasure(measureType: Int): Int {
        val stopResponse = runOnDefault {
            buildStopCommand(measureType)
        }.await()
        stopResponse ?: return 0
        // Byte 4 of the reply is the status and only 1 is accepted; on any failure the method
        // returns 0 before the cache is read or cleared.
        if (stopResponse.size < 5) return 0
        if (stopResponse[4] != 1.toByte()) return 0

        // Waits 5 seconds before reading the cache, suspending rather than blocking the calling
        // thread for that time.
        delay(stopDelayMillis)

        logInfo("停止测量成功，立即处理测量原始数据")
        val rawData = BeRawDataRtpUtil.getCachedData(measureType)
        logInfo("采样原始数据数量=${rawData.size}")

        // Only type 266 is parsed; every other type just clears the cache and reports 1.
        when (measureType) {
            266 -> {
                val lovingResult = runOnDefault {
                    LovingDataParserUtil.analyzeAndSave(rawData)
                }.await()
                // A failed parse returns 2 and keeps the cached samples.
                if (lovingResult == 1) {
                    //处理数据成功
                    BeRawDataRtpUtil.clearCache()
                    return 1
                } else {
                    //处理数据失败
                    return 2
                }
            }
        }
        BeRawDataRtpUtil.clearCache()

        return 1
    }

    fun buildStartCommand(
        type: Int,
        wearMode: Int,
        measureMode: Int,
        timeSeconds: Int,
        gender: Int,
        age: Int,
        height: Int,
        weight: Int,
    ): ByteArray? {
        // Each field is cut to its width, giving a 13-byte frame; the defaults 65535 and 0xff fill
        // their two-byte and one-byte slots exactly.
        return BtHelper.requestWithTimeoutChannel(
            ByteUtil.concatAll(
                0xAC13.toByteBig(2)
                , type.toByteBig(2)
                , wearMode.toByteBig(1)
                , measureMode.toByteBig(1)
                , timeSeconds.toByteBig(2)
                , gender.toByteBig(1)
                , age.toByteBig(1)
                , height.toByteBig(1)
                , weight.toByteBig(1)
            ),
            0xAC14.toByteBig(2),
            BtHelper.timeout,
            ""
        )
    }

    /**
     * 开始连测，数据采样上传由入参决定
     */
    suspend fun startMeasure(
        measureType: Int,
        measureMode: Int = 1,
        timeSeconds: Int = 65535,
        wearMode: Int = 1,
        gender: Int = 0xff,
        age: Int = 0xff,
        height: Int = 0xff,
        weight: Int = 0xff
    ): Int {
        val startResponse = runOnDefault {
            buildStartCommand(
                measureType,
                wearMode,
                measureMode,
                timeSeconds,
                gender,
                age,
                height,
                weight
            )
        }.await()

        startResponse ?: return 0
        if (startResponse.size < 5)
            return 0
        // A non-1 status is returned unchanged, so a device status of 0 looks the same as a
        // missing reply.
        if (startResponse[4] != 1.toByte()) {
            return startResponse[4].toInt()
        }
        currentMeasureType = measureType
        startTimeMillis = System.currentTimeMillis()
        // Clearing here keeps samples from an earlier session out of the data that stopMeasure
        // parses.
        BeRawDataRtpUtil.clearCache()
        return 1
    }
}
