/*
 * Carries login fields for a request whose command string is login, and can pass through an
 * Android Parcel. writeToParcel writes logintype as an int, then six strings, and CREATOR reads
 * them back in that order; cmd is not written and returns as its initializer value.
 */
package com.telnevio.sinworing.app.bean.request

import android.os.Parcel
import android.os.Parcelable

data class SinwoLoginRequestsin(
    val logintype: Int,
    val username: String = "",
    val userpsd: String? = null,
    val gender: String? = null,
    val imageurl: String = "",
    val nickname: String = "",
    val areacode: String? = null,
) : SinwoBaseRequestsin(), Parcelable {

    override var cmd: String = "login"


    /**
     * Fields are matched by position only, so any change here must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(logintype)
        parcel.writeString(username)
        parcel.writeString(userpsd)
        parcel.writeString(gender)
        parcel.writeString(imageurl)
        parcel.writeString(nickname)
        parcel.writeString(areacode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SinwoLoginRequestsin> {
            override fun createFromParcel(parcel: Parcel): SinwoLoginRequestsin {
                // username, imageurl and nickname are read with !!, so a null in those slots fails
                // with NullPointerException.
                return SinwoLoginRequestsin(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<SinwoLoginRequestsin?> {
                return arrayOfNulls(size)
            }
        }
    }
}
