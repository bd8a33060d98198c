/*
 * Shows a full-width bottom dialog with year and month wheels that cover the hundred years up to
 * the current one. The time field holds the value to show: onPrepare moves the wheels to it, and
 * confirm closes the dialog and reads the pick back into it before passing it to the callback. The
 * extra setters are aliases that all set the same time or the same callback.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.brinobex.product.ext.throttledClick
import com.telnevio.sinworing.app.databinding.BirthDateDiaBinding
import java.util.Calendar

/**
 * Picks a birth year and month; confirm reports the start of the 1st of that month.
 */
class BirthDateDia(context: Context) : BaseDia<BirthDateDiaBinding>(context) {
    private var time = System.currentTimeMillis()
    private var callback: ((Long) -> Unit)? = null
    /**
     * The year is read once, when the dialog is created. A stored time outside the shown range is
     * placed on the nearest end year.
     */
    private val thisYear = Calendar.getInstance()[Calendar.YEAR]
    private val wheels by lazy { DateWheels(viewBind.year, viewBind.month, null, thisYear - 100, thisYear) }

    fun setDate(time: Long) {
        this.time = time
    }

    fun setBirthday(time: Long) = setDate(time)
    fun setSelectedDate(time: Long) = setDate(time)
    fun setInitialDate(time: Long) = setDate(time)

    fun setBirthCallback(callback: (Long) -> Unit) {
        this.callback = callback
    }

    fun setConfirmListener(callback: (Long) -> Unit) = setBirthCallback(callback)
    fun setDateCallback(callback: (Long) -> Unit) = setBirthCallback(callback)
    fun setTimeCallback(callback: (Long) -> Unit) = setBirthCallback(callback)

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
            // Storing the pick makes the dialog open on the last confirmed date if it is shown
            // again.
            time = wheels.picked()
            // If no callback was set, confirm only closes the dialog.
            callback?.invoke(time)
        }
    }
}
