/*
 * Runs a body-composition measurement screen through four numeric states (0 waiting, 1 measuring,
 * 2 finished, 3 failed), mapping view-model result codes onto those states and the visible layout.
 * onInit wires the tip link, profile row and measure button, then applies state 0. The measure
 * button and back press both branch on measureState: states 0 and 3 start a measurement, and state
 * 1 asks for confirmation before stopping. A loading dialog shown before startMeasure or
 * stopMeasure is hidden when result code 1 or 2 arrives, or when the stop callback runs.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_base.ext.spanner.OnTextClickListener
import com.android.template.app.lib_base.ext.spanner.Range
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setThrottledClick
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.BodyCompMeassureAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoui.userinfo.LocalInfoAc
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

/** 身体成分测量页。 */
class BodyCompMeasureAc : BaseActivity<BodyCompMeasureVm, BodyCompMeassureAcBinding>() {

    // 当前测量状态：0 待测量，1 测量中，2 结束，3 测量失败
    private var measureState = 0

    private val measureAnim: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.measure_anim) }

    /**
     * Built lazily on first show. Confirming stops the measurement in the view model and finishes
     * only once the stop callback runs, with the loading dialog covering the wait; the cancel
     * button simply returns to measuring.
     */
    private val cancelDialog: CommonDialog by lazy {
        CommonDialog(this).apply {
            setCancelResId(R.string.continiu)
            setOkResId(R.string.determine)
            setTitleResId(R.string.measure_cancle)
            setContentResId(R.string.measure_bo_cancle_text)
            setGravity2(3)
            setOkAction {
                showLoadDialog()
                mViewModel.stopMeasure {
                    hideLoadDialog()
                    finish()
                }
            }
        }
    }

    /**
     * The state is stored before branching so handleMeasureButton and onBackPressed read the new
     * value. State 2 finishes without touching views, and an unknown value changes only
     * measureState and the animation.
     */
    private fun applyState(state: Int) {
        measureState = state
        when (state) {
            0 -> {
                binding.flTopDef.setVisible()
                binding.livFail.setGone()
                binding.llUserInfo.setVisible()
                binding.tvContent.setGone()
                binding.measureByTitle.setText(R.string.attention)
                binding.measureBut.setText(R.string.measure_now)
            }

            1 -> {
                binding.flTopDef.setVisible()
                binding.livFail.setGone()
                binding.llUserInfo.setGone()
                binding.tvContent.setVisible()
                binding.measureByTitle.setText(R.string.measureing2)
                binding.tvContent.setText(R.string.body_composition_messure_content)
                binding.measureBut.setText(R.string.cancel)
            }

            2 -> finish()

            3 -> {
                binding.flTopDef.setGone()
                binding.livFail.setVisible()
                binding.llUserInfo.setGone()
                binding.tvContent.setVisible()
                binding.measureByTitle.setText(R.string.measure_fail)
                binding.tvContent.setText(R.string.measure_hr_fail_hint)
                binding.measureBut.setText(R.string.measure_now)
            }
        }
        // The animation runs only in state 1; every other value, including 2 and unknown ones,
        // clears it.
        if (measureState == 1) {
            startAnim()
        } else {
            stopTopAnimation()
        }
    }

    private fun startAnim() {
        binding.flTopDef.startAnimation(measureAnim)
    }

    private fun refreshLocalInfo() {
        val infosin = LoginManager.getBodyCompositionUserInfo()
        val gender: Int = infosin.gender
        val birthday: String? = infosin.birthday
        val height: Int = infosin.height
        val weight: Float = infosin.weight

        // A gender of 0 or below shows the placeholder, 1 shows man, and any other positive value
        // shows woman.
        binding.itemGender.setRightStr(
            if (gender <= 0) getString2(R.string.pleace_select) else getString(
                if (gender == 1) R.string.gender_man else R.string.gender_woman
            )
        )

        // A null or empty birthday shows the placeholder; otherwise it is parsed as a dashed date
        // and shown as year/month.
        binding.itemBirth.setRightStr(
            if (birthday == null || birthday.isEmpty()) getString2(R.string.pleace_select)
            else TimeUtil.formatYearMonthSlash(TimeUtil.parseDashDate(birthday))
        )

        binding.itemHeight.setRightStr(
            if (height <= 0) getString2(R.string.pleace_select)
            else UnitUtil.formatHeight(height)
        )

        binding.itemWeight.setRightStr(
            if (weight <= 0) getString2(R.string.pleace_select)
            else UnitUtil.formatWeight(weight)
        )
    }

    private fun handleMeasureButton() {
        when (measureState) {
            // From waiting or failed, a tap starts a new measurement, and the loading dialog stays
            // up until a result code arrives. Taps in state 2 do nothing.
            0, 3 -> {
                showLoadDialog()
                mViewModel.startMeasure()

            }

            1 -> cancelDialog.show()
        }
    }

    private fun stopTopAnimation() {
        binding.flTopDef.clearAnimation()
    }

    /**
     * 绑定本页交互与参数展示。
     */
    override fun onInit(savedInstanceState: Bundle?) {
        // 设置提示文字
        val measureStr = getString(R.string.measure_demonstration)
        // The demonstration label is quoted and substituted into the tip text. The click listener
        // ignores range and tag, so any clickable span opens the demonstration screen.
        val s = String.format(getString(R.string.body_composition_messure_tip_text), "\"${measureStr}\"")
        binding.tvTipText.text = Spanner.text(s).append("\"").colored(R.color.button_blue).appendAll(measureStr)
            .colored(R.color.button_blue).build()
            .applyTo(binding.tvTipText, object : OnTextClickListener {
                override fun onTextClick(text: CharSequence, range: Range, tag: Any?) {
                    startActivity(Intent(this@BodyCompMeasureAc, BodyCompDemonstrateAc::class.java))
                }
            })

        binding.rllInfo.setThrottledClick {
            // Profile edits made there come back through the changeLoginInfo observer below.
            LocalInfoAc.start(this, 1)
        }

        binding.measureBut.setThrottledClick {
            handleMeasureButton()
        }

        // 监听信息变化
        LoginManager.changeLoginInfo.observe(this) { refreshLocalInfo() }
        // The rows are refreshed directly so they are filled even before changeLoginInfo emits.
        refreshLocalInfo()
        applyState(0)

        //测量结果
        mViewModel.resultLiveData.observe(this) { results ->
            when (results.resultCode) {
                // Code 4 shows the failed layout without hiding the loading dialog.
                4 -> {
                    applyState(3)
                }

                // This hides the loading dialog from handleMeasureButton; in state 3 the button
                // reads measure_now, so the next tap retries.
                2 -> {
                    hideLoadDialog()
                    applyState(3)
                }

                1 -> {
                    hideLoadDialog()
                    applyState(1)
                }

                // The result screen opens only when bodyFatId is non-null, converted to Long, and
                // this screen finishes either way.
                3 -> {
                    //测量成功，跳转结果页
                    logInfo("\u4f53\u8102\u6d4b\u91cf\u6210\u529f")
                    mViewModel.bodyFatId?.let {
                        BodyCompAc.start(this@BodyCompMeasureAc, it.toLong())
                    }
                    finish()
                }
            }
        }
    }


    /**
     * Back while measuring goes through the confirmation dialog, so the measurement is stopped
     * before the screen closes.
     */
    override fun onBackPressed() {
        if (measureState == 1) {
            cancelDialog.show()
        } else {
            super.onBackPressed()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears any animation still running on flTopDef.
        stopTopAnimation()
    }
}
