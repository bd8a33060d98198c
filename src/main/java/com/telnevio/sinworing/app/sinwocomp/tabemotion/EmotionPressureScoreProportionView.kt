/*
 * Shows how pressure readings split across four levels (relax, normal, medium and higher) as a pie
 * chart with a percentage label for each level. The init block fixes the pie colors and makes the
 * four description rows show their content. applyPressureData then turns the bubble entries into
 * proportions, feeds them to the pie and the labels, and swaps the center image to its with-data
 * drawable.
 */
package com.telnevio.sinworing.app.sinwocomp.tabemotion

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.getLayoutInflater
import com.brinobex.product.ext.getColor
import com.brinobex.product.ext.getDrawable3
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoEmotionPressurePropBeanye
import com.telnevio.sinworing.app.databinding.EmotionPressureScoreProportionViewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.github.mikephil.charting.data.BubbleEntry
import com.telnevio.sinworing.app.sinwoext.pressureTypeProportions

class EmotionPressureScoreProportionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    BlackBaseRoundView(context, attrs, 0) {
    private val binding =
        EmotionPressureScoreProportionViewBinding.inflate(context.getLayoutInflater(), this, true)
    val mBind: EmotionPressureScoreProportionViewBinding
        get() = binding

    init {
        showPressureDescriptions()
        // The color order must match the proportion order read in setPressureTexts: index 0 is
        // relax through index 3, which is higher.
        binding.pressurePieChart.setColors(
            listOf(
                getColor(R.color.pressure_type_relax),
                getColor(R.color.pressure_type_normal),
                getColor(R.color.pressure_type_medium),
                getColor(R.color.pressure_type_higher)

            )
        )
    }

    private fun showPressureDescriptions() {
        binding.pressureDescTypeRelax.setContentVisible(true)
        binding.pressureDescTypeNormal.setContentVisible(true)
        binding.pressureDescTypeMedium.setContentVisible(true)
        binding.pressureDescTypeHigher.setContentVisible(true)
    }

    /**
     * Returns the computed proportions so the caller can reuse them without computing them again;
     * the pie receives a separate copy made by toList.
     */
    fun applyPressureData(data: List<BubbleEntry>): List<SinwoEmotionPressurePropBeanye> {
        val pressureData = data.pressureTypeProportions()
        binding.pressurePieChart.setProportion(pressureData.toList())
        setPressureTexts(pressureData)
        binding.ivStressProportion.setImageDrawable(
            getDrawable3(R.drawable.sinwo_ic_emotion_pressure_pro_center_withdata)
        )
        return pressureData
    }

    /**
     * Needs at least four entries or the indexing throws; each label is the value followed by a
     * percent sign, so a value of 25 shows as 25%.
     */
    private fun setPressureTexts(list: List<SinwoEmotionPressurePropBeanye>) {
        binding.pressureDescTypeRelax.setContent("${list[0].value}%")
        binding.pressureDescTypeNormal.setContent("${list[1].value}%")
        binding.pressureDescTypeMedium.setContent("${list[2].value}%")
        binding.pressureDescTypeHigher.setContent("${list[3].value}%")
    }
}
