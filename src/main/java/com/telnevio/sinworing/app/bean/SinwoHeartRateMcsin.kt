package com.telnevio.sinworing.app.bean

import com.github.mikephil.charting.data.Entry

/**
 * 组装心率图表MPAndroidChart显示数据类
 * 包含时间、Entry列表和平均心率值
 */
data class SinwoHeartRateMcsin(var time: Long, var hrList: List<Entry>, var avgHr : Int)
