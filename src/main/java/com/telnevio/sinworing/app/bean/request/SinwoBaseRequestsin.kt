/*
 * Gives request types a shared cmd field, empty unless a subclass overrides it, plus Parcelable
 * support. The parcel form is one placeholder int, and cmd is not written.
 */
package com.telnevio.sinworing.app.bean.request

import android.os.Parcel
import android.os.Parcelable

open class SinwoBaseRequestsin : Parcelable {
    open var cmd: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 无字段, 仅写入占位标记
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SinwoBaseRequestsin> {
        override fun createFromParcel(parcel: Parcel): SinwoBaseRequestsin {
            // Reads back the single int so the parcel position matches what was written.
            parcel.readInt()
            return SinwoBaseRequestsin()
        }

        override fun newArray(size: Int): Array<SinwoBaseRequestsin?> {
            return arrayOfNulls(size)
        }
    }
}
