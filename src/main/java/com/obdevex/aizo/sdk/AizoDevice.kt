package com.obdevex.aizo.sdk

import android.bluetooth.BluetoothDevice
import android.content.Context

import com.obdevex.aizo.commend.AizoBtCommend
import com.obdevex.aizo.sdk.bean.AirQuality
import com.obdevex.aizo.sdk.bean.AlarmClock
import com.obdevex.aizo.sdk.bean.ContactInfo
import com.obdevex.aizo.sdk.bean.DrinkRemind
import com.obdevex.aizo.sdk.bean.MedicationRemind
import com.obdevex.aizo.sdk.bean.OtaFileBean
import com.obdevex.aizo.sdk.bean.SitRemind
import com.obdevex.aizo.sdk.bean.WeatherDaily
import com.obdevex.aizo.sdk.bean.WeatherHourly
import com.obdevex.aizo.sdk.bean.WeatherLive
import com.obdevex.aizo.sdk.callback.AizoBatteryCallback
import com.obdevex.aizo.sdk.callback.AizoBloodOxygenCallback
import com.obdevex.aizo.sdk.callback.AizoDeviceConnectCallback
import com.obdevex.aizo.sdk.callback.AizoEmergencyCallback
import com.obdevex.aizo.sdk.callback.AizoFindPhoneCallback
import com.obdevex.aizo.sdk.callback.AizoHeartRateCallback
import com.obdevex.aizo.sdk.callback.AizoPressureCallback
import com.obdevex.aizo.sdk.callback.AizoResetCallback
import com.obdevex.aizo.sdk.callback.AizoSleepCallback
import com.obdevex.aizo.sdk.callback.AizoSportDataCallback
import com.obdevex.aizo.sdk.callback.AizoStepCallback
import com.obdevex.aizo.sdk.callback.AizoWeatherCallback
import com.obdevex.aizo.sdk.callback.SendDialListener
import com.obdevex.aizo.sdk.exce.AizoCommendException
import com.obdevex.aizo.sdk.exce.AizoDeviceException
import com.obdevex.aizo.sdk.listener.AizoSportListener
import com.obdevex.aizo.sdk.listener.OtaListener

import java.io.IOException

/**
 * The constructor is private, so instances only come from Build.build(), after its input check has
 * passed.
 */
class AizoDevice private constructor() {
    /**
     * This may be empty on a built device when beDevice was given instead, because build() accepts
     * either one.
     */
    var mac: String = ""
        private set
    /**
     * This is null on a built device only if mac is non-empty, because build() requires at least
     * one of the two.
     */
    var beDevice: BluetoothDevice? = null
        private set
    /**
     * build() rejects values of zero or below, so a built device always has a positive workmode.
     * The 0 default never reaches aizoCom.
     */
    var workmode: Int = 0
        private set
    var reconnect: Boolean = false
        private set
    /**
     * The default 15 matches Build.reconnectDelay. build() copies the value without a range check,
     * so zero or negative values reach AizoBtCommend unchanged.
     */
    var reconnectDelay: Int = 15
        private set
    /**
     * This is never empty on a built instance, because build() throws when compId is empty.
     */
    var compId: String = ""
        private set
    /**
     * This is created on first access, not at construction, and copies the property values read at
     * that moment. Only build() assigns them, so the instance gets exactly the builder's values.
     * Every public method below forwards here, so the first call of any of them creates it, even a
     * remove or clean call.
     */
    private val aizoCom: AizoBtCommend by lazy {
        AizoBtCommend(
            mac,
            beDevice,
            workmode,
            reconnect,
            reconnectDelay,
            compId,
            true, true
        )
    }


    /**
     * 设置监听
     * @param callback AizoDeviceConnectCallback
     */
    fun addCallback(callback: AizoDeviceConnectCallback) {
        // Like the other add, remove and clean methods, this only forwards to aizoCom. Registering
        // here is what creates aizoCom if nothing has touched it yet.
        aizoCom.addCallback(callback)
    }

    /**
     * 移除设备连接状态监听
     * @param callback AizoDeviceConnectCallback
     */
    fun removeCallback(callback: AizoDeviceConnectCallback) {
        aizoCom.removeCallback(callback)
    }

    /**
     * 清楚所有连接监听
     */
    fun cleanCallback() = aizoCom.cleanCallback()

    /**
     * 添加电量监听
     * @param callback AizoBatteryCallback
     */
    fun addBatteryCallback(callback: AizoBatteryCallback) {
        aizoCom.addBatteryCallback(callback)
    }

