/*
 * Pairs an integer vibration type with its subtype list, which can be passed through a Parcel or
 * kotlinx.serialization.
 */
package com.telnevio.sinworing.app.bean.warn

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VibrateTypeBean(
    var type: Int,
    var list: List<SinwoVibrateSubTypeBean>
) :
    Parcelable
