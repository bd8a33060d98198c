/*
 * Renders one answer option, driving the row's selected state, its text color and whether the
 * check icon shows from the item's select flag.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoAnswerOptionssin

class AnswerAdapter : BaseQuickAdapter<SinwoAnswerOptionssin, BaseViewHolder>(R.layout.answer_item) {
    override fun convert(holder: BaseViewHolder, item: SinwoAnswerOptionssin) {
        holder.getView<View>(R.id.parent_lay).isSelected = item.select
        holder.setText(R.id.answer_text, item.text)
        // The unselected branch passes -1 as a raw ARGB int, not a resource id.
        holder.setTextColor(R.id.answer_text, if (item.select) Color.parseColor("#14B7F5") else -1)
        // The check icon is gone rather than hidden when the option is not selected.
        holder.setGone(R.id.select_iv,!item.select)
    }
}
