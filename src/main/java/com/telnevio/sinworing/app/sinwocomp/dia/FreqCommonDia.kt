/*
 * A bottom-anchored, full-width picker dialog that shows a list of strings on a wheel. setData
 * resets the wheel to position 0 and replaces its list. Wheel movements reach wheelChangeCallback
 * only while callbackEnabled is true. Confirm hands the selected string and its index to
 * confirmCallback, then dismisses. getSelectedItem and confirm both index dataList by
 * currentPosition, so the list must hold an entry there.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.android.template.app.lib_base.ext.view.singleClick
import com.telnevio.sinworing.app.databinding.CareFreqCommonDiaBinding

class FreqCommonDia(context: Context, private val ty: Int) :
    BaseDia<CareFreqCommonDiaBinding>(context) {

    var callbackEnabled = false
        /**
         * The JvmName keeps this generated setter from clashing on the JVM with the explicit
         * setCallbackEnabled below; the same applies to the other renamed accessors.
         */
        @JvmName("assignCallbackEnabled") set

    var wheelChangeCallback: ((String) -> Unit)? = null
        @JvmName("assignWheelChangeCallback") set

    private var lastSelectedId: Long = -1

    /**
     * The listener's string argument is forwarded, and its Int argument is dropped.
     */
    private fun onWheelChanged(id: String, itemText: Int) {
        if (callbackEnabled) {
            wheelChangeCallback?.invoke(id)
        }
    }

    fun setTitle(tit: String) {
        viewBind.title.text = tit
    }

    override fun getGravity(): Int =
        Gravity.BOTTOM
    override fun getLayoutWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun onInitView() {
        viewBind.freq.setOnWheelChangeListener { itemText, i ->
            onWheelChanged(itemText, i)
        }

        viewBind.cancelBut.singleClick {
            dismiss()
        }


        viewBind.confirmBut.singleClick {

            // For example, with list ["1","2","3"] at position 2, the callback receives ("3", 2).
            confirmCallback?.invoke(
                viewBind.freq.dataList[viewBind.freq.currentPosition],
                viewBind.freq.currentPosition
            )
            dismiss()
        }
    }

    fun getTitle(): String {
        return viewBind.title.text.toString()
    }

    fun setData(list: List<String>) {
        // The position is reset before the list is swapped, so it never points past the end of a
        // shorter new list.
        viewBind.freq.currentPosition = 0
        viewBind.freq.dataList.clear()
        viewBind.freq.dataList = list

    }

    fun  getSelectedItem(): String {
        return viewBind.freq.dataList[viewBind.freq.currentPosition]
    }

    val currentValue: String
        get() = getSelectedItem()

    /**
     * The title is read from and written to the TextView directly, so there is no separate field
     * to keep in sync.
     */
    var title: String
        @JvmName("titleText") get() = getTitle()
        @JvmName("assignTitle") set(value) = setTitle(value)


    var confirmCallback: ((String, Int) -> Unit)? = null
        @JvmName("assignConfirmCallback") set


    fun setCallbackEnabled(value: Boolean) {
        callbackEnabled = value
    }

    fun setWheelChangeCallback(value: ((String) -> Unit)?) {
        wheelChangeCallback = value
    }

    fun setConfirmCallback(value: ((String, Int) -> Unit)?) {
        confirmCallback = value
    }
}
