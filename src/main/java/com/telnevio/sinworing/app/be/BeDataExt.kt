/*
 * Turns raw byte payloads from a watch into configuration, device-info, status and sport
 * heart-rate beans. Each parser reads fields at fixed byte offsets, starting at index 3 for the
 * single-payload parsers. Each bean is tagged with the top-level beMac, logged, and handed to a
 * matching DeviceManager holder through postValue. Fields the protocol treats as optional or
 * trailing are read through safeRun, so a short payload falls back to defaults instead of failing
 * the whole parse.
 */
package com.telnevio.sinworing.app.be

import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logException
import com.obdevex.aizo.ext.getListStringByIndex
import com.obdevex.aizo.ext.split
import com.obdevex.aizo.ext.toBoolean
import com.obdevex.aizo.ext.toIntBig
import com.obdevex.aizo.ext.toIntDefault
import com.obdevex.aizo.ext.toMac
import com.obdevex.aizo.ext.tryParse
import com.obdevex.aizo.util.AizoComUtil
import com.telnevio.sinworing.app.bean.OOPWatchAboutBean
import com.telnevio.sinworing.app.bean.SinwoDeviceSwitchConfigsin
import com.telnevio.sinworing.app.bean.SinwoWatchConfigBeanp
import com.telnevio.sinworing.app.bean.SinwoWatchStatusBean
import com.telnevio.sinworing.app.room.bean.SportHr

/**
 * Returns null for a null array, one shorter than 17 bytes, or any exception during parsing.
 * Otherwise it builds the switch config, posts it to watchSwitchLive2 and returns it.
 */
fun ByteArray?.parseDeviceSwitchConfig(): SinwoDeviceSwitchConfigsin? {
    if (this == null) return null
    if (this.size < 17) return null
    try {
        // A 17-byte payload splits into 3+3+4+1+6 bytes. Any longer payload adds four 1-byte
        // groups, covering 21 bytes; group 0, the first three bytes, is never read.
        val splite = if (this.size == 17) {
            this.split(intArrayOf(3, 3, 4, 1, 6))
        } else {
            this.split(intArrayOf(3, 3, 4, 1, 6, 1, 1, 1, 1))
        }
        // Guards the direct reads of groups 1 to 4 below.
        if (splite.size < 5) return null
        return SinwoDeviceSwitchConfigsin().apply {
            this.mac = beMac
            // Byte.toInt() is signed, so bytes 0x80 and above come out negative here and in the
            // other single-byte reads.
            this.volume = splite[1][0].toInt()              //音量
            this.brightness = splite[1][1].toInt()          //亮度
            this.screenOfftime = splite[1][2].toInt()       //息屏时间
            this.switchConfig = splite[2].toIntBig()        //开关状态
            this.heartRateWarning = splite[3].toIntBig()    //心率预警
            this.timeStamp = AizoComUtil.getTimeLong(splite[4])        //时间戳

            // For a 17-byte payload there is no group 5 to 8, so these reads throw inside safeRun.
            // contactCount then becomes 10 and the other three become 0.
            this.contactCount =
                safeRun(10) { splite[5].toIntBig() } ?: 10          //多少个联系人
            this.heartRateInterval = safeRun { splite[6].toIntBig() } ?: 0               //心率测量间隔
            this.internalDialNum = safeRun { splite[7].toIntBig() } ?: 0                 //内置表盘个数
            this.installDialNum = safeRun { splite[8].toIntBig() } ?: 0                  //可安装表盘数量
            // These read the raw array past the split groups. A payload needs 23 bytes for both;
            // with exactly 21 bytes, targetService falls back to 0 and dataStorageDays to 1.
            this.targetService = safeRun { this@parseDeviceSwitchConfig[21].toInt() } ?: 0
            this.dataStorageDays = safeRun(1) { this@parseDeviceSwitchConfig[22].toInt() } ?: 1       //存储数据天数
            // Posting happens only on success. The catch path returns null without posting.
            DeviceManager.watchSwitchLive2.postValue(this)

            logDebug("手表config:${this}")
        }
    } catch (e: Throwable) {
        logDebug("解析手表开关配置失败")
        logException(e)
    }
    return null
}

