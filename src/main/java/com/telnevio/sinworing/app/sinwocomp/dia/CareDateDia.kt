/*
 * Shows a full-width bottom dialog with year, month and day wheels running from a hundred years
 * back to ten years ahead. The time field holds the date to show: onPrepare moves the wheels to
 * it, and confirm reads the picked day back into it. Confirm then notifies a millisecond listener
 * and a text listener. The three aliases set the millisecond listener, while
 * setOnDateSelectListener, despite its similar name, sets the text one.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.brinobex.product.ext.throttledClick
import com.telnevio.sinworing.app.databinding.CareDateDiaBinding
import com.telnevio.sinworing.app.util.TimeUtil
import java.util.Calendar

/**
 * Picks the date of a care reminder, today by default; confirm reports the start of that day, and to
 * [setOnDateSelectListener] the date as shown.
 */
class CareDateDia(context: Context) : BaseDia<CareDateDiaBinding>(context) {
    private var time = System.currentTimeMillis()
    private var listener: ((Long) -> Unit)? = null
    private var textListener: ((String) -> Unit)? = null
    private val thisYear = Calendar.getInstance()[Calendar.YEAR]
    /**
     * The day wheel always lists 31 days. Picking 31 in a 30-day month gives the month's last day,
     * such as 30 April.
     */
    private val wheels by lazy { DateWheels(viewBind.year, viewBind.month, viewBind.day, thisYear - 100, thisYear + 10) }

    fun setDate(time: Long) {
        this.time = time
    }

    fun setOnDateSelected(listener: (Long) -> Unit) {
        this.listener = listener
    }

    fun setConfirmListener(listener: (Long) -> Unit) = setOnDateSelected(listener)
    fun setDateSelectedListener(listener: (Long) -> Unit) = setOnDateSelected(listener)
    fun setOnDateChangeListener(listener: (Long) -> Unit) = setOnDateSelected(listener)

    fun setOnDateSelectListener(listener: (String) -> Unit) {
        textListener = listener
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onPrepare() {
        wheels.show(time)
    }

    override fun onInitView() {
        wheels.init()
        viewBind.cancelBut.throttledClick { dismiss() }
        viewBind.confirmBut.throttledClick {
            dismiss()
            time = wheels.picked()
            listener?.invoke(time)
            // The millisecond listener runs before the text one, and either may be unset. The text
            // comes from TimeUtil.formatLocalizedDate applied to the same value.
            textListener?.invoke(TimeUtil.formatLocalizedDate(time))
        }
    }
}
