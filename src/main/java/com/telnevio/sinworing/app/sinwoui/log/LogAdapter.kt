/*
 * Binds each LogBean into one item_log row, filling one text view with its time and the other with
 * its text.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.sinwoext.formatDate

class LogAdapter : BaseQuickAdapter<LogBean, BaseViewHolder>(R.layout.item_log) {
    override fun convert(holder: BaseViewHolder, item: LogBean) {
        // The millisecond timestamp goes through formatDate with the pattern yyyy-MM-dd HH:mm:ss.
        holder.setText(R.id.tvLogTime, item.time.formatDate("yyyy-MM-dd HH:mm:ss"))
            .setText(R.id.tvLog, item.logStr)
    }
}
