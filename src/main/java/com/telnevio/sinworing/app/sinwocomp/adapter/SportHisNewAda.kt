/*
 * Fills a newer sport history row with the sport icon, the name, a combined duration and calorie
 * line, and a start-time label that depends on how recent the session is.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.SportTypeConstants
import com.telnevio.sinworing.app.room.bean.SportTotal
import com.telnevio.sinworing.app.sinwoext.formatFloatRounded
import com.telnevio.sinworing.app.sinwoext.isToday
import com.telnevio.sinworing.app.sinwoext.isYesterday
import com.telnevio.sinworing.app.util.UnitUtil

/**
 * 运动历史adapter
 */
class SportHisNewAda :
    BaseQuickAdapter<SportTotal, BaseViewHolder>(R.layout.item_sport_his_new) {
    override fun convert(holder: BaseViewHolder, item: SportTotal) {
        // The time falls into three cases: today gives the today label joined directly to HH:mm,
        // yesterday does the same with the yesterday label, and anything older gives yyyy-MM-dd
        // HH:mm. The info line puts " | " between duration and calories.
        holder.setImageResource(R.id.ivLogo, SportTypeConstants.getSportRecordRes2(item.sportType))
            .setText(R.id.sp_type,context.getString(SportTypeConstants.getSportNameRes2(item.sportType)))
            .setText(R.id.tvInfo,"${UnitUtil.formatDurationText(item.duration)} | ${item.calorie.formatFloatRounded()}${UnitUtil.getCalorieUnit()}")
            .setText(R.id.tvTime, if(item.startTime.isToday()) UnitUtil.getTodayLabel() + TimeUtils.millis2String(item.startTime,"HH:mm") else if(item.startTime.isYesterday()) UnitUtil.getYesterdayLabel() + TimeUtils.millis2String(item.startTime,"HH:mm") else TimeUtils.millis2String(item.startTime,"yyyy-MM-dd HH:mm"))
    }



}
