/*
 * Activity that collects gender, birthday, height and weight, either to edit the profile when TYPE
 * is 1 or as a guide step for any other TYPE. Each picker dialog returns its result through a
 * callback setter, which updates a field and calls refreshViews to redraw the four rows and the
 * confirm button state. Confirm saves the values to LoginManager, waits for the ring upload on a
 * background dispatcher, then starts the network upload. After that, edit mode closes the screen,
 * while guide mode swaps to a success overlay whose button opens MainActivity.
 */
package com.telnevio.sinworing.app.sinwoui.userinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.launchLifecycle
import com.brinobex.product.ext.loadResource
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.base.LiveDataConstants
import com.telnevio.sinworing.app.base.LocalData
import com.telnevio.sinworing.app.databinding.AcLocalInfoBinding
import com.telnevio.sinworing.app.sinwocomp.dia.BirthDateDia
import com.telnevio.sinworing.app.sinwocomp.dia.GenderDia
import com.telnevio.sinworing.app.sinwocomp.dia.HeightDia
import com.telnevio.sinworing.app.sinwocomp.dia.WeightDia
import com.telnevio.sinworing.app.sinwoui.main.MainActivity
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil
import com.telnevio.sinworing.app.util.healther.UploadInfoHelper

/**
 * 功能：设置身份信息 ,也是引导操作
 *
 */
class LocalInfoAc : BaseActivity<BaseViewModel, AcLocalInfoBinding>() {


    /**
     * A value of 1 shows as man, any other positive value shows as woman, and 0 or below counts as
     * unset.
     */
    private var gender = 0

    //cm <= 0 时为没有设置
    private var height = 0

    //kg <= 0 时为没有设置
    private var weight = 0f

    /**
     * Holds a dash-formatted date from TimeUtil.formatDashDate; an empty string means unset.
     */
    private var birthday = ""

    //1个人信息界面 0 引导界面
    private var type = -1

    /**
     * Each dialog is built lazily on first tap and then reused, so its callback always feeds the
     * matching setter below.
     */
    private val genderDia by lazy {
        GenderDia(this).also {
            it.genderCallback = { gender ->

                setGender(gender)

            }
        }
    }
    private val birthDia by lazy {
        BirthDateDia(this).also {
            it.setTimeCallback {

                setBirthTime(it)

            }
        }
    }

    private val heightDia by lazy {
        HeightDia(this).also {
            it.setHeightCallback { height, unit ->

                setHeight(height, unit)
            }
        }
    }

    private val weightDia by lazy {

        WeightDia(this).also {
            it.confirmListener = { weight, unit ->
                setWeight(weight, unit)
            }
        }
    }


    /**
     * Shows whichever of infoLay and overLay is passed and hides the other one.
     */
    private fun updateOverlayVisibility(view: View) {
        binding.infoLay.setVisibleOrGone(view == binding.infoLay)
        binding.overLay.setVisibleOrGone(view == binding.overLay)
    }

    /**
     * 点击确认,上传个人信息
     * ,引导操作还需要弹框提示
     */
    private fun uploadLocalInfo() {

        // The four values are written to LoginManager before the ring upload starts, and the
        // loading dialog stays up only while that upload is awaited.
        launchLifecycle {
            LoginManager.setGender(gender)
            LoginManager.setBirthday(birthday)
            LoginManager.setHeight(height)
            LoginManager.setWeight(weight)

            showLoadDialog()
            runOnDefault {
                UploadInfoHelper.uploadRingUserInfo()
            }.await()
            hideLoadDialog()
            //后台上传网络 用户信息
            UploadInfoHelper.bgUploadNetUserInfo()

            // A missing extra leaves type at -1, which takes the guide branch just like 0 does.
            if (type == 1) {
                LoginManager.changeLoginInfo.value = true
                finish()
            } else {
                //引导界面 点击确定后需要进行交互提示

                updateOverlayVisibility(binding.overLay)

                binding.image2.loadResource(R.drawable.sinwo_ring_img)
                binding.sucAnim.playAnimation()
            }
        }
    }


    private fun setBirthTime(time: Long) {
        birthday = TimeUtil.formatDashDate(time)
        refreshViews()
    }

    private fun setGender(gender: Int) {
        this.gender = gender
        refreshViews()
    }

