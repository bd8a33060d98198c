/*
 * Holds the details of one app release, such as names, descriptions, channels, version strings,
 * size, download link and counters, so they can be decoded by kotlinx.serialization and passed
 * between Android components as a Parcelable. Every property has a default, so a release can be
 * built with any subset of fields. Writing to a Parcel and reading back go through writeToParcel
 * and the nested Creator, which must handle the fields in the same order.
 */
package com.telnevio.sinworing.app.bean.result

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Because every constructor property has a default, kotlinx.serialization fills any key missing
 * from the input with that default, for example version "v1.0.0".
 */
@Serializable
data class LatestVersion(
        val packid: String = "",
        val packname: String = "",
        val description: String = "",
        val desc_cn: String = "",
        val desc_en: String = "",
        val appname: String = "",
        val appchannel: String = "",
        val pubchannel: String = "",
        val systype: String = "",
        val version: String = "v1.0.0",
        val versionCode: String = "1000",
        val updatemode: Int = 0,
        val state: String = "",
        val size: String = "",
        val downloadurl: String = "",
        val publishtime: String = "",
        val downloadtimes: String = "",
        val updatedtimes: String = "",
        val updatemethod: Int = 2) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all 19 properties in constructor order: strings everywhere except the two Ints,
     * updatemode in 12th place and updatemethod last. A Parcel has no field names, so this order
     * is the only thing the reader can rely on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packid)
        parcel.writeString(packname)
        parcel.writeString(description)
        parcel.writeString(desc_cn)
        parcel.writeString(desc_en)
        parcel.writeString(appname)
        parcel.writeString(appchannel)
        parcel.writeString(pubchannel)
        parcel.writeString(systype)
        parcel.writeString(version)
        parcel.writeString(versionCode)
        parcel.writeInt(updatemode)
        parcel.writeString(state)
        parcel.writeString(size)
        parcel.writeString(downloadurl)
        parcel.writeString(publishtime)
        parcel.writeString(downloadtimes)
        parcel.writeString(updatedtimes)
        parcel.writeInt(updatemethod)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatestVersion> = Creator()
    }

    class Creator : Parcelable.Creator<LatestVersion> {
        override fun createFromParcel(parcel: Parcel): LatestVersion {
            // Reads the values back by position in the order writeToParcel used. Each `!!` holds
            // because every String written was a non-null property.
            return LatestVersion(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LatestVersion?> {
            return arrayOfNulls(size)
        }
    }
}
