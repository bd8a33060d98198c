/*
 * Keeps a single-choice list of care time options. The choice is stored in each item's select flag
 * and shown through the activated state of the row's icon and container.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.bean.care.SinwoCareScheduleEventXsin
import com.telnevio.sinworing.app.databinding.ItemCareTimeSelectBinding

class CareTimeAdapter : BaseBindingAdapter<SinwoCareScheduleEventXsin, ItemCareTimeSelectBinding>() {
    var selectedPosition: Int
        /**
         * Returns the index of the first selected item, or -1 when no item is selected.
         */
        @JvmName("selectedPositionValue") get() = data.indexOfFirst { it.select }
        /**
         * The renamed JVM accessors keep these properties from clashing with setSelectedPosition
         * and getSelectedItem.
         */
        @JvmName("assignSelectedPosition") set(value) = setSelectedPosition(value)

    val selectedItem: SinwoCareScheduleEventXsin?
        @JvmName("selectedItemValue") get() = getSelectedItem()

    fun setSelectedPosition(position: Int) {
        // A position outside the list changes nothing and skips the refresh.
        if (position in 0 until data.size) {
            // Picking the last item leaves the current selection unchanged
            if (position != data.size - 1) {
                (0 until data.size).forEach { data[it].select = (position == it) }
            }
            notifyDataSetChanged()
        }
    }

    fun getSelectedItem(): SinwoCareScheduleEventXsin? {
        return data.find { it.select }
    }

    override fun bindItem(
        mBind: ItemCareTimeSelectBinding,
        item: SinwoCareScheduleEventXsin,
        holder: BaseViewHolder
    ) {
        mBind.icon.isActivated = item.select
        mBind.container.isActivated = item.select
        mBind.title.text = item.title
    }
}
