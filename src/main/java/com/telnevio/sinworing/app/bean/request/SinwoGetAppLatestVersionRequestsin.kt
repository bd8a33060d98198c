/*
 * Requests the latest app version, with cmd set to getapplatestversion and channel defaulting to
 * SINWO RING.
 */
package com.telnevio.sinworing.app.bean.request

import android.os.Parcel
import android.os.Parcelable

data class SinwoGetAppLatestVersionRequestsin(var version: String) : SinwoBaseRequestsin() {
    override var cmd: String = "getapplatestversion"
    var channel: String = "SINWO RING"   //渠道 渠道号

    /**
     * Only version is parceled, so a restored instance gets the default cmd and channel even if
     * channel was changed before writing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
    }

    companion object CREATOR : Parcelable.Creator<SinwoGetAppLatestVersionRequestsin> {
        override fun createFromParcel(parcel: Parcel): SinwoGetAppLatestVersionRequestsin {
            return SinwoGetAppLatestVersionRequestsin(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SinwoGetAppLatestVersionRequestsin?> {
            return arrayOfNulls(size)
        }
    }
}