/**
 * Always returns a bean with mac set from beMac. A null array yields that bare bean, with no log
 * and no post.
 */
fun ByteArray?.watchConfigBean(): SinwoWatchConfigBeanp {
    val sinwoWatchConfigBeanp = SinwoWatchConfigBeanp()
    sinwoWatchConfigBeanp.mac = beMac
    if (this == null) return sinwoWatchConfigBeanp
    try {
        sinwoWatchConfigBeanp.apply {
            // Indices 3 to 29 are read without guards. A shorter array throws at the first missing
            // index, so the later fields keep the bean's own defaults. The post at the end is
            // skipped, but the partly filled bean is still returned.
            alarm = this@watchConfigBean[3].toBoolean()
            sedentary = this@watchConfigBean[4].toBoolean()
            drinkWater = this@watchConfigBean[5].toBoolean()
            medicine = this@watchConfigBean[6].toBoolean()
            incomingCall = this@watchConfigBean[7].toBoolean()

            notifyMsg = this@watchConfigBean[8].toBoolean()
            findWatch = this@watchConfigBean[9].toBoolean()
            findPhone = this@watchConfigBean[10].toBoolean()
            ota = this@watchConfigBean[11].toBoolean()
            dial = this@watchConfigBean[12].toBoolean()
            customDial = this@watchConfigBean[13].toBoolean()

            customCard = this@watchConfigBean[14].toBoolean()
            heart = this@watchConfigBean[15].toBoolean()
            sleep = this@watchConfigBean[16].toBoolean()
            dayActivityTarget = this@watchConfigBean[17].toBoolean()
            daySportTarget = this@watchConfigBean[18].toBoolean()
            sportSynchronize = this@watchConfigBean[19].toBoolean()

            timeSet = this@watchConfigBean[20].toBoolean()
            tempSet = this@watchConfigBean[21].toBoolean()
            language = this@watchConfigBean[22].toBoolean()
            music = this@watchConfigBean[23].toBoolean()
            musicControl = this@watchConfigBean[24].toBoolean()
            takePhoto = this@watchConfigBean[25].toBoolean()

            alexa = this@watchConfigBean[26].toBoolean()
            weather = this@watchConfigBean[27].toBoolean()
            contact = this@watchConfigBean[28].toBoolean()
            dialNumber = this@watchConfigBean[29].toBoolean()
            // From index 30 on, each read is wrapped, so a missing byte gives the default shown.
            // For otaType, a byte of 2 gives 2, while 0, 4 or any byte of 0x80 and above
            // (negative) gives 3.
            dialType = safeRun(1) { this@watchConfigBean[30].toInt() } ?: 1
            // 仅接受 1..3，否则使用 3
            otaType = safeRun { this@watchConfigBean[31].takeIf { it > 0 && it <= 3 }?.toInt() } ?: 3

            // Any byte other than what toBoolean accepts as true, or a missing byte, leaves this
            // false.
            heartRateSupport = safeRun { this@watchConfigBean[32].toBoolean() } ?: false
            touchSet = safeRun { this@watchConfigBean[33].toInt() } ?: 0                      //触控设置
            heartRateMonitoring = safeRun { this@watchConfigBean[34].toInt() } ?: 0           //手动心率测量标志
            sleepMonitoring = safeRun(1) { this@watchConfigBean[35].toInt() } ?: 1            //睡眠检测
            pressureMonitoring = safeRun(1) { this@watchConfigBean[36].toInt() } ?: 1         //压力检测
            bloodOxygenMonitoring = safeRun { this@watchConfigBean[37].toInt() } ?: 0         //血氧检测
            bloodSugarMonitoring = safeRun { this@watchConfigBean[38].toInt() } ?: 0          //血糖检测
            bloodPressureMonitoring = safeRun { this@watchConfigBean[39].toInt() } ?: 0       //血压检测
            temperatureMonitoring = safeRun { this@watchConfigBean[40].toInt() } ?: 0         //体温检测
            ecgMonitoring = safeRun { this@watchConfigBean[41].toInt() } ?: 0                 //心电检测
            menstrualMonitoring = safeRun { this@watchConfigBean[42].toInt() } ?: 0           //经期检测
            breatheMonitoring = safeRun { this@watchConfigBean[43].toInt() } ?: 0             //呼吸训练检测
            supportSos = safeRun { this@watchConfigBean[44].toInt() } ?: 0                    //是否支持 sos
            supportNoDisturbInSleepSet = safeRun { this@watchConfigBean[45].toInt() } ?: 0     //是否支持睡眠勿扰设置
            supportAutoMeasureIntervalSet =
                safeRun { this@watchConfigBean[46].toInt() } ?: 0 //是否支持健康数据自动检测间隔时间设置
            supportWakeupByGesture =
                safeRun { this@watchConfigBean[47].toInt() } ?: 0    //是否支持手势亮屏
            sosTriggerMode = safeRun(1) { this@watchConfigBean[48].toInt() } ?: 1              //sos触发方式
            configTouchSleepDelay =
                safeRun { this@watchConfigBean[49].toInt() } ?: 0         //触屏进入睡眠时长
            configTouchVideoMode =
                safeRun { this@watchConfigBean[50].toInt() } ?: 0           //图传触屏模式（画面快速浏览模式）
            myCare = safeRun { this@watchConfigBean[51].toInt() } ?: 0                         //我的关怀
            supportTouchBrowsingMode = safeRun { this@watchConfigBean[52].toInt() } ?: 0       //触屏浏览模式
            boayFatMonitoring = safeRun { this@watchConfigBean[53].toInt() } ?: 0              //体脂检测
            // Indices 54 and 55 are not read.
            vibrate = safeRun { this@watchConfigBean[56].toInt() } ?: 0                        //震动强度
            moodMonitoring = safeRun { this@watchConfigBean[57].toInt() } ?: 0                 //情绪检测
            lanterns = safeRun { this@watchConfigBean[58].toInt() } ?: 0                       //跑马灯
            supportTouchSleep = safeRun(1) { this@watchConfigBean[59].toInt() } ?: 1           //支持触屏睡眠
            supportPhilipsSleep = safeRun { this@watchConfigBean[60].toInt() } ?: 0            //支持睡眠切换
            supportGestureControl = safeRun { this@watchConfigBean[61].toInt() } ?: 0          //支持手势操作开关
            // Reached only when every unguarded read above succeeded.
            logDebug("设备配置信息=${this}")
            DeviceManager.watchConfigLive2.postValue(this)
        }
    } catch (e: Throwable) {
        logDebug("手表配置失败")
        e.printStackTrace()
    }
    return sinwoWatchConfigBeanp
}

