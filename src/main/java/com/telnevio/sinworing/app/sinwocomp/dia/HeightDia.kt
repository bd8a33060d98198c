/*
 * Shows a full-width bottom dialog where two tabs switch between a centimetre wheel (50 to 250)
 * and foot (1 to 8) and inch (0 to 11) wheels. A single stored centimetre value feeds both sets of
 * wheels in onPrepare. Confirm converts whichever set is visible back to centimetres. Switching
 * tabs changes the unit that confirm reports. All aliases set the same height, unit or callback.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.throttledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.HeightDiaBinding
import kotlin.math.roundToInt

/**
 * Picks a height in cm (unit 1) or in feet and inches (unit 2); confirm reports the height in cm
 * and the unit that was shown.
 */
class HeightDia(context: Context) : BaseDia<HeightDiaBinding>(context) {
    private val minCm = 50
    private var cm = 170
    /**
     * Any value other than 2 is shown as centimetres.
     */
    private var unitType = 1
    private var callback: ((Int, Int) -> Unit)? = null

    fun setCmHeight(cm: Int) {
        this.cm = cm
    }

    fun selectOption(cm: Int) = setCmHeight(cm)
    fun setCurrentHeight(cm: Int) = setCmHeight(cm)
    fun setInitialHeight(cm: Int) = setCmHeight(cm)
    fun setHeightCm(cm: Int) = setCmHeight(cm)
    fun setHeightValue(cm: Int) = setCmHeight(cm)

    /** 1 cm, 2 feet and inches. */
    fun setUnit(unit: Int) {
        unitType = unit
    }

    fun setUnitType(unit: Int) = setUnit(unit)
    fun setHeightUnit(unit: Int) = setUnit(unit)

    fun setHeightCallback(callback: (Int, Int) -> Unit) {
        this.callback = callback
    }

    fun setConfirmListener(callback: (Int, Int) -> Unit) = setHeightCallback(callback)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Tab clicks and onPrepare both call this. It updates unitType so that confirm reads the
     * wheels that are visible.
     */
    private fun showUnit(unit: Int) {
        unitType = unit
        val imperial = unit == 2
        styleTab(viewBind.metric, !imperial)
        styleTab(viewBind.imperial, imperial)
        if (imperial) {
            viewBind.metricLay.setGone(); viewBind.imperialLay.setVisible()
        } else {
            viewBind.metricLay.setVisible(); viewBind.imperialLay.setGone()
        }
    }

    private fun styleTab(tab: TextView, selected: Boolean) {
        tab.isSelected = selected
        tab.setTextColor(if (selected) Color.WHITE else ContextCompat.getColor(context, R.color.text_9))
    }

    override fun onPrepare() {
        showUnit(unitType)
        // Out-of-range heights are clamped: 40 gives position 0 (50 cm) and 300 gives 200 (250
        // cm). The clamp needs the list filled in onInitView, because an empty list makes the
        // range 0 to -1, which throws.
        viewBind.heightMetric.currentPosition = (cm - minCm).coerceIn(0, viewBind.heightMetric.dataList.size - 1)
        // For example, 170 cm is 66.93 inches, which rounds to 67. The foot position is 67 / 12 -
        // 1 = 4, shown as 5, and the inch position is 67 % 12 = 7, so the wheels show 5 ft 7 in.
        val inches = (cm / 2.54).roundToInt()
        // Clamping the feet does not change the inch position, which is still taken from the
        // unclamped total.
        viewBind.heightImpterialFoot.currentPosition = (inches / 12 - 1).coerceIn(0, 7)
        viewBind.heightImpterialInch.currentPosition = inches % 12
    }

    override fun onInitView() {
        viewBind.heightMetric.dataList = (minCm..250).map { it.toString() }
        viewBind.heightImpterialFoot.dataList = (1..8).map { it.toString() }
        viewBind.heightImpterialInch.dataList = (0..11).map { it.toString() }
        viewBind.metric.throttledClick { showUnit(1) }
        viewBind.imperial.throttledClick { showUnit(2) }
        viewBind.cancelBut.throttledClick { dismiss() }
        viewBind.confirmBut.throttledClick {
            dismiss()
            cm = if (unitType == 2) {
                // Foot position plus one gives feet back. For example, 5 ft 7 in is 67 inches, and
                // 67 × 2.54 = 170.18 rounds to 170 cm.
                val inches = (viewBind.heightImpterialFoot.currentPosition + 1) * 12 + viewBind.heightImpterialInch.currentPosition
                (inches * 2.54).roundToInt()
            } else {
                minCm + viewBind.heightMetric.currentPosition
            }
            // The second value is the unit visible at confirm, which may differ from the one
            // passed to setUnit.
            callback?.invoke(cm, unitType)
        }
    }
}
