/*
 * Shows avatar drawables by resource id and outlines only the row whose position equals
 * selectedPosition. The icon view is registered as a child click target, so callers handle taps
 * and then move the selection through setSelectedPosition.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getDrawable3
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ItemAvatarViewBinding

class AvatarAdapter : BaseBindingAdapter<Int, ItemAvatarViewBinding>() {

    /**
     * Starts at 0, so the first avatar is outlined until this is changed.
     */
    private var selectedPosition = 0

    init {
        addChildClickViewIds(R.id.icon)
    }

    override fun bindItem(
        binding: ItemAvatarViewBinding,
        item: Int,
        holder: BaseViewHolder,
    ) {
        convertAvatar(binding, item, holder)

    }

    fun convertAvatar(mBind: ItemAvatarViewBinding, item: Int, holder: BaseViewHolder) {
        mBind.icon.setImageResource(item)
        // The else branch clears the background, so a recycled view loses an outline left from
        // another row.
        if (selectedPosition == holder.bindingAdapterPosition) {
            mBind.icon.background = R.drawable.sinwo_avatar_stroke.getDrawable3()
        } else {
            mBind.icon.background = null
        }
    }

    /**
     * Only stores the index; rows already on screen keep their old outline until they are bound
     * again.
     */
    fun setSelectedPosition(value: Int) {
        selectedPosition = value
    }
}
