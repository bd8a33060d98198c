/*
 * Lists languages by name, each with a select marker activated from the item's select flag;
 * selectItem makes the given position the only selected entry and redraws the whole list.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoLanguageItemsin

class LanguageAda :
    BaseQuickAdapter<SinwoLanguageItemsin, BaseViewHolder>(R.layout.item_language) {

    override fun convert(holder: BaseViewHolder, item: SinwoLanguageItemsin) {
        holder.setText(R.id.tvName, item.languageName).setTextColorRes(R.id.tvName, R.color.item_content_color)

        holder.getView<View>(R.id.ivSelect).isActivated = item.select
    }

    fun selectItem(position: Int) {
        // An out-of-range position changes nothing and keeps the previous selection.
        if (position in data.indices) {
            val size = data.size
            for (i in 0 until size) {
                data[i].select = position == i
            }
            notifyDataSetChanged()
        }
    }


}
