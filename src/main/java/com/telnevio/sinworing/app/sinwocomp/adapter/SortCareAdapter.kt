/*
 * Shows the sortable care-person list. An entry whose pic equals "sinwo_icon_care_person_add" is
 * an add placeholder, and the other entries show a stored image or a default avatar. The public
 * editMode flag switches each row between the delete control and the edit control, and clicks on
 * delete reach the adapter's child-click listener.
 */
package com.telnevio.sinworing.app.sinwocomp.adapter

import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.otherWise
import com.android.template.app.lib_base.ext.success
import com.android.template.app.lib_base.ext.view.setGoneOrVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brinobex.product.ext.getDrawable3
import com.brinobex.product.ext.loadUrl
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.SortCareItemBinding
import com.telnevio.sinworing.app.room.bean.CareUser
import com.telnevio.sinworing.app.sinwoext.loadDrawable

class SortCareAdapter : BaseBindingAdapter<CareUser, SortCareItemBinding>() {

    init {
        addChildClickViewIds(R.id.delete)
    }


    override fun bindItem(
        mBind: SortCareItemBinding,
        item: CareUser,
        holder: BaseViewHolder
    ) {
        // The container is reset first because edit mode can hide it, and a recycled row would
        // otherwise stay hidden.
        mBind.container.setVisible()
        if (item.pic == "sinwo_icon_care_person_add") {
            mBind.icon.setImageDrawable(item.pic.loadDrawable("sinwo_icon_care_person_add"))
            mBind.edit.setGone()
        } else {
            // Only pics under "/storage" are loaded as image paths. Any other non-placeholder
            // value falls back to the default avatar.
            item.pic.startsWith("/storage").success {
                mBind.icon.loadUrl(item.pic)
            }.otherWise {
                mBind.icon.setImageDrawable(R.drawable.sinwo_icon_care_avatar.getDrawable3())
            }
        }
        mBind.title.text = item.name
        editMode.success {
            mBind.delete.setGoneOrVisible(item.careid == -1 || item.careid == 1)
            // In edit mode, the row with careid -1 is hidden entirely.
            if (item.careid == -1) {
                mBind.container.setGone()
            }
            mBind.edit.setGone()
        }.otherWise {
            mBind.delete.setGoneOrVisible(true)
            if (item.pic == "sinwo_icon_care_person_add") {
                mBind.container.setVisible()
            } else {
                mBind.edit.setVisible()
            }
        }
    }

    /**
     * This is a plain field, so changing it redraws nothing until rows are bound again.
     */
    var editMode: Boolean = false

    /**
     * This indexes data directly, so both positions must be valid list indices.
     */
    fun logItemMove(fromPosition: Int, toPosition: Int) {
        logDebug("从哪:${data[fromPosition].ind},名字:${data[fromPosition].name}--->${data[toPosition].ind},名字:${data[toPosition].name}")
        for (i in data.indices) {
            logDebug("循环拿i:$i,name:${data[i].name},index:${data[i].ind},id:${data[i].id}")
        }
    }

}
