/*
 * Holds the app's shared settings in one Kotlin singleton: numeric codes, Bluetooth service UUIDs,
 * brand text, agreement and help page addresses, and local storage paths. Kotlin initializes its
 * properties in declaration order the first time any member is touched. That step reads
 * App.appContext, so the application context must already be set. Paths kept in vals, such as
 * cameraPath and careCacheDir, are fixed at that moment, while functions such as appDataDir
 * rebuild their path from externalFilesPath on every call. The many vars are global mutable state
 * that any caller can overwrite.
 */
package com.telnevio.sinworing.app.base

import com.brinobex.product.base.ProductConstants
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.util.UuidUtil
import java.io.File
import java.util.UUID

/**
 * 常用常量类
 *
 * @property appUid 应用UUID
 */
object AppConstants {

    val statusNone = 0
    /**
     * The vars in this block start at 0 and can be reassigned from anywhere, so their current
     * value depends on what other code has written; the vals stay fixed.
     */
    var bleScanMode = 0
    var maxRetryCount = 0
    var sensorThreshold = 0f
    var rssiThreshold = 0f
    val zeroCode = 0
    var pendingState = 0
    var noneCode = 0
    val pendingCount = 0
    var pendingFlag = 0
    val zeroFlag = 0
    private val oneCode = 1
    private val twoCode = 2
    val threeCode = 3
    private val fourCode = 4
    val timeoutSeconds = 1800
    val weightLimit = 70f
    val heightLimit = 175
    val firstStep = 1
    private val firstFlag = 1
    val retryIntervalSeconds = 30
    val pollIntervalSeconds = 20
    var connectionState = 1
    var scanState = 2
    private var deviceMode = 3
    var notifyMode = 4
    var syncMode = 5
    private var pairMode = 6
    var otaMode = 7
    private var maxDevices = 8

    /**
     * Follows the Bluetooth base UUID pattern (0000xxxx-0000-1000-8000-00805f9b34fb), so only the
     * 16-bit part distinguishes it.
     */
    val UUID_FIND_RING = UUID.fromString("0000DF31-0000-1000-8000-00805f9b34fb")

    /**
     * Built on first access and exposed as a read-only List, so callers get only UUID_FIND_RING
     * and cannot add to it through this type.
     */
    val uuidFindList: List<UUID> by lazy { mutableListOf<UUID>().apply { add(UUID_FIND_RING) } }

    val emptyText = ""
    /**
     * Starts empty; the List type gives callers no add method, so it stays empty unless it is cast
     * back to a mutable list.
     */
    val BleScanDeviceNameFilterList: List<String> by lazy { mutableListOf<String>() }

    /** Account types sent as logintype: 1 phone, 3 email (with password), 4 WeChat, 6 QQ, 8 Google. */
    val PHONE_APPID = 1
    val EMAIL_APPID = 3

    /**
     * Region login reuses the phone type (1), while the default login is the email type (3).
     */
    fun getRegionLoginType() = PHONE_APPID

    fun getDefaultLoginType() = EMAIL_APPID

    fun getWechatLoginType() = 4

    fun getQqLoginType() = 6

    fun getGoogleLoginType() = 8

    /** App name and channel sent in every request's common fields. */
    fun getAppName() = brandName
    /**
     * A getter rather than a stored value, so it reads brandNameEn each time it is accessed.
     */
    val appChannel: String get() = brandNameEn

