/*
 * Describes a named delay value that can be serialized with kotlinx.serialization and passed
 * between Android components as a Parcelable.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When omitted, desc is empty and def is false.
 */
@Serializable
@Parcelize
data class SinwoTouchSleepDelaysin(
    val name:String,
    val delay:Int,
    val desc:String = "",
    val def:Boolean = false
):Parcelable
