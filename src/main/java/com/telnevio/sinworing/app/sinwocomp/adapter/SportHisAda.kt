/*
 * Fills a sport history row from one SportTotal with its start time, formatted duration, rounded
 * calories plus unit, and sport name resource.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.SportTypeConstants
import com.telnevio.sinworing.app.room.bean.SportTotal
import com.telnevio.sinworing.app.sinwoext.formatFloatRounded
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

/**
 * 运动历史adapter
 */
class SportHisAda :
    BaseQuickAdapter<SportTotal, BaseViewHolder>(R.layout.item_sport_his) {
    override fun convert(holder: BaseViewHolder, item: SportTotal) {
        // The divider view is hidden only on the row whose absolute adapter position equals the
        // last data index, for example the fifth of five items.
        holder.setText(R.id.sp_start_time, TimeUtil.formatHourMinute(item.startTime) )
            .setText(R.id.sp_time,UnitUtil.formatSportTime(item.duration) )
            .setText(R.id.sp_kcal,  item.calorie.formatFloatRounded() + UnitUtil.getCalorieUnit() )
            .setGone(R.id.view, holder.absoluteAdapterPosition == data.size - 1)
            .setText(R.id.sp_type,SportTypeConstants.getSportNameRes2(item.sportType))
    }



}
