/*
 * Parcelable sleep stage: Long start and end default to 0; Int stage time and mode are required.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SleepStageItem(
    // 阶段开始时间
    val stageStartTime: Long = 0,
    // 阶段结束时间
    val stageEndTime: Long = 0,
    // 睡眠阶段时间
    val stageTime: Int,
    // 阶段模式
    val mode: Int,
) : Parcelable
