/*
 * Holds a millisecond timestamp, weekPosi and a dayState that defaults to -1, and moves them
 * through an Android Parcel via CREATOR.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 周Item实体
 */
data class SinwoDayTabsin(
    val timeInMillis: Long,
    val weekPosi: Int,
    val dayState: Int = -1
) : Parcelable {

    /**
     * Reads the long and then both ints in exactly the order writeToParcel writes them, so a
     * change to either side must be mirrored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeInMillis)
        parcel.writeInt(weekPosi)
        parcel.writeInt(dayState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SinwoDayTabsin> {
            override fun createFromParcel(parcel: Parcel): SinwoDayTabsin {
                return SinwoDayTabsin(parcel)
            }

            override fun newArray(size: Int): Array<SinwoDayTabsin?> {
                return arrayOfNulls(size)
            }
        }
    }
}
