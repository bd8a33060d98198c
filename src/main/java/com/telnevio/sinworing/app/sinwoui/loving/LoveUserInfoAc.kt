/*
 * Edits the profile returned by LoginManager.getLovingUserInfo() through four rows: gender, birth
 * date, height and weight. Each row opens a lazily built picker dialog, seeded from the stored
 * value or from an AppConstants default. Every dialog callback writes its choice into the same
 * userInfo object and calls bindUserInfo. That method redraws all rows and enables confirm only
 * when isInfoBasicComplete holds. Confirm passes the object to LoginManager.updateInfoByType, and
 * a separate button opens HrMeasureAc with a fromLoving flag.
 */
package com.telnevio.sinworing.app.sinwoui.loving

import android.os.Bundle
import com.android.template.app.lib_base.ext.view.setClickListener
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.openActivity
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.databinding.AcLoveUserinfoEditBinding
import com.telnevio.sinworing.app.sinwocomp.dia.BirthDateDia
import com.telnevio.sinworing.app.sinwocomp.dia.GenderDia
import com.telnevio.sinworing.app.sinwocomp.dia.HeightDia
import com.telnevio.sinworing.app.sinwocomp.dia.WeightDia
import com.telnevio.sinworing.app.sinwoext.isInfoBasicComplete
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoui.heartRate.HrMeasureAc
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

class LoveUserInfoAc : BaseActivity<BaseViewModel, AcLoveUserinfoEditBinding>() {

    /**
     * The dialog is built on the first tap, after onInit has bound the views, so its callback can
     * safely write the gender into userInfo and redraw every row.
     */
    private val genderDia by lazy {
        GenderDia(this).apply {
            setGenderCallback { gender ->
                userInfo.gender = gender
                bindUserInfo()
            }
        }
    }

    /**
     * Stores the picked millisecond time as a dash-format date string, which bindUserInfo and the
     * birth click handler turn back into milliseconds with parseDashDate.
     */
    private val birthDia by lazy {
        BirthDateDia(this).apply {
            setDateCallback { timeMs ->
                userInfo.birthday = TimeUtil.formatDashDate(timeMs)
                bindUserInfo()
            }
        }
    }

    /**
     * Keeps the unit picked in the dialog in heightUnit, so later redraws and reopening the dialog
     * use that unit; this activity never writes it back to LocalData.
     */
    private val heightDia by lazy {
        HeightDia(this).apply {
            setHeightCallback { height, lengthUnit ->
                userInfo.height = height
                heightUnit = lengthUnit
                bindUserInfo()
            }
        }
    }

    /**
     * Like the height dialog, the chosen unit is kept only in weightUnit for display and for the
     * next time the dialog opens.
     */
    private val weightDia by lazy {
        WeightDia(this).apply {
            setConfirmListener { weight, weightUnitType ->
                userInfo.weight = weight
                weightUnit = weightUnitType
                bindUserInfo()
            }
        }
    }

    /**
     * Resolved once on first access; all dialog callbacks and the confirm button then work on this
     * one instance.
     */
    private val userInfo by lazy { LoginManager.getLovingUserInfo() }
    /**
     * LocalData supplies only the starting units; the dialogs may replace them for this screen.
     */
    private var heightUnit = LocalData.lengthUnit
    private var weightUnit = LocalData.weightUnit

    /**
     * Redraws all four rows from userInfo on every call, so any single change refreshes
     * everything; a missing value (gender <= 0, empty birthday, height or weight <= 0) shows the
     * select prompt.
     */
    private fun bindUserInfo() {
        binding.itemGender.setRightStr(
            if (userInfo.gender <= 0) {
                getString2(R.string.pleace_select)
            } else {
                getString(
                    if (userInfo.gender != 1) {
                        R.string.gender_woman
                    } else {
                        R.string.gender_man
                    }
                )
            }
        )
        binding.itemBirth.setRightStr(
            if (userInfo.birthday.isEmpty()) {
                getString2(R.string.pleace_select)
            } else {
                // The stored dash date is parsed back to milliseconds and reformatted for display.
                TimeUtil.formatYearMonthSlash(TimeUtil.parseDashDate(userInfo.birthday))
            }
        )
        binding.itemHeight.setRightStr(
            if (userInfo.height > 0) {
                UnitUtil.formatHeight(userInfo.height, heightUnit)
            } else {
                getString2(R.string.pleace_select)
            }
        )
        binding.itemWeight.setRightStr(
            if (userInfo.weight > 0) {
                UnitUtil.formatWeight(this, userInfo.weight, weightUnit)
            } else {
                getString2(R.string.pleace_select)
            }
        )
        // Confirm stays disabled until userInfo passes isInfoBasicComplete.
        binding.confirm.isEnabled = userInfo.isInfoBasicComplete()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        titleView?.setLeftIconRes(R.drawable.sinwo_ic_title_left)
        // The first bind runs before any dialog exists, so fields that are still empty show the
        // select prompt.
        bindUserInfo()
    }

    override fun hasTitleBar(): Boolean {
        return false
    }


    override fun onBindViewClick() {
        binding.itemGender.setClickListener {
            genderDia.setInitialGender(userInfo.gender)
            genderDia.show()
        }
        binding.itemBirth.setClickListener {
            birthDia.setInitialDate(
                if (userInfo.birthday.isEmpty()) {
                    // no birthday yet: start the picker the default number of days before today
                    System.currentTimeMillis().toDayStart() - AppConstants.defaultBirthDays * 86400000L
                } else {
                    TimeUtil.parseDashDate(userInfo.birthday)
                }
            )
            birthDia.show()
        }
        binding.itemHeight.setClickListener {
            heightDia.setInitialHeight(
                if (userInfo.height > 0) {
                    userInfo.height
                } else {
                    AppConstants.defaultHeight
                }
            )
            heightDia.setUnitType(heightUnit)
            heightDia.show()
        }
        binding.itemWeight.setClickListener {
            weightDia.setWeight(
                if (userInfo.weight > 0) {
                    userInfo.weight
                } else {
                    AppConstants.defaultWeight
                }
            )
            weightDia.setUnitType(weightUnit)
            weightDia.show()
        }
        binding.confirm.setClickListener {
            // Sends the whole edited object; the button can be tapped only after bindUserInfo has
            // enabled it.
            LoginManager.updateInfoByType(3, userInfo)
        }
        binding.tvMeasureHr.setClickListener {
            // Opens heart-rate measurement with the extra fromLoving set to true.
            openActivity<HrMeasureAc>("fromLoving" to true)
        }
    }
}
