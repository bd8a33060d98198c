/*
 * Card view that inflates its temperature layout into itself and keeps a LovingDetail list for the
 * chart. setDetails replaces the list contents, then refresh hands non-empty data to
 * viewLovingTemperature. On an empty list, refresh calls showEmpty, which has no body, so the
 * chart keeps whatever it was last given.
 */
package com.telnevio.sinworing.app.sinwoui.loving

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logInfo
import com.telnevio.sinworing.app.databinding.ItemLoveTemperatureBinding
import com.telnevio.sinworing.app.room.bean.LovingDetail
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView

class LovingTemperatureCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    /**
     * The binding is attached to this view on inflation, so no separate addView is needed.
     */
    val mBind: ItemLoveTemperatureBinding =
        ItemLoveTemperatureBinding.inflate(context.layoutInflater, this, true)

    var data = mutableListOf<LovingDetail>()

    /**
     * data is always empty at construction, so this only reaches showEmpty.
     */
    init {
        showEmpty()
        refresh()
    }

    private fun showEmpty() {
    }

    fun refresh() {
        if (data.isNotEmpty()) {
            mBind.viewLovingTemperature.setData(data)
        } else {
            showEmpty()
        }
    }

    /**
     * The list is cleared first so details never pile up across calls, and null is treated like an
     * empty list.
     */
    suspend fun setDetails(lovingDetails: List<LovingDetail>?) {
        data.clear()
        if (lovingDetails != null) {
            data.addAll(lovingDetails)
        }
        logInfo(data.size, "")
        refresh()
    }

}
