/*
 * Runs a body fat measurement screen as a four-state flow kept in measureState, whose setter
 * redraws the title, hint text, button label, animation and visible image on every assignment.
 * Button taps and back presses branch on that state, starting a measurement through the view model
 * or asking to cancel. Results arriving on resultLiveData carry a resultCode that moves the state
 * forward or opens a failure dialog. onInit must register the observer and then assign state 0, so
 * the idle layout is drawn before any result arrives.
 */
package com.telnevio.sinworing.app.sinwoui.bodyfat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.android.template.app.lib_base.ext.getColor as getResColor
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.setPaddingHorizontal
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.BodyfatMeasureAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

/**
 * 体脂测量
 */
@SuppressLint("SetTextI18n")
class BodyFatMeasureAc :
    BaseActivity<BodyFatMeasureVm, BodyfatMeasureAcBinding>(){

    // 0 : 初始 1:测量中 2:测量完成 3:测量失败
    private var measureState: Int = 0
        set(value) {
            field = value
            // field is already updated, so the getter reads the new value: 45dp of side padding
            // only in the completed state, 0 otherwise.
            binding.measureBfText.setPaddingHorizontal(if (measureState == 2) 45.dpToPx() else 0)
            when (measureState) {
                0 -> {
                    binding.measureBfTitle.setText(R.string.measure_notice_title)
                    binding.measureBfText.setText(R.string.measure_bf_hint_text)
                    binding.measureBut.setText(R.string.measure_now)
                    showImg(binding.measureLoad)
                    stopLoadAnimation()
                    // The animation is cancelled before the progress is set, so a running
                    // animation cannot move the frame again; each return to idle shows the same
                    // fixed frame.
                    binding.measureLoad.progress = 0.1f
                }

                1 -> {
                    binding.measureBfTitle.setText(R.string.measureing)
                    binding.measureBfText.setText(R.string.measure_bf_hint_text)
                    binding.measureBut.setText(R.string.cancel)
                    showImg(binding.measureLoad)
                    playLoadAnimation()
                }

                2 -> {
                    binding.measureBfTitle.setText("")
                    // These are placeholder lines; result code 3 overwrites this text right after
                    // switching to this state.
                    binding.measureBfText.setText(
                        getString(R.string.measure_result) + ":  \n" +
                                getString(R.string.measure_date) + ":  \n" +
                                getString(R.string.measure_time) + ":  "
                    )
                    binding.measureBut.setText(R.string.determine)
                    binding.txMeasureTips.setVisibleOrGone(true)
                    showImg(binding.measureSuccess)
                    stopLoadAnimation()
                }

                3 -> {
                    binding.measureBfTitle.setText("")
                    binding.measureBfText.setText(R.string.measure_bf_fail_hint)
                    binding.measureBut.setText(R.string.retry)
                    showImg(binding.measureFail)
                    stopLoadAnimation()
                }
            }
        }

    /**
     * Created on first use. OK shows a loading dialog, stops the measurement and closes the screen
     * only when stopMeasure calls back. The cancel button leaves the measurement running.
     */
    private val cancelDialog: CommonDialog by lazy {
        CommonDialog(this).apply {
            setCancelResId(R.string.continiu)
            setOkResId(R.string.determine)
            setTitleResId(R.string.measure_cancle)
            setContentResId(R.string.measure_bo_cancle_text)
            setGravity2(Gravity.LEFT)
            setOkAction {
                showLoadDialog()
                viewModel.stopMeasure {
                    hideLoadDialog()
                    finish()
                }
            }
        }
    }

    private val failDialog: CommonDialog by lazy {
        CommonDialog(this).apply {
            setOkResId(R.string.determine)
            setTitleResId(R.string.measure_fail)
            setContentResId(R.string.measure_fail_dia_text)
            setGravity2(Gravity.LEFT)
            hideCancelButton()
        }
    }

    /**
     * Back is refused only while measuring (state 1), where it opens the cancel dialog instead;
     * states 0, 2 and 3 allow it.
     */
    private fun isBackAllowed() = when (measureState) {
        1 -> {
            showCancelDialog()
            false
        }

        else -> {
            true
        }
    }

    private fun showFailDialog() {
        // The isShowing check keeps repeated taps or back presses from opening the same dialog
        // twice.
        if (!failDialog.isShowing) {
            failDialog.show()
        }
    }

    private fun playLoadAnimation() {
        binding.measureLoad.playAnimation()
    }

    private fun stopLoadAnimation() {
        binding.measureLoad.cancelAnimation()
    }

    private fun showCancelDialog() {
        if (!cancelDialog.isShowing) {
            cancelDialog.show()
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Result codes: 1 means measuring started, 2 means start failed, 3 carries a finished
        // value, 4 means the measurement failed.
        viewModel.resultLiveData.observe(this) {
            when (it.resultCode) {
                1 -> {
                    hideLoadDialog()
                    measureState = 1
                }

                // The state is not changed, so the screen stays idle and the next tap starts a new
                // attempt through the else branch.
                2 -> {
                    hideLoadDialog()
                    showFailDialog()
                }

                3 -> {
                    // The state is set first because the setter writes placeholder text into
                    // measureBfText, which the lines below then replace with the real measurement
                    // time.
                    measureState = 2
                    binding.measureResult.setText(UnitUtil.formatValue(it.resultValueFloat).toString())
                    binding.measureResultUnit.setText("%")
                    binding.measureBfText.setText(
                        getString(R.string.measure_time) + ":  " +
                                TimeUtil.formatDashDate(it.measureTime) + " " +
                                TimeUtil.formatHourMinute(it.measureTime)
                    )
                }

                4 -> {
                    measureState = 3
                }
            }
        }
        // A property's initial value does not run its setter, so this explicit assignment is what
        // draws the idle layout.
        measureState = 0
    }

    override fun onReady() {

        // States 0 and 3 fall to else and start a new measurement behind a loading dialog. State 1
        // asks to cancel, and state 2 closes the screen.
        binding.measureBut.setOnThrottledClick {
            when (measureState) {
                1 -> {
                    showCancelDialog()
                }

                2 -> {
                    finish()
                }

                else -> {
                    showLoadDialog()
                    viewModel.startMeasure()
                }
            }
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.setBackgroundColor(getResColor(R.color.black))
    }

    override fun onBackPressed() {
        if (isBackAllowed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The animation is stopped before the views are torn down.
        stopLoadAnimation()
        super.onDestroy()
    }

    /**
     * Exactly one of the three images is shown. bfImg follows the loading view, so it is visible
     * only in states 0 and 1.
     */
    fun showImg(view: View) {
        binding.measureLoad.setVisibleOrGone(view == binding.measureLoad)
        binding.bfImg.setVisibleOrGone(view == binding.measureLoad)

        binding.measureSuccess.setVisibleOrGone(view == binding.measureSuccess)
        binding.measureFail.setVisibleOrGone(view == binding.measureFail)
    }
}
