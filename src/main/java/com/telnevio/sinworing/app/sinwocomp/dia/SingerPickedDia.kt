/*
 * A full-width dialog anchored to the bottom of the screen that shows a list in a picker and
 * reports the chosen entry. setPickData fills the picker, sets its starting position and stores
 * targetIndex. On confirm, the callback registered through setPickCallback receives the picked
 * string, its position and that stored targetIndex, and then the dialog closes. Cancel only
 * dismisses the dialog.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.databinding.DialogSingerPickedBinding

class SingerPickedDia(c: Context) : BaseDia<DialogSingerPickedBinding>(c) {
    private var pickCount: Int = 2

    override fun onPrepare() {

    }

    override fun onInitView() {
        viewBind.cancelBut.setThrottledClick {
            dismiss()
        }

        viewBind.confirmBut.setThrottledClick {
            // The entry is read from the picker's string list, so pickData is the item's toString
            // form and not the original object.
            pickCallback?.invoke(
                viewBind.layoutPickList.dataList[viewBind.layoutPickList.currentPosition],
                viewBind.layoutPickList.currentPosition, targetIndex
            )
            dismiss()
        }
    }

    private var pickCallback : ((pickData:Any,currentIndex:Int,targetIndex:Int)->Unit)? = null
    fun getPickCallback(): ((pickData:Any,currentIndex:Int,targetIndex:Int)->Unit)? = pickCallback
    fun setPickCallback(callback : ((pickData:Any,currentIndex:Int,targetIndex:Int)->Unit)? ) {
        pickCallback = callback
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Not used by the dialog itself; it is handed back unchanged to the callback.
     */
    var targetIndex = 0
        private set


    fun setPickData(pickList: List<Any?>, currentIndex: Int,targetIndex:Int) {
        viewBind.apply {
            // Each item goes through toString, so a null entry shows up as the text "null".
            this.layoutPickList.dataList = pickList.map { it.toString() }
            this.layoutPickList.currentPosition = currentIndex
            // The label is required because inside apply a plain this refers to the binding.
            this@SingerPickedDia.targetIndex = targetIndex
        }
    }

}
