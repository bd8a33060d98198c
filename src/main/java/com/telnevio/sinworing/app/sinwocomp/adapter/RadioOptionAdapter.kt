/*
 * Lists named options with a single-choice icon, showing the selected icon only on the row whose
 * position equals selectedPosition; getSelectedPosition returns that stored value.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoRadioOptionSetsin

class RadioOptionAdapter : BaseQuickAdapter<SinwoRadioOptionSetsin, BaseViewHolder>(R.layout.radio_option) {

    /**
     * -1, the start value, marks no row selected; setSelectedPosition redraws every row so both
     * the old and new rows update.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(value: Int) {
        selectedPosition = value
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun convert(holder: BaseViewHolder, item: SinwoRadioOptionSetsin) {
        holder.setText(R.id.option_name, item.name)
        holder.setImageResource(R.id.option_select,
            if (selectedPosition == holder.bindingAdapterPosition) R.drawable.sinwo_single_select_icon else R.drawable.sinwo_single_unselect_icon
        )

    }
}
