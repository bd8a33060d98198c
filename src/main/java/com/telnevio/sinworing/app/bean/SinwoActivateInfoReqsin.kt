/*
 * Holds a device activation request: activation state and time strings for the device and its ECG,
 * glucose and mood modules, plus device and user metadata, extending SinwoBaseRequestsin. It can
 * be serialized with kotlinx.serialization or passed through an Android Parcel. For the Parcel
 * path, writeToParcel writes the fields in a fixed order and the nested Creator reads them back in
 * that same order into the constructor.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcel
import android.os.Parcelable

import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.bean.request.SinwoBaseRequestsin

import kotlinx.serialization.Serializable

@Serializable
class SinwoActivateInfoReqsin(

    /*
        设备激活状态，默认 "0"
    */
    var device_activate_state: String = "0",     //设备激活状态

    /*
        设备激活时间，默认 "-1"
    */
    var device_activate_time: String = "-1",     //设备激活时间

    /*
       ECG模块激活状态，默认 "0"
    */
    var ecg_activate_state: String = "0",         //ECG模块激活状态

    /*
        ECG模块激活时间，默认 "-1"
     */
    var ecg_activate_time: String = "-1",         //ECG模块激活时间

    /*
      血糖模块激活状态，默认 "0"
    */
    var glu_activate_state: String = "0",     //血糖模块激活状态

    /*
        血糖模块激活时间，默认 "-1"
     */
    var glu_activate_time: String = "-1",     //血糖模块激活时间


    /*
      情绪模块激活状态，默认 "0"
    */
    var mood_activate_state: String = "0",     //情绪模块激活状态

    /*
        情绪模块激活时间，默认 "-1"
    */
    var mood_activate_time: String = "-1",     //情绪模块激活时间


    /*
        设备大类
     */
    var devicetype: Int = AppConstants.defaultDeviceType(),

    /*
        型号
     */
    var modelname: String = "",


    /*
        设备运行系统平台
     */
    var sysplatform: String = "",


    /*
        工程主版本号
     */
    var version: String = "",


    /*
        资源版本号
     */
    var resversion: String = "",


    /*
        备注
     */
    var bak: String = "",

    /**
     * 当前固件的ETUI版本号
     */
    var etuiversion: String = "",

    /**
     *  设备品牌
     */
    var cusbrandname: String = "",

    /**
     *  电池版本号
     */
    var batterycode: String = "",

    /**
     *  产品系列号
     */
    var productsn: String = "",

    /**
     * 终端基因号
     */

    var devicecid: String = "",

    /**
     * 用户ID
     */
    var appuid: String = "",

    /**
     * 设备mac地址
     */
    var devicemac: String = ""
) : SinwoBaseRequestsin(), Parcelable {

    /**
     * Writes 21 values in constructor parameter order: eight state and time strings, the
     * devicetype int, then twelve strings. Creator depends on this exact sequence, so adding or
     * reordering a property means changing both methods the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(device_activate_state)
        parcel.writeString(device_activate_time)
        parcel.writeString(ecg_activate_state)
        parcel.writeString(ecg_activate_time)
        parcel.writeString(glu_activate_state)
        parcel.writeString(glu_activate_time)
        parcel.writeString(mood_activate_state)
        parcel.writeString(mood_activate_time)
        parcel.writeInt(devicetype)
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
        parcel.writeString(appuid)
        parcel.writeString(devicemac)
    }

    /**
     * Returning 0 tells Android that the parcel carries no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SinwoActivateInfoReqsin> {
        /**
         * Reads back the values positionally: eight strings, one int, then twelve strings,
         * matching writeToParcel. Each `!!` throws NullPointerException if a null string comes
         * back, because every string property is non-null.
         */
        override fun createFromParcel(parcel: Parcel): SinwoActivateInfoReqsin {
            return SinwoActivateInfoReqsin(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )
        }

        /**
         * Lets Android allocate a typed array when it unparcels arrays of this class.
         */
        override fun newArray(size: Int): Array<SinwoActivateInfoReqsin?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SinwoActivateInfoReqsin> = Creator()
    }
}
