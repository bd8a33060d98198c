/*
 * Binds one ECG history group row: it shows the group's date and fills an inner RecyclerView with
 * an EcgHisDetailAdapter built from the group's ecgDetailList. Tapping an inner record starts
 * EcgMainAc with that record's ecgId and a fromHis flag. The item's state flag chooses between
 * expanded and collapsed: it shows or hides the inner list and swaps the arrow icon to match. Taps
 * on the header container reach whoever listens for child clicks on this adapter.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import android.app.Activity
import android.content.Intent
import com.android.template.app.lib_base.ext.logMessage
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.putExtras
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoEcgHistoryBeanIC
import com.telnevio.sinworing.app.databinding.ItemEcgHisEventBinding
import com.telnevio.sinworing.app.sinwoui.ecg.EcgMainAc
import androidx.recyclerview.widget.DividerItemDecoration
import com.telnevio.sinworing.app.util.TimeUtil

class EcgHisAdapter : BaseBindingAdapter<SinwoEcgHistoryBeanIC, ItemEcgHisEventBinding>() {

    init {
        addChildClickViewIds(R.id.rl_his_top_container)
    }

    override fun bindItem(
        mBind: ItemEcgHisEventBinding, item: SinwoEcgHistoryBeanIC, holder: BaseViewHolder
    ) {
        // timeInMills must be set, because the !! throws on null.
        mBind.date.text = TimeUtil.formatDashDate(item.timeInMills!!)
        logMessage("------------------>EcgHisAdapter item.ecgDetailList.size:${item.ecgDetailList?.size}")


        // Each bind builds a new inner adapter, so its list and click handler always belong to the
        // item being bound.
        val adapter = EcgHisDetailAdapter()
        adapter.setList(item.ecgDetailList)
        adapter.setOnItemClickListener { a, v, p ->
            val ctx = context
            // p is the position inside the inner list, so it indexes ecgDetailList, and that
            // entry's ecgId must be non-null.
            val ecgId = item.ecgDetailList?.get(p)?.ecgId!!
            // 跳转到心电页面，并带上记录id
            val pairs = arrayOf<Pair<String, Any?>>("ecgId" to ecgId, "fromHis" to true)
            val intent = Intent(ctx, EcgMainAc::class.java)
            if (pairs.isNotEmpty()) {
                intent.putExtras(*pairs)
            }
            // Starting an activity from a context that is not an Activity needs the new-task flag.
            if (ctx !is Activity) {
                intent.newTask()
            }
            ctx.startActivity(intent)
            logMessage(
                "------>OnItemClickListener position:" + p + ",id:" + item.ecgDetailList?.get(
                    p
                )?.id + ",timeInMills:timeInMillsC:" + TimeUtil.formatTimeMillis(
                    item.ecgDetailList?.get(p)?.ecgId!!
                ) + ",time:" + item.ecgDetailList?.get(p)?.ecgId!!
            )
        }
        // An orientation of 1 means a vertical divider list.
        val dividerDecoration = DividerItemDecoration(context, 1)
        dividerDecoration.setDrawable(R.drawable.sinwo_divider_line_bg.getDrawable3()!!)
        // Row views are recycled, so this guard keeps rebinding from stacking a second divider on
        // the same inner RecyclerView.
        if (mBind.rv.itemDecorationCount == 0) mBind.rv.addItemDecoration(dividerDecoration)
        mBind.rv.adapter = adapter
        // When state is true the row is expanded, showing the records and an up arrow; when false
        // it is collapsed, with a down arrow.
        if (item.state) {
            mBind.rv.setVisible()
            mBind.arrow.setImageDrawable(R.drawable.sinwo_ic_arrow_up.getDrawable3())
        } else {
            mBind.rv.setGone()
            mBind.arrow.setImageDrawable(R.drawable.sinwo_ic_arrow_down.getDrawable3())
        }
    }

}
