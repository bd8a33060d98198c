/*
 * Holds the fields of a "register" command and lets Android pass it between components as a
 * Parcel, written and read field by field.
 */
package com.telnevio.sinworing.app.bean.request

import android.os.Parcel
import android.os.Parcelable

data class SinwoRegisteRequestsin(
    var logintype: Int,
    var phone: String? = null,
    var email: String? = null,
    var userpsd: String,
    var verificationcode: String,
    var verificationtype:Int = 1,
) : SinwoBaseRequestsin(), Parcelable {
    override var cmd = "register"

    /**
     * Field order and types here must match createFromParcel exactly, since the parcel holds
     * values without names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(logintype)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(userpsd)
        parcel.writeString(verificationcode)
        parcel.writeInt(verificationtype)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SinwoRegisteRequestsin> {
        override fun createFromParcel(parcel: Parcel): SinwoRegisteRequestsin {
            // A null userpsd or verificationcode in the parcel makes !! throw
            // NullPointerException, while a null phone or email passes through as null.
            return SinwoRegisteRequestsin(
                parcel.readInt(),//type
                parcel.readString(),//phone
                parcel.readString(),
                parcel.readString()!!,//userpsd
                parcel.readString()!!,//code
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SinwoRegisteRequestsin?> {
            return arrayOfNulls(size)
        }
    }
}
