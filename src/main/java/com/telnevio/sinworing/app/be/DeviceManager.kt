/*
 * Holds the state of the single bound ring as LiveData: the current device and its about, config
 * and switch data are stored in MMKV through SerializeLiveDataDelegate, while watch status and a
 * flag are kept only in memory. Derived LiveData turn the current device into its presence, mac
 * and name. The capability checks read the latest config value synchronously, so they return false
 * until a config has been stored. initVideoTouchMode runs once per binding, guarded by
 * LocalData.firstQuickVideoOpMode. unbindDevice removes the bond, clears the stored state and
 * local settings, and sets that flag again.
 */
package com.telnevio.sinworing.app.be

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.android.template.app.lib_base.ext.logEvent
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.otherwise
import com.android.template.app.lib_base.ext.yes
import com.drake.serialize.serialize.SerializeLiveDataDelegate
import com.brinobex.product.ext.launchInScope
import com.more.languages.MultiLanguages
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.bean.OOPWatchAboutBean
import com.telnevio.sinworing.app.bean.SinwoBeDevicesin
import com.telnevio.sinworing.app.bean.SinwoDeviceSwitchConfigsin
import com.telnevio.sinworing.app.bean.SinwoWatchConfigBeanp
import com.telnevio.sinworing.app.bean.SinwoWatchStatusBean
import com.telnevio.sinworing.app.sinwoext.findBondedBluetoothDevice
import com.telnevio.sinworing.app.sinwoext.removeBond
import com.telnevio.sinworing.app.util.AppSystemUtil
import com.telnevio.sinworing.app.util.LocalDevInfoUtil
import com.telnevio.sinworing.app.util.The3rdAuthUtil
import com.tencent.mmkv.MMKV

object DeviceManager {
    /**
     * Returns the object itself, so callers can write DeviceManager.instance as well as
     * DeviceManager.
     */
    val instance get() = this

    fun isAbPlatform(): Boolean {
        // Precondition: watchAbout must be set and must carry a terminalPlatform, otherwise the !!
        // throws a NullPointerException. The prefix check ignores case, so "ab" matches as well as
        // "AB".
        return watchAbout?.terminalPlatform!!.startsWith("AB", ignoreCase = true)
    }

    // 当前绑定的设备，持久化保存在 MMKV 中
    val currentDeviceLive: MutableLiveData<SinwoBeDevicesin> by SerializeLiveDataDelegate(
        SinwoBeDevicesin(),
        SinwoBeDevicesin::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )
    /**
     * switchMap starts a new liveData block for each device value. It emits true only when the mac
     * is not blank, and these derived values update only while they have an active observer.
     */
    val haveDeviceLive: LiveData<Boolean> = currentDeviceLive.switchMap { device ->
        liveData {
            logEvent("设备发生了变化")
            emit(device.mac.isNotBlank())
        }
    }
    /**
     * Same derivation as haveDeviceLive, but passes the mac string through unchanged.
     */
    private val currentMacLive: LiveData<String> = currentDeviceLive.switchMap { device ->
        liveData {
            emit(device.mac)
        }
    }
    private val currentNameLive: LiveData<String> = currentDeviceLive.switchMap { device ->
        liveData {
            emit(device.name)
        }
    }

