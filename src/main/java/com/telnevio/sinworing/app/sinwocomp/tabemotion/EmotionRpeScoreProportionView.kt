/*
 * Card that turns chart entries into five fatigue-level proportions and shows them as a ring plus
 * five percentage labels. init makes all five labels show content and gives the ring its colors in
 * relax-to-high order. updateProportion computes the proportions, feeds ring and labels, swaps the
 * center image to its with-data drawable and returns the list to the caller.
 */
package com.telnevio.sinworing.app.sinwocomp.tabemotion

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.brinobex.product.ext.getColor
import com.brinobex.product.ext.getDrawable3
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoEmotionPressurePropBeanye
import com.telnevio.sinworing.app.databinding.EmotionRpeScoreProportionViewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.github.mikephil.charting.data.Entry
import com.telnevio.sinworing.app.sinwoext.fatigueLevelProportions

class EmotionRpeScoreProportionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BlackBaseRoundView(context, attrs, 0) {
    private val binding: EmotionRpeScoreProportionViewBinding =
        EmotionRpeScoreProportionViewBinding.inflate(context.layoutInflater, this, true)
    /**
     * Exposes the binding so callers can reach child views directly.
     */
    val mBind: EmotionRpeScoreProportionViewBinding
        get() = binding

    private fun initDescTypes() {
        binding.rpeDescTypeRelax.setContentVisible(true)
        binding.rpeDescTypeNormal.setContentVisible(true)
        binding.rpeDescTypeMedium.setContentVisible(true)
        binding.rpeDescTypeHigher.setContentVisible(true)
        binding.rpeDescTypeHigh.setContentVisible(true)
    }

    /**
     * Indices 0 to 4 map to relax, normal, medium, higher and high, the same order as the ring
     * colors; a list shorter than five throws IndexOutOfBoundsException.
     */
    private fun setDescValues(list: List<SinwoEmotionPressurePropBeanye>) {
        binding.rpeDescTypeRelax.setContent("${list[0].value}%")
        binding.rpeDescTypeNormal.setContent("${list[1].value}%")
        binding.rpeDescTypeMedium.setContent("${list[2].value}%")
        binding.rpeDescTypeHigher.setContent("${list[3].value}%")
        binding.rpeDescTypeHigh.setContent("${list[4].value}%")
    }

    fun updateProportion(data: List<Entry>): List<SinwoEmotionPressurePropBeanye> {
        // One list feeds both ring and labels, so each label's percentage matches the arc drawn in
        // its color.
        val fatigueLevelProportion = data.fatigueLevelProportions()
        binding.pressurePieChart.setProportion(fatigueLevelProportion.toList())
        setDescValues(fatigueLevelProportion)
        binding.ivRpeProportion.setImageDrawable(getDrawable3(R.drawable.sinwo_ic_emotion_rpe_pro_center_withdata))
        return fatigueLevelProportion
    }

    init {
        initDescTypes()
        // Set once here, before any updateProportion call redraws the ring.
        binding.pressurePieChart.setColors(
            listOf(
                getColor(R.color.emotion_rpe_type_relax),
                getColor(R.color.emotion_rpe_type_normal),
                getColor(R.color.emotion_rpe_type_medium),
                getColor(R.color.emotion_rpe_type_higher),
                getColor(R.color.emotion_rpe_type_high)
            )
        )
    }
}
