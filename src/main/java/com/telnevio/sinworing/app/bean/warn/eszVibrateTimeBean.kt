/*
 * Holds a selectable vibration time entry in which every field has a default (-1 for numbers), so
 * it can be constructed with no arguments.
 */
package com.telnevio.sinworing.app.bean.warn

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class eszVibrateTimeBean(
    var title: String = "",
    var select: Boolean = false,
    var value: Int = -1,
    var value2: Float = -1f,
    var type: Int = -1
) : Parcelable
