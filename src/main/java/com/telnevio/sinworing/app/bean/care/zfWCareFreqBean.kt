package com.telnevio.sinworing.app.bean.care

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

/**
 * 关怀设置-频率-天-时
 */
@Serializable
data class zfWCareFreqBean(var type: Int = 1,
                           var desc: String = "",
                           var number: Int = -1) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match the reads in createFromParcel; reordering only one side corrupts
     * fields.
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
        val CREATOR = object : Parcelable.Creator<zfWCareFreqBean> {
            override fun createFromParcel(parcel: Parcel): zfWCareFreqBean {
                // A null desc is read back as empty.
                return zfWCareFreqBean(parcel.readInt(), parcel.readString() ?: "", parcel.readInt())
            }

            override fun newArray(size: Int): Array<zfWCareFreqBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
