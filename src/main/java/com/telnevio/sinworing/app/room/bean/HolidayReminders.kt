package com.telnevio.sinworing.app.room.bean

import android.os.Parcel
import android.os.Parcelable

import com.telnevio.sinworing.app.bean.care.CareBaseBean

class HolidayReminders : Parcelable, CareBaseBean {
    var id: Long = 0

    /**
     * id private int ; 节假日提醒id
     */
    var reminderid = 0

    /**
     * careid private int ; 长辈id
     */
    var careid = 0

    /**
     * type private int ; 节假日类型，1：传统 2：公众 3：自定义
     */
    var type = 0

    /**
     * subtype private int ; 节假日的子类型 根据类型，会有不同的对应数据 对照表可以查询协议字典表
     */
    var subtype = 0

    /**
     * repeatmode private int ; 重复类型 1：阳历每年重复 2：农历每年重复
     */
    var repeatmode = 0

    /**
     * daysinadvance private int ; 提前天数
     */
    var daysinadvance = 0

    /**
     * year private int ; 年
     */
    var year = 0

    /**
     * month private int ; 月
     */
    var month = 0

    /**
     * day private int ; 日
     */
    var day = 0

    /**
     * remindertime private String ; 格式hh:mm
     */
    var remindertime = ""

    /**
     * reminderwords private String ; 提醒语
     */
    var reminderwords = ""

    /**
     * typeday private int ; 当前节假日日期，返回该节日过几天，0时表示当天
     */
    var typeday = 0

    /**
     * remindername private String ; 节假日名称（农历为农历名称）
     */
    var remindername = ""

    /**
     * 阳历日期毫秒数
     */
    var timeInMillis = 0L

    /**
     * 是否提醒 1：不提醒 2：提醒
     */
    var notify = 0

    /**
     * remindercustom private String ; 自定义节假日自定义字段
     */
    var remindercustom = ""

    /**
     * Cancel = 0, 删除状态 Initial = 1, 初始状态 AddSending, 正在发送数据 AddSucceeded, 添加成功 EditSending, DelSending, 正在发送删除数据 DelSucceeded,
     * 删除成功 AddFailed, 添加失败 EditFailed, 编辑失败 DelFailed 删除失败
     */
    var state = 0

    /**
     * switch private int ; 开关 0关，1开
     */
    var switch = 0
        set(switchValue) {
            field = switchValue
        }
    /**
     * 创建时间
     */
    var createtime: Long = 0
    var edittime: Long = 0
    var synctime: Long = 0
    var lastremindtime:Long = 0

    /**
     * Parameter order is the order createFromParcel passes values read from the parcel, so
     * changing it also changes how parcels are decoded.
     */
    constructor(
        id: Long,
        reminderid: Int,
        careid: Int,
        type: Int,
        subtype: Int,
        repeatmode: Int,
        daysinadvance: Int,
        year: Int,
        month: Int,
        day: Int,
        remindertime: String,
        reminderwords: String,
        typeday: Int,
        remindername: String,
        timeInMillis: Long,
        notify: Int,
        remindercustom: String,
        state: Int,
        switch: Int,
        createtime: Long,
        edittime: Long,
        synctime: Long,
        lastremindtime:Long
    ) {
        this.id = id
        this.reminderid = reminderid
        this.careid = careid
        this.type = type
        this.subtype = subtype
        this.repeatmode = repeatmode
        this.daysinadvance = daysinadvance
        this.year = year
        this.month = month
        this.day = day
        this.remindertime = remindertime
        this.reminderwords = reminderwords
        this.typeday = typeday
        this.remindername = remindername
        this.timeInMillis = timeInMillis
        this.notify = notify
        this.remindercustom = remindercustom
        this.state = state
        this.switch = switch
        this.createtime = createtime
        this.edittime = edittime
        this.synctime = synctime
        this.lastremindtime = lastremindtime
    }

    /**
     * The time seen through CareBaseBean is createtime. Setting it is ignored, so createtime
     * changes only through the constructor or direct assignment.
     */
    override var time: Long
        get() = createtime
        set(value) {}
    /**
     * Returns 0 because only ints, longs and strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the exact order createFromParcel reads them back. Adding, removing or
     * reordering a field here needs the same change there, or later values are read from the wrong
     * slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(reminderid)
        parcel.writeInt(careid)
        parcel.writeInt(type)
        parcel.writeInt(subtype)
        parcel.writeInt(repeatmode)
        parcel.writeInt(daysinadvance)
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(day)
        parcel.writeString(remindertime)
        parcel.writeString(reminderwords)
        parcel.writeInt(typeday)
        parcel.writeString(remindername)
        parcel.writeLong(timeInMillis)
        parcel.writeInt(notify)
        parcel.writeString(remindercustom)
        parcel.writeInt(state)
        parcel.writeInt(switch)
        parcel.writeLong(createtime)
        parcel.writeLong(edittime)
        parcel.writeLong(synctime)
        parcel.writeLong(lastremindtime)
    }

    class Creator : Parcelable.Creator<HolidayReminders> {
        override fun createFromParcel(parcel: Parcel): HolidayReminders {
            // Reads follow the constructor's parameter order, which matches writeToParcel. The
            // four strings use !!, so a null string in the parcel throws NullPointerException
            // here.
            return HolidayReminders(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<HolidayReminders?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HolidayReminders> = Creator()
    }

    /**
     * Leaves every field at its declared default: zeros and empty strings.
     */
    constructor() {}
}
