/*
 * Binds month-grouped blood glucose history rows, each showing a date title and a nested list of
 * its readings that can be expanded or collapsed. A full bind builds a new detail adapter for the
 * row's inner RecyclerView. A bind with the CHANGE_STATE payload only updates the inner list's
 * visibility and the arrow icon, so toggling does not rebuild the inner list. Taps on the top area
 * are reported as child clicks.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoBloodGluHisBean

class BloodGluHisAdapter : BaseQuickAdapter<SinwoBloodGluHisBean, BaseViewHolder>(R.layout.item_blood_glu_history){

    companion object {
        // Payload that only toggles the expanded state of an item
        const val CHANGE_STATE = 0
    }

    init {
        addChildClickViewIds(
            R.id.cl_top
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SinwoBloodGluHisBean,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is compared; any other value falls through to a full rebind.
        if (payloads[0] == CHANGE_STATE) {
            // Reads item.isExpand, so the flag must already hold the new state when this payload
            // is sent.
            holder.setGone(R.id.rv_detail, !item.isExpand)
            holder.setImageResource(
                R.id.imageView,
                if (item.isExpand) R.drawable.sinwo_arrow_top else R.drawable.sinwo_arrow_right1
            )
        } else {
            convert(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SinwoBloodGluHisBean) {
        holder.setGone(R.id.rv_detail, !item.isExpand)
            .setText(R.id.tv_year_month, item.dateTitle)
        val detailRv = holder.getView<RecyclerView>(R.id.rv_detail)

        holder.setImageResource(
            R.id.imageView,
            if (item.isExpand) R.drawable.sinwo_arrow_top else R.drawable.sinwo_arrow_right1
        )

        // A new adapter and layout manager replace whatever the recycled holder held; with
        // animation off, the inner rows appear without item animation.
        val detailAdapter = BloodGluHisDetailAdapter()
        detailAdapter.animationEnable = false
        detailRv.layoutManager = LinearLayoutManager(detailRv.context)
        detailRv.adapter = detailAdapter

        detailAdapter.setList(item.contents)
    }

}
