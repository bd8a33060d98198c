/*
 * Shows one stored body composition record: the id arrives as an intent extra, the view model
 * looks it up, and the result fills each text view. Weights go through UnitUtil so they follow the
 * current weight unit. Percentages get a trailing %, and the metabolic rate gets the kcal unit
 * string.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.collectMain
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcBodyCompInfoBinding
import com.telnevio.sinworing.app.sinwoext.formatAuto
import com.telnevio.sinworing.app.sinwoext.formatFloat
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

@SuppressLint("SetTextI18n")
class BodyCompInfoAc: BaseActivity<BodyCompInfoVm, AcBodyCompInfoBinding>() {

  companion object {

    /**
     * Opens the body composition details of the record with the given id.
     */
    fun start(context: Context, id: Long) {
      context.openActivity<BodyCompInfoAc>("ID" to id)
    }
  }

  /**
   * Reads the "ID" extra written by start, and defaults to -1 when the extra is absent.
   */
  private var id: Long by bundle(-1L, "ID")

  override fun onInit(savedInstanceState: Bundle?) {

    // A missing or negative id closes the screen before any query runs.
    if (id <= -1) {
      finish()
      return
    }

    // A null record leaves every view at its layout default.
    viewModel.queryById(id).collectMain(this) { bodyFat ->
      if (bodyFat != null) {
        binding.tvMeasureTime.text = TimeUtil.formatDateTimeSlash(bodyFat.measureTime)
        binding.tvWeight.text = UnitUtil.formatWeight(bodyFat.weight)
        binding.tvBodyFatPercentage.text = "${bodyFat.bodyfatRate.formatFloat()}%"
        binding.tvLeanBodyMass.text = "${UnitUtil.convertWeight(bodyFat.fatFreeMass)}${UnitUtil.weightUnit()}"
        binding.tvBmi.text = bodyFat.bmi.formatFloat()
        binding.tvBasalMetabolicRate.text = "${bodyFat.bmr.formatAuto()}${getString(R.string.kcal_unit)}"
        binding.tvMoistureRate.text = "${bodyFat.moistureRatio.formatFloat()}%"
        binding.tvBoneSaltContent.text = "${UnitUtil.convertWeight(bodyFat.bmc)}${UnitUtil.weightUnit()}"
        binding.tvProtein.text = "${bodyFat.proteinPercent.formatFloat()}%"
        binding.tvSkeletalMuscleMass.text = UnitUtil.formatWeight(bodyFat.smm)
      }
    }
  }
}
