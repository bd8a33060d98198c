/*
 * Builds byte commands for a Bluetooth device from fixed two-byte codes plus timestamps, step
 * totals, screen size or caller parameters, and hands them to BtHelper. One-way requests go
 * through sendHexRequest, sendRequestData or requestWithCallback. queryMonitorInterval,
 * verifyDeviceAck and getTouchVideoOpMode instead call requestWithCmd with a reply code and parse
 * the bytes that come back. The suspend functions run their work in runOnDefault, await it and
 * fall back to a default when the awaited value is null. sendSportEnd chains into
 * requestSportRecords.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.await
import com.android.template.app.lib_base.ext.getScreenHeight
import com.android.template.app.lib_base.ext.getScreenWidth
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.runOnDefault
import com.obdevex.aizo.commend.AizoComHelp
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toByteBig
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.ext.unicodeEncode
import com.obdevex.aizo.util.AizoComUtil
import com.obdevex.aizo.util.ByteUtil
import com.brinobex.product.ext.launchInScope
import com.telnevio.sinworing.app.bean.MonitorIntervalBean
import com.telnevio.sinworing.app.room.bean.Step
import com.telnevio.sinworing.app.room.util.StepUtil
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoui.ethsport.SportHelp
import com.telnevio.sinworing.app.util.AppSystemUtil

/**
 * 蓝牙数据发送封装类
 * <p>
 * 封装向蓝牙设备发送的指令请求，包括运动数据、设备控制、健康数据、APP信息推送等
 * </p>
 */
object BeDataSend {

    /**
     * 发送指令33 33
     */
    fun sendCommand33(){
        // The two bytes are passed straight through ByteUtil.concatAll, unlike the commands below,
        // which are built by AizoComHelp.getCommod.
        BtHelper.sendHexRequest(
            ByteUtil.concatAll(
                byteArrayOf(0x33.toByte(), 0x33.toByte())
            )
        )
    }

    /**
     * 发送指令49 49
     */
    fun sendCommand4949() {
        // The method name gives the bytes in decimal: 0x31 is 49, so this sends 49 and 49 through
        // getCommod.
        BtHelper.sendHexRequest(AizoComHelp.getCommod(0x31.toByte(), 0x31.toByte()))
    }

    /**
     * 发送指令49 53
     */
    fun sendCommand4953() {
        // 0x31 is 49 and 0x35 is 53.
        BtHelper.sendHexRequest(AizoComHelp.getCommod(0x31.toByte(), 0x35.toByte()))
    }

    /**
     * 发送指令50 50
     */
    fun sendCommand5050() {
        // 0x32 is 50, used for both bytes.
        BtHelper.sendHexRequest(AizoComHelp.getCommod(0x32.toByte(), 0x32.toByte()))
    }

    /**
     * 发送蓝牙空指令
     */
    fun sendEmptyCommand(){
        // concatAll receives only an empty array, so the request carries no command bytes.
        BtHelper.sendHexRequest(ByteUtil.concatAll(byteArrayOf()))
    }

    /**
     * 请求指定时间的运动数据
     * @param sportId 运动ID（时间戳）
     */
    fun requestSportData(sportId: Long) {
        sportId.toString().logDebug()
        // The 0x96 group is shared by requestSportRecords (0x31), requestSportDetail (0x32), this
        // call (0x33) and requestSportHeartRate (0x34). Here the second byte is followed by the
        // sport id encoded with getTimeByte.
        BtHelper.sendHexRequest(ByteUtil.concatAll(
            byteArrayOf(0x96.toByte(), 0x33.toByte()),
            AizoComUtil.getTimeByte(sportId)
        ))
    }

    /**
     * 请求运动详细数据
     * @param sportId 运动ID（时间戳）
     */
    fun requestSportDetail(sportId: Long) {
        "发送获取运动详细数据请求报文：SportId=$sportId".logDebug()
        // Same layout as requestSportData, with sub-code 0x32.
        BtHelper.sendHexRequest(ByteUtil.concatAll(
            byteArrayOf(0x96.toByte(), 0x32.toByte()),
            AizoComUtil.getTimeByte(sportId)
        ))
    }

    /**
     * 请求运动心率数据
     * @param sportId 运动ID（时间戳）
     */
    fun requestSportHeartRate(sportId: Long) {
        sportId.toString().logDebug()
        // Same layout as requestSportData, with sub-code 0x34.
        BtHelper.sendHexRequest(ByteUtil.concatAll(
            byteArrayOf(0x96.toByte(), 0x34.toByte()),
            AizoComUtil.getTimeByte(sportId)
        ))
    }

