/*
 * A bottom-anchored, full-width picker for period length from 2 to 15 days, mirroring the
 * cycle-length dialog. onPrepare selects the saved LocalSave.menstrualDay value, and confirm
 * reports the chosen number with a unit label through onDaysSelected before storing it. Both the
 * report and the save happen only when a listener is set.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.brinobex.product.ext.throttledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.databinding.MenstrualDayDiaBinding

class MenstrualDayDia(
    context: Context
) : BaseDia<MenstrualDayDiaBinding>(context) {

    var onDaysSelected: ((day: Int, dayStr: String) -> Unit)? = null
        @JvmName("assignOnDaysSelected") set

    fun setOnDaysSelected(value: (day: Int, dayStr: String) -> Unit) {
        onDaysSelected = value
    }

    // First value of dayList; maps a saved day count to its picker position
    private var dayOffset = 2

    /**
     * Holds 14 strings, "2" through "15", so index i holds i + 2, matching dayOffset.
     */
    private val dayList by lazy {
        (2..15).map {
            it.toString()
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onPrepare() {
        val day = LocalSave.menstrualDay
        // For example, a saved 5 selects position 5 - 2 = 3, the index of "5".
        viewBind.day.currentPosition = day - dayOffset
    }

    override fun onInitView() {
        viewBind.day.dataList = dayList
        viewBind.cancelBut.throttledClick { dismiss() }
        viewBind.confirmBut.throttledClick {
            dismiss()

            if (onDaysSelected != null) {
                val day = viewBind.day.dataList[viewBind.day.currentPosition].toInt()
                // Reads the same selected entry again, so the value passed here equals day.
                onDaysSelected?.invoke(
                    viewBind.day.dataList[viewBind.day.currentPosition].toInt(),
                    context.getString(R.string.day_unti)
                )

                LocalSave.menstrualDay = day
            }
        }
    }
}
