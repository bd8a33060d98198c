/*
 * Shows an explanation page for one body composition metric, chosen by the integer type and the
 * measured value held in the fragment's arguments. During initData, a type in 1..8 runs
 * bindExplainContent, which picks the title, explanation text, band labels, formatted value and
 * unit for that metric. The band labels go to setStateNumbers, which hides any band given null.
 * The BodyCompExplainUtil result for the value goes to setStateResult, which sets the state text,
 * colour and image. The title and value view are written last, after the when has filled tit,
 * dataStr and unit.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import android.os.Bundle
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.loadResource
import com.brinobex.product.ext.visibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.bean.SinwoBodyCompExplainsin
import com.telnevio.sinworing.app.databinding.BodyCompExplainFragBinding
import com.telnevio.sinworing.app.sinwoext.formatAuto
import com.telnevio.sinworing.app.sinwoext.formatFloat
import com.telnevio.sinworing.app.util.UnitUtil
import java.util.Locale

class BodyCompExplainFrag : BaseFragment<BaseViewModel, BodyCompExplainFragBinding>() {

    // Which body composition metric is explained; only 1..8 are shown
    var type: Int by bundle(0)
    /**
     * Measured value from the arguments, 0f when absent; any value at or below zero is shown as
     * "--" instead of being formatted.
     */
    private var data: Float by bundle(0f)

    /**
     * Fills every view for the current type; each branch sets its own locals and views, and the
     * shared title and value views are written after the when.
     */
    private fun bindExplainContent() {
        var tit = ""
        var dataStr = "--"
        var unit = ""
        when (type) {
            1 -> {
                tit = getString(R.string.body_fat_percentage2)
                binding.tvAboutContent.setText(R.string.body_fat_percentage_explain_content)
                setStateNumbers("<11.0", "11.0-21.9", "22.0-26.9", "≥27.0")
                // dataStr starts as "--", so a missing value such as 0f keeps that placeholder and
                // only a positive value is formatted.
                dataStr =
                    if (this.data <= 0f)
                        dataStr
                    else
                        this.data.formatFloat()
                unit = "%"
                val explainItem = BodyCompExplainUtil.getFatMassExplain(this.data)
                setStateResult(explainItem)
                // Overrides the fourth band's label from the layout; branches that set no label
                // keep the layout's text.
                binding.tvStateText4.setText(R.string.relatively_high)
            }
            2 -> {
                tit = getString(R.string.lean_body_mass)
                binding.tvAboutContent.setText(R.string.lean_body_mass_explain_content)
                // Passing null for the third band hides that row, so this metric shows three bands
                // instead of four.
                setStateNumbers("<50.5", "50.5-68.0", null, "≥68.1")
                dataStr =
                    if (this.data <= 0f)
                        dataStr
                    else
                        UnitUtil.formatUnit(this.data)
                // Weight metrics take their unit from UnitUtil and their text from
                // UnitUtil.formatUnit, unlike the fixed "%" of the percentage metrics.
                unit = UnitUtil.getWeightUnit()
                val explainItem = BodyCompExplainUtil.getMuscleExplain(this.data)
                setStateResult(explainItem)
            }
            3 -> {
                tit = getString(R.string.bmi)
                binding.tvAboutContent.setText(R.string.bmi_explain_content)
                setStateNumbers("<18.5", "18.5-23.9", "24.0-27.9", "≥28.0")
                dataStr =
                    if (this.data <= 0f)
                        dataStr
                    else
                        this.data.formatFloat()
                val explainItem = BodyCompExplainUtil.getBmiExplain(this.data)
                setStateResult(explainItem)
                // BMI relabels both upper bands; it also leaves unit empty, so only the number is
                // shown.
                binding.tvStateText3.setText(R.string.overweight)
                binding.tvStateText4.setText(R.string.obesity)
            }
            4 -> {
                tit = getString(R.string.basal_metabolic_rate)
                binding.tvAboutContent.setText(R.string.basal_metabolic_rate_explain_content)
                setStateNumbers("<1461.5", "1461.5-1641.5", null, "≥1641.6")
                dataStr =
                    if (this.data <= 0f)
                        dataStr
                    else
                        this.data.formatAuto()
                unit = getString(R.string.kcal_unit)
                val explainItem = BodyCompExplainUtil.getBmrExplain(this.data)
                setStateResult(explainItem)
            }
            5 -> {
                tit = getString(R.string.moisture_rate2)
                binding.tvAboutContent.setText(R.string.moisture_rate_explain_content)
                setStateNumbers("<47.2", "47.2-70.0", null, "≥70.1")
                dataStr =
                    if (this.data <= 0f)
                        dataStr
                    else
                        this.data.formatFloat()
                unit = "%"
                val explainItem = BodyCompExplainUtil.getSkeletalMuscleExplain(this.data)
                setStateResult(explainItem)
            }
            6 -> {
                tit = getString(R.string.bone_salt_content2)
                binding.tvAboutContent.setText(R.string.bone_salt_content_explain_content)
                setStateNumbers("<2.55", "2.55-3.05", null, "≥3.06")
                dataStr =
                    if (this.data <= 0f)
                        dataStr
                    else
                        UnitUtil.formatUnit(this.data)
                unit = UnitUtil.getWeightUnit()
                val explainItem = BodyCompExplainUtil.getBoneMassExplain(this.data)
                setStateResult(explainItem)
            }
            7 -> {
                tit = getString(R.string.protein)
                binding.tvAboutContent.setText(R.string.protein_explain_content)
                setStateNumbers("<18.6", "18.6-24.9", null, "≥25.0")
                dataStr =
                    if (this.data <= 0f)
                        dataStr
                    else
                        this.data.formatFloat()
                unit = "%"
                val explainItem = BodyCompExplainUtil.getProteinExplain(this.data)
                setStateResult(explainItem)
            }
            8 -> {
                tit = getString(R.string.skeletal_muscle_mass)
                binding.tvAboutContent.setText(R.string.skeletal_muscle_mass_explain_content)
                setStateNumbers("<27.5", "27.5-37.2", null, "≥37.3")
                dataStr =
                    if (this.data <= 0f)
                        dataStr
                    else
                        UnitUtil.formatUnit(this.data)
                unit = UnitUtil.getWeightUnit()
                val explainItem = BodyCompExplainUtil.getBodyFatExplain(this.data)
                setStateResult(explainItem)
            }
            else -> {
                tit = ""
                unit = ""
                dataStr = ""
            }
        }

        // A Chinese locale joins the "about" string and the title with no space, while other
        // languages insert one, giving for example "About" + " " + "BMI".
        binding.tvAboutTitle.setText("${getString(R.string.about)}${if (Locale.getDefault().language.equals("ZH", true)) "" else " "}${tit}")
        // The unit gets two leading spaces as its desc text, and refresh is called after both
        // texts are set.
        binding.tvData.setDescText(dataStr).setDesc("  $unit").refresh()
    }

    /**
     * Each argument is one band's label; null clears the label and hides its row, and a non-null
     * value shows the row.
     */
    private fun setStateNumbers(
        numStr1: String?,
        numStr2: String?,
        numStr3: String?,
        numStr4: String?
    ) {
        binding.tvStateNumber1.setText(numStr1)
        binding.clState1.visibleOrGone(numStr1 != null)
        binding.tvStateNumber2.setText(numStr2)
        binding.clState2.visibleOrGone(numStr2 != null)
        binding.tvStateNumber3.setText(numStr3)
        binding.clState3.visibleOrGone(numStr3 != null)
        binding.tvStateNumber4.setText(numStr4)
        binding.clState4.visibleOrGone(numStr4 != null)
    }

    /**
     * Takes the classification already computed for the value and applies its text, colour and
     * image to the single state indicator.
     */
    private fun setStateResult(it: SinwoBodyCompExplainsin) {
        binding.tvStateText.setText(it.text)
        binding.tvStateText.setTextColor(it.color)
        binding.ivStateImg.loadResource(it.explainResId)
    }

    /**
     * Only types 1 to 8 bind content; any other type leaves the layout exactly as it is inflated.
     */
    override fun initData(savedInstanceState: Bundle?) {
        when (this.type) {
            in 1..8 -> {
                bindExplainContent()
            }
        }
    }
}
