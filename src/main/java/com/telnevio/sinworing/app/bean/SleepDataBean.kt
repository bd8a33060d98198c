/*
 * Mutable record of one sleep session, with totals and a list of detail entries, made Parcelable
 * by hand. writeToParcel writes the scalar fields in a fixed order, then the detail count and each
 * detail. CREATOR reads them back in that same order to rebuild the object. Any change to fields
 * or their order must be made in both places.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

/**
 * 睡眠数据
 */
data class SleepDataBean(
    var device: String = "",
    var sleepid: Long = 0,
    var date: Long = 0,
    var starttime: Long = 0,
    var endtime: Long = 0,
    var sleeptype: Int = 0,
    var sleepduration: Long = 0,
    var deep: Int = 0,
    var light: Int = 0,
    var rem: Int = 0,
    var awake: Int = 0,
    var awaketimes: Int = 0,
    var sleepdetails: MutableList<SleepDetailBean> = ArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(device )
        parcel.writeLong(sleepid )
        parcel.writeLong(date )
        parcel.writeLong(starttime )
        parcel.writeLong(endtime )
        parcel.writeInt(sleeptype )
        parcel.writeLong(sleepduration )
        parcel.writeInt(deep )
        parcel.writeInt(light )
        parcel.writeInt(rem )
        parcel.writeInt(awake )
        parcel.writeInt(awaketimes )
        // The count goes first so the reader knows how many details follow. For example, two
        // details write 2 and then two detail payloads.
        parcel.writeInt(sleepdetails.size )//list include size
        sleepdetails.forEach {
            // Each detail writes itself inline, so SleepDetailBean's own reader must consume
            // exactly what it writes here.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SleepDataBean> {
        override fun createFromParcel(parcel: Parcel): SleepDataBean {
            // Constructor arguments are read by position in writeToParcel's order. Swapping two
            // reads of the same type would silently mix up fields, and `!!` throws if the string
            // read comes back null.
            return SleepDataBean(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { count ->
                    ArrayList<SleepDetailBean>(count).apply {
                        for (i in 0 until count) {
                            // The kotlinx.parcelize creator rebuilds each detail in turn. A count
                            // of 0 leaves the list empty.
                            add(parcelableCreator<SleepDetailBean>().createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SleepDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
