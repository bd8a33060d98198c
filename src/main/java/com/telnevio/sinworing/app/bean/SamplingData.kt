/*
 * Models timed sensor samples as a sealed hierarchy, so a when over SamplingData covers both
 * parcelable subclasses exhaustively.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SamplingData {
    abstract val time: Long

    /**
     * Readings other than time default to zero when omitted.
     */
    @Parcelize
    data class LovingSamplingData(
        override val time: Long, // 毫秒
        var hr: Int = 0, // 心率
        var temp: Float = 0f, // 体温
        var axis_x: Int = 0,
        var axis_y: Int = 0,
        var axis_z: Int = 0,
    ) : SamplingData(), Parcelable

    @Parcelize
    data class PpiSamplingData(
        override val time: Long, // 毫秒
        var ppi: Int = 0,
    ) : SamplingData(), Parcelable
}
