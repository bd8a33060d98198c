package com.telnevio.sinworing.app.bean

import com.telnevio.sinworing.app.room.bean.Mood

/**
 * 情绪测量数据
 */
data class SinwoEmotionMcsin(
    var time: Long,
    var emotionList: List<Mood>)
