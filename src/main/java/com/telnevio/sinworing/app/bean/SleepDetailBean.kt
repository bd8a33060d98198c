/*
 * Parcelable record of one sleep state: a Long time and an Int mode.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SleepDetailBean(
    var time: Long=0,
    var sleepmode: Int=0  //睡眠状态
) : Parcelable
