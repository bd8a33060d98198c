/*
 * Request with no fields of its own, carrying only the command string "getuserinfo"; its Parcel
 * form is one int that is written and read back.
 */
package com.telnevio.sinworing.app.bean.request

import android.os.Parcel
import android.os.Parcelable

class SinwoGetUserInfoRequestsin() : SinwoBaseRequestsin(){
    /**
     * Reads and discards that int so restoring this object advances the Parcel exactly as far as
     * writeToParcel filled it.
     */
    private constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    // No fields to write; a single placeholder int keeps the parcel non-empty
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)

    }

    companion object CREATOR : Parcelable.Creator<SinwoGetUserInfoRequestsin> {
        override fun createFromParcel(parcel: Parcel): SinwoGetUserInfoRequestsin {
            return SinwoGetUserInfoRequestsin(parcel)
        }

        override fun newArray(size: Int): Array<SinwoGetUserInfoRequestsin?> {
            return arrayOfNulls(size)
        }
    }

    override var cmd:String = "getuserinfo"



}
