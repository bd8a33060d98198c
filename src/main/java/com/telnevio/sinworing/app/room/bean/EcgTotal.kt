package com.telnevio.sinworing.app.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// ECG总表
@Parcelize
class EcgTotal(var id: Long = 0L,  // 唯一id, 相当于ID
               var address: String = "", // id绑定的address
               var ecgId: Long = 0L, // 根据此值和EcgDetail中ECGID绑定，
               var startTime: Long = 0L, // EcgTotal开始时间
               var dateTime: Long = 0L, // 日期时间戳
               var duration: Long = 0L, // ECG时长
               var frequency: Int = 0, // ECG频率
               var leads: Int = 0,  // 导联数量
               var ecgResult: Int = 0,  // ECG结果
               var avgHr: Int = 0  // 平均心率
) : Parcelable
