/*
 * Shows care users as avatars with one highlighted as selected. Each bind compares
 * selectedPosition with the row's adapter position and sets or clears a stroke background. Clicks
 * on the avatar are registered as child clicks. setSelectedPosition only stores the value, so the
 * caller has to refresh the affected rows for the highlight to move.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.android.template.app.lib_base.ext.otherWise
import com.android.template.app.lib_base.ext.yes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.loadUrl
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ItemRelativeViewBinding
import com.telnevio.sinworing.app.room.bean.CareUser

class CareRelativesAdapter :
    BaseBindingAdapter<CareUser,  ItemRelativeViewBinding>() {

    init {
        addChildClickViewIds(
            R.id.icon,
        )
    }

    var selectedPosition:Int = 0
        /**
         * The setter is renamed on the JVM so it does not clash with the explicit
         * setSelectedPosition function below.
         */
        @JvmName("assignSelectedPosition") set
    override fun bindItem(
        mBind: ItemRelativeViewBinding,
        item: CareUser,
        holder: BaseViewHolder
    ) {

        // A pic path starting with /storage is loaded as a local image; any other value shows the
        // default avatar.
        item.pic.startsWith("/storage").yes {
            mBind.icon.loadUrl(item.pic)
        }.otherWise {
            mBind.icon.setImageDrawable(R.drawable.sinwo_icon_care_avatar.getDrawable3())
        }

        mBind.title.text = item.name

        // The else branch clears the stroke so a recycled view does not keep the highlight from an
        // earlier position.
        if (selectedPosition==holder.bindingAdapterPosition){
            mBind.icon.background=R.drawable.sinwo_avatar_stroke.getDrawable3()
        }else{
            mBind.icon.background=null
        }
    }


    fun setSelectedPosition(value: Int) {
        selectedPosition = value
    }
}
