/*
 * Pairs an optional EcgTotal with an optional list of EcgDetail records so they can cross a
 * Parcel. writeToParcel writes a 0/1 presence flag before each field, and for the list it also
 * writes the count and then each element in turn. The Parcel constructor consumes that same
 * sequence, so the two must change together.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.telnevio.sinworing.app.room.bean.EcgDetail
import com.telnevio.sinworing.app.room.bean.EcgTotal

/**
 * 获取ECG 数据
 */
data class SinwoEcgDatasin(
    var ecgTotal: EcgTotal?,
    var ecgDetailList: List<EcgDetail>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<EcgTotal>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The count that writeToParcel wrote sizes the list and bounds the loop: for example,
            // 3 reads three EcgDetail records.
            val readInt = parcel.readInt()
            ArrayList<EcgDetail>(readInt).apply {
                for (i in 0 until readInt) add(parcelableCreator<EcgDetail>().createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ecgTotal == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            ecgTotal!!.writeToParcel(parcel, flags)
        }
        // The list's flag comes after the whole EcgTotal body, matching the constructor's argument
        // order.
        if (ecgDetailList == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(ecgDetailList!!.count())
            ecgDetailList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SinwoEcgDatasin> {
            override fun createFromParcel(parcel: Parcel): SinwoEcgDatasin {
                return SinwoEcgDatasin(parcel)
            }

            override fun newArray(size: Int): Array<SinwoEcgDatasin?> {
                return arrayOfNulls(size)
            }
        }
    }

}