    /**
     * Like currentDeviceLive, this uses the same default MMKV store, but with a null default, so
     * it stays null until a value is written. If defaultMMKV() yields null, creating the object
     * fails with IllegalStateException.
     */
    val watchAboutLive2: MutableLiveData<OOPWatchAboutBean> by SerializeLiveDataDelegate(
        null,
        OOPWatchAboutBean::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    val watchConfigLive2: MutableLiveData<SinwoWatchConfigBeanp> by SerializeLiveDataDelegate(
        null,
        SinwoWatchConfigBeanp::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    val watchSwitchLive2: MutableLiveData<SinwoDeviceSwitchConfigsin> by SerializeLiveDataDelegate(
        null,
        SinwoDeviceSwitchConfigsin::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    /**
     * Not persisted, so it starts as null after each process start.
     */
    val watchStatusLive: MutableLiveData<SinwoWatchStatusBean?> = MutableLiveData(null)
    val flagLive = MutableLiveData<Boolean>()

    // 判断是否支持血氧监测
    fun isBloodOxygenMonitoring(): Boolean {
        // Every capability check below returns false both when no config is stored and when the
        // field holds any value other than 3.
        return getWatchConfig()?.bloodOxygenMonitoring == 3
    }

    // 判断是否支持脂肪检测
    fun isBodyFatMonitoring(): Boolean {
        return getWatchConfig()?.boayFatMonitoring == 3
    }

    // 判断是否支持血糖检测
    fun isBloodSugarMonitoring(): Boolean {
        return getWatchConfig()?.bloodSugarMonitoring == 3
    }

    // 判断是否支持心率监测
    fun isHeartRateMonitoring(): Boolean {
        return getWatchConfig()?.heartRateMonitoring == 3
    }

    // 判断是否支持ECG监测
    fun isEcgMonitoring(): Boolean {
        return getWatchConfig()?.ecgMonitoring == 3
    }

    // 判断是否支持压力监测
    fun isPressureMonitoring(): Boolean {
        return getWatchConfig()?.pressureMonitoring == 3
    }

    fun isFlagTrue(): Boolean {
        // A null value, meaning never set, counts as false.
        return flagLive.value == true
    }

    fun setCurrentDevice(beDevice: SinwoBeDevicesin) {
        // Assigning to value is LiveData's setValue, so this must be called on the main thread.
        currentDeviceLive.value = beDevice
    }

    fun initVideoTouchMode() {
        logInfo("初始化视频触控快慢模式！")
        if (LocalData.firstQuickVideoOpMode) {
            // The check is case-sensitive. On this branch one device brand gets mode 2 and all
            // other brands get mode 1.
            MultiLanguages.getLanguage().contains("ZH").yes {
                if (AppSystemUtil.brand().equals("XIAOMI", ignoreCase = true)) {
                    LocalDevInfoUtil.touchVideoOpMode = 2
                } else {
                    LocalDevInfoUtil.touchVideoOpMode = 1
                }
                // The send runs asynchronously, while the flag below is cleared at once rather
                // than after the send completes.
                launchInScope {
                    BeDataSend.sendTouchVideoOpMode(LocalDevInfoUtil.touchVideoOpMode)
                }
                logInfo("该戒指第一次设置，并且是中文语言，设置为快速模式!")
            }.otherwise {
                LocalDevInfoUtil.touchVideoOpMode = 2
                launchInScope {
                    BeDataSend.sendTouchVideoOpMode(LocalDevInfoUtil.touchVideoOpMode)
                }
                logInfo("该戒指第一次设置，但不是中文语言，设置为慢速模式！")
            }
            LocalData.firstQuickVideoOpMode = false
        } else {
            logInfo("firstQuickVideoOpMode为false，已初始化过戒指的视频触控快慢模式，不再执行。")
        }
    }

    val watchSwitch: SinwoDeviceSwitchConfigsin?
        get() = watchSwitchLive2.value

    val watchAbout: OOPWatchAboutBean?
        get() = watchAboutLive2.value

    @JvmName("watchAboutNow")
    fun getWatchAbout() = watchAbout

    @JvmName("watchSwitchNow")
    fun getWatchSwitch() = watchSwitch

    @JvmName("watchStatusNow")
    fun getWatchStatus() = watchStatus

    val watchStatus: SinwoWatchStatusBean?
        get() = watchStatusLive.value

    fun getWatchConfig(): SinwoWatchConfigBeanp? = watchConfigLive2.value

    val watchConfig: SinwoWatchConfigBeanp?
        @JvmName("watchConfigNow") get() = watchConfigLive2.value

    @JvmName("haveDeviceLiveNow")
    fun getHaveDeviceLive() = haveDeviceLive

    @JvmName("watchStatusLiveNow")
    fun getWatchStatusLive() = watchStatusLive

    @JvmName("flagLiveNow")
    fun getFlagLive() = flagLive

    @JvmName("watchConfigLive2Now")
    fun getWatchConfigLive2() = watchConfigLive2

    /** After a bind: asks the server which third-party functions the ring may use and keeps them locally. */
    suspend fun upSinwoMemberDeviceAttr() {
        // Returns without any check when no about data is stored. Otherwise it runs one
        // authorization check per AuthType, in enum order.
        if (watchAbout == null) return
        The3rdAuthUtil.AuthType.values().forEach { The3rdAuthUtil.checkAuthorizeStateByType(deviceMac, it) }
    }

    fun clearDeviceData() = unbindDevice()

    fun unbindDevice() {
        // Any Throwable from finding or removing the bond is logged and swallowed, so the
        // disconnect and reset below still run.
        try {
            logInfo("删除蓝牙配对信息")
            val bluetoothDevice = deviceMac.findBondedBluetoothDevice()
            bluetoothDevice?.removeBond()
        } catch (e: Throwable) {
            logException(e)
        }
        logInfo("断开当前蓝牙连接")
        BtHelper.disconnect2()
        // These LiveData writes use setValue, so unbinding must happen on the main thread.
        // Persisted values are overwritten with an empty device and nulls.
        currentDeviceLive.value = SinwoBeDevicesin()
        watchAboutLive2.value = null
        watchStatusLive.value = null
        watchConfigLive2.value = null
        watchSwitchLive2.value = null
        // 重置本地保存的设备相关设置
        LocalDevInfoUtil.resetDefaults()
        // Setting the flag again makes initVideoTouchMode apply its defaults at the next binding.
        LocalData.firstQuickVideoOpMode = true
        // Each warning threshold goes back to the first entry of its built list. first() throws if
        // a list is empty.
        LocalSave.warningHrHighest = CacheData.buildWarningList(AppConstants.hrHighestType()).first()
        LocalSave.warningHrLowest = CacheData.buildWarningList(AppConstants.hrLowestType()).first()
        LocalSave.warningBoLowest = CacheData.buildWarningList(AppConstants.boLowestType()).first()
        LocalSave.warningTempHighest = CacheData.buildWarningList(AppConstants.tempHighestType()).first()
        LocalSave.warningPrHighest = CacheData.buildWarningList(AppConstants.prHighestType()).first()
        // Both reminder toggles are turned off, regardless of their previous setting.
        LocalSave.enableCallReminder = false
        LocalSave.enableSysEvent = false
        logInfo("解绑戒指成功，重置视频触控快慢模式设置标志")
    }
}
