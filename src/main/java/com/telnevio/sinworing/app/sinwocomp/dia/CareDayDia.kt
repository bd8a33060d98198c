/*
 * A bottom sheet where the user picks how far ahead a care reminder fires, from four labelled
 * choices. onInitView fills the picker `rel` with dayList and wires the buttons. onPrepare resets
 * the picker to its first entry. Confirm dismisses the dialog and passes the selected label and
 * its day count to confirmAction.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.LocalSave
import com.telnevio.sinworing.app.databinding.CareDayDiaBinding

class CareDayDia(context: Context) : BaseDia<CareDayDiaBinding>(context){

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    private var selectedIndex: Int = 2
    
    var confirmAction: ((String, Int) -> Unit)? = null
        @JvmName("assignConfirmAction") set

    override fun onPrepare() {
        val menstrualDay2: Int = LocalSave.menstrualDay
        // Each preparation starts on position 0, the "today" choice, whatever was picked before.
        viewBind.rel.setCurrentPosition(0)
    }


    override fun onInitView() {
        viewBind.rel.setDataList(dayList)

        viewBind.cancelBut.setThrottledClick {
            dismiss()
        }

        viewBind.confirmBut.setThrottledClick {
            // The dialog is dismissed before the callback runs. The picker is still read
            // afterwards for its position.
            dismiss()
            if (confirmAction != null) {
                // The label comes from the picker's own list. For example, position 2 yields the
                // before_3 label, and reminderDays gives 3.
                val current = viewBind.rel.getDataList().get(viewBind.rel.currentPosition)
                confirmAction?.invoke(current, reminderDays)
            }
        }
    }

    /**
     * The order must match the positions in reminderDays: 0, 1, 3 and 7 days. Lazy resolution
     * fetches the strings on first use.
     */
    val dayList: List<String> by lazy {
        arrayListOf(
            R.string.care_reminder_today.getString2(),
            R.string.care_reminder_before_1.getString2(),
            R.string.care_reminder_before_3.getString2(),
            R.string.care_reminder_before_7.getString2()
        )
    }

    // Number of days in advance for the selected list position
    val reminderDays: Int
        get() = when (viewBind.rel.currentPosition) {
            // Maps picker position to days in advance. Any out-of-range position falls back to 0.
            0 -> 0
            1 -> 1
            2 -> 3
            3 -> 7
            else -> 0
        }

    /**
     * The inverse of reminderDays: it turns a stored day count into its label. Unlisted counts
     * such as 5 get the "today" label.
     */
    fun dayLabel(day: Int): String = when (day) {
        0 -> R.string.care_reminder_today.getString2()
        1 -> R.string.care_reminder_before_1.getString2()
        3 -> R.string.care_reminder_before_3.getString2()
        7 -> R.string.care_reminder_before_7.getString2()
        else -> R.string.care_reminder_today.getString2()
    }

    fun setConfirmAction(value: ((String, Int) -> Unit)?) {
        confirmAction = value
    }
}
