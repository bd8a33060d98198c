/*
 * Parcelable and serializable pair of an open flag and a value, both plain ints.
 */
package com.telnevio.sinworing.app.bean.warn

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SinwoVibrateSubTypeBean(
    var open: Int,//是否开启
    var value: Int//值
) : Parcelable
