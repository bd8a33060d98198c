/*
 * Holds a login response's token and region, serializable with kotlinx.serialization and passable
 * between Android components as a Parcelable.
 */
package com.telnevio.sinworing.app.bean.result

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SinwoLoginResultsin(val token:String,val region:Int):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(token)
        writeInt(region)
    }

    class Creator : Parcelable.Creator<SinwoLoginResultsin> {
        /**
         * Reads the string and then the int, mirroring writeToParcel; the !! throws a
         * NullPointerException if the parcel holds a null string where the token belongs.
         */
        override fun createFromParcel(source: Parcel): SinwoLoginResultsin = SinwoLoginResultsin(
                source.readString()!!,
                source.readInt()
        )
        override fun newArray(size: Int): Array<SinwoLoginResultsin?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SinwoLoginResultsin> = Creator()
    }
}
