/*
 * Lists sleep-delay options with a name, a default marker and a select icon, marking the option
 * whose delay equals the stored selection.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoTouchSleepDelaysin

class TouchSleepDelayAdapter : BaseQuickAdapter<SinwoTouchSleepDelaysin, BaseViewHolder>(R.layout.device_touch_sleep_delay_item) {

    /**
     * Compared with each item's delay rather than the row index, so callers pass a delay value.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(value: Int) {
        selectedPosition = value
        // Full refresh so the previously marked row is cleared too.
        notifyDataSetChanged()
    }

    fun getSelectedPosition() = selectedPosition
    override fun convert(holder: BaseViewHolder, item: SinwoTouchSleepDelaysin) {
        holder.setText(R.id.delay_name, item.name)
        // setVisible keeps the marker's layout space when hidden (invisible, not gone).
        holder.setVisible(R.id.delay_def, item.def)
        holder.setText(R.id.delay_hint, item.desc)
        holder.setGone(R.id.delay_hint, item.desc.isBlank())
        holder.setGone(R.id.delay_hint, true)
        holder.setImageResource(
            R.id.delay_select,
            if (selectedPosition == item.delay) {
                R.drawable.sinwo_single_select_icon
            } else {
                R.drawable.sinwo_single_unselect_icon
            }
        )
    }
}
