package com.telnevio.sinworing.app.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// ECG详情
@Parcelize
class EcgDetail(var id: Long = 0L,  // 唯一id, 相当于ID
                var ecgId: Long = 0L, // 根据此值和EcgTotal中ECGID绑定，
                var timeInMillis: Long = 0L,  // ECG详情时间戳
                var ecgValue: Float = 0F //ECG详情单条记录
) : Parcelable
