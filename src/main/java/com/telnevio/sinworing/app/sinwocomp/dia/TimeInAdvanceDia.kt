/*
 * Shows a full-width bottom sheet with a wheel of day counts and a caption that describes the
 * chosen count. The type chosen at construction picks between "in advance" and "interval" wording,
 * and each count picks singular or plural wording. Each wheel change rewrites the caption. Confirm
 * passes the caption and the selected day number to the listener, then dismisses the dialog;
 * cancel only dismisses it.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.android.template.app.lib_base.ext.logWarn
import com.android.template.app.lib_base.ext.view.setOnClick
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.databinding.CareDaysInAdvanceDiaBinding

class TimeInAdvanceDia constructor(context: Context, private var type:Int) : BaseDia<CareDaysInAdvanceDiaBinding>(context) {

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Builds the entries from 4 through getMaxDays inclusive, padding values below 10 with a zero:
     * with 30 this gives "04" to "30", which is 27 entries.
     */
    private val dayList: List<String> by lazy {
        ArrayList<String>().apply {
            ((4 .. getMaxDays())).forEach { day ->
                add(if (day < 10) "0$day" else "$day")
            }
        }
    }

    /**
     * Every branch returns 30, so the wheel range is the same for all types.
     */
    private fun getMaxDays(): Int {
        return when (type) {
            AppConstants.reminderTypeAdvance() -> 30
            AppConstants.reminderTypeInterval() -> 30
            else -> 30
        }
    }

    /**
     * Uses the plural format when num parses above 1; an empty num gets the singular format.
     * Non-numeric input makes toInt throw. Any type other than interval uses the "in advance"
     * strings, for example "04" gives 4, so the advance plural format is used.
     */
    private fun getDescFormat(num:String):String{
        return when(type){
            AppConstants.reminderTypeAdvance() -> {
                if (num.isNotEmpty() && num.toInt() > 1) {
                    R.string.care_schedule_custom_days_in_advance_days.getString2()
                } else R.string.care_schedule_custom_days_in_advance_desc.getString2()
            }
            AppConstants.reminderTypeInterval() -> {
                if (num.isNotEmpty() && num.toInt() > 1){
                    R.string.care_schedule_custom_days_in_interval_days.getString2()
                } else R.string.care_schedule_custom_days_in_interval_desc.getString2()
            }
            else -> {
                if (num.isNotEmpty() && num.toInt() > 1) {
                    R.string.care_schedule_custom_days_in_advance_days.getString2()
                } else R.string.care_schedule_custom_days_in_advance_desc.getString2()
            }
        }
    }

    private var onConfirm: ((day:String, type:Int) -> Unit )? = null

    override fun onInitView() {
        logWarn("-------->initView desc: ${getDescFormat(dayList.first())}")
        // Sets the caption for the first entry "04" before the wheel has reported any change.
        viewBind.txDesc.text = String.format(getDescFormat(dayList.first()), dayList.first())
        viewBind.days.setOnWheelChangeListener { data, _ ->
            viewBind.txDesc.text = String.format(getDescFormat(data.toString()), data.toString())
        }
        viewBind.days.setDataList(dayList)
        viewBind.cancelBut.setOnClick {
            dismiss()
        }
        viewBind.confirmBut.setOnClick {
            // The String argument is the formatted caption, not the raw day, and the Int is the
            // selected entry parsed, for example "07" becomes 7.
            getOnConfirmListener()?.invoke(viewBind.txDesc.text.toString(), viewBind.days.dataList[viewBind.days.currentPosition].toInt())
            dismiss()
        }
    }

    /**
     * Passing null clears the listener, so confirm then only dismisses.
     */
    fun setOnConfirmListener(function: ((String, Int) -> Unit)?) {
        onConfirm = function
    }

    fun getOnConfirmListener():((String, Int) -> Unit)?{
        return onConfirm
    }

    private var lastTime = -1L
}
