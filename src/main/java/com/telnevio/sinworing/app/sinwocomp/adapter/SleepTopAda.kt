/*
 * Draws each sleep record as a percent bar of deep, light, awake and REM values, scaled against
 * one shared maximum passed in with the list.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.databinding.ItemSleepTopViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData

class SleepTopAda : BaseBindingAdapter<HealtherData, ItemSleepTopViewBinding>() {


    override fun bindItem(
        mBind: ItemSleepTopViewBinding,
        item: HealtherData,
        holder: BaseViewHolder
    ) {
        mBind.percentView.setPercentData(item.deep, item.light, item.awake, item.rem, maxSleep)
    }

    private var maxSleep = 100

    fun setSleepList(list: List<HealtherData>, maxSleep: Int) {
        // This is stored before setList, so the rows bound by that refresh use the new scale.
        this.maxSleep = maxSleep
        setList(list)
    }
}
