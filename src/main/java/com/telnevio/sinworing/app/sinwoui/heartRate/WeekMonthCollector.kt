/*
 * Collects week or month heart-rate summaries into HeartRateFrag's labels and chart.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import com.telnevio.sinworing.app.bean.HeartRateWMBean
import com.telnevio.sinworing.app.util.UnitUtil
import kotlinx.coroutines.flow.FlowCollector

class WeekMonthCollector(private val frag: HeartRateFrag): FlowCollector<HeartRateWMBean> {
    override suspend fun emit(value: HeartRateWMBean) {
        frag.showOnlyLayout(frag.binding.hrTouchLay)
        // A negative value means no data and shows -; for example, max -1 gives -, and max 98
        // gives 98 plus the unit.
        frag.binding.maxHr.text = if(value.max < 0) "-" else (value.max.toString() + UnitUtil.getUnit())
        frag.binding.avgHr.text = if(value.average < 0) "-" else (value.average.toString() + UnitUtil.getUnit())
        frag.binding.minHr.text = if(value.min < 0) "-" else (value.min.toString() + UnitUtil.getUnit())
        //初始化 图标显示
        frag.getWeekMonthChartView()?.apply {
            // A timeType of 2 loads week data and 3 loads month data; other values load nothing,
            // but the touch position is still set.
            when(frag.timeType){
                2 ->{  this.setWeekData(value.data)}
                3 ->{ this.setMonthData(value.data) }
            }
            this.setAutoTouchPosi(value.touchPosi)
        }
    }
}
