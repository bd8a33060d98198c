/*
 * Shows each string as one item_log row, with its time view hidden and its text white.
 */
package com.telnevio.sinworing.app.sinwoui.pressuretest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getColor
import com.telnevio.sinworing.app.R

/**
 * Takes a mutable copy of the given list as the adapter's rows.
 */
class StringAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_log,
    data.toMutableList()
) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvLog, item)
            .setGone(R.id.tvLogTime, true)
            .setTextColor(R.id.tvLog, getColor(R.color.white))
    }
}
