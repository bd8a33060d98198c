/*
 * Describes a device authorization-state query whose cmd is fixed to check_device_auth_state and
 * which parcels its seven strings in declaration order. createFromParcel reads them back in that
 * same order, so writeToParcel and the constructor argument order must change together.
 */
package com.telnevio.sinworing.app.bean.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Sinwo设备授权状态查询请求
 */
data class SinwoDeviceAuthRequestsin(
    var cusbrandname: String? = null, //公司(厂商)名称
    val modelname: String, // 型号名称
    val sysplatform: String, // 系统平台 Android/IOS
    val version: String, // 系统版本
    val resversion: String?, //资源版本
    var devicecid: String? = null, // 设备唯一识别码
    var devicemac: String? = null // 设备MAC地址
) : SinwoBaseRequestsin(){
    override var cmd: String = "check_device_auth_state"


    /**
     * Does not call the base writeToParcel, so no placeholder int comes before the strings and cmd
     * is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cusbrandname)
        parcel.writeString(modelname)
        parcel.writeString(sysplatform)
        parcel.writeString(version)
        parcel.writeString(resversion)
        parcel.writeString(devicecid)
        parcel.writeString(devicemac)
    }

    companion object CREATOR : Parcelable.Creator<SinwoDeviceAuthRequestsin> {
        override fun createFromParcel(parcel: Parcel): SinwoDeviceAuthRequestsin {
            // The !! on the second through fourth reads throws if modelname, sysplatform or
            // version came back null.
            return SinwoDeviceAuthRequestsin(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SinwoDeviceAuthRequestsin?> {
            return arrayOfNulls(size)
        }
    }
}
