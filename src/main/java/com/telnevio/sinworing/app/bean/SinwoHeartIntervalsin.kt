/*
 * Heart-rate interval option, parcelable and serializable, with an optional hint; def is the only
 * field changeable after creation.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SinwoHeartIntervalsin(
    val name: String,
    val interval: Int,
    val hint: String = "",
    var def: Boolean = false,
) : Parcelable
