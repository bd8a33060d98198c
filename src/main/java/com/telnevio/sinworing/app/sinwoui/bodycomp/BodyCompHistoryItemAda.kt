/*
 * Binds each record of an expanded month group to one row showing fat rate, weight and month/day
 * with time.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.room.bean.BodyFat
import com.telnevio.sinworing.app.sinwoext.formatFloat
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

class BodyCompHistoryItemAda :
    BaseQuickAdapter<BodyFat, BaseViewHolder>(R.layout.item_body_comp_history_item_ada) {

    /**
     * Weight and time go through UnitUtil and TimeUtil, so their units and formats are set there
     * rather than in this adapter.
     */
    override fun convert(holder: BaseViewHolder, item: BodyFat) {
        holder.setVisible(R.id.v_line, holder.bindingAdapterPosition != 0) // 首行无线
        holder.setText(R.id.tv_body_fat, item.bodyfatRate.formatFloat())
        holder.setText(R.id.tv_weight, UnitUtil.instance.formatWeight(item.weight))
        holder.setText(
            R.id.tv_time,
            TimeUtil.instance.formatMonthDaySlashTime(item.measureTime)
        )
    }
}
