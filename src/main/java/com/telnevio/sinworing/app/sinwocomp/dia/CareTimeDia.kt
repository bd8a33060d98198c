/*
 * Shows a full-width bottom dialog with hour and minute wheels. Each wheel's position equals its
 * value, from 0 to 23 and from 0 to 59, so no offset is needed in either direction. setTime parses
 * a time of day into the fields, onPrepare moves the wheels to them, and confirm reads the
 * positions back and reports them as zero-padded text. The four aliases all set the same listener.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.brinobex.product.ext.throttledClick
import com.telnevio.sinworing.app.databinding.CareTimeDiaBinding
import java.util.Calendar
import java.util.Locale

/**
 * Picks an hour and minute, the current time by default; confirm reports it as "HH:mm".
 */
class CareTimeDia(context: Context) : BaseDia<CareTimeDiaBinding>(context) {
    private var hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
    private var minute = Calendar.getInstance()[Calendar.MINUTE]
    private var listener: ((String) -> Unit)? = null

    /** Shows [time], "HH:mm"; other text is ignored. */
    fun setTime(time: String) {
        // Parts are trimmed before parsing, so " 8 : 5 " shows 08:05. "8:30:00" has three parts
        // and is ignored. "25:00" fails the range check, so the previous time stays.
        val parts = time.split(":").mapNotNull { it.trim().toIntOrNull() }
        if (parts.size != 2 || parts[0] !in 0..23 || parts[1] !in 0..59) return
        hour = parts[0]
        minute = parts[1]
    }

    fun setOnTimeSelected(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun setConfirmListener(listener: (String) -> Unit) = setOnTimeSelected(listener)
    fun setTimeSelectedListener(listener: (String) -> Unit) = setOnTimeSelected(listener)
    fun setOnTimeSelectListener(listener: (String) -> Unit) = setOnTimeSelected(listener)
    fun setOnTimeChanged(listener: (String) -> Unit) = setOnTimeSelected(listener)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onPrepare() {
        viewBind.hour.currentPosition = hour
        viewBind.min.currentPosition = minute
    }

    override fun onInitView() {
        // Locale.ROOT keeps the digits ASCII whatever the device language is. Index n holds the
        // value n, which is why positions read back as hours and minutes directly.
        viewBind.hour.dataList = (0..23).map { String.format(Locale.ROOT, "%02d", it) }
        viewBind.min.dataList = (0..59).map { String.format(Locale.ROOT, "%02d", it) }
        viewBind.cancelBut.throttledClick { dismiss() }
        viewBind.confirmBut.throttledClick {
            dismiss()
            hour = viewBind.hour.currentPosition
            minute = viewBind.min.currentPosition
            // For example, hour position 7 and minute position 5 give "07:05".
            listener?.invoke(String.format(Locale.ROOT, "%02d:%02d", hour, minute))
        }
    }
}