    /** 品牌名称 */
    val brandName: String = "ACME RING"
    /** 品牌名称英文 */
    val brandNameEn: String = "ACME RING"
    /* 体验中心地址 中文 */
    private val experienceUrlCn =
        "https://cdn.example/ring/experience_cn.html"
    /* 体验中心地址 英文 */
    private val experienceUrlEn =
        "https://cdn.example/ring/experience_en.html"
    /** 隐私政策地址-中文 */
    val privacyUrlCn: String =
        "https://app.example/ring/app_agreement/app_privacy_cn_and.html"
    /** 隐私政策地址-英文 */
    val privacyUrlEn: String =
        "https://app.example/ring/app_agreement/app_privacy_en_and.html"
    /** 用户协议-中文 */
    val agreementUrlCn: String =
        "https://app.example/ring/app_agreement/app_agreement_cn_and.html"
    /** 用户协议-英文 */
    val agreementUrlEn: String =
        "https://app.example/ring/app_agreement/app_agreement_en_and.html"
    /** 使用说明地址-中文 */
    val instructionsUrlCn: String =
        "https://app.example/ring/instructions/"
    /** 使用说明地址-英文 */
    val instructionsUrlEn: String =
        "https://app.example/ring/instructions/"

    /**
     * These states are private, so code outside this object cannot read them.
     */
    private val stateIdle = 1
    private val stateConnecting = 2
    private val stateConnected = 3
    private val stateReady = 4
    private val stateSyncing = 5
    private val stateDone = 6
    private val stateError = 7
    private val stateTimeout = 8
    private val stateCancelled = 9
    private val stateRetry = 10
    private val stateSkipped = 11
    private val stateFinal = 12
    val modeOne = 1
    val modeStart = 1
    val modeSecond = 2
    val modeThird = 3
    val modeFourth = 4
    val modeFifth = 5

    val modeSeventh = 7
    private val scanDurationMs = 180

    /**
     * The command codes run consecutively from 4353 to 4360 (0x1101 to 0x1108), and the two OTA
     * codes follow at 4513 and 4514 (0x11A1 and 0x11A2).
     */
    val cmdOpen = 4353
    val cmdClose = 4354
    val cmdRead = 4355
    val cmdWrite = 4356
    val cmdNotify = 4357
    val cmdSync = 4358
    val cmdReset = 4359
    val cmdInfo = 4360
    val cmdOta = 4513
    val cmdOtaDone = 4514
    val maxUnsigned16 = 65535

    /**
     * Joined with the platform separator, so it becomes ProductConstants.beta + "/device_log_file"
     * on Android, or under the files dir when external storage is unavailable.
     */
    val deviceLogFilePath =
        "${ProductConstants.beta.ifEmpty { ProductConstants.alpha }}${File.separator}device_log_file"

    val baseLineA = 26.0
    val baseLineB = 42.0
    val baseLineC = 34.0
    val baseLineD = 42.0
    var minRssi = -100f
    private var weakRssi = -60f
    private var strongRssi = 116f
    val rangeA = 40
    val rangeB = 220
    val rangeC = 40
    val rangeD = 220
    /**
     * Starts at -1 like the other last* values below; lastTimestamp is a Long (-1L) so it can hold
     * time values.
     */
    var unsetValue = -1
    val sizeA = 180
    val sizeB = 1
    val sizeC = 180
    val sizeD = 60
    val sizeE = 100
    private val sizeF = 60
    private val sizeG = 100
    private val sizeH = 90
    private val spacing = 5f
    private val spacingLarge = 44f
    var lastIndex = -1
    val countOne = 1
    val countLimit = 100
    private var lastTimestamp = -1L
    private var lastSlot = -1
    private var lastPosition = -1
    val flagOne = 1
    val flagTwo = 1
    val flagThree = 2
    val bufferSize = 17
    val statusCode = 161
    private val sequenceStart = 1
    private val sequenceB = 2
    val sequenceC = 3
    val sequenceD = 4
    val sequenceE = 5
    val idOne = 1
    val idTwo = 2
    var tagOne = 1
    var tagTwo = 2
    var unitOne = 1
    var unitTwo = 2
    var unitThree = 3
    var unitFour = 4
    var unitFive = 5
    var unitSix = 6
    var unitSeven = 7
    var levelOne = 1
    var levelTwo = 2
    var levelA = 1
    var levelB = 2
    var levelC = 3
    var levelD = 4
    var pageOne = 1
    var pageTwo = 2
    var pageThree = 3
    var pageFour = 4
    var orderOne = 1
    var orderTwo = 2
    var orderThree = 3
    private val codeOne = 1
    private val codeTwo = 2
    /**
     * getExternalFilesDir can return null on Android, and then this stays null. The string
     * templates below would then embed the text "null", for example "null/camera".
     */
    private var externalFilesPath: String? =
        App.appContext.getExternalFilesDir(null)?.absolutePath
    /**
     * Built once from externalFilesPath at initialization, so a later change to externalFilesPath
     * does not reach it.
     */
    var cameraPath: String? =
        "${externalFilesPath}${File.separator}camera"

