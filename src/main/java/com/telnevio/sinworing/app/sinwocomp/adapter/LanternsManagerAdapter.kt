/*
 * Binds rows of feature switches, each with an icon, title, content, an optional switch and an
 * experience entry. The switch and experience views are registered as child click targets of the
 * adapter. The row chosen through setSelectedPosition plays a shake animation on its image. The
 * experience entry is clickable and blue only while the item's sbvCheck is set, grey otherwise.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getColor
import com.brinobex.product.ext.getDrawable3
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.warn.VibrateManagerBean
import com.telnevio.sinworing.app.databinding.ItemLanternsManagerBinding

/**
 * 开关 功能模块指示灯
 */
class LanternsManagerAdapter :
    BaseBindingAdapter<VibrateManagerBean, ItemLanternsManagerBinding>() {

    init {
        addChildClickViewIds(R.id.vibrate_sbv)
        addChildClickViewIds(R.id.ll_experience)
    }


    /**
     * Loaded once on first use and shared by any row that starts it.
     */
    private val vibrateAnim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.vibrate_experience_move)
    }

    private var selectedPosition = -1

    /**
     * Does not notify the adapter; the new selection shows only when rows are next bound.
     */
    fun setSelectedPosition(index: Int) {
        selectedPosition = index
    }

    override fun bindItem(
        mBind: ItemLanternsManagerBinding,
        item: VibrateManagerBean,
        holder: BaseViewHolder
    ) {
        mBind.icon.setImageDrawable(item.resId.getDrawable3())
        mBind.title.setText(item.title)
        mBind.content.setText(item.content)
        setVisibleOrGone(mBind.vibrateSbv,item.showSbv)
        // The switch is clickable only when sbvCheck is true.
        mBind.vibrateSbv.isClickable = item.sbvCheck

        // Clearing in both branches means a recycled view never keeps a shake started for another
        // position.
        if (selectedPosition == holder.bindingAdapterPosition) {
            mBind.image.clearAnimation()
            mBind.image.startAnimation(vibrateAnim)
        } else {
            mBind.image.clearAnimation()
        }
        //未开启时不可体验
        if(item.sbvCheck){
            mBind.llExperience.isClickable =true
            mBind.tvLanternsEx.setTextColor(R.color.text_blue.getColor())
        }else {
            mBind.llExperience.isClickable =false
            mBind.tvLanternsEx.setTextColor(R.color.text_6.getColor())
        }
    }
}
