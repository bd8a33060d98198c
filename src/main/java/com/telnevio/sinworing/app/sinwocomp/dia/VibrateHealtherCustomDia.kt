/*
 * Shows a bottom-anchored, full-width dialog where the user picks a custom warning threshold for
 * the measurement kind given by type. onInitView fills the picker from the list that matches type.
 * It then moves the picker to the value passed to setSelectedValue or, for temperature,
 * setSelectedFloatValue, so those setters must run before onInitView. Confirm builds a title from
 * the shown entry and its unit suffix, passes the title, the chosen value and type to
 * confirmListener, and then dismisses. Temperature is the only case where the shown string and the
 * returned string come from different lists, linked only by index.
 */
package com.telnevio.sinworing.app.sinwocomp.dia

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.android.template.app.lib_base.ext.view.setClickListener
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.CacheData
import com.telnevio.sinworing.app.databinding.VibrateHealthDiaBinding
import com.telnevio.sinworing.app.util.UnitUtil

class VibrateHealtherCustomDia(context: Context, private val type: Int) :
    BaseDia<VibrateHealthDiaBinding>(context) {

    /**
     * The -1 default matches no list entry, so indexOf gives -1 unless a setter supplied a value
     * that is in the list.
     */
    private var selectedValue = -1

    private var selectedFloatValue = -1.0f

    /**
     * The value is added before the bound check, so both ends are included: 100 through 220, which
     * is 121 entries. The other generated lists follow the same pattern.
     */
    private val hrCustomWarningListH by lazy {
        mutableListOf<String>().apply {
            var i = 100
            while (true) {
                add(i++.toString())
                if (i > 220) break
            }
        }
    }

    private val hrCustomWarningListL by lazy {
        mutableListOf<String>().apply {
            var i = 40
            while (true) {
                add(i++.toString())
                if (i > 60) break
            }
        }
    }

    private val boCustomWarningList by lazy {
        mutableListOf<String>().apply {
            var i = 80
            while (true) {
                add(i++.toString())
                if (i > 95) break
            }
        }
    }

    /**
     * Displayed temperatures must stay index-aligned with
     * CacheData.buildTempTable().first, since positions are shared between the two.
     */
    private val tpCustomWarningList by lazy {
        mutableListOf<String>().apply {
            addAll(CacheData.selectedList)
        }
    }

    private val prCustomWarningList by lazy {
        mutableListOf<String>().apply {
            var i = 50
            while (true) {
                add((if (i < 10) "0${i}" else "$i"))
                i++
                if (i > 90) break
            }
        }
    }

    override fun onInitView() {
        viewBind.txUnit.text = getUnitText()
        viewBind.days.setDataList(
            when (type) {
                AppConstants.hrHighestType() -> hrCustomWarningListH
                AppConstants.hrLowestType() -> hrCustomWarningListL
                AppConstants.boType() -> boCustomWarningList
                AppConstants.tempType() -> tpCustomWarningList
                AppConstants.prType() -> prCustomWarningList
                else -> mutableListOf()
            }
        )
        // Temperature positions are looked up in the cached raw value list, not the displayed one
        if (type == AppConstants.tempType()) {
            // selectedFloatValue is matched by its Float.toString form, for example 37.5f as
            // "37.5", so the cached table must hold strings in exactly that form.
            viewBind.days.currentPosition =
                CacheData.buildTempTable().first.indexOf(selectedFloatValue.toString())
        } else {
            viewBind.days.currentPosition = viewBind.days.dataList.indexOf(selectedValue.toString())
        }

        viewBind.cancelBut.setClickListener {
            dismiss()
        }
        viewBind.confirmBut.setClickListener {
            // For a heart-rate pick at position 20, the entry is "120" and the suffix is empty, so
            // the title is the custom label followed by (120).
            val title = "${R.string.fm_care_page_add_schedule_custom.getString2()}" +
                    "(${viewBind.days.dataList[viewBind.days.currentPosition]}${getUnitSuffix()})"
            val position = viewBind.days.currentPosition
            // The dialog is dismissed even when no listener is set. For temperature, the returned
            // value is the raw table entry at the picker position, not the shown text.
            confirmListener?.let { listener ->
                val value =
                    (if (type == AppConstants.tempType()) CacheData.buildTempTable().first
                    else viewBind.days.dataList)[position]
                listener.invoke(
                    title,
                    value,
                    type
                )
            }
            dismiss()
        }
    }

    private fun getUnitText(): String {
        return when (type) {
            AppConstants.hrHighestType(), AppConstants.hrLowestType() -> R.string.hr_unit2.getString2()
            AppConstants.boType() -> "%"
            AppConstants.tempType() -> UnitUtil.getTempUnit()
            AppConstants.prType() -> ""
            else -> ""
        }
    }

    /**
     * This differs from getUnitText only for heart rate, where the unit appears beside the picker
     * but is left out of the confirm title.
     */
    private fun getUnitSuffix(): String {
        return when (type) {
            AppConstants.hrHighestType(), AppConstants.hrLowestType() -> ""
            AppConstants.boType() -> "%"
            AppConstants.tempType() -> UnitUtil.getTempUnit()
            AppConstants.prType() -> ""
            else -> ""
        }
    }

    fun setSelectedValue(selectedValue: Int) {
        this.selectedValue = selectedValue
    }

    fun setSelectedFloatValue(selectedFloatValue: Float) {
        this.selectedFloatValue = selectedFloatValue
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    var confirmListener: ((title: String, value: String, type: Int) -> Unit)? = null
        /**
         * Renames the generated setter so that on the JVM it does not clash with the explicit
         * setConfirmListener below.
         */
        @JvmName("assignConfirmListener") set


    fun setConfirmListener(value: ((title: String, value: String, type: Int) -> Unit)?) {
        confirmListener = value
    }
}