    /**
     * 请求睡眠数据
     * @param sleepId 睡眠ID（时间戳）
     */
    fun requestSleepData(sleepId: Long) {
        // Unlike the sport requests, this goes through sendRequestData, with group 0x95 and
        // sub-code 0x0c followed by the timestamp bytes.
        BtHelper.sendRequestData(ByteUtil.concatAll(
            byteArrayOf(0x95.toByte(), 0x0c.toByte()),
            AizoComUtil.getTimeByte(sleepId)
        ))
    }

    /**
     * 发送运动结束报文
     * @param sportId 运动ID（时间戳）
     * @param sportType 运动类型
     */
    fun sendSportEnd(sportId: Long, sportType: Int) {
        "发送运动结束报文：SportId=$sportId, SportType=$sportType".logDebug()
        // The sport is paused locally through SportHelp first. No packet carrying the sport id is
        // sent here, only the 0x96 0x31 records request.
        SportHelp.pauseSport(sportType, sportId)
        requestSportRecords()
    }

    /**
     * 发送状态查询指令
     */
    fun sendStatusQuery() {
        BtHelper.sendHexRequest(ByteUtil.concatAll(byteArrayOf(0x81.toByte(), 0x47.toByte())))
    }

    /**
     * 发送今天的运动步数到蓝牙设备
     */
    fun sendTodaySteps() {
        "发送APP今天当前步数给蓝牙设备".logDebug()
        // One timestamp feeds the day lookup, the fallback record and the packet's time bytes, so
        // all three refer to the same instant.
        val now = System.currentTimeMillis()
        // 查询今日最后一条步数记录，无记录则创建空对象
        val step = StepUtil.queryDayLastStep(now)
            ?: Step(0L, getDeviceMac(), now, 0L, 0, 0, now.toDayStart())

        "当前步数数据：step=${step.step}, calorie=${step.hcal}, distance=${step.distance}".logDebug()

        // Nothing is sent when the count is zero or less, which includes the fallback record built
        // above.
        if (step.step <= 0L) return

        // 构造步数数据报文
        val setStepBtcmd = byteArrayOf(0x33.toByte(), 0x34.toByte())
        // The four slots are filled in order with time, steps, calories and distance, then spread
        // after the 0x33 0x34 header.
        val setStepBytes = Array(4) { ByteArray(0) }
        setStepBytes[0] = AizoComUtil.getTimeByte(now)
        // Each value is split into four big-endian bytes, and toByte keeps only the low 8 bits of
        // each quotient. For 70000 steps (0x11170): 70000/0x1000000=0, /0x10000=1, /0x100=273
        // whose low byte is 0x11, and %0x100=0x70, giving 00 01 11 70.
        setStepBytes[1] = byteArrayOf(
            (step.step / 0x1000000).toByte(),
            (step.step / 0x10000).toByte(),
            (step.step / 0x100).toByte(),
            (step.step % 0x100).toByte()
        )
        // Calories (hcal) use the same four-byte split as steps.
        setStepBytes[2] = byteArrayOf(
            (step.hcal / 0x1000000).toByte(),
            (step.hcal / 0x10000).toByte(),
            (step.hcal / 0x100).toByte(),
            (step.hcal % 0x100).toByte()
        )
        // Distance also uses the same four-byte split.
        setStepBytes[3] = byteArrayOf(
            (step.distance / 0x1000000).toByte(),
            (step.distance / 0x10000).toByte(),
            (step.distance / 0x100).toByte(),
            (step.distance % 0x100).toByte()
        )
        // The second argument, 0x73 0x74, is each header byte plus 0x40.
        BtHelper.requestWithCallback(
            ByteUtil.concatAll(setStepBtcmd, *setStepBytes),
            byteArrayOf(0x73.toByte(), 0x74.toByte())
        )
    }

    /**
     * 请求运动记录数据
     */
    fun requestSportRecords() {
        "发送获取运动记录数据请求报文".logDebug()
        // Sent as a raw two-byte array without concatAll. sendSportEnd also calls this.
        BtHelper.sendHexRequest(byteArrayOf(0x96.toByte(), 0x31.toByte()))
    }

    /**
     * 发送体脂数据接收ACK
     * @param result ACK状态码
     */
    fun sendBodyFatAck(result: Int) {
        "发送体脂数据接收ACK报文".logDebug()
        // The first array is empty, so the packet is only the single result byte. Values outside
        // 0..255 keep their low 8 bits, so 257 sends 0x01.
        BtHelper.sendHexRequest(
            ByteUtil.concatAll(
                byteArrayOf(),
                byteArrayOf(result.toByte())
            )
        )
    }

    /**
     * 在后台发送手机屏幕信息到蓝牙设备
     */
    fun sendPhoneInfoInBackground(){
        "发送手机屏幕信息到蓝牙设备".logDebug()
        // Starts sendPhoneInfo in a coroutine and returns at once, so its Boolean result is
        // dropped.
        launchInScope {
            sendPhoneInfo()
        }
    }

