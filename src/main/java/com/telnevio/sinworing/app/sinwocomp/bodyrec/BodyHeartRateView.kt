/*
 * Shows a body-report heart-rate card that switches between an empty state and a filled state
 * driven by its data property. The constructor inflates the layout into this frame, writes the
 * fixed range legends and applies the empty state. After that, each change of data calls
 * showNoData or bindData, which overwrite the same image, visibility and label fields, so either
 * one can follow the other. Callers can reach the binding through mBind.
 */
package com.telnevio.sinworing.app.sinwocomp.bodyrec

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoHeartRateBodyBeanm
import com.telnevio.sinworing.app.databinding.BodyHrViewBinding
import com.telnevio.sinworing.app.util.UiUtil
import com.telnevio.sinworing.app.util.UnitUtil

/**
 * A [FrameLayout] subclass
 */
class BodyHeartRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BodyHrViewBinding

    /**
     * Only a value that is not equal to the current one redraws the card. Because the field starts
     * null, assigning null first does nothing, and the empty state comes from init.
     */
    var data: SinwoHeartRateBodyBeanm? = null
        set(value) {
            if (field != value) {
                field = value

                if (isNullOrEmpty(field)) {
                    showNoData()
                } else {
                    bindData(field!!)
                }

            }
        }

    val mBind: BodyHrViewBinding
        get() = binding


    init {
        binding = BodyHrViewBinding.inflate(context.layoutInflater(), this, true)

        // The range legends are written once here and are never changed by showNoData or bindData.
        binding.maxScopeHr.text = ">100 ${context.getString(R.string.max_scope_hr)}"
        binding.normalScopeHr.text = "60-100 ${context.getString(R.string.normal_scope_hr)}"
        binding.minScopeHr.text = "<60 ${context.getString(R.string.min_scope_hr)}"

        showNoData()
    }


    private fun showNoData() {
        binding.hrBg.setImageDrawable(context.getDrawable(R.drawable.sinwo_body_heart_rate_nodata_icon))

        binding.hrSmellIv.setImageDrawable(context.getDrawable(R.drawable.sinwo_heart_rate_smell_none_icon))

        binding.heartRateSv.visibility = View.GONE
        binding.heartRateSvNote.visibility = View.GONE
        binding.readinessHrTip.visibility = View.GONE

        binding.restingHr.text = "${context.getString(R.string.resting_heart_rate)}: "
        binding.maxHr.text = "${context.getString(R.string.max_heart_rate)}: "
        binding.minHr.text = "${context.getString(R.string.min_heart_rate)}: "
        binding.avgHr.text = "${context.getString(R.string.average_heart_rate)}: "

        // Zero resets the heart-rate scale so it does not keep the previous average while it is
        // hidden.
        binding.heartRateSv.setAvgHeartRate(0)

        binding.hrHabitsTip.text = ""
    }



    @SuppressLint("SetTextI18n")
    private fun bindData(data: SinwoHeartRateBodyBeanm) {
        binding.hrBg.setImageDrawable(context.getDrawable(R.drawable.sinwo_body_heart_rate_icon))
        binding.hrSmellIv.setImageDrawable(context.getDrawable(R.drawable.sinwo_heart_rate_smell_icon))

        binding.heartRateSv.visibility = View.VISIBLE
        binding.heartRateSvNote.visibility = View.VISIBLE
        binding.readinessHrTip.visibility = View.VISIBLE

        // Each line is the label, a colon, the number formatted by UiUtil and the unit from
        // UnitUtil. The empty state keeps only the label and colon.
        binding.restingHr.text = "${context.getString(R.string.resting_heart_rate)}: ${UiUtil.formatNumber(data.restHr)}${UnitUtil.heartRateUnit()}"
        binding.maxHr.text = "${context.getString(R.string.max_heart_rate)}: ${UiUtil.formatNumber(data.maxHr)}${UnitUtil.heartRateUnit()}"
        binding.minHr.text = "${context.getString(R.string.min_heart_rate)}: ${UiUtil.formatNumber(data.minHr)}${UnitUtil.heartRateUnit()}"
        binding.avgHr.text = "${context.getString(R.string.average_heart_rate)}: ${UiUtil.formatNumber(data.avgHr)}${UnitUtil.heartRateUnit()}"

        binding.heartRateSv.setAvgHeartRate(data.avgHr)

        binding.hrHabitsTip.text = data.advice
    }

}
