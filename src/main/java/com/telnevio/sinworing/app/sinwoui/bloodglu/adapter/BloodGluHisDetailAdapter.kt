/*
 * Renders one reading inside the history's inner list: its minimum to maximum range in mmol/L, a
 * localized month, day and time, and a measurement-type label. The label's text and color both
 * depend on the fasting and than2hMeal flags.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.room.bean.BloodGluTotal
import com.telnevio.sinworing.app.sinwocomp.DescTextView
import com.telnevio.sinworing.app.sinwoui.bloodglu.BloodGluHelp
import com.telnevio.sinworing.app.util.TimeUtil

class BloodGluHisDetailAdapter : BaseQuickAdapter<BloodGluTotal, BaseViewHolder>(R.layout.item_blood_glu_detail){


    override fun convert(holder: BaseViewHolder, item: BloodGluTotal) {
        holder.getView<DescTextView>(R.id.tv_blood_glu_regan)
            .setDesc("mmol/L")
            .setDescText("${item.minGlu} - ${item.maxGlu}")
            .refresh()

        holder.setText(
            R.id.tv_date,
            TimeUtil.formatLocalizedMonthDayTime(item.time)
        )
            .setGone(R.id.cut_line, data.indexOf(item) == data.size - 1)
            .setGone(R.id.imageView, true)
            .setText(
                R.id.tv_measure_type,
                when {
                    // fasting wins over than2hMeal. Both flags at 1 give the 8-hour fasting label,
                    // and neither at 1 gives the within-two-hours label.
                    item.fasting == 1 -> R.string.blood_glu_fasting_8h_1
                    item.than2hMeal == 1 -> R.string.blood_glu_fasting_than_2h
                    else -> R.string.blood_glu_fasting_in_2h
                }
            )
            .setTextColor(R.id.tv_measure_type,
                BloodGluHelp.getAssessmentColor(item.fasting, item.than2hMeal)
            )
    }

}
