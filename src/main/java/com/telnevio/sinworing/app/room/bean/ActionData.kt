package com.telnevio.sinworing.app.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用户行为表
 */
@Entity
class ActionData(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    //地址
    var address: String = "",

    //时间
    var timeInMillis: Long = 0L,

    //行为 0:蓝牙已连接，1：佩戴，2：未佩戴, 4:APP已启动
    var actionType: Int = 0
)
