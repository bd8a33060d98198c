/*
 * A record of an id, a timestamp and an integer value that can be serialized with kotlinx and
 * passed through Android Parcels, where writeToParcel and createFromParcel must agree on field
 * order.
 */
package com.telnevio.sinworing.app.room.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class MenstrualRecord(
    var id: Long = 0,
    var dateTime: Long = 0,
    var menstrual: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, dateTime, then menstrual; createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(dateTime)
        parcel.writeInt(menstrual)
    }

    class Creator : Parcelable.Creator<MenstrualRecord> {
        override fun createFromParcel(parcel: Parcel): MenstrualRecord {
            return MenstrualRecord(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MenstrualRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenstrualRecord> = Creator()
    }
}
