package com.telnevio.sinworing.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 闹钟配置
 */
@Serializable
@Parcelize
data class SinwoRingAlarmModelsin(
    var id: Int = 0,
    // 持续时间
    var duration: Int = 5,
    // 重复
    var repeat: Int = 128,
    // 时间戳
    var time: Long = 0,
    // 时间开关
    var isOpen: Boolean = false,

    var name: String? = null,
    var opType: Int? = null
) : Parcelable
