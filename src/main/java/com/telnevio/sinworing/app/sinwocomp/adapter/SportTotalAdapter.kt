/*
 * Fills a sport total row from one SportTotal with the sport name, start time, duration and
 * calories, each set by its own setText call.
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

class SportTotalAdapter : BaseQuickAdapter<SportTotal, BaseViewHolder>(R.layout.sport_total_lay) {
    override fun convert(holder: BaseViewHolder, item: SportTotal) {
        // getSportNameRes2 yields a string resource id, so this goes through the holder's
        // resource-id overload rather than a literal.
        holder.setText(R.id.sp_type,SportTypeConstants.getSportNameRes2(item.sportType))
        holder.setText(R.id.sp_start_time, TimeUtil.formatHourMinute(item.startTime))
        holder.setText(R.id.sp_time,UnitUtil.formatSportTime(item.duration))
        holder.setText(R.id.sp_kcal, item.calorie.formatFloatRounded() + UnitUtil.getCalorieUnit())
    }

}
