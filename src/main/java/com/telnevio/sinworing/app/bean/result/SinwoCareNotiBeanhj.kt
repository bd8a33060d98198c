/*
 * Holds one notification record's id, texts and time, which can be passed as a Parcel or
 * serialized.
 */
package com.telnevio.sinworing.app.bean.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * All five constructor properties are included in both the Parcel and the serialized form.
 */
@Parcelize
@Serializable
data class SinwoCareNotiBeanhj(
    var resId: Int,
    var title: String,
    var content: String,
    var tips: String,
    var timeInMillis: Long,
) : Parcelable
