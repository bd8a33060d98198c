/*
 * Shows a vertical list of sport history records, or an empty-state text when there are none, and
 * tapping a row opens the detail screen for that record's sport type and id. setData may be called
 * repeatedly, and each call replaces the adapter's whole list.
 */
package com.telnevio.sinworing.app.sinwocomp.module_active

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.inflater
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.brinobex.product.ext.linearVertical
import com.telnevio.sinworing.app.databinding.ActiveSportHisViewBinding
import com.telnevio.sinworing.app.room.bean.SportTotal
import com.telnevio.sinworing.app.sinwocomp.adapter.SportHisAda
import com.telnevio.sinworing.app.sinwoext.setDebouncedChildClick
import com.telnevio.sinworing.app.sinwoui.ethsport.SportInfoAc

class ActiveSportHisView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached at construction, before the init block runs, so the child views
     * already exist when the list is configured.
     */
    val mBind = ActiveSportHisViewBinding.inflate(inflater(context), this, true)

    private val sportHisAda by lazy {
        SportHisAda()
    }


    init {
        mBind.rvSport.linearVertical().adapter = sportHisAda
        sportHisAda.setDebouncedChildClick { _, _, position ->
            val item = sportHisAda.getItem(position)
            SportInfoAc.start(context, item.sportType, item.sportId)
        }
    }


    fun setData(list: MutableList<SportTotal>) {
        // Exactly one of the two views is visible, so an empty list shows only tvEmpty.
        mBind.tvEmpty.setVisibleOrGone(list.isEmpty())
        mBind.rvSport.setVisibleOrGone(list.isNotEmpty())
        sportHisAda.setList(list)
    }
}
