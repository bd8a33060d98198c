/*
 * Wraps the optional function string for a "get3rdauthinfo" command and moves it through an
 * Android Parcel as a single nullable string.
 */
package com.telnevio.sinworing.app.bean.request

import android.os.Parcel
import android.os.Parcelable

data class SinwoThe3rdAutoInfoRequestsin constructor(
    var function: String? = null,
) : SinwoBaseRequestsin(), Parcelable {
    /**
     * Not parceled, so a copy made by createFromParcel gets this value from the initializer, not
     * from the sender.
     */
    override var cmd = "get3rdauthinfo"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(function)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SinwoThe3rdAutoInfoRequestsin> {
        override fun createFromParcel(parcel: Parcel): SinwoThe3rdAutoInfoRequestsin {
            return SinwoThe3rdAutoInfoRequestsin(
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SinwoThe3rdAutoInfoRequestsin?> {
            return arrayOfNulls(size)
        }
    }
}
