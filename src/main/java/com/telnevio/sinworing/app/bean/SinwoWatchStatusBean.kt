/*
 * Carries a watch's electricity and working mode, defaulting to 100 and 0, as a serializable
 * Parcelable.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SinwoWatchStatusBean(
    var electricity: Int = 100,
    var workingMode: Int = 0
) : Parcelable{

    /**
     * Printed text uses the name WatchStatusBean.
     */
    override fun toString(): String {
        return "WatchStatusBean(electricity=$electricity, workingMode=$workingMode)"
    }


}
