/*
 * Shows a readiness score for each health record as a percent view scaled against one shared
 * maximum.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.databinding.ItemRecoverTopViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData

class RecoverTopAda : BaseBindingAdapter<HealtherData, ItemRecoverTopViewBinding>() {
    /**
     * updateList sets the maximum before setList, so the rebound rows use the new scale; until
     * then it is 100.
     */
    private var maxScore = 100

    override fun bindItem(
        mBind: ItemRecoverTopViewBinding,
        item: HealtherData,
        holder: BaseViewHolder
    ) {
        mBind.percentView.setPercent(item.readinessScore, maxScore)
    }

    fun updateList(list: List<HealtherData>, max: Int) {
        this.maxScore = max
        setList(list)
    }
}
