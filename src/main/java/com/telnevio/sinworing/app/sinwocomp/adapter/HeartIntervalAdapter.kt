/*
 * Lists heart interval options, each row showing a name, an optional hint, and a selected or
 * unselected icon chosen by the item's def flag.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoHeartIntervalsin

class HeartIntervalAdapter : BaseQuickAdapter<SinwoHeartIntervalsin, BaseViewHolder>(R.layout.heart_interval) {

    override fun convert(holder: BaseViewHolder, item: SinwoHeartIntervalsin) {
        holder.setText(R.id.interval_name, item.name)
        holder.setText(R.id.interval_hint, item.hint)
        // A blank hint hides its view, so rows without a hint show only the name.
        holder.setGone(R.id.interval_hint, item.hint.isBlank())
        holder.setImageResource(R.id.interval_select, if (item.def) R.drawable.sinwo_single_select_icon else R.drawable.sinwo_single_unselect_icon)
    }
}
