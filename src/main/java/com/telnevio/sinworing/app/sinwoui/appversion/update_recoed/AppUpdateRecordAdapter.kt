/*
 * Binds each title/content pair to an item_app_update_record row: first goes to tv_date and second
 * to tv_update_content.
 */
package com.telnevio.sinworing.app.sinwoui.appversion.update_recoed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R

class AppUpdateRecordAdapter : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_app_update_record) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        holder.setText(R.id.tv_date, item.first)
            .setText(R.id.tv_update_content, item.second)
    }

}
