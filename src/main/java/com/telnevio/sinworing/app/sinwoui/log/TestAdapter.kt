/*
 * Binds each TestBean to an item_test row by putting the bean's name into the tvName text view.
 */
package com.telnevio.sinworing.app.sinwoui.log

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R

class TestAdapter : BaseQuickAdapter<TestBean, BaseViewHolder>(R.layout.item_test) {
    override fun convert(holder: BaseViewHolder, item: TestBean) {
        holder.setText(R.id.tvName, item.name)
    }
}