    /**
     * 发送屏幕尺寸及手机信息（挂起函数）
     * @return 是否发送成功
     */
    suspend fun sendPhoneInfo():Boolean{
        "${getScreenWidth()}, height=${getScreenHeight()}${AppSystemUtil.getPhoneInfo()}".logDebug()
        // await yields the block's value or null, and null becomes false.
        return runOnDefault {
            // The header 0x24 0x02 0x02 is followed by width and height as two big-endian bytes
            // each. A width of 1080 (0x438) gives 0x04 then 0x38.
            val msg = byteArrayOf(
                0x24.toByte(),
                0x02.toByte(),
                0x02.toByte(),
                (getScreenWidth() shr 8 and 0xFF).toByte(),
                getScreenWidth().toByte(),
                (getScreenHeight() shr 8 and 0xFF).toByte(),
                getScreenHeight().toByte()
            )
            // The phone info string is appended in the form produced by unicodeEncode and ended
            // with a ';' byte.
            BtHelper.sendHexRequest(
                ByteUtil.concatAll(msg, AppSystemUtil.getPhoneInfo().unicodeEncode(), ";".toByteArray())
            )
            // true only means the block finished; no device reply is read.
            return@runOnDefault true
        }.await() ?: false
    }

    /**
     * 查询监测间隔
     * @param type 监测类型
     */
    fun queryMonitorInterval(type: Int): MonitorIntervalBean? {
        // 0x22 0x20 is followed by the type byte, and 0x2120 is passed as the reply code.
        val data = BtHelper.requestWithCmd(
            byteArrayOf(0x22.toByte(), 0x20.toByte(), type.toByte()),
            0x2120
        )

        return if (data == null) {
            null
        } else {
            val list = data.split()

            // At least four fields are required. Fields 1 to 3 go through toIntBig into the bean,
            // with the flag false and an empty list. A null reply or one with fewer fields returns
            // null.
            if( list.size < 4 ) {
                null
            }else{
                MonitorIntervalBean(
                    list[1].toIntBig(),
                    list[2].toIntBig(),
                    list[3].toIntBig(),
                    false,
                    arrayListOf()
                )
            }
        }
    }

    /**
     * 发送重置指令
     */
    fun sendResetCommand(){
        // Shares the 0x95 group with requestSleepData.
        BtHelper.sendHexRequest(
            ByteUtil.concatAll(byteArrayOf(0x95.toByte(), 0x9A.toByte()))
        )
    }

    /**
     * 发送指令并校验设备应答
     * @param type 设备数据类型
     * @param num 数值参数（2字节）
     * @return 设备应答类型一致且结果为1时返回true
     */
    fun verifyDeviceAck(type: Int, num: Int): Boolean {
        // The frame is 0x22 0x21, then type through toByteBig, then num as two bytes through
        // toByteBig(2).
        val response = BtHelper.requestWithCmd(
            ByteUtil.concatAll(
                byteArrayOf(0x22.toByte(), 0x21.toByte()),
                type.toByteBig(),
                num.toByteBig(2)
            ), 0x2121
        )
        // Byte 2 must equal type and byte 3 must be 1. A null reply or one shorter than four bytes
        // gives false.
        return response != null && response.size >= 4
                && response[2].toInt() == type
                && response[3].toInt() == 1
    }

    /**
     * 发送触屏视频模式（挂起函数）
     * @param videoOpMode 触屏视频模式
     * @return 发送完成返回1，否则返回0
     */
    suspend fun sendTouchVideoOpMode(videoOpMode:Int):Int{
        return runOnDefault {
            // The block returns 1 once requestWithCallback returns and does not read its result. A
            // null from await gives 0.
            BtHelper.requestWithCallback(
                byteArrayOf(0x81.toByte(),0x1C.toByte(),videoOpMode.toByte()),
                byteArrayOf(0x81.toByte(),0x2C.toByte()))

            1
        }.await()?:0

    }

    /**
     * 获取触屏视频模式（挂起函数）
     * @return 触屏视频模式值，获取失败返回-1
     */
    suspend fun getTouchVideoOpMode():Int{
       val result = runOnDefault {
             val response = BtHelper.requestWithCmd(
                byteArrayOf(0x81.toByte(),0x1B.toByte()),
                0x812B
            )
            // Byte 2 of the reply is taken as the mode. A null reply, or one of two bytes or
            // fewer, gives -1, as does a null from await.
            return@runOnDefault  if(response != null && response.size > 2)  response[2].toInt() else -1
        }.await() as Int?

        return result?:-1
    }
}
