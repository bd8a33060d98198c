/*
 * Lists files by name, showing the line view on every row except the last.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.databinding.ItemLogFileBinding
import com.telnevio.sinworing.app.sinwocomp.adapter.BaseBindingAdapter
import java.io.File

class LogFileAdapter : BaseBindingAdapter<File, ItemLogFileBinding>() {

    override fun bindItem(
        mBind: ItemLogFileBinding,
        item: File,
        holder: BaseViewHolder
    ) {
        mBind.tvName.text = item.name
        // With three files, rows 0 and 1 show the line and row 2 hides it, because only position
        // data.size - 1 equals the last index.
        mBind.line.setVisibleOrGone(holder.absoluteAdapterPosition != data.size - 1)
    }
}