    /**
     * 移除电量监听
     * @param callback AizoBatteryCallback
     */
    fun removeBatteryCallback(callback: AizoBatteryCallback) {
        aizoCom.removeBatteryCallback(callback)
    }

    /**
     * 清楚所有电池监听
     */
    fun cleanBatteryCallback() {
        aizoCom.cleanBatteryCallback()
    }

    /**
     * 注册天气回调
     * @param callback AizoWeatherCallback
     */
    fun addWeatherback(callback: AizoWeatherCallback) {
        aizoCom.addWeatherback(callback)
    }

    /**
     * 移除天气回调
     * @param callback AizoWeatherCallback
     */
    fun removeWeatherCallback(callback: AizoWeatherCallback) {
        aizoCom.removeWeatherCallback(callback)
    }

    /**
     * 清除所有天气监听
     */
    fun cleanWeatherCallback() {
        aizoCom.cleanWeatherCallback()
    }

    /**
     * 添加步数监听
     * @param callback AizoStepCallback
     */
    fun addStepCallback(callback: AizoStepCallback) {
        aizoCom.addStepCallback(callback)
    }

    /**
     * 移除步数监听
     * @param callback AizoStepCallback
     */
    fun removeStepCallback(callback: AizoStepCallback) {
        aizoCom.removeStepCallback(callback)
    }

    /**
     * 清除所有步数监听
     */
    fun cleanStepCallback() {
        aizoCom.cleanStepCallback()
    }

    /**
     * 寻找手机监听
     * @param callback AizoFindPhoneCallback
     */
    fun addFindPhoneback(callback: AizoFindPhoneCallback) {
        aizoCom.addFindPhoneback(callback)
    }

    /**
     * 移除寻找手机监听
     * @param callback AizoFindPhoneCallback
     */
    fun removeFindPhoneCallback(callback: AizoFindPhoneCallback) {
        aizoCom.removeFindPhoneCallback(callback)
    }

    /**
     *清除所有寻找手机监听
     */
    fun cleanFindPhoneCallback() {
        aizoCom.cleanFindPhoneCallback()
    }

    /**
     * 重置监听回调
     * @param callback AizoResetCallback
     */
    fun addResetCallback(callback: AizoResetCallback) {
        aizoCom.addResetCallback(callback)
    }

    /**
     * 移除重置监听回调
     * @param callback AizoResetCallback
     */
    fun removeResetCallback(callback: AizoResetCallback) {
        aizoCom.removeResetCallback(callback)
    }

    /**
     * 清除所有重置回调
     */
    fun cleanResetCallback() {
        aizoCom.cleanResetCallback()
    }

    /**
     * 注册睡眠监听回调
     * @param callback AizoSleepCallback
     */
    fun addSleepCallback(callback: AizoSleepCallback) {
        aizoCom.addSleepCallback(callback)
    }

    /**
     * 移除睡眠监听回调
     * @param callback AizoSleepCallback
     */
    fun removeSleepCallback(callback: AizoSleepCallback) {
        aizoCom.removeSleepCallback(callback)
    }

    /**
     * 清除所有睡眠监听回调
     */
    fun cleanSleepCallback() {
        aizoCom.cleanSleepCallback()
    }

    /**
     * 注册心跳监听回调
     * @param callback AizoHeartRateCallback
     */
    fun addHeartRateCallback(callback: AizoHeartRateCallback) {
        aizoCom.addHeartRateCallback(callback)
    }

    /**
     * 移除心跳监听回调
     * @param callback AizoHeartRateCallback
     */
    fun removeHeartRateCallback(callback: AizoHeartRateCallback) {
        aizoCom.removeHeartRateCallback(callback)
    }

    /**
     * 清楚心跳监听回调
     */
    fun cleanHeartRateCallback() {
        aizoCom.cleanHeartRateCallback()
    }

    /**
     * 注册血压监听回调
     * @param callback AizoPressureCallback
     */
    fun addPressureCallback(callback: AizoPressureCallback) {
        aizoCom.addPressureCallback(callback)
    }

    /**
     * 移除血压监听回调
     * @param callback AizoPressureCallback
     */
    fun removePressureCallback(callback: AizoPressureCallback) {
        aizoCom.removePressureCallback(callback)
    }

    /**
     * 清楚所有血压监听回调
     */
    fun cleanPressureCallback() {
        aizoCom.cleanPressureCallback()
    }

    /**
     * 注册血氧变化监听回调
     * @param callback AizoBloodOxygenCallback
     */
    fun addBloodOxygenCallback(callback: AizoBloodOxygenCallback) {
        aizoCom.addBloodOxygenCallback(callback)
    }

