package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.brinobex.product.ext.throttledClick
import com.telnevio.sinworing.app.databinding.MenstrualDateDiaBinding
import java.util.Calendar

/**
 * Picks the first day of the last period, today by default; confirm reports the start of that day.
 */
class MenstrualDateDia(context: Context) : BaseDia<MenstrualDateDiaBinding>(context) {
    private var time = System.currentTimeMillis()
    private var onDateSelected: ((Long) -> Unit)? = null
    private val thisYear = Calendar.getInstance()[Calendar.YEAR]
    private val wheels by lazy { DateWheels(viewBind.year, viewBind.month, viewBind.day, thisYear - 1, thisYear) }

    fun setDate(time: Long) {
        this.time = time
    }

    fun setOnDateSelected(listener: (Long) -> Unit) {
        onDateSelected = listener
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
            onDateSelected?.invoke(time)
        }
    }
}
