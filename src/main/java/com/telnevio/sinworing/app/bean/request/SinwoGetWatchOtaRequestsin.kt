/*
 * Holds the model, platform, version and other device fields for a request whose command string is
 * set by cmd. The object can pass through an Android Parcel: writeToParcel writes the ten
 * constructor fields as strings in declaration order, and CREATOR reads them back in that same
 * order to rebuild it. cmd is never written, so a rebuilt object takes its initializer value
 * again.
 */
package com.telnevio.sinworing.app.bean.request

import android.os.Parcel
import android.os.Parcelable

data class SinwoGetWatchOtaRequestsin(
    val modelname: String,
    val sysplatform: String,
    val version: String,
    val resversion: String?,
    val bak: String?,
    var etuiversion: String? = null,
    var cusbrandname: String? = null,
    var batterycode: String? = null,
    var productsn: String? = null,
    var devicecid: String? = null,
) : SinwoBaseRequestsin(), Parcelable {
    /**
     * This order is the parcel layout, so adding or reordering a field means changing
     * createFromParcel the same way, or values shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(modelname)
                parcel.writeString(sysplatform)
                parcel.writeString(version)
                parcel.writeString(resversion)
                parcel.writeString(bak)
                parcel.writeString(etuiversion)
                parcel.writeString(cusbrandname)
                parcel.writeString(batterycode)
        parcel.writeString(productsn)
                parcel.writeString(devicecid)
    }

    override var cmd: String = "getwatchupdateotapacks"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SinwoGetWatchOtaRequestsin> {
            override fun createFromParcel(parcel: Parcel): SinwoGetWatchOtaRequestsin {
                // The first three reads use !!, so a parcel holding null for modelname,
                // sysplatform or version throws NullPointerException here.
                return SinwoGetWatchOtaRequestsin(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SinwoGetWatchOtaRequestsin?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
