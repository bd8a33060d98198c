/*
 * Collects details of a device update result, tagged with the "uploadwatchupdateresult" command,
 * and flattens them into an Android Parcel as eleven nullable strings. writeToParcel and
 * createFromParcel must walk the fields in the same order, because the parcel stores values by
 * position only.
 */
package com.telnevio.sinworing.app.bean.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null, so the object can be built empty and filled in later; devicecid,
 * cusbrandname and updateresult are var and stay changeable after construction.
 */
data class SinwoUploadDeviceOtaResultRequestsin(
    var devicecid: String? = null,
    val packid: String? = null,
    val packname: String? = null,
    val sysplatform: String? = null,
    val modelname: String? = null,
    var cusbrandname: String? = null,
    val bak: String? = null,
    val oldversion: String? = null,
    val newversion: String? = null,
    val updatetime: String? = null,
    var updateresult: String? = null,
) : SinwoBaseRequestsin(), Parcelable {
    override var cmd = "uploadwatchupdateresult"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(devicecid)
        parcel.writeString(packid)
        parcel.writeString(packname)
        parcel.writeString(sysplatform)
        parcel.writeString(modelname)
        parcel.writeString(cusbrandname)
        parcel.writeString(bak)
        parcel.writeString(oldversion)
        parcel.writeString(newversion)
        parcel.writeString(updatetime)
        parcel.writeString(updateresult)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SinwoUploadDeviceOtaResultRequestsin> {
        override fun createFromParcel(parcel: Parcel): SinwoUploadDeviceOtaResultRequestsin {
            // Reads by position, so the first string becomes devicecid and the eleventh becomes
            // updateresult; nulls written earlier come back as null without throwing.
            return SinwoUploadDeviceOtaResultRequestsin(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SinwoUploadDeviceOtaResultRequestsin?> {
            return arrayOfNulls(size)
        }
    }
}
