/*
 * Holds an interval, default 1, and a date defaulting to the current time passed through
 * toDayStart; it can be serialized by kotlinx.serialization or passed through an Android Parcel.
 */
package com.telnevio.sinworing.app.room.bean

import android.os.Parcel
import android.os.Parcelable

import com.telnevio.sinworing.app.sinwoext.toDayStart

import kotlinx.serialization.Serializable

@Serializable
data class CareFreqCompositeBeam(
    var interval: Int = 1,
    var date: Long = System.currentTimeMillis().toDayStart()
):Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Interval is written before date; createFromParcel must read them in this same order, or the
     * values come back misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(interval)
        out.writeLong(date)
    }
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CareFreqCompositeBeam> =
            object : Parcelable.Creator<CareFreqCompositeBeam> {
                override fun createFromParcel(parcel: Parcel): CareFreqCompositeBeam =
                    CareFreqCompositeBeam(parcel.readInt(),parcel.readLong())

                override fun newArray(size: Int): Array<CareFreqCompositeBeam?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
