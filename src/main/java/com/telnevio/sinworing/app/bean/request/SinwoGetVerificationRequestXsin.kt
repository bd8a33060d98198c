/*
 * Verification code request keyed by a single nullable username plus an int verificationtype,
 * packed into a Parcel as a string and then an int. The private constructor reads them back in
 * that same order, so reordering either side breaks restoring.
 */
package com.telnevio.sinworing.app.bean.request

import android.os.Parcel
import android.os.Parcelable

data class SinwoGetVerificationRequestXsin(var username: String? = null,
var verificationtype: Int) : SinwoBaseRequestsin() {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeInt(verificationtype)
    }


    companion object CREATOR : Parcelable.Creator<SinwoGetVerificationRequestXsin> {
        override fun createFromParcel(parcel: Parcel): SinwoGetVerificationRequestXsin {
            return SinwoGetVerificationRequestXsin(parcel)
        }

        override fun newArray(size: Int): Array<SinwoGetVerificationRequestXsin?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Differs from the phone and email variant, which uses "getverification".
     */
    override var cmd:String = "getverificationcode"



}
