/*
 * Shows a fixed set of tip layouts, one per position, and binds no data into them.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R

class TouchTipAdapter : BaseDelegateMultiAdapter<Int, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Int>() {
            // The type equals the position, so positions 0–3 map to the four layouts registered
            // below, with position 0 using touch_tip_vp_4.
            override fun getItemType(data: List<Int>, position: Int): Int {
                return position
            }
        })
        multiTypeDelegate?.addItemType(0, R.layout.touch_tip_vp_4)?.addItemType(1, R.layout.touch_tip_vp_1)
            ?.addItemType(2, R.layout.touch_tip_vp_2)
            ?.addItemType(3, R.layout.touch_tip_vp_3)
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        convertItem(holder, item)
    }

    /**
     * Binds nothing; each layout is displayed as inflated.
     */
    protected fun convertItem(holder: BaseViewHolder, item: Int) {

    }
}
