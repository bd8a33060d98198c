/*
 * Holds one device's settings, keyed by its mac string, and can be passed between Android
 * components as a Parcelable or encoded with kotlinx serialization. writeToParcel writes all
 * thirteen fields in declaration order, and CREATOR reads them back in that same order through the
 * primary constructor. Adding, removing or reordering a field means changing both lists together.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * IWO设备配置
 */
@Serializable
data class SinwoDeviceSwitchConfigsin (
    var mac: String = "",//mac
    var volume: Int = 0,//音量
    var brightness: Int = 0,//亮度
    var screenOfftime: Int = 0,//熄屏时间 -1关闭 0系统默认
   /* 开关配置表
    *  0：不设置
    * 0x1:关闭app提醒
    * 0x2:关闭来电提醒
    * 0x3:关闭心率提醒
    * 0x4:关闭app及来电提醒
    * 0x5:关闭app及心率提醒
    * 0x6:关闭心率及来电提醒
    * 0x7:关闭app及来电及心率提醒*/
    var switchConfig: Int = 0,//开关配置表
    var heartRateWarning: Int = 0,//心率提醒范围
    var timeStamp: Long = 0,//时间戳(s)
    var contactCount: Int = 10,//心率提醒次数
    var heartRateInterval: Int = 0,//心率间隔
    var internalDialNum: Int = 0,//内部表盘编号
    var installDialNum: Int = 0,//侧边表盘编号
    var targetService: Int = 0,//目标步数
    var dataStorageDays: Int = 1 //数据埋点时间

) : Parcelable {
    /**
     * Replaces the generated data-class toString, and its label reads DeviceSwitchConfig rather
     * than the class name.
     */
    override fun toString(): String {
        return "DeviceSwitchConfig(mac='$mac', volume=$volume, brightness=$brightness, screenOfftime=$screenOfftime, switchConfig=$switchConfig, heartRateWarning=$heartRateWarning, timeStamp=$timeStamp, contactCount=$contactCount, heartRateInterval=$heartRateInterval, internalDialNum=$internalDialNum, installDialNum=$installDialNum, targetService=$targetService, dataStorageDays=$dataStorageDays)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SinwoDeviceSwitchConfigsin> = object : Parcelable.Creator<SinwoDeviceSwitchConfigsin> {
            // Reads by position only: mac as a string, five ints, the long timeStamp, then six
            // more ints. The !! throws if a null string sits where mac is expected.
            override fun createFromParcel(parcel: Parcel): SinwoDeviceSwitchConfigsin {
                return SinwoDeviceSwitchConfigsin(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            // Parcelable.Creator needs this to build typed arrays, and every slot starts as null.
            override fun newArray(size: Int): Array<SinwoDeviceSwitchConfigsin?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mac)
        parcel.writeInt(volume)
        parcel.writeInt(brightness)
        parcel.writeInt(screenOfftime)
        parcel.writeInt(switchConfig)
        parcel.writeInt(heartRateWarning)
        // timeStamp is the only Long, so it must stay writeLong to match the readLong at the same
        // position in createFromParcel.
        parcel.writeLong(timeStamp)
        parcel.writeInt(contactCount)
        parcel.writeInt(heartRateInterval)
        parcel.writeInt(internalDialNum)
        parcel.writeInt(installDialNum)
        parcel.writeInt(targetService)
        parcel.writeInt(dataStorageDays)
    }
}
