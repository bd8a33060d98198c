/*
 * A rounded card that inflates ItemLoveClimaxBinding into itself and hands a list of LovingDetail
 * rows to the chart inside it, viewLovingClimax, for drawing.
 */
package com.telnevio.sinworing.app.sinwoui.loving

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.databinding.ItemLoveClimaxBinding
import com.telnevio.sinworing.app.room.bean.LovingDetail
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView

class LovingClimaxCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    val mBind: ItemLoveClimaxBinding =
        ItemLoveClimaxBinding.inflate(context.layoutInflater, this, true)

    /**
     * A null list is passed on as an empty one, which clears the chart's values so that it draws
     * nothing.
     */
    fun setDetails(lovingDetails: List<LovingDetail>?) {
        mBind.viewLovingClimax.setData(lovingDetails.orEmpty())
    }
}
