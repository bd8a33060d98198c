package com.telnevio.sinworing.app.room.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

import com.telnevio.sinworing.app.bean.care.CareBaseBean

/**
 * Id is the local Room key, separate from the server's reminderid. Switch is inverted: 0 means on,
 * 1 off. Timestamps are milliseconds cut to whole seconds, e.g. 1700000000000, never
 * 1700000000123.
 */
@Parcelize
@Entity
class ScheduleReminders(
    @PrimaryKey(autoGenerate = true)
    var id: Long=0,
    var reminderid: Int=0,//服务器中id
    var careid: Int=0,
    var remindername: String="",
    var reminderwords: String="",
    var type: Int=0,//0:自定义  1:吃药  2:检测  3:治疗  4:锻炼  5:测试
    var subtype: Int=0,
    var repeatmode: Int=0,//0:单次  1:每天  2:每周  3:每月  4:每年  5:多天
    var repeatinterval: Int=0,//间隔几周提醒一次
    var syear: Int=0,//开始时间年
    var smonth: Int=0,
    var sday: Int=0,
    var stime: String="",//开始时间几点提醒。数据格式08:00
    var eyear: Int=0,//结束时间年
    var emonth: Int=0,
    var eday: Int=0,
    var etime: String="",
    var state: Int=0,//状态 1最近有修改
    var switch: Int=0,//开关 0:打开 1:关闭
    var createtime: Long=0,//创建时间戳,时间到秒，不包含毫秒，后三位为000
    var edittime: Long=0,//编辑时间戳,时间到秒，不包含毫秒，后三位为000
    var synctime: Long=0,//同步时间戳,时间到秒，不包含毫秒，后三位为000
    var lastremindtime: Long=0,//上次提醒时间
    var notify: Int=0,//0:不通知  1:震动 2:语音  3:视频  4:图片  5:弹窗
    var nexttime: Long=0

) : Parcelable, CareBaseBean {
    /** Times the reminder has fired. */
    var remindcount: Int = 0
    // The creation time stands in for the shared time value; writes are ignored
    override var time: Long
        get() = createtime
        set(value) {}

}