/**
 * Runs the block and swallows any Throwable. Returns the block's value, or defalt when the block
 * threw or returned null. With defalt omitted the result can be null, which is why callers add
 * their own elvis default.
 */
private inline fun <reified T> safeRun(defalt: T? = null, success: () -> T): T? {
    var result: T? = null
    try {
        result = success()
    } catch (e: Throwable) {
    }
    return result ?: defalt
}

/**
 * Returns null for a null array or any failure. On success it also posts the bean to
 * watchAboutLive2.
 */
fun ByteArray?.parseWatchInfo(): OOPWatchAboutBean? {
    if (this == null) return null
    // The assignment happens only after apply finishes. An exception anywhere inside therefore
    // leaves this null and skips the post.
    var detialsBean: OOPWatchAboutBean? = null
    try {
        detialsBean = OOPWatchAboutBean().apply {
            this.mac = com.telnevio.sinworing.app.be.beMac
            // Indices 3 to 17 each hold one single-byte field.
            bleVersion = this@parseWatchInfo[3].toInt()
            dialShape = this@parseWatchInfo[4].toInt()
            wifiEnable = this@parseWatchInfo[5].toInt()
            watchType = this@parseWatchInfo[6].toInt()
            location = this@parseWatchInfo[7].toInt()
            sensor = this@parseWatchInfo[8].toInt()
            presss = this@parseWatchInfo[9].toInt()
            humidity = this@parseWatchInfo[10].toInt()
            weather = this@parseWatchInfo[11].toInt()
            screeen = this@parseWatchInfo[12].toInt()
            tCard = this@parseWatchInfo[13].toInt()
            alarm = this@parseWatchInfo[14].toInt()
            timerSwitch = this@parseWatchInfo[15].toInt()
            audio = this@parseWatchInfo[16].toInt()
            positioningMode = this@parseWatchInfo[17].toInt()
            // 第 18 字节起为以 ";" 分隔的字符串字段
            val list = String(
                this@parseWatchInfo.copyOfRange(
                    18,
                    this@parseWatchInfo.size
                ), 0, this@parseWatchInfo.size - 18
            ).split(";")
            // The first five ';'-separated parts are read directly. A text tail of "A;B;C" throws
            // here, and the function returns null.
            targetedMarket = list[0]
            terminalPlatform = list[1]
            displayScreen = list[2]
            sfVersion = list[3]
            hwVersion = list[4]
            if (list.size < 6) hwModel = "H02" else hwModel = list[5]
            // Later parts are optional and fall back to the given defaults. hwModel uses "H02"
            // whenever part 5 is missing.
            hwModel = list.getListStringByIndex(5, "H02")
            resVersion = list.getListStringByIndex(6, "")
            reserved = list.getListStringByIndex(7, "")
            uiSystemVer = list.getListStringByIndex(8, "")
            customerCode = list.getListStringByIndex(9, "")
            batteryModel = list.getListStringByIndex(10, "")
            serialNumber = list.getListStringByIndex(11, "")
            // Both type fields take 1 as the fallback passed to toIntDefault.
            bleType = list.getListStringByIndex(12, "").toIntDefault(1)
            chipType = list.getListStringByIndex(13, "").toIntDefault(1)
            // Part 14 is converted with toMac and assigned to beMac. When the list has fewer than
            // 15 parts, toMac receives the default "".
            beMac = list.getListStringByIndex(14, "").toMac()
            dialThumb = list.getListStringByIndex(15, "180X180")
            logDebug("手表信息=${this}")
            DeviceManager.watchAboutLive2.postValue(this)
        }
    } catch (e: Throwable) {
        logDebug("手表详情失败")
        e.printStackTrace()
    }

    return detialsBean
}


