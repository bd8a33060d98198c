/*
 * Carries one schedule entry (resource id, title and two integer type codes) that can be
 * serialized with kotlinx or sent as a Parcelable. writeToParcel and CREATOR must keep the same
 * field order.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SinwoCareScheduleBeanVK(
    var resId: Int,
    var title: String,
    var viewType: Int,
    var type: Int,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SinwoCareScheduleBeanVK> {
            override fun createFromParcel(parcel: Parcel): SinwoCareScheduleBeanVK {
                // The fields are read in the order int, string, int, int, as written; the !!
                // throws if the parcel holds a null string there.
                return SinwoCareScheduleBeanVK(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SinwoCareScheduleBeanVK?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any new field must be added here and in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resId)
        parcel.writeString(title)
        parcel.writeInt(viewType)
        parcel.writeInt(type)
    }

}
