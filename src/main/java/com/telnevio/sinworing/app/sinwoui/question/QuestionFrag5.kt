/*
 * Collects the user's gender, birth date, height and weight on one question screen and hands them
 * to the hosting activity. initData fills the fields with defaults (man, a 1990 month start, 175,
 * 68F) when no user info is stored, or with the stored values otherwise. onViewReady links taps to
 * gender selection and to three lazily built pickers. Each picker opens with the current field
 * values, and its confirm callback writes back through the same setter that refreshes the label,
 * so fields and text stay in step. The continue button passes all six values to QuestionAc.
 */
package com.telnevio.sinworing.app.sinwoui.question

import android.os.Bundle
import com.android.template.app.lib_base.ext.view.setOnClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.loadResource
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.databinding.QuestionFrag5Binding
import com.telnevio.sinworing.app.sinwocomp.dia.BirthDateDia
import com.telnevio.sinworing.app.sinwocomp.dia.HeightDia
import com.telnevio.sinworing.app.sinwocomp.dia.WeightDia
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

class QuestionFrag5: BaseFragment<BaseViewModel, QuestionFrag5Binding>() {

    /**
     * Resolved on first use; it is null when the host is not a QuestionAc, and then submit does
     * nothing.
     */
    private val questionAcLazy = lazy { activity as? QuestionAc}

    /**
     * Starting at -1 lets the first selectGender(1) in initData get past its early return and draw
     * the initial selection.
     */
    private var gender = -1
    private var birthDateMillis = -1L
    private var heightCm = 0
    /**
     * These units start from LocalData but are replaced by whatever unit a picker confirms.
     */
    private var heightUnit = LocalData.lengthUnit
    private var weightKg = 0F
    private var weightUnit = LocalData.weightUnit

    /**
     * The dialogs need requireContext, so they are built on first tap rather than when the
     * fragment is constructed.
     */
    private val birthDiaLazy= lazy {
        BirthDateDia(requireContext()).apply {
            setConfirmListener {
                setBirthDate(it)
            }
        }
    }
    private val heightDiaLazy= lazy {
        HeightDia(requireContext()).apply {
            setConfirmListener { hei, unit ->
                setHeight(hei, unit)
            }
        }
    }
    private val weightDiaLazy= lazy {
        WeightDia(requireContext()).apply {
            setConfirmListener { wei, unit ->
                updateWeight(wei, unit)
            }
        }
    }

    private fun updateWeight(weight: Float, unitType: Int) {
        weightKg = weight
        weightUnit = unitType
        // The label joins the formatted value and its unit suffix, while weightKg keeps the raw
        // float exactly as confirmed.
        mBinding.weight.text = "${UnitUtil.formatWeight(weight, unitType)}${UnitUtil.getWeightUnitText(requireContext(), unitType)}"
    }

    private fun selectGender(gen: Int) {
        // Tapping the option that is already selected changes nothing.
        if(gender == gen) return
        gender = gen
        // 1 shows the man check, 2 shows the woman check, and any other value clears both.
        when(gen) {
            1 -> {
                mBinding.manSelectIv.setVisible()
                mBinding.genderManLay.isSelected = true
                mBinding.womanSelectIv.setGone()
                mBinding.genderWomanLay.isSelected = false
            }
            2 -> {
                mBinding.manSelectIv.setGone()
                mBinding.genderManLay.isSelected = false
                mBinding.womanSelectIv.setVisible()
                mBinding.genderWomanLay.isSelected = true
            }
            else -> {
                mBinding.manSelectIv.setGone()
                mBinding.genderManLay.isSelected = false
                mBinding.womanSelectIv.setGone()
                mBinding.genderWomanLay.isSelected = false
            }
        }
    }

    private fun setBirthDate(time: Long) {
        birthDateMillis = time
        mBinding.birthDate.text = TimeUtil.formatYearMonthDash(birthDateMillis)
    }

    private fun setHeight(hei: Int, unitType: Int) {
        heightCm = hei
        heightUnit = unitType
        mBinding.height.text = UnitUtil.formatHeight(heightCm, heightUnit)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.backgroundIv.loadResource(R.drawable.sinwo_question_img2)
        selectGender(1)
        val userInfo = LoginManager.getUserInfo()
        if(userInfo == null) {
            // 默认值
            setBirthDate(TimeUtil.getMonthStartMillis(1990,1))
            setHeight(175, LocalData.lengthUnit)
            updateWeight(68F, LocalData.weightUnit)
        } else {
            // A missing birthday reaches parseDashDate as an empty string, so the stored date then
            // depends on how that parser handles it.
            val birth = LoginManager.getUserInfo()?.birthday?:""
            setBirthDate(TimeUtil.parseDashDate(birth))
            val height = LoginManager.getHeight()
            // The stored height and weight are paired with the current LocalData units.
            setHeight(height, LocalData.lengthUnit)
            updateWeight(LoginManager.getWeight(), LocalData.weightUnit)
        }
    }

    override fun onViewReady() {
        mBinding.genderManLay.setOnClick{
           selectGender(1)
        }
        mBinding.genderWomanLay.setOnClick{
           selectGender(2)
        }

        mBinding.birthDateLay.setOnClick {
            // Preloading the picker makes it reopen on the last chosen value.
            birthDia.setDate(birthDateMillis)
            birthDia.show()
        }
        mBinding.heightLay.setOnClick {
            heightDia.setHeightCm(heightCm)
            heightDia.setUnitType(heightUnit)
            heightDia.show()
        }
        mBinding.weightLay.setOnClick {
            weightDia.setWeight(weightKg)
            weightDia.setUnitType(weightUnit)
            weightDia.show()
        }

        mBinding.continueBut.setOnClick {
            submit()
        }
    }

    private val birthDia: BirthDateDia
        get() = birthDiaLazy.value
    private val heightDia: HeightDia
        get() = heightDiaLazy.value
    private val weightDia: WeightDia
        get() = weightDiaLazy.value
    private val questionAc: QuestionAc?
        get() = questionAcLazy.value

    private fun submit() {
        // Each value travels with its unit, so the receiver can read heightCm and weightKg in the
        // unit they were confirmed in.
        questionAc?.onInfoSubmitted(gender, birthDateMillis, heightCm, heightUnit, weightKg, weightUnit)
    }

}
