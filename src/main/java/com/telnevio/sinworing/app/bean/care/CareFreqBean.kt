/*
 * Holds a care frequency setting (type, description, number) that kotlinx can serialize and
 * Android can pass between components as a Parcelable.
 */
package com.telnevio.sinworing.app.bean.care

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

/**
 * 关怀设置-频率-天-时
 */
@Serializable
data class CareFreqBean(var type: Int = 1,
                           var desc: String = "",
                           var number: Int = -1) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three fields in a fixed order, which createFromParcel must read back in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(type)
            writeString(desc)
            writeInt(number)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CareFreqBean> {
            override fun createFromParcel(parcel: Parcel): CareFreqBean {
                // A null description read from the parcel becomes an empty string.
                return CareFreqBean(parcel.readInt(), parcel.readString() ?: "", parcel.readInt())
            }

            override fun newArray(size: Int): Array<CareFreqBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
