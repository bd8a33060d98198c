/*
 * Request with no fields of its own, carrying only the command string "getregion"; its Parcel form
 * is one int that is written and read back.
 */
package com.telnevio.sinworing.app.bean.request

import android.os.Parcel
import android.os.Parcelable

class SinwoGetRegionRequestsin() :SinwoBaseRequestsin(){
    /**
     * Reads and drops the int so the read position stays in step with writeToParcel.
     */
    private constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    // No fields to write; a single placeholder int keeps the parcel non-empty
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)

    }

    companion object CREATOR : Parcelable.Creator<SinwoGetRegionRequestsin> {
        override fun createFromParcel(parcel: Parcel): SinwoGetRegionRequestsin {
            return SinwoGetRegionRequestsin(parcel)
        }

        override fun newArray(size: Int): Array<SinwoGetRegionRequestsin?> {
            return arrayOfNulls(size)
        }
    }

    override var cmd:String = "getregion"



}
