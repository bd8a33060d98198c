/*
 * Runs one heart-rate measurement screen and turns the view model's result codes into a four-value
 * screen state. A button click reads that state: when idle or failed it shows a loading dialog and
 * starts a measurement, while measuring it asks to cancel, and when done it closes the screen.
 * Results arrive through resultLiveData, and each code maps to a state change or a dialog. Back
 * presses follow the same cancel rule while a measurement runs.
 */
package com.telnevio.sinworing.app.sinwoui.heartRate

import android.os.Bundle
import android.view.View
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drake.serialize.delegate.bundle
import com.brinobex.product.ext.dp
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setPaddingHorizontal
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.HrMeasureAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.util.LoginManager
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

class HrMeasureAc: BaseActivity<HrMeasureVm, HrMeasureAcBinding>() {

    // 0:未测量 1:测量中 2:测量完成 3.测量失败
    private var state = 0
    /**
     * Read from the launch extras with a default of false; when true, each finished reading is
     * also written to LoginManager.lovingUserRhr.
     */
    val fromLoving: Boolean by bundle(false)

    /**
     * Built on first use. Confirming shows the loading dialog and closes the screen only inside
     * stopMeasure's callback, so it stays open until stopping completes.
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
     * Has an OK button only and leaves the state as it was.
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
     * The isShowing guard stops repeated taps or back presses from stacking a second show call on
     * the same dialog.
     */
    private fun showCancelDialog(){
        if(!cancelDialog.isShowing){
            cancelDialog.show()
        }
    }

    private fun showFailDialog() {
        if(!failDialog.isShowing){
            failDialog.show()
        }
    }

    private fun loadMeasureGif() {
        // Clearing the previous Glide request on the view first, then loading again with the
        // memory cache skipped, makes every entry into state 1 start a new GIF load.
        Glide.with(this).clear(binding.measureLoad)
        Glide.with(this)
            .asGif()
            .load(R.drawable.sinwo_heart_measure_load)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.measureLoad)


    }

    private fun stopMeasureTimer() {
    }

    private fun updateState(state: Int) {
        this.state = state
        // Only the finished state gets 45dp side padding. Every other state sets it back to 0,
        // because one TextView serves all four states.
        binding.measureHrText.setPaddingHorizontal(if (this.state == 2) 45.dp else 0)
        when (state) {
            1 -> { // 测量中
                binding.measureHrTitle.setText(R.string.measureing)
                binding.measureHrText.setText(R.string.measure_hr_hint_text)
                binding.measureBut.setText(R.string.cancel)
                showImg(binding.measureLoad)
                loadMeasureGif()
            }
            2 -> { // 测量完成
                binding.measureHrTitle.setText(getString2(R.string.measure_success))
                // Placeholder labels with empty values. Result code 3 sets state 2 and then
                // overwrites this text with the real time line.
                binding.measureHrText.setText(getString(R.string.measure_result)+":  \n"+getString(R.string.measure_date)+":  \n"+getString(R.string.measure_time)+":  ")
                binding.measureBut.setText(R.string.measure_done)
                binding.txMeasureTips.setVisibleOrGone(true)
                showImg(binding.measureSuccess)
                stopMeasureTimer()
            }
            3 -> { // 测量失败
                binding.measureHrTitle.setText(getString2(R.string.measure_heart_rate_hint_title))
                binding.measureHrText.setText(R.string.measure_hr_fail_hint)
                binding.measureBut.setText(R.string.retry)
                showImg(binding.measureFail)
                stopMeasureTimer()
            }
            else -> { // 未测量
                binding.measureHrTitle.setText(R.string.measure_heart_rate_hint_title)
                binding.measureHrText.setText(R.string.measure_hr_hint_text)
                binding.measureBut.setText(R.string.measure_now)
                // The idle state shows the same image view as measuring but starts no GIF.
                showImg(binding.measureLoad)
                stopMeasureTimer()
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // The observer is registered before updateState(0), so the screen sets up its idle view
        // after it starts listening for results.
        viewModel.resultLiveData.observe(this) {
            when(it.resultCode){
                1 -> { // 开始测量,视为真正开始测量
                    hideLoadDialog()
                    updateState(1)
                }
                // The state stays unchanged here, so after the dialog closes the button does
                // whatever the current state calls for.
                2 -> { // 测量失败
                    hideLoadDialog()
                    showFailDialog()
                }
                3 -> { // 测量数据返回
                    updateState(2)
                    // The number comes from the result's bloodOxygen field and is shown as plain
                    // text. For example, 72 is shown as "72" and the unit follows in its own view.
                    binding.measureResult.setText("${it.bloodOxygen}")
                    binding.measureResultUnit.setText(" ${UnitUtil.getUnit()}")
                    binding.measureHrText.setText(getString(R.string.measure_time)+":  ${TimeUtil.formatDashDate(it.time)} ${TimeUtil.formatHourMinute(it.time)}")
                    if(fromLoving){
                        LoginManager.lovingUserRhr = it.bloodOxygen
                    }

                }
                // State 3 makes the button fall into the else branch of the click handler, so
                // "retry" starts a new measurement.
                4 -> { // 测量超时检测
                    updateState(3)
                }
            }
        }
        updateState(0)
    }

    override fun onReady() {
        binding.measureBut.setOnThrottledClick {
            // States 0 and 3 both start a new measurement, and the measuring state is only entered
            // once code 1 arrives.
            when(state){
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
        titleView?.apply {
            setBackgroundColor(getColor(this@HrMeasureAc, R.color.black))
            setTextColor(getColor(this@HrMeasureAc, R.color.white))
            setLeftIconRes(R.drawable.sinwo_white_arrow_left)
        }
    }

    /**
     * While measuring, back opens the cancel dialog instead of leaving, and confirming that dialog
     * then finishes the screen.
     */
    override fun onBackPressed() {
        if(isExitAllowed()){
            super.onBackPressed()
        }
    }

    private fun isExitAllowed():Boolean {
        return if(state == 1){
            showCancelDialog()
            false
        }else{
            true
        }
    }

    override fun onDestroy() {
        stopMeasureTimer()
        super.onDestroy()
    }

    /**
     * Exactly one of the three images is shown when it is passed in. Passing any other view hides
     * all three.
     */
    fun showImg(view: View) {
        binding.measureLoad.setVisibleOrGone(view == binding.measureLoad)
        binding.measureSuccess.setVisibleOrGone(view == binding.measureSuccess)
        binding.measureFail.setVisibleOrGone(view == binding.measureFail)
    }

}
