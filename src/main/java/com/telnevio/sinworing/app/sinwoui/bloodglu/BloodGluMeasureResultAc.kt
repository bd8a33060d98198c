/*
 * Shows the result of one blood glucose measurement. The activity reads a record id and two
 * meal-timing flags from its intent extras. It first fills the risk panel with fixed range texts
 * chosen by those flags, then loads the stored summary on an IO coroutine and, if one is found,
 * renders it on the UI thread. The record's own fasting and than2hMeal fields, not the extras,
 * decide the chart's assessment type and whether a risk assessment is shown.
 */
package com.telnevio.sinworing.app.sinwoui.bloodglu

import android.os.Bundle
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.bundle
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchIoLifecycle
import com.brinobex.product.ext.setGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcBloodGluMeasureResultBinding
import com.telnevio.sinworing.app.room.RoomDb
import com.telnevio.sinworing.app.room.bean.BloodGluTotal
import com.telnevio.sinworing.app.sinwoext.toHtmlSpanned
import com.telnevio.sinworing.app.util.RegionUtils
import com.telnevio.sinworing.app.util.TimeUtil

class BloodGluMeasureResultAc : BaseActivity<BaseViewModel, AcBloodGluMeasureResultBinding>() {

    // Intent extras are looked up by these property names
    val gluId by bundle<String>()
    /**
     * Both flags default to false when the extra is absent, and isFasting8h takes precedence over
     * within2HrsMeal in initView.
     */
    val isFasting8h by bundle(false)
    val within2HrsMeal by bundle(false)

    override fun hasTitleBar() = false

    override fun onBindViewClick() {
        binding.back.setOnThrottledClick {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Three layouts follow: fasting, within two hours after a meal, and more than two hours
        // after. Only the within-two-hours layout hides the third range row, because it shows just
        // a normal and a diabetes range.
        if(isFasting8h){
            binding.tvFastingType.text = getString2(R.string.blood_glu_fasting_8h_1)
            binding.tvRiskNormalValue.text = getString2(R.string.blood_glu_fasting_diabetes_normal_range)
            binding.tvRiskValue.text = getString2(R.string.blood_glu_fasting_diabetes_prediabetes_range)
            binding.tvRiskHigherValue.text = getString2(R.string.blood_glu_fasting_diabetes_diabetes_range)
        } else {
            if (within2HrsMeal) {
                binding.tvFastingType.text = getString2(R.string.blood_glu_within_2_hours_after_a_meal)
                binding. llRiskHigher.setGone()
                binding. tvRiskNormalValue.text = getString2(R.string.blood_glu_in2h_diabetes_normal_range)
                binding.tvRiskValue.text = getString2(R.string.blood_glu_in2h_diabetes_diabetes_range)
                binding.tvRiskAssessment.text = getString2(R.string.blood_glu_assessment_null)
                binding.tvRiskInsights.text = getString2(R.string.blood_glu_measure_with_in_2h_meal_no_risk_assessment_tip)
                // Both non-fasting layouts start at risk level 0 with the no-assessment texts; a
                // fasting record loaded later may replace them.
                bindRiskLevel(0)
            } else {
                binding.tvFastingType.text = getString2(R.string.blood_glu_more_than_2_hours_after_a_meal)
                binding.tvRisk.text = getString2(R.string.blood_glu_diabetes)
                binding.tvRiskNormalValue.text = getString2(R.string.blood_glu_than2h_diabetes_normal_range)
                binding.tvRiskValue.text = getString2(R.string.blood_glu_than2h_diabetes_prediabetes_range)
                binding.tvRiskHigherValue.text = getString2(R.string.blood_glu_than2h_diabetes_diabetes_range)
                binding.tvRiskAssessment.text = getString2(R.string.blood_glu_assessment_null)
                binding.tvRiskInsights.text = getString2(R.string.blood_glu_measure_than_2h_meal_no_risk_assessment_tip)
                bindRiskLevel(0)
            }
        }
        // The fixed texts are set before the query, so the screen still has content when no record
        // matches gluId. runOnUiThread is needed because the DAO call runs off the main thread.
        launchIoLifecycle {
            val record = RoomDb.bloodSugarTotalDao.getRecordByGluId(gluId)
            if (record != null) {
                runOnUiThread { renderTotal(record) }
            }
        }
    }


    /**
     * The same level drives all three lookups, so the status icon, the risk image and the label
     * always agree.
     */
    private fun bindRiskLevel(riskLevel: Int?) {
        binding.ivBloodGluStatus.setBackgroundResource(BloodGluHelp.getBloodGluRiskIcon(riskLevel))
        binding.ivRiskLevel.setBackgroundResource(BloodGluHelp.getRiskSvgRes(riskLevel))
        binding.tvRiskLevel.text = BloodGluHelp.getRiskLabel(riskLevel)
    }

    private fun renderTotal(bloodSugarTotal: BloodGluTotal) {
        binding.tvGluRange
            .setDescText("${bloodSugarTotal.minGlu} - ${bloodSugarTotal.maxGlu}")
            .refresh()
        // The second argument is true when than2hMeal is 0. For example, a record with fasting=0
        // and than2hMeal=0 passes (false, true).
        val assessmentType =  BloodGluHelp.getAssessmentType(bloodSugarTotal.fasting==1,bloodSugarTotal.than2hMeal==0)
        binding.bsView.setData(bloodSugarTotal,assessmentType)

        binding.tvMeasureTime.text = TimeUtil.formatMonthDaySlashTime(bloodSugarTotal.time)
        // Only fasting records carry a diabetes risk assessment
        if (bloodSugarTotal.fasting!=1){
            return
        }

        bindRiskLevel(bloodSugarTotal.diabetesRisk)
        // The app language picks the Zh or En field, and a null tip falls back to the
        // assessment-null string.
        binding.tvRiskAssessment.text = if(RegionUtils.isChineseLanguage()) bloodSugarTotal.diabetesRiskTipZh ?: getString2(R.string.blood_glu_assessment_null) else bloodSugarTotal.diabetesRiskTipEn ?: getString2(R.string.blood_glu_assessment_null)
        val diabetesRiskAssessment = if(RegionUtils.isChineseLanguage()) bloodSugarTotal.diabetesRiskAssessmentZh else bloodSugarTotal.diabetesRiskAssessmentEn
        // If the HTML conversion yields null, the no-assessment tip is shown instead.
        binding.tvRiskInsights.text = diabetesRiskAssessment.toHtmlSpanned() ?: getString2(R.string.blood_glu_no_assessment_tip_1)
    }

}
