/*
 * Binds one day of a weekly preview: the day name, a risk label and a risk icon, with a white
 * circle behind today's icon. Both the label and the icon tell apart three cases: no riskLevel, a
 * riskLevel without an assessment, and an assessed riskLevel.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.BloodGluWeekPreviewBean
import com.telnevio.sinworing.app.sinwoui.bloodglu.BloodGluHelp

class BloodGluWeekPreviewAdapter : BaseQuickAdapter<BloodGluWeekPreviewBean, BaseViewHolder>(R.layout.item_blood_glu_status) {

    override fun convert(holder: BaseViewHolder, item: BloodGluWeekPreviewBean) {
        // The label shows text only when riskLevel is non-null and hasRiskAssessment is true;
        // otherwise it shows "- -".
        holder.setText(R.id.tv_day, item.dayOfWeek)
            .setText(R.id.tv_risk_level, if (item.riskLevel != null) if (item.hasRiskAssessment) BloodGluHelp.getRiskLabel(item.riskLevel) else "- -" else "- -")
            .setBackgroundResource(R.id.iv_diabetes_risk, if (item.isToday) R.drawable.sinwo_shape_white_circle else R.color.transparent)
            .setImageResource(
                R.id.iv_diabetes_risk,
                when {
                    // null is checked first, so getDiabetesRiskIcon only gets a non-null level. A
                    // set riskLevel with no assessment shows the "none" icon instead.
                    item.riskLevel == null -> R.drawable.sinwo_icon_diabetes_risk_null
                    item.hasRiskAssessment -> BloodGluHelp.getDiabetesRiskIcon(item.riskLevel)
                    else -> R.drawable.sinwo_icon_diabetes_risk_none
                }
            )

    }

}
