/*
 * Verification request carrying nullable phone and email strings plus an int verificationtype,
 * written to a Parcel as two strings followed by an int and rebuilt by the private constructor in
 * the same order.
 */
package com.telnevio.sinworing.app.bean.request

import android.os.Parcel
import android.os.Parcelable

data class SinwoGetVerificationRequestsin(var phone: String?=null,var email: String?=null,
var verificationtype: Int) : SinwoBaseRequestsin() {

    /**
     * Both strings may come back null, so an instance restored from a Parcel can hold neither a
     * phone nor an email.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeInt(verificationtype)
    }


    companion object CREATOR : Parcelable.Creator<SinwoGetVerificationRequestsin> {
        override fun createFromParcel(parcel: Parcel): SinwoGetVerificationRequestsin {
            return SinwoGetVerificationRequestsin(parcel)
        }

        override fun newArray(size: Int): Array<SinwoGetVerificationRequestsin?> {
            return arrayOfNulls(size)
        }
    }


    override var cmd:String = "getverification"



}
