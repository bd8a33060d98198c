/*
 * Binds vibration setting rows with an icon, title, content and an optional switch, and plays a
 * move animation on the selected row's image. Switch and experience clicks go to the child click
 * listener.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import android.view.animation.AnimationUtils
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getDrawable3
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.warn.VibrateManagerBean
import com.telnevio.sinworing.app.databinding.ItemVibrateManagerBinding

class VibrateManagerAdapter : BaseBindingAdapter<VibrateManagerBean, ItemVibrateManagerBinding>() {
    /**
     * Loaded once on first use and shared by every row.
     */
    private val moveAnimation by lazy { AnimationUtils.loadAnimation(context, R.anim.vibrate_experience_move) }
    private var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.vibrate_sbv)
        addChildClickViewIds(R.id.ll_experience)
    }

    /**
     * Does not refresh rows; the caller must notify the adapter before the animation starts.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun bindItem(mBind: ItemVibrateManagerBinding, item: VibrateManagerBean, holder: BaseViewHolder) {
        mBind.icon.setImageDrawable(item.resId.getDrawable3())
        mBind.title.setText(item.title)
        mBind.content.setText(item.content)
        mBind.vibrateSbv.setVisibleOrGone(item.showSbv)
        mBind.vibrateSbv.setChecked(item.sbvCheck)
        if (selectedPosition == holder.bindingAdapterPosition) {
            // Clearing first makes the animation restart from its beginning each time the row
            // rebinds.
            mBind.image.clearAnimation()
            mBind.image.startAnimation(moveAnimation)
        }
    }
}
