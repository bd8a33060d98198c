package com.telnevio.sinworing.app.room.bean

import kotlinx.serialization.Serializable

/**
 * 用于接收实时采集到的情绪和过滤的原始数据等实体
 */

@Serializable
class Mood(
    var id: Long = 0,
    var address:String = "",
    var moodId:Long = 0,
    var datetime:Long = 0L,
    var date: Long = 0L,

    var stressRaw:Float = -1f,    // 压力指数
    var stress:Int = 0,
    var stressLabel:String = "",    // 压力等级评估
    var valenceRaw:Float = -11f,   // 效价值
    var valence:Float = -11f,
    var emotionLevel:Int = 0, // 负面情绪等级
    var emotionLabel:String = "",   // 情绪标签
    var rpe:Float = 0f,    // 感知劳累指数
    var rpeLevel:Int = 0,
    var rawdata:String = "",
)