    /**
     * 移除血氧监听变化回调
     * @param callback AizoBloodOxygenCallback
     */
    fun removeBloodOxygenCallback(callback: AizoBloodOxygenCallback) {
        aizoCom.removeBloodOxygenCallback(callback)
    }

    /**
     * 清除所有的血氧监听回调
     */
    fun cleanBloodOxygenCallback() {
        aizoCom.cleanBloodOxygenCallback()
    }

    /**
     * 注册运动记录监听回调
     * @param callback AizoSportDataCallback
     */
    fun addSportDataCallback(callback: AizoSportDataCallback) {
        aizoCom.addSportDataCallback(callback)
    }

    /**
     * 移除运动记录监听回调
     * @param callback AizoSportDataCallback
     */
    fun removeSportDataCallback(callback: AizoSportDataCallback) {
        aizoCom.removeSportDataCallback(callback)
    }

    /**
     * 清楚所有运动记录监听回调
     */
    fun cleanSportDataCallback() {
        aizoCom.cleanSportDataCallback()
    }

    /**
     * 注册紧急联系人监听回调
     * @param callback AizoEmergencyCallback
     */
    fun addEmergencyCallback(callback: AizoEmergencyCallback) {
        aizoCom.addEmergencyCallback(callback)
    }

    /**
     * 移除紧急联系人监听回调
     * @param callback AizoEmergencyCallback
     */
    fun removeEmergencyCallback(callback: AizoEmergencyCallback) {
        aizoCom.removeEmergencyCallback(callback)
    }

    /**
     * 连接设备
     */
    fun connect() = aizoCom.connect()

    /**
     * 是否已连接
     * @return Boolean
     */
    fun isConnect() = aizoCom.isConnect

    /**
     * 断开设备连接
     */
    fun disconnect() = aizoCom.disconnect()

    /**
     * 截取设备屏幕宽度
     * @return Int
     */
    fun getScreenWidth() = aizoCom.screenWidth

    /**
     * 截取设备屏幕高度
     * @return Int
     */
    fun getScreenHeight() = aizoCom.screenHeight

    /**
     * 截取设备屏幕类型
     * @return Int
     */
    fun getScreenType() = aizoCom.screenType

    /**
     * 截取当前手表配置参数
     * @return WatchConfig
     */
    fun getWatchConfig() = aizoCom.watchConfig

    /**
     * 获取手表关于信息
     * @return WatchAbout?
     */
    fun getWatchAbout() = aizoCom.watchAbout

    /**
     * 获取设备开关配置信息
     * @return SwitchConfig?
     */
    fun getSwitchConfig() = aizoCom.switchConfig

    /**
     * 设置用户手机联系人信息
     * @param contactList List<ContactInfo>
     * @return Boolean
     */
    suspend fun sendContact(context: Context,contactList: List<ContactInfo>) = aizoCom.sendContact(context,contactList)

    /**
     * 发送紧急联系人
     * @param info String
     * @return Boolean
     */
    suspend fun sendEmergency(info: String) = aizoCom.sendEmergency(info)

    /**
     * 获取天气请求参数
     * @return HttpRequestParameter
     */
    fun getHttpRequestParameter() = aizoCom.getHttpRequestParameter()

    /**
     * 向手表设备端发送实时天气
     * @param weatherLive WeatherLive?
     */
    suspend fun sendWeatherLive(weatherLive: WeatherLive?) = aizoCom.sendWeatherLive(weatherLive)

    /**
     * 向手表设备端发送每日天气数据
     * @param dailyList List<WeatherDaily?>?
     */
    suspend fun sendWeatherDaily(dailyList: List<WeatherDaily?>?) = aizoCom.sendWeatherDaily(dailyList)

    /**
     * 向手表设备端发送逐小时天气数据
     * @param hourlyList List<WeatherHourly?>?
     */
    suspend fun sendWeatherHourly(hourlyList: List<WeatherHourly?>?) = aizoCom.sendWeatherHourly(hourlyList)

    /**
     * 创建dail
     * @param path String 本地文件路径
     * @param style Int 创建style
     * @return String
     */
    @Throws(AizoCommendException::class, IOException::class)
    fun createDiyDial(path: String, style: Int) = aizoCom.createDiyDial(path, style)

    /**
     * 发送表盘文件路径
     * @param dialId String 表盘Id
     * @param dialPath String 表盘地址
     * @param listener SendDialListener
     */
    @Throws(AizoCommendException::class)
    fun sendDialPath(dialId: String, dialPath: String, listener: SendDialListener) = aizoCom.sendDialPath(dialId,dialPath,listener)

