package com.telnevio.sinworing.app.bean.care

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

// 日程事件 - 实体类
@Parcelize
@Serializable
data class SinwoCareScheduleEventXsin(

    var resId: Int = 0,
    var title: String = "",
    var select: Boolean = false,

    // 子类型，默认 -1
    var subType: Int = -1

) : Parcelable
