/*
 * Holds one health-data sample (device, date, time, vital signs, activity totals, SOS and stress)
 * and lets Android pass it between components as a Parcel. writeToParcel writes all thirteen
 * fields in declaration order, and CREATOR.createFromParcel reads them back in that same order
 * with matching types, so the two lists must change together. Vital-sign and stress defaults come
 * from AppConstants, so a bean built without arguments does not hold all zeros.
 */
package com.telnevio.sinworing.app.bean

import android.os.Parcel
import android.os.Parcelable
import com.telnevio.sinworing.app.base.AppConstants

data class HealthDataBean(

    // 设备标识
    var device: String = "",

    // 日期
    var date: Long = 0,

    // 时间
    var time: Long = 0,

    // 心率
    var hr: Int = AppConstants.defaultHr(),

    // HRV
    var hrv: Int = AppConstants.defaultHrv(),

    // 血氧
    var bo: Int = AppConstants.defaultBo(),

    // 体温
    var temp: Float = AppConstants.defaultTemperature(),

    // 环境温度
    var envtp: Float = AppConstants.defaultSurroundings(),

    // 步数
    var step: Long = 0,

    // 卡路里
    var calorie: Int = 0,

    // 距离
    var distance: Int = 0,

    // SOS
    var sos: Int = 0,

    // 减压
    var stress: Int = AppConstants.STRESS_DEFAUL_VALUE,

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores no field names, so only position and type link each write to its read;
     * writing temp as a Float but reading it as an Int would shift every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(device)
        out.writeLong(date)
        out.writeLong(time)
        out.writeInt(hr)
        out.writeInt(hrv)
        out.writeInt(bo)
        out.writeFloat(temp)
        out.writeFloat(envtp)
        out.writeLong(step)
        out.writeInt(calorie)
        out.writeInt(distance)
        out.writeInt(sos)
        out.writeInt(stress)

    }

    companion object CREATOR : Parcelable.Creator<HealthDataBean> {
        override fun createFromParcel(parcel: Parcel): HealthDataBean {
            // Arguments are positional and follow constructor order; readString()!! throws if the
            // parcel holds null where device was expected.
            return HealthDataBean(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        /**
         * Fills an array of the requested size with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<HealthDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
