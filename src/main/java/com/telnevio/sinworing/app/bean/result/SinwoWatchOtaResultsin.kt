/*
 * Carries an over-the-air update result: a count plus a list of Versioninfo entries, which can be
 * written to an Android Parcel and is marked for kotlinx serialization. writeToParcel writes the
 * count, then the list size, then each entry. Creator reads them back in exactly that order, so
 * both sides must change together.
 */
package com.telnevio.sinworing.app.bean.result

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class SinwoWatchOtaResultsin(
    val newotapacknum: Int,
    val otapacks: MutableList<Versioninfo> = mutableListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(newotapacknum)
        // The size written here tells Creator how many Versioninfo entries to read back; a size of
        // 0 yields an empty list.
        out.writeInt(otapacks.size)
        otapacks.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<SinwoWatchOtaResultsin> {
        override fun createFromParcel(parcel: Parcel): SinwoWatchOtaResultsin {
            val num = parcel.readInt()
            val size = parcel.readInt()
            val otaPacks = ArrayList<Versioninfo>(size)
            for (i in 0 until size) {
                otaPacks.add(parcelableCreator<Versioninfo>().createFromParcel(parcel))
            }
            return SinwoWatchOtaResultsin(num, otaPacks)
        }

        override fun newArray(size: Int): Array<SinwoWatchOtaResultsin?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SinwoWatchOtaResultsin> = Creator()
    }
}