    /**
     * 发送表盘id
     * @param dialId String
     * @param listener SendDialListener
     */
    @Throws(AizoCommendException::class)
    fun sendDialId(dialId: String, listener: SendDialListener) = aizoCom.sendDialId(dialId,listener)

    /**
     * 向手表设备发送绑定用户个数
     * @param num Int
     * @return Boolean
     */
    suspend fun sendBoundUserNum(num: Int) = aizoCom.sendBoundUserNum(num)

    /**
     * 向手表设置空气质量参数
     * @param airQuality AirQuality
     */
    suspend fun sendAirQuality(airQuality: AirQuality) = aizoCom.sendAirQuality(airQuality)

    /**
     * 重启设备
     * @return Boolean
     */
    suspend fun resetDevice() = aizoCom.resetDevice()

    /**
     * 清除设备绑定信息
     * @return Boolean
     */
    suspend fun unbindDevice() = aizoCom.unbindDevice()

    /**
     * 设置时间制式
     * @param binary Int
     * @return Boolean
     */
    suspend fun setTimeBinary(binary: Int) = aizoCom.setTimeBinary(binary)

    /**
     * 获取时间制式
     * @return Int
     */
    suspend fun getTimeBinary() = aizoCom.getTimeBinary()

    /**
     * 设置温度类型
     */
    suspend fun setTemperatureType(type: Int) = aizoCom.setTemperatureType(type)

    /**
     *获取温度类型
     */
    suspend fun getTemperatureType() = aizoCom.getTemperatureType()

    /**
     * 向设备发送通知
     * @param pkgName String
     * @param title String
     * @param context String
     */
    suspend fun sendNotification(pkgName: String, title: String, context: String) =
        aizoCom.sendNotification(pkgName, title, context)

    /**
     * 设置久坐提醒
     * @param sitRemind SitRemind
     * @return Boolean
     */
    suspend fun setSitRemind(sitRemind: SitRemind) = aizoCom.setSitRemind(sitRemind)

    /**
     * 发送通话中
     * @param name String
     * @param phonenumber String
     */
    suspend fun callOffhook(name: String, phonenumber: String) =
        aizoCom.callOffhook(name, phonenumber)

    /**
     * 发送通话振铃中
     * @param name String
     * @param phonenumber String
     */
    suspend fun callRinging(name: String, phonenumber: String) =
        aizoCom.callRinging(name, phonenumber)

    /**
     * 发送通话挂断
     * @param name String
     * @param phonenumber String
     */
    suspend fun callHangUp(name: String, phonenumber: String) =
        aizoCom.callHangUp(name, phonenumber)

    /**
     * 扫码服务是否与设备连接
     * @param status Boolean
     * @return Boolean
     */
    suspend fun sendServerStatus(status: Boolean) = aizoCom.sendServerStatus(status)

    /**
     * 查找手表
     */
    suspend fun startFindWatch() = aizoCom.startFindWatch()

    /**
     * 停止查找手表
     */
    suspend fun stopFindWatch() = aizoCom.stopFindWatch()

    fun otaRelease() = aizoCom.otaRelease()

    /**
     * 设置运动监听
     * @param listener AizoSportListener?
     */
    fun setSportListener(listener: AizoSportListener?) = aizoCom.setSportListener(listener)

    /**
     * 刷新设备所有数据
     */
    fun refreshDeviceData() = aizoCom.refreshDeviceData()

    /**
     * 刷新电池信息
     */
    fun refreshBattery() = aizoCom.refreshBattery()

    /**
     * 刷新步数信息
     */
    fun refreshStep() = aizoCom.refreshStep()

    /**
     * 刷新心跳数据
     */
    fun refreshHeartRate() = aizoCom.refreshHeartRate()

    /**
     * 刷新血压数据[收缩压、舒张压]
     */
    fun refreshBloodPressure() = aizoCom.refreshBloodPressure()

    /**
     * 刷新血压数据
     */
    fun refreshPressure() = aizoCom.refreshPressure()

    /**
     * 刷新血氧数据
     */
    fun refreshBloodOxygen() = aizoCom.refreshBloodOxygen()

    /**
     * 刷新温度数据
     */
    fun refreshTemperature() = aizoCom.refreshTemperature()

    /**
     * 刷新睡眠数据
     */
    fun refreshSleep() = aizoCom.refreshSleep()

    /**
     * 刷新运动数据
     */
    fun refreshSport() = aizoCom.refreshSport()

