/*
 * Keeps a single selected time option by flagging data items, shows the selection through the
 * activated state of the icon and container, and reads back the flagged item.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.bean.warn.eszVibrateTimeBean
import com.telnevio.sinworing.app.databinding.ItemCareTimeSelectBinding

class WarningTimeAdapter : BaseBindingAdapter<eszVibrateTimeBean, ItemCareTimeSelectBinding>() {

    fun selectItem(position: Int) {
        // Out-of-range positions leave the current selection untouched.
        if (position < 0 || position >= data.size) {
            return
        }

        for (i in data.indices) {
            data[i].select = position == i
        }
        notifyDataSetChanged()
    }

    override fun bindItem(mBind: ItemCareTimeSelectBinding, item: eszVibrateTimeBean, holder: BaseViewHolder) {
        mBind.icon.isActivated = item.select
        mBind.container.isActivated = item.select
        mBind.title.text = item.title
    }

    fun getSelectedItem(): eszVibrateTimeBean? {
        // Returns null when nothing is flagged.
        return data.firstOrNull { it.select }
    }
}