/**
 * Delegates null handling and failure to tryParse. The bean reads battery level from index 3 and
 * working mode from index 4, and is posted to watchStatusLive.
 */
fun ByteArray?.watchStatusBean(): SinwoWatchStatusBean? {
    return this.tryParse {
        SinwoWatchStatusBean().apply {
            electricity = it[3].toInt()             //电量
            workingMode = it[4].toInt()             //工作模式
            logDebug("电量信息${this}")
            DeviceManager.watchStatusLive.postValue(this)
        }
    }
}

/**
 * Decodes a run of 3-byte records into SportHr entries tagged with beMac and sportId. It does not
 * post anything; it only returns the list, which is empty for an array shorter than 3 bytes.
 */
fun ByteArray.parseSportHeartRates(sportId: Long): List<SportHr> {
    val result = arrayListOf<SportHr>()
    // Integer division drops trailing bytes: a 7-byte array gives 2 records, and byte 6 is
    // ignored.
    for (x in 0 until this.size / 3) {
        val bytes = ByteArray(3)
        // Each record gets its own 3-byte copy at offset x*3, for example bytes 3 to 5 for x = 1.
        System.arraycopy(this, x * 3, bytes, 0, bytes.size)
        SportHr(address = beMac, sportId = sportId).apply {
            bytes.split(intArrayOf(2, 1)).let {
                // The first two bytes form the time value through toIntBig, widened to Long. The
                // third byte is the heart rate.
                this.timeInMillis = it[0].toIntBig().toLong()
                this.hr = it[1].toIntBig()
            }
        }.also {
            result.add(it)
        }
    }
    return result
}