    /**
     * 同步设备日常提醒数据
     * @return List<MedicationRemind>?
     */
    suspend fun getMedicationRemind() = aizoCom.getMedicationRemind()

    /**
     * 添加日常提醒
     * @param medicationRemind MedicationRemind
     * @return Boolean
     */
    suspend fun add(medicationRemind: MedicationRemind) = aizoCom.add(medicationRemind)

    /**
     * 修改日常提醒
     * @param medicationRemind MedicationRemind
     * @return Boolean
     */
    suspend fun update(medicationRemind: MedicationRemind) = aizoCom.update(medicationRemind)

    /**
     * 删除日常提醒
     * @param medicationRemind MedicationRemind
     * @return Boolean
     */
    suspend fun delete(medicationRemind: MedicationRemind) = aizoCom.delete(medicationRemind)

    /**
     * 开启ota服务
     * @param otaFiles List<OtaFileBean> ota文件
     * @param otaListener OtaListener 监听
     */
    fun startOta(otaFiles: List<OtaFileBean>, otaListener: OtaListener) = aizoCom.startOta(otaFiles, otaListener)

    /**
     * 同步设备闹钟
     */
    suspend fun getAlarmClock() = aizoCom.getAlarmClock()

    /**
     * 设置闹钟
     * @param alarmClock AlarmClock
     */
    suspend fun add(alarmClock: AlarmClock) = aizoCom.add(alarmClock)

    /**
     * 删除闹钟
     * @param alarmClock AlarmClock
     */
    suspend fun delete(alarmClock: AlarmClock) = aizoCom.delete(alarmClock)

    /**
     * 修改闹钟
     * @param alarmClock AlarmClock
     */
    suspend fun update(alarmClock: AlarmClock) = aizoCom.update(alarmClock)

    /**
     * 获取步数数据
     */
    suspend fun getStepInfo() = aizoCom.getStepInfo()

    /**
     * 查询久坐提醒
     */
    suspend fun getSitRemind() = aizoCom.getSitRemind()

    /**
     * 设置喝水提醒
     */
    suspend fun setDrinkRemind(drinkRemind: DrinkRemind) = aizoCom.setDrinkRemind(drinkRemind)

    /**
     * 查询喝水提醒
     */
    suspend fun getDrinkRemind() = aizoCom.getDrinkRemind()

    /**
     * AizoDevice构建器
     * @property beDevice BluetoothDevice?
     * @property mac String 设备蓝牙mac地址
     * @property workmode Int 设备类型
     * @property reconnect Boolean 是否后台自动重连
     * @property reconnectDelay Int 重连间隔
     */
    class Build {
            /**
         * 设备蓝牙mac
         */
        var mac: String = ""
        // This is an alternative to mac: build() accepts an empty mac only when this is non-null.
        var beDevice: BluetoothDevice? = null
        /**
         * 工作模式
         */
        var workmode: Int = 0
        /**
         * 是否重连
         */
        var reconnect: Boolean = false
        /**
         * 间隔
         */
        var reconnectDelay: Int = 15
        // This is required: build() throws if it is left empty, even when mac and beDevice are
        // both set.
        var compId: String = ""


        /**
         * 执行构建
         * @return AizoDevice
         */
        @Throws(AizoDeviceException::class)
        fun build(): AizoDevice {
            // Because && binds tighter than ||, this throws in three cases: both mac and beDevice
            // are missing, compId is empty, or workmode is zero or negative. So mac may stay empty
            // when beDevice is set. For example, mac "" with a device, compId "a" and workmode 1
            // builds, while the same values with workmode 0 throw. reconnect and reconnectDelay
            // are not checked at all.
            if (mac.isNullOrEmpty() && (beDevice == null || ((beDevice as Any?) is List<*> && (beDevice as Any? as List<*>).isEmpty())) || compId.isNullOrEmpty() || workmode <= 0) {
                // One message covers every failing branch of the check above, so it doesn't tell
                // which field was rejected.
                throw AizoDeviceException(
                        "mac、compId、workmode是必填项"
                )
            } else {
            // The properties have private setters, so this apply inside the class is the only
            // place they get their values. All six are assigned before the instance is returned,
            // so the lazy aizoCom, first read later, always sees these values and never the
            // defaults.
            return AizoDevice().apply {
                    this.mac = this@Build.mac
                    this.beDevice = this@Build.beDevice
                    this.workmode = this@Build.workmode
                    this.reconnect = this@Build.reconnect
                    this.reconnectDelay = this@Build.reconnectDelay
                    this.compId = this@Build.compId
                }
            }

        }
    }
}
