/*
 * Holds one medicine reminder as a record that can travel both through kotlinx serialization and
 * through an Android Parcel, and that plugs into CareBaseBean with createtime as its time. Parcel
 * transport is split between writeToParcel and CREATOR, which must read and write the same fields
 * in the same order, because a Parcel stores bare values without names.
 */
package com.telnevio.sinworing.app.room.bean

import android.os.Parcel
import android.os.Parcelable
import com.telnevio.sinworing.app.bean.care.CareBaseBean
import kotlinx.serialization.Serializable

/**
 * 用药闹钟
 **/

@Serializable
class MedicineReminders(

    var id: Long = 0L,
    var reminderid: Int = 0,
    var careid: Int = 0,
    var medicinename: String = "",
    var reminderwords: String = "",
    var type: Int = 0,
    var repeatmode: Int = 0,
    var repeatinterval: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var remindertime: String = "",
    var state: Int = 0,
    var switch: Int = 0,
    var createtime: Long = 0L,
    var edittime: Long = 0L,
    var synctime: Long = 0L,
    var lastremindtime: Long = 0L,
    var notify: Int = 0,
    var processtime: String = "",
    var nexttime: Long = 0L

): Parcelable, CareBaseBean {


    /**
     * The time of a reminder is its creation time and is not changed from outside. Sorting or
     * grouping through CareBaseBean uses createtime, not nexttime or lastremindtime.
     */
    override var time: Long
        get() = this.createtime
        set(value) {}

    /**
     * Writes all 21 fields in constructor order. Adding, removing or reordering a field here
     * without the same change in createFromParcel shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(reminderid)
        parcel.writeInt(careid)
        parcel.writeString(medicinename)
        parcel.writeString(reminderwords)
        parcel.writeInt(type)
        parcel.writeInt(repeatmode)
        parcel.writeInt(repeatinterval)
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(day)
        parcel.writeString(remindertime)
        parcel.writeInt(state)
        parcel.writeInt(switch)
        parcel.writeLong(createtime)
        parcel.writeLong(edittime)
        parcel.writeLong(synctime)
        parcel.writeLong(lastremindtime)
        parcel.writeInt(notify)
        parcel.writeString(processtime)
        parcel.writeLong(nexttime)
    }

    /**
     * Returning 0 marks that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicineReminders> = object : Parcelable.Creator<MedicineReminders> {
            // Reads the values back in write order and passes them positionally to the
            // constructor. The !! calls hold because the four String fields are non-null and so
            // are never written as null.
            override fun createFromParcel(parcel: Parcel): MedicineReminders {
                return MedicineReminders(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong()
                )
            }

            // Gives a null-filled array of the requested size, as the Parcelable.Creator contract
            // expects.
            override fun newArray(size: Int): Array<MedicineReminders?> {
                return arrayOfNulls(size)
            }
        }
    }

}
