/*
 * Lists Int values as rows, each shown through UiUtil.formatValue, and marks the one row whose
 * value equals the single stored selection.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.util.UiUtil

class TouchDiyModeEventAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.touch_diy_mode_event_item) {
    /**
     * Compared directly with each item, so it holds an item value, not a row position.
     */
    private var selectedValue = AppConstants.hourMinuteArray()
    override fun convert(holder: BaseViewHolder, item: Int) {
        convertItem(holder, item)
    }

    fun setSelectedValue(value: Int) {
        // Rebinds all rows only when the value changes, since both the old and the new matching
        // rows need their icons redrawn.
        if (selectedValue != value) {
            selectedValue = value
            notifyDataSetChanged()
        }
    }

    protected fun convertItem(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.tdmei_context, UiUtil.formatValue(item, 2))
        holder.setImageResource(R.id.tdmei_select,
            if (selectedValue == item) {
                R.drawable.sinwo_single_select_icon
            } else {
                R.drawable.sinwo_single_unselect_icon
            }
        )
    }
}
