/*
 * Carries device settings as one mutable data class that kotlinx.serialization can encode and
 * Android can pass as a Parcelable.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both generated serializers cover only constructor properties, so any new field must go in the
 * constructor to be saved and parcelled.
 */
@Serializable
@Parcelize
data class SinwoLocalDevInfosin (
     var touchSw: Boolean,
     var touchMo: Int,
     var sosSw: Boolean,
     var readingMode: Int,  //阅读模式
     var hasSetReadingMode: Boolean,
     var touchVideoOpMode: Int,
     var touchSleepDelay: Int,  //触摸休眠时间
     var supportSport: Boolean,
) :Parcelable
