/*
 * A bottom-anchored, full-width dialog for picking a distance on two wheels: a whole part and
 * hundredths, each offering "00" to "99". onInitView reads title and selectedValue once, so both
 * take effect only if they are set before it runs. On OK, the two labels are joined into a decimal
 * string, parsed to a Float and passed to selectAction.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.android.template.app.lib_base.ext.toOk
import com.android.template.app.lib_base.ext.view.setClick
import com.telnevio.sinworing.app.databinding.DialogSportDistAdjustBinding
import com.telnevio.sinworing.app.util.UnitUtil
import java.util.Locale

/**
 * Picks a distance as an integer part and a two-digit fractional part.
 */
class SportDistAdjustDia(context: Context): BaseDia<DialogSportDistAdjustBinding>(context) {
    private val weigthList:MutableList<String> by lazy { mutableListOf() }
    private val weigthListSmall:MutableList<String> by lazy { mutableListOf() }
    private var selectedValue:Float = -1f
    private var title :String = ""

    fun setTitle(title:String) {
        this.title = title
    }

    fun setSelectedValue(result: Float) {
        selectedValue = result
    }
    override fun onInitView() {
        // The leading space separates the unit from the number shown next to it.
        viewBind.tvUnit.text = " " + UnitUtil.getDistanceUnit()

        // The labels are zero-padded, so position i always holds value i; the restore code below
        // relies on this mapping.
        for (i in 0 until 100) {
            val hourStr = String.format(Locale.ENGLISH,"%02d", i)
            weigthList.add(hourStr)
        }
        viewBind.pickNum.dataList = weigthList

        for (i in 0 until 100) {
            val minuteStr = String.format(Locale.ENGLISH,"%02d", i)
            weigthListSmall.add(minuteStr)
        }
        viewBind.pickSmall.dataList = weigthListSmall

        viewBind.apply {
            // Both wheels start at zero; the block at the end then moves them to any preset value.
            pickNum.setCurrentPosition(0)
            pickSmall.setCurrentPosition(0)
            tvCancel.setClick {
                this@SportDistAdjustDia.dismiss()
            }

            tvOk.setClick {
                // For example, positions 12 and 5 give "12.05", which becomes 12.05f.
                val result = weigthList[pickNum.currentPosition] + "." + weigthListSmall[pickSmall.currentPosition]
                selectedValue = result.toFloat()
                selectAction.invoke(selectedValue)
                this@SportDistAdjustDia.dismiss()
            }
            // If the title is blank, whatever title text the layout already has is kept.
            title.isNotBlank().toOk {
                tvTitle.text = title
            }
        }


        // The value -1f means no preset. Otherwise the value is rounded to two decimals and split,
        // so 3.456 gives "3.46", which selects positions 3 and 46.
        val splitResult = (if (selectedValue==-1f) listOf("0","00") else  String.format(Locale.ENGLISH, "%.2f", selectedValue).split("."))
        val targetMainIdex = splitResult[0].toInt()
        val targetSmallIndex = splitResult[1].toInt()
        viewBind.pickNum.setCurrentPosition(targetMainIdex)
        viewBind.pickSmall.setCurrentPosition(targetSmallIndex)
    }

    var selectAction: (Float) -> Unit = {}
        @JvmName("assignSelectAction") set

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    fun setSelectAction(value: (Float) -> Unit) {
        selectAction = value
    }
}