    private fun setHeight(cmHeight: Int, heiUnit: Int) {
        // The unit is changed only when the dialog returns a different one: it is stored, UnitUtil
        // is refreshed, and the new unit is posted to batteryLevel. The height is always kept in
        // cm, whatever unit is chosen.
        if (LocalData.lengthUnit != heiUnit) {
            LocalData.lengthUnit = heiUnit
            UnitUtil.updateUnit(this)
            LiveDataConstants.batteryLevel.value = LocalData.lengthUnit
        }
        this.height = cmHeight
        refreshViews()
    }

    private fun setWeight(kgWeight: Float, weiUnit: Int) {
        // This works the same way as setHeight, posting to emotionData instead; the weight is
        // always kept in kg.
        if (LocalData.weightUnit != weiUnit) {
            LocalData.weightUnit = weiUnit
            UnitUtil.updateUnit(this)
            LiveDataConstants.emotionData.value = LocalData.weightUnit
        }
        this.weight = kgWeight
        refreshViews()
    }


    /**
     * something change,refresh here
     */
    private fun refreshViews() {
        binding.itemGender.setRightStr(
            when {
                gender <= 0 -> {
                    getString2(R.string.pleace_select)
                }

                gender == 1 -> {
                    getString(R.string.gender_man)
                }

                else -> {
                    getString(R.string.gender_woman)
                }
            }
        )

        binding.itemBirth.setRightStr(
            if (birthday.isNotEmpty()) {
                // The stored dash date is parsed back to millis so the row can show it in
                // year/month slash form.
                TimeUtil.formatYearMonthSlash(TimeUtil.parseDashDate(birthday))

            } else {
                getString2(R.string.pleace_select)
            }
        )

        binding.itemHeight.setRightStr(
            if (height <= 0) getString2(R.string.pleace_select)
            else UnitUtil.formatHeight(height)
        )

        binding.itemWeight.setRightStr(
            if (weight <= 0) getString2(R.string.pleace_select)
            else UnitUtil.formatWeight(weight)
        )
        // Confirm turns on only when all four values are set. For example, gender 2, a birthday,
        // height 170 and weight 0 leave it disabled until a weight is picked.
        binding.confirm.isEnabled = gender > 0
                && birthday.isNotEmpty()
                && height > 0
                && weight > 0
    }

    override fun onInit(savedInstanceState: Bundle?) {
        titleView?.setLeftIconRes(R.drawable.sinwo_ic_title_left)


        type = intent.getIntExtra("TYPE", -1)
        updateOverlayVisibility(binding.infoLay)
        // Edit mode loads the saved profile from LoginManager.
        if (type == 1) {
            gender = LoginManager.getGender()

            birthday = LoginManager.getBirthday()

            height = LoginManager.getHeight()

            weight = LoginManager.getWeight()
        } else {
            // Guide mode pre-fills from localInfo only when it is non-null; otherwise the defaults
            // stay and every row shows the select prompt.
            LoginManager.localInfo?.apply {
                this@LocalInfoAc.gender = this.gender
                this@LocalInfoAc.birthday = this.birthday
                this@LocalInfoAc.height = this.height
                this@LocalInfoAc.weight = this.weight
            }

        }
        refreshViews()
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onReady() {
        binding.itemGender.setOnThrottledClick {
            // Each dialog is seeded before it is shown. An unset birthday starts at the current
            // time, and an unset height or weight starts at the AppConstants default.
            genderDia.initialGender = gender
            genderDia.show()
        }
        binding.itemBirth.setOnThrottledClick {
            birthDia.setDate(
                if (birthday.isNotEmpty()) TimeUtil.parseDashDate(birthday)
                else System.currentTimeMillis()
            )
            birthDia.show()
        }

        binding.itemHeight.setOnThrottledClick {
            heightDia.setCurrentHeight(if (height <= 0) AppConstants.defaultHeight else height)
            // The height dialog opens in the unit stored in LocalData, and the unit picked there
            // flows back through setHeight.
            heightDia.setUnit(LocalData.lengthUnit)
            heightDia.show()
        }
        binding.itemWeight.setOnThrottledClick {
            weightDia.setWeight(if (weight <= 0) AppConstants.defaultWeight else weight)
            weightDia.unitType = LocalData.weightUnit
            weightDia.show()
        }
        binding.confirm.setOnThrottledClick {
            uploadLocalInfo()
        }
        binding.but.setOnThrottledClick {
            // This button sits on the success overlay, so it is reached only after a guide-mode
            // confirm.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
    companion object {


        /**
         * The type is passed under the "TYPE" extra that onInit reads: 1 opens profile editing,
         * and any other value runs the guide flow.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, LocalInfoAc::class.java).apply {
                putExtra("TYPE", type)
            }
            context.startActivity(intent)
        }

    }
}
