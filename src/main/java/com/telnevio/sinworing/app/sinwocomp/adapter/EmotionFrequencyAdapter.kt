/*
 * Shows a list of strings, each with a single-select icon. Only the row whose adapter position
 * equals selectedPosition gets the selected icon, and the default of -1 leaves every row
 * unselected.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R

class EmotionFrequencyAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_emotion_frequency) {
    private var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // The whole list is refreshed so the previously selected row redraws as unselected; for
        // example, after setSelectedPosition(2) only row 2 shows the selected icon.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_frequency_time, item).setImageResource(
            R.id.iv_frequency, if (selectedPosition == holder.absoluteAdapterPosition) {
                R.drawable.sinwo_single_select_icon
            } else {
                R.drawable.sinwo_single_unselect_icon
            }
        )

    }
}
