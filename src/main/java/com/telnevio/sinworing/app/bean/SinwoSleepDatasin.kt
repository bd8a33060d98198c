/*
 * Carries one sleep session's start and end times, sleepSum and stage items through an Android
 * Parcel. The fields are written and read back in the same order: two longs, an int, the list
 * size, then each item.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class SinwoSleepDatasin(
    var startTime: Long = 0,
    var endTime: Long = 0,
    var sleepSum: Int = 0,
    var sleepList: MutableList<SleepStageItem> = ArrayList()
) : Parcelable {
    /**
     * Reads the fields strictly in writeToParcel's order; reordering either side shifts every
     * later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        // list size followed by the items, without per-item null markers
        MutableList(parcel.readInt()) { parcelableCreator<SleepStageItem>().createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeInt(sleepSum)
        parcel.writeInt(sleepList.size)
        for (item in sleepList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls this creator to rebuild instances; newArray returns an array filled with
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<SinwoSleepDatasin> {
        override fun createFromParcel(parcel: Parcel): SinwoSleepDatasin {
            return SinwoSleepDatasin(parcel)
        }

        override fun newArray(size: Int): Array<SinwoSleepDatasin?> {
            return arrayOfNulls(size)
        }
    }
}
