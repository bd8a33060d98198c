/*
 * Carries a password reset request (phone or email, userpsd, verification code) through an Android
 * Parcel, with writeToParcel and the private Parcel constructor sharing one fixed field order.
 */
package com.telnevio.sinworing.app.bean.request

import android.os.Parcel
import android.os.Parcelable

data class SinwoGetForgetRequestsin(var phone: String?=null, var email: String?=null,var userpsd: String,var verificationcode: String) :
    SinwoBaseRequestsin() {

    /**
     * Reads the four strings in write order; the last two use !!, so a null stored for userpsd or
     * verificationcode throws NullPointerException here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(userpsd)
        parcel.writeString(verificationcode)

    }

    companion object CREATOR : Parcelable.Creator<SinwoGetForgetRequestsin>{
        override fun createFromParcel(parcel: Parcel): SinwoGetForgetRequestsin {
            return SinwoGetForgetRequestsin(parcel)
        }

        override fun newArray(size: Int): Array<SinwoGetForgetRequestsin?> {
            return arrayOfNulls(size)
        }
    }

    override var cmd:String = "resetpwd"
}
