/*
 * Serializable, parcelable holder of one Int region, which defaults to 1 when input omits it.
 */
package com.telnevio.sinworing.app.bean.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SinwoGetRegionResultsin(
    val region: Int = 1
):Parcelable
