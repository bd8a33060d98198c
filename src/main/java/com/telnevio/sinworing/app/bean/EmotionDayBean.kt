package com.telnevio.sinworing.app.bean

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.telnevio.sinworing.app.room.bean.Mood

/*
    - 文字说明： 某日-情绪详情
*/
data class EmotionDayBean(

    // 当日 - 情绪记录（列表）
    var dayLi: List<Mood> = mutableListOf(),
    // 该日期的时间戳
    var nowTime: Long = 0,

    // 愉悦度 | 效价（条形图）
    var valenceL: List<BarEntry> = mutableListOf(),
    // 情绪种类占比（饼状图）
    var emotionProportion: Pair<Mood, List<PieEntry>>? = null,

    // 情绪压力
    var emotionPressure: SinwoEmotionPressureDayBeanYY? = null,
    // RPE
    var emotionRpe: EmotionRpeDayBean? = null,
)