    /**
     * Declared nullable, but a string template never produces null; unlike cameraPath, this path
     * ends with a separator.
     */
    val reportPath: String? =
        "${externalFilesPath}${File.separator}report${File.separator}"

    /**
     * Copied once at initialization; assigning this var later does not change the saved uid.
     */
    var appUid: String = UuidUtil.getAppUid()

    /** Service the ring advertises and serves (scan filter). */
    val beServiceUUIDs: List<UUID> = listOf(UUID.fromString("0000fee0-0000-1000-8000-00805f9b34fb"))
    /** Customer id in the ring's advertisement; empty accepts every ring. */
    val customerUuid = ""
    /** Ring names shown in the search; null shows every ring the scan finds. */
    val deviceNames: List<String>? = null
    val appKey = ""

    // 预警设置类型 (VibrateTimeBean.type)；预警记录 (WarningRecord.alarmType) 用同一组值
    fun hrHighestType() = 1
    fun hrLowestType() = 2
    fun boLowestType() = 3
    fun tempHighestType() = 4
    fun prHighestType() = 5
    /**
     * The short names are aliases: hrType gives 1, boType gives 3, tempType gives 4 and prType
     * gives 5.
     */
    fun hrType() = hrHighestType()
    fun boType() = boLowestType()
    fun tempType() = tempHighestType()
    fun prType() = prHighestType()

    // 睡眠阶段 (SleepDetail.mode)
    fun unknownMode() = 0
    fun lightMode() = 1
    fun deepMode() = 2
    fun remMode() = 3
    fun awakeMode() = 4
    fun napMode() = 5

    // 睡眠类型 (SleepTotal/SleepNaps.sleepType)
    fun defaultSleepType() = 0
    fun defaultNapsSleepType() = 1

    // 无数据时的默认值
    fun defaultHr() = 0
    fun defaultHrv() = 0
    fun defaultBo() = 0
    fun defaultTemperature() = 0f
    fun defaultSurroundings() = 0f
    fun defaultBreathrate() = 0f
    const val STRESS_DEFAUL_VALUE = 0

    // 关爱提醒：选项列表类型与重复模式
    fun reminderTypeAdvance() = 1
    fun reminderTypeInterval() = 2
    fun reminderTypeRepeat() = 3
    fun repeatModeOnce() = 1
    fun repeatModePerHour() = 2
    fun repeatModePerDay() = 3
    fun repeatModeCustom() = 4
    /**
     * Despite its name, this mode returns 5, the next value after repeatModeCustom's 4.
     */
    fun repeatModeLevelThree() = 5

    // 触控自定义可选的事件
    fun timeBoLowAlarmSetEvent() = 1
    fun onceBindRingEvent() = 2
    fun reminderIdEvent() = 3
    fun timeHrHighAlarmSetEvent() = 4
    fun timeHrHighAlarmClearEvent() = 5
    fun stepTargetEvent() = 6
    fun showNotificationEvent() = 7
    fun thirdAuthInfoUpdateTimeEvent() = 8
    fun timeBoLowAlarmClearEvent() = 9
    fun defaultType() = 0

    fun defaultDeviceType() = 1

