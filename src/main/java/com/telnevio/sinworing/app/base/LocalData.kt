/*
 * Holds app-wide settings as properties backed by the serialize library's serial delegates. Each
 * has a default: -1L for timestamps not yet recorded, 1 for units, or a flag. showLow goes through
 * serialLiveData so observers can watch it.
 */
package com.telnevio.sinworing.app.base

import com.drake.serialize.serialize.serial
import com.drake.serialize.serialize.serialLiveData

object LocalData {
    /**
     * 验证码获取时间
     */
    var vertifiCodeTime by serial(-1L)

    /**
     * 是否跳转闪屏到登录
     */
    var toLoginSplash by serial(true)

    /**
     * 温度单位
     */
    var temputeureUnit by serial(1)

    /**
     * 长度单位
     */
    var lengthUnit by serial(1)

    /**
     * 重量单位
     */
    var weightUnit by serial(1)

    /**
     * 体温数据滤波开关
     */
    var tempFilter by serial(false)

    /**
     * 是否显示电量低
     */
    val showLow by serialLiveData(false)

    /**
     * 第一次启动时间戳
     */
    var firstStartTimeInMillis by serial(-1L)

    /**
     * 是否显示开启存储权限弹窗
     */
    var storagePer by serial(false)

    /**
     * 第一次拍照录像模式
     */
    var firstQuickVideoOpMode by serial(true)
}
