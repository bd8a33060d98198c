/*
 * Holds one sleep breathing-quality record (start and end times, total, score and per-stage items)
 * and flattens it into an Android Parcel. The Parcel constructor and writeToParcel must keep the
 * same field order so that a round trip restores every value.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class SinwoSleepBreathQualityDatasin(
    var startTime: Long = 0,
    var endTime: Long = 0,
    var total: Int = 0,
    var sleepBreathQualityScore: Int = 0,
    var airList: MutableList<SleepBreathQualityStageItem> = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        // list size followed by the items, without per-item null markers
        MutableList(parcel.readInt()) { parcelableCreator<SleepBreathQualityStageItem>().createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeInt(total)
        parcel.writeInt(sleepBreathQualityScore)
        // The count goes ahead of the items so the Parcel constructor can size its list; an empty
        // list writes only 0 and reads back as an empty list.
        parcel.writeInt(airList.size)
        for (item in airList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework calls this when unparcelling; createFromParcel hands the Parcel to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<SinwoSleepBreathQualityDatasin> {
        override fun createFromParcel(parcel: Parcel): SinwoSleepBreathQualityDatasin {
            return SinwoSleepBreathQualityDatasin(parcel)
        }

        override fun newArray(size: Int): Array<SinwoSleepBreathQualityDatasin?> {
            return arrayOfNulls(size)
        }
    }
}
