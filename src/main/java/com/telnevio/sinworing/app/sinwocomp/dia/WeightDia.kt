/*
 * Shows a bottom-anchored, full-width weight picker with a kilogram wheel and a pound wheel, plus
 * tabs that switch which wheel is visible. The caller sets the unit and a starting weight in
 * kilograms, onPrepare positions both wheels from that weight, and confirm reports the picked
 * value in kilograms with the active unit code.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.template.app.lib_base.ext.view.setClick
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.WeightDiaBinding
import com.telnevio.sinworing.app.sinwoext.toDisplayString
import com.telnevio.sinworing.app.util.UnitUtil

class WeightDia(context: Context) : BaseDia<WeightDiaBinding>(context) {
    /**
     * 1 - metric
     * 2 - imperial
     */
    var unitType = 1
        @JvmName("assignUnitType") set

    fun setUnitType(value: Int) {
        unitType = value
    }
    /**
     * Receives the picked weight in kilograms for both units, plus the unit code active at
     * confirm.
     */
    var confirmListener: ((Float, Int) -> Unit)? = null
        @JvmName("assignConfirmListener") set

    fun setConfirmListener(value: (Float, Int) -> Unit) {
        confirmListener = value
    }
    /**
     * Starting weight in kilograms, read only by onPrepare, so setWeight must be called before it
     * runs.
     */
    private var weight = 0f

    /**
     * metricList index i holds minValue + i, which onPrepare relies on to turn a weight into a
     * wheel position.
     */
    private val minValue = 15
    private val metricList by lazy {
        val dataList = arrayListOf<String>()
        for (i in minValue..250) {
            dataList.add(i.toString())
        }

        return@lazy dataList
    }

    private val imperialList by lazy { UnitUtil.imperialWeights() }

    private fun setSelectedStyle(textView: TextView, isSelect: Boolean) {
        textView.isSelected = isSelect
        textView.setTextColor(if (isSelect) Color.WHITE else ContextCompat.getColor(context, R.color.text_9))
    }

    /**
     * Unit codes other than 1 or 2 are stored but change no views.
     */
    private fun updateUnitTabs(unit: Int) {
        unitType = unit
        when (unitType) {
            1 -> {
                setSelectedStyle(viewBind.metric, true)
                setSelectedStyle(viewBind.imperial, false)

                viewBind.metricLay.setVisible()
                viewBind.imperialLay.setGone()
            }

            2 -> {
                setSelectedStyle(viewBind.metric, false)
                setSelectedStyle(viewBind.imperial, true)

                viewBind.metricLay.setGone()
                viewBind.imperialLay.setVisible()
            }
        }
    }

    fun setWeight(value: Float) {
        weight = value
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onPrepare() {
        updateUnitTabs(unitType)
        // Truncates weight minus 15 to an index, e.g. 70.6 kg gives position 55, the "70" entry.
        viewBind.weightMetric.currentPosition = (weight - minValue).toInt()
        // kg to lb
        val imperialWeight = ((weight * 2.2046226218487757).toDisplayString().toFloat() - UnitUtil.imperialOffset()).toInt()
        viewBind.weightImperial.currentPosition = imperialWeight
    }

    override fun onInitView() {
        viewBind.weightMetric.dataList = metricList
        viewBind.weightImperial.dataList = imperialList

        setClick(viewBind.metric) { updateUnitTabs(1) }
        setClick(viewBind.imperial) { updateUnitTabs(2) }

        setClick(viewBind.cancelBut) { dismiss() }
        // Dismisses first, then reads only the wheel of the active unit, ignoring the hidden
        // wheel's position.
        setClick(viewBind.confirmBut) {
            dismiss()
            confirmListener?.let { listener ->
                if (listener is List<*> && listener.isEmpty()) return@let

                when (unitType) {
                    1 -> {
                        val displayWeight = viewBind.weightMetric.dataList[viewBind.weightMetric.currentPosition]
                        listener.invoke(displayWeight.toFloat(), unitType)
                    }

                    2 -> {
                        val displayFt = viewBind.weightImperial.dataList[viewBind.weightImperial.currentPosition]
                        // lb to kg
                        listener.invoke((displayFt.toDouble() / 2.2046226218487757).toFloat(), unitType)
                    }
                }
            }
        }
    }
}
