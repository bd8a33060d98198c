/*
 * Carries five user profile values as a data class that kotlinx.serialization can encode and that
 * Android can pass between components as a Parcelable.
 */
package com.telnevio.sinworing.app.bean.result

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SinwoLocalInfosin(var gender:Int = 0,var birthday:String = "",var height:Int = 0,var weight:Float = 0.0f,var familyDiabetesHis:Int = 0):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(gender)
        writeString(birthday)
        writeInt(height)
        writeFloat(weight)
        writeInt(familyDiabetesHis)
    }

    class Creator : Parcelable.Creator<SinwoLocalInfosin> {
        /**
         * Reads the values in the same order writeToParcel writes them; changing the order on only
         * one side would silently put, say, height into gender, since both are plain Ints.
         */
        override fun createFromParcel(source: Parcel): SinwoLocalInfosin = SinwoLocalInfosin(
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readFloat(),
                source.readInt()
        )
        override fun newArray(size: Int): Array<SinwoLocalInfosin?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SinwoLocalInfosin> = Creator()
    }
}
