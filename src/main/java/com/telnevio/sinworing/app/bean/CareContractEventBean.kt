package com.telnevio.sinworing.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * 日程表事件
 */
@Parcelize
@Serializable
data class CareContractEventBean(
    var reminderId: Int,
    var startTimeInMills: Long,
    var endTimeInMills: Long,
    @Polymorphic var par: Parcelable? = null,
) : Parcelable
