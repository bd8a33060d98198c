/*
 * Runs a single temperature measurement screen through four display states: waiting (0), measuring
 * (1), succeeded (2) and failed (3). Only the state setter rewrites the title, the hint text, the
 * button label and which of the three images is shown. The observer of the view model's
 * resultLiveData and the button handler mostly just assign state, then fill in any result text.
 * The button starts a measurement when waiting or failed, asks to cancel while measuring, and
 * closes the screen after success; back presses while measuring open the same cancel dialog.
 */
package com.telnevio.sinworing.app.sinwoui.temp

import android.os.Bundle
import android.view.View
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setPaddingHorizontal
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.TpMeasureAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

/**
 * 健康测量页面
 */
class TemperatureMeasureAc : BaseActivity<TemperatureMeasureVm, TpMeasureAcBinding>() {

    /**
     * Created on first use; the loading dialog is hidden and the activity finished only inside the
     * callback passed to stopMeasure, not straight after confirming.
     */
    private val cancelDialog by lazy {
        CommonDialog(this).apply {
            setCancelResId(R.string.continiu)
            setOkResId(R.string.determine)
            setTitleResId(R.string.measure_cancle)
            setContentResId(R.string.measure_bo_cancle_text)
            setGravity2(3)
            setOkAction {
                showLoadDialog()
                viewModel.stopMeasure {
                    hideLoadDialog()
                    finish()
                }
            }
        }
    }

    /**
     * Shown for result code 2; it sets no ok action here and the page state is left unchanged.
     */
    private val failDialog by lazy {
        CommonDialog(this).apply {
            setOkResId(R.string.determine)
            setTitleResId(R.string.measure_fail)
            setContentResId(R.string.measure_fail_dia_text)
            setGravity2(3)
            hideCancelButton()
        }
    }

    /**
     * 当前页面显示状态，默认是测量待执行状态 :0 测量中：1 测量成功：2 测量失败：3
     */
    private var state = 0
        set(value) {
            field = value
            // Padding is 45 dp only in the success state; because the setter runs on every
            // assignment, any other state resets it to 0.
            binding.measureTpText.setPaddingHorizontal(if (value == 2) 45.dpToPx() else 0)
            when (value) {
                1 -> {// 测量中
                    binding.measureTpTitle.setText(R.string.measureing)
                    binding.measureTpText.setText(R.string.measure_tp_hint_text_1)
                    binding.measureBut.setText(R.string.cancel)
                    // Only the measuring state loads the gif; the waiting state shows the same
                    // image view without loading it.
                    showImg(binding.measureLoad)
                    loadLoadingGif()
                }
                2 -> {// 测量成功
                    binding.measureTpTitle.setText(getString2(R.string.measure_success))
                    // The value slots are left empty here; the code 3 branch of the observer
                    // replaces this text right after assigning state.
                    binding.measureTpText.setText(
                        "${getString(R.string.measure_result)}:  \n" +
                                "${getString(R.string.measure_date)}:  \n" +
                                "${getString(R.string.measure_time)}:  "
                    )
                    binding.measureBut.setText(R.string.measure_done)
                    binding.txMeasureTips.setVisibleOrGone(true)
                    showImg(binding.measureSuccess)
                    releaseResources()
                }

                3 -> { // 测量失败
                    binding.measureTpTitle.setText(getString2(R.string.measure_temperature_hint_title))
                    binding.measureTpText.setText(R.string.measure_tp_fail_hint_1)
                    binding.measureBut.setText(R.string.retry)
                    showImg(binding.measureFail)
                    releaseResources()
                }

                else -> { // 设置待执行测量的相关UI
                    binding.measureTpTitle.setText(R.string.measure_temperature_hint_title)
                    binding.measureTpText.setText(R.string.measure_tp_hint_text_1)
                    binding.measureBut.setText(R.string.measure_now)
                    showImg(binding.measureLoad)
                    releaseResources()
                }
            }
        }

    /**
     * 拦截返回事件
     */
    private fun interceptBack(): Boolean {
        // Returning false consumes the back press while measuring; in every other state
        // onBackPressed goes on to super.
        return when (state) {
            1 -> { // 当前测量状态，需要弹框提示选择取消测量  还是 继续测量
                showCancelDialog()
                false
            }

            else -> true
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Codes 1 to 4 map to started, start error, result ready and measurement failed; any other
        // code is ignored.
        viewModel.resultLiveData.observe(this) {
            when (it.resultCode) {
                1 -> { // 状态返回此信息，进入实时数据状态
                    hideLoadDialog()
                    state = 1
                }

                // State is not changed, so after a failed start the button still offers to start
                // again.
                2 -> { // 测量出错，弹出失败提示
                    hideLoadDialog()
                    showFailDialog()
                }

                3 -> { // 获取测量结果
                    // Must come before the text writes below, since the setter for 2 overwrites
                    // measureTpText with placeholder labels.
                    state = 2
                    binding.measureResult.text = UnitUtil.convertTemperature(it.temperature).toString()
                    binding.measureResultUnit.text = " ${UnitUtil.getTemperatureUnit()}"

                    binding.measureTpText.text =
                        "${getString(R.string.measure_time)}:  ${TimeUtil.formatDate(it.time)} ${TimeUtil.formatTimeOfDay(it.time)}"
                }

                4 -> { // 测量过程中因为各种原因导致测量失败
                    state = 3
                }

            }
        }
        // The property initializer sets the backing field without running the setter, so this
        // assignment is what builds the initial waiting UI.
        state = 0
    }

    override fun onReady() {
        binding.measureBut.setOnThrottledClick {
            // State 3 falls into the else branch, so retry starts a fresh measurement exactly like
            // the first start.
            when (state) {
                1 -> showCancelDialog()
                2 -> finish()
                else -> {
                    showLoadDialog()
                    viewModel.startMeasure()
                }
            }
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.run {
            setBackgroundColor(getColor(this@TemperatureMeasureAc, R.color.black))
            setTextColor(getColor(this@TemperatureMeasureAc, R.color.white))
            setLeftIconRes(R.drawable.sinwo_white_arrow_left)
        }
    }

    private fun loadLoadingGif() {
        // Clearing first restarts the gif each time measuring begins; with memory and disk caching
        // turned off it is decoded again on every load.
        Glide.with(this).clear(binding.measureLoad)
        Glide.with(this)
            .asGif()
            .load(R.drawable.sinwo_temperature_measure_load)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.measureLoad)
    }

    private fun releaseResources() {

    }

    override fun onBackPressed() {
        if (interceptBack()) {
            super.onBackPressed()
        }
    }

    private fun showCancelDialog() {
        // The check keeps repeated back presses or taps from showing the same lazily created
        // dialog twice.
        if (!cancelDialog.isShowing) {
            cancelDialog.show()
        }
    }

    private fun showFailDialog() {
        if (!failDialog.isShowing) {
            failDialog.show()
        }
    }

    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }

    fun showImg(view: View) {
        // Views are compared by reference, so exactly one of the three images stays visible;
        // passing any other view hides all three.
        binding.measureLoad.setVisibleOrGone(view == binding.measureLoad)
        binding.measureSuccess.setVisibleOrGone(view == binding.measureSuccess)
        binding.measureFail.setVisibleOrGone(view == binding.measureFail)
    }

}
