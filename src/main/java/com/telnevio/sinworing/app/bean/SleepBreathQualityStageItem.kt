package com.telnevio.sinworing.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 呼吸品质分期Item
 */
@Parcelize
data class SleepBreathQualityStageItem(
    // 时间
    var timeInMillis: Long = 0L,
    // 呼吸品质等级
    var grade: Int = -1
) : Parcelable
