/*
 * Shows each selectable sport type as its localized name and start icon, both looked up from
 * resource ids stored on the bean.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoSportTypeBean

/**
 * 运动种类adapter
 */
class SportTypeAda :
    BaseQuickAdapter<SinwoSportTypeBean, BaseViewHolder>(R.layout.item_sport_type) {
    override fun convert(holder: BaseViewHolder, item: SinwoSportTypeBean) {
        // Both values are resource ids, so the bean holds no display text itself.
        holder
            .setText(R.id.tvSportName,context.getString(item.sportNameRes))
            .setImageResource(R.id.ivSportLogo,item.sportStartRes)
    }

}
