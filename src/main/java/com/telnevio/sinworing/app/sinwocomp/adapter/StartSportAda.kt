/*
 * Shows a list of sport types, each row pairing the type's name string resource with its start
 * image.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoSportTypeBean

class StartSportAda : BaseQuickAdapter<SinwoSportTypeBean, BaseViewHolder>(R.layout.item_start_sport) {

    protected override fun convert(holder: BaseViewHolder, item: SinwoSportTypeBean) {
        // sportNameRes is resolved through the adapter's context before being set as text.
        holder.setText(R.id.tvSportName, context.getString(item.sportNameRes))
            .setImageResource(R.id.ivSportLogo, item.sportStartRes)
    }
}
