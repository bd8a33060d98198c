/*
 * Holds a sport session's id, state, type, start time and reconnect flag, and can be serialized or
 * put in a Parcel.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SinwoStartSportInfosin (val id: Long, val sportState: Int, var type: Int, var startTime : Long, var isReConnect: Boolean) : Parcelable{}
