/*
 * Carries one continuous measurement's id, type, start time, state and reconnect flag across an
 * Android Parcel. writeToParcel and Creator handle the fields in the same fixed order, so adding
 * or reordering a field means changing both.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcel
import android.os.Parcelable

data class ContinuousMeasureBean (
        var measureId: Long ,
        var measureType: Int ,
        var startTime: Long = 0,
        var state: Int ,
        var isReConnect: Boolean
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContinuousMeasureBean> = Creator()
    }

    class Creator : Parcelable.Creator<ContinuousMeasureBean> {
        override fun createFromParcel(parcel: Parcel) = ContinuousMeasureBean(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ContinuousMeasureBean?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(measureId)
        parcel.writeInt(measureType)
        parcel.writeLong(startTime)
        parcel.writeInt(state)
        // The Boolean is written as an int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        parcel.writeInt(if (isReConnect) 1 else 0)

    }

}
