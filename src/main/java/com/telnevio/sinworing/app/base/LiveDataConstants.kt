/*
 * Holds process-wide observable values in one singleton object, so any component that posts
 * device, measurement or settings updates and any screen that observes them share the same
 * instances. Fields built with lazy are created on first access, and the rest are created when the
 * object is first loaded. Most holders are typed Any, so observers must cast what they receive to
 * the type the poster used.
 */
package com.telnevio.sinworing.app.base

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.telnevio.sinworing.app.bean.SinwoAppectMeasuresin
import com.telnevio.sinworing.app.bean.SinwoBloodOxygenBean
import com.telnevio.sinworing.app.room.bean.EcgDetail
import com.telnevio.sinworing.app.room.bean.HeartRate
import com.telnevio.sinworing.app.room.bean.Pressure

/**
 * livedata常量
 */
object LiveDataConstants {
    val connectionState = UnPeekLiveData<Any>()
    val batteryLevel = UnPeekLiveData<Any>()
    /**
     * Starts at 0, so an observer reads a count before any update arrives.
     */
    val stepCount = UnPeekLiveData<Long>(0)
    val historyData = UnPeekLiveData<Any>()
    //心率
    val heartRate by lazy { UnPeekLiveData<Any>() }
    val bloodOxygen by lazy { UnPeekLiveData<Any>() }
    val measureResult = UnPeekLiveData<HeartRate>()
    val syncState = UnPeekLiveData<SinwoBloodOxygenBean>()
    val syncProgress = UnPeekLiveData<Any>()
    val sleepData = UnPeekLiveData<Pressure>()
    val deviceInfo = UnPeekLiveData<Any>()
    val fallDetected = UnPeekLiveData<Boolean>(false)
    /**
     * Holds -1 until a reading is posted, so readers must tell it apart from real values.
     */
    val signalStrength = UnPeekLiveData<Int>(-1)

    /**
     * Also holds -1 until any status is posted.
     */
    val deviceStatus = UnPeekLiveData<Int>(-1)


    /**
     * Starts as an empty list rather than null, so readers can iterate before the first post.
     */
    val measureTypes = UnPeekLiveData<ArrayList<EcgDetail>>(arrayListOf())

    val pressureLv by lazy { UnPeekLiveData<Any>() }

    // 情绪压力的值
    val emotionLv by lazy { UnPeekLiveData<Any>() }
    // 体测仪体脂设备实时测量的数据（体脂率）
    val bodyfatProcess by lazy { UnPeekLiveData<Any>() }

    // 体测仪健康数据
    val bodyComposition = UnPeekLiveData<Any>()
    // 体测仪体重数据
    val weightData = UnPeekLiveData<Any>()
    // 体测仪表尺数据
    val measureCount = UnPeekLiveData<Any>()

    /**
     * A plain MutableLiveData rather than UnPeekLiveData, so it follows standard LiveData
     * delivery.
     */
    val measureTypeData = MutableLiveData<Any>()
    val appectMeasureType by lazy { UnPeekLiveData<SinwoAppectMeasuresin>() }
    val emotionData = UnPeekLiveData<Any>()
    val alarmData = UnPeekLiveData<Any>()
    val alarmStatus = UnPeekLiveData<Any>()

    val uploadHealtherData by lazy { UnPeekLiveData<Any>() }
    /**
     * Starts as true before any connection event is posted.
     */
    val connected = MutableLiveData<Boolean>(true)

    val lastSync = UnPeekLiveData<Any>()



    //温度
    val temperature by lazy { UnPeekLiveData<Any>() }
    //振动状态
    val vibrateStatusLv : MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    //单双位制
    val unitConfig = MutableLiveData<Boolean>(false)

    //设备工作模式的配置
    val deviceMode = UnPeekLiveData<Any>()

    // 单位变更、血糖用户信息变更的通知
    val lengthUnitChange = UnPeekLiveData<Int>()
    val weightUnitChange = UnPeekLiveData<Int>()
    val gluInfoRefresh = UnPeekLiveData<Any>()

}
