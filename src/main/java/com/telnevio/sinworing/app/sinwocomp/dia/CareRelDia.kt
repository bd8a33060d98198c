/*
 * A full-width dialog anchored to the bottom of the screen that lets the user pick one entry from
 * CareHelper.holidayList in the rel view and reports the choice. onInitView fills rel with the
 * entries' names and selects the first one. Cancel only dismisses. Confirm dismisses, then passes
 * the shown name, that entry's careid and the selected index to confirmListener.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.brinobex.product.ext.throttleClick
import com.telnevio.sinworing.app.databinding.CareRelDiaBinding
import com.telnevio.sinworing.app.sinwoui.module_care.CareHelper

class CareRelDia(c: Context) : BaseDia<CareRelDiaBinding>(c) {


    override fun onPrepare() {

    }

    override fun onInitView() {

        // Names are mapped in list order, so each position in rel matches the same position in
        // holidayList.
        viewBind.rel.dataList = CareHelper.holidayList?.map { it.name }?.toList()

        viewBind.rel.currentPosition = 0

        viewBind.cancelBut.throttleClick {
            dismiss()
        }
        viewBind.confirmBut.throttleClick {
            dismiss()
            // The dialog is dismissed before the listener runs. One currentPosition indexes both
            // lists, so position 2 yields the third name and the third careid.
            confirmListener?.invoke(
                viewBind.rel.dataList[viewBind.rel.currentPosition],
                CareHelper.holidayList?.get(viewBind.rel.currentPosition)?.careid!!,
                viewBind.rel.currentPosition
            )
        }
    }

    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.BOTTOM

    private val items = mutableListOf<Any?>()

    private var visibleCount = 2

    var confirmListener: ((Any?, Int, Int) -> Unit)? = null
        /**
         * The setter gets a different JVM name because its default name would collide with the
         * explicit setConfirmListener function, which has the same signature.
         */
        @JvmName("assignConfirmListener") set



    fun setConfirmListener(value: ((Any?, Int, Int) -> Unit)?) {
        confirmListener = value
    }
}