    // 关爱提醒页面的打开方式
    const val modeAdd = 1
    const val modeEdit = 2
    const val modeResult = 3
    const val modeAddRemote = 4
    // 关爱对象编辑页
    fun typeAdd() = 1
    fun typeEdit() = 2
    // 关爱提醒的类别
    fun typeAdult() = 1
    fun typeChild() = 2
    fun typeOther() = 3
    /**
     * Delegates to typeAdult, so the default care type is 1.
     */
    fun defaultCareType() = typeAdult()
    const val careTypeAnniversary = 1
    const val repeatType = 3
    const val CODE_CARE_MEDICINE = 2
    const val CODE_CARE_HOST = 7
    const val CODE_CARE_ADD = 8
    const val CODE_CARE_EDIT = 9
    const val MEDICINE_TIME_TYPE = 0
    const val REPEAT_MODE_INTERVAL = 5
    const val VIEW_NORMAL = 6
    fun defaultFlag() = 0
    fun defaultSource() = 0
    const val reminderKind = 1
    const val reminderFlag = 0
    const val repeatDaily = 1
    const val repeatWeekly = 2
    const val repeatMonthly = 3
    fun freqTypeHour() = 1
    fun freqTypeDay() = 2
    fun freqTypeWeek() = 3
    // 下发到戒指的提醒类别
    fun holidayAppType() = 1
    fun scheduleAppType() = 2
    fun medicineAppType() = 3
    fun holidayRemindType() = 1
    fun medicineRemindType() = 3
    // 列表的条目类型
    const val typeTitle = 0
    const val typeContent = 1
    fun viewTypeNormal() = 0
    fun viewTypeAdd() = 1
    fun getDefaultMode() = 0
    fun hourMinuteArray() = 0
    var userTypeFlag = 0

    // 来电震动
    fun callComingVibrateType() = 1
    fun offHookVibrateType() = 2
    fun callHangUpVibrateType() = 3

    // 个人信息默认值
    const val defaultAge = 25
    /**
     * 25 * 365 = 9125 days; the multiplication uses 365-day years, so leap days are not counted.
     */
    const val defaultBirthDays = 25 * 365
    const val defaultHeight = 170
    const val defaultWeight = 60f
    fun defaultGender() = 1

    // 有效的心率、HRV 范围
    fun hrLowerLimit() = 40
    fun hrUpperLimit() = 220
    fun hrvLowerLimit() = 1
    fun hrvUpperLimit() = 220

    fun lowBatteryThreshold() = 20
    fun refreshDelay() = 1000
    fun getTemperatureThreshold() = 30f
    /**
     * Both timeouts are the Long value 10,000.
     */
    const val awaitTimeout = 10_000L
    const val requestTimeout = 10_000L

    // 协议与说明页
    fun agreementBaseUrl() = agreementUrlCn.substringBeforeLast('/')
    fun agreementLanguage() = (if (MultiLanguages.isChinese()) agreementUrlCn else agreementUrlEn).substringAfterLast('/')
    fun privacyBaseUrl() = privacyUrlCn.substringBeforeLast('/')
    fun privacyLanguage() = (if (MultiLanguages.isChinese()) privacyUrlCn else privacyUrlEn).substringAfterLast('/')
    /**
     * Both instruction URLs are currently the same value, so the FAQ base does not change with the
     * language.
     */
    fun getFaqBaseUrl() = if (MultiLanguages.isChinese()) instructionsUrlCn else instructionsUrlEn
    fun getManualBaseUrl() = getFaqBaseUrl()

    // 本地文件目录
    fun appDataDir() = "${externalFilesPath}${File.separator}data"
    /**
     * Unlike the functions around it, this path is stored once at initialization.
     */
    val careCacheDir = "${externalFilesPath}${File.separator}care${File.separator}cache"
    fun getImageDir() = "${externalFilesPath}${File.separator}care${File.separator}image"
    /**
     * Rebuilt from externalFilesPath on every call; it gives "null/ring_log" when external storage
     * was unavailable at initialization.
     */
    fun ringPath() = "${externalFilesPath}${File.separator}ring_log"
}
