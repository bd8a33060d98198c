/*
 * Runs a blood oxygen measurement screen. The button asks the view model to start a measurement,
 * and result codes arriving on its live data move the screen between four display states. The
 * current state in measureState decides what the button and the back key do, so each state change
 * goes through updateView. While measuring, both the button and back open a confirmation dialog;
 * its OK stops the measurement and closes the screen once the view model calls back.
 */
package com.telnevio.sinworing.app.sinwoui.bloodoxygen

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.android.template.app.lib_base.ext.getColor as getResColor
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setPaddingHorizontal
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.BoMeasureAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * 血氧测量
 */
class BoMeasureAc : BaseActivity<BoMeasureVm, BoMeasureAcBinding>() {
    /**
     * Holds the current display state, 0 to 3 as listed on updateView. The button click and back
     * handling both read it.
     */
    private var measureState = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Code 1 maps to state 1, code 3 to state 2 and code 4 to state 3. Code 2 leaves the state
        // unchanged and only shows the failure dialog. Any other code is ignored. The loading
        // dialog is hidden only on codes 1 and 2.
        viewModel.resultLiveData.observe(this, Observer {
            when(it.resultCode){
                1->{//开始测量
                    hideLoadDialog()
                    updateView(1)
                }
                2->{//测量异常
                    hideLoadDialog()
                    showFailDialog()
                }
                3->{//测量结束
                    updateView(2)
                    binding.measureResult.text = it.bloodOxygen.toString()
                    binding.measureResultUnit.text = " %"
                    // Must run after updateView(2), because it overwrites the three-line
                    // placeholder that updateView set with just the measurement time.
                    binding.measureBoText.text = getString(R.string.measure_time) + ":  " + TimeUtil.formatDashDate(it.time) + " " + TimeUtil.formatHourMinute(it.time)
                }
                4->{//测量失败
                    updateView(3)
                }
            }
        })
        // Starts in state 0, so the first click starts a measurement.
        updateView(0)
    }

    override fun onBindViewClick() {
        binding.measureBut.setOnThrottledClick {
            // State 1 confirms before cancelling, and state 2 closes the screen. States 0 and 3
            // (start or retry) show the loading dialog and start a new measurement.
            when(measureState){
                1->{ showCancelDialog()}
                2-> finish()
                else-> {
                    showLoadDialog()
                    viewModel.startMeasure()
                }
            }
        }
    }

    /**
     * 0:未测量
     * 1:测量中
     * 2:测量完成
     * 3:测量异常
     */
    private fun updateView(state:Int){
        measureState = state

        // Only the completed state pads the text by 45 dp on each side. Every other state resets
        // the padding to zero, so the indent does not carry over after a retry.
        binding.measureBoText.setPaddingHorizontal(if(measureState == 2) 45.dpToPx() else 0)
        when(measureState){
            1->{
                binding.measureBoTitle.setText(R.string.measureing)
                binding.measureBoText.setText(R.string.measure_bo_hint_text)
                binding.measureBut.setText(R.string.cancel)
                showImg(binding.measureLoad)
                loadMeasureAnimation()
            }
            2->{
                binding.measureBoTitle.text = R.string.measure_success.getString2()
                binding.measureBoText.text = "${getString(R.string.measure_result)}:  \n${getString(R.string.measure_date)}:  \n${getString(R.string.measure_time)}:  "
                binding.measureBut.setText(R.string.measure_done)
                binding.txMeasureTips.setVisibleOrGone(true)
                showImg(binding.measureSuccess)
                stopAnimation()
            }
            3->{
                binding.measureBoTitle.text = R.string.measure_bo_hint_title.getString2()
                binding.measureBoText.setText(R.string.measure_bo_fail_hint)
                binding.measureBut.setText(R.string.retry)
                showImg(binding.measureFail)
                stopAnimation()
            }
            else -> {
                binding.measureBoTitle.setText(R.string.measure_bo_hint_title)
                binding.measureBoText.setText(R.string.measure_bo_hint_text)
                binding.measureBut.setText(R.string.measure_now)
                showImg(binding.measureLoad)
                stopAnimation()
            }
        }
    }

    /**
     * Makes the passed image the only visible one of the three. Passing any other view hides all
     * three.
     */
    fun showImg(view: View) {
        binding.measureLoad.setVisibleOrGone(view == binding.measureLoad)
        binding.measureSuccess.setVisibleOrGone(view == binding.measureSuccess)
        binding.measureFail.setVisibleOrGone(view == binding.measureFail)
    }

    /**
     * Built on first use and then reused. Together with the isShowing check in showCancelDialog,
     * this keeps repeated clicks or back presses from stacking copies of the dialog.
     */
    private val cancleDia: CommonDialog by lazy {
        CommonDialog(this).apply {
            setCancelResId(R.string.continiu)
            setOkResId(R.string.determine)
            setTitleResId(R.string.measure_cancle)
            setContentResId(R.string.measure_bo_cancle_text)
            setGravity2(0x03)
            setOkAction{
                showLoadDialog()
                // The loading dialog stays up until stopMeasure invokes this callback, and only
                // then does the activity finish.
                viewModel.stopMeasure{
                    hideLoadDialog()
                    finish()
                }
            }
        }
    }
    
    private fun showCancelDialog(){
        if(!cancleDia.isShowing)
            cancleDia.show()
    }

    /**
     * Has only an OK button, so it just reports the error and leaves the screen in its current
     * state.
     */
    private val failDia: CommonDialog by lazy {
        CommonDialog(this).apply {
            setOkResId(R.string.determine)
            setTitleResId(R.string.measure_fail)
            setContentResId(R.string.measure_fail_dia_text)
            setGravity2(0x03)
            hideCancelButton()
        }
    }

    private fun showFailDialog(){
        if(!failDia.isShowing)
            failDia.show()
    }

    /**
     * Returns false while measuring, so a back press opens the cancel dialog instead of leaving
     * the screen.
     */
    private fun allowBackPress():Boolean{
        return if(measureState == 1) {
            showCancelDialog()
            false
        }else true
    }

    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.let {
            it.setBackgroundColor(getResColor(R.color.black))
            it.setTextColor(getResColor(R.color.white))
            it.setLeftIconRes(R.drawable.sinwo_white_arrow_left)
        }
    }

    override fun onBackPressed() {
        if(allowBackPress())
            super.onBackPressed()
    }

    private fun loadMeasureAnimation(){
        // Cancels any earlier Glide request on this image before loading the gif again.
        Glide.with(this).clear(binding.measureLoad)
        // Memory caching is skipped, so the gif is decoded again on each load instead of reusing a
        // copy held in memory.
        Glide.with(this)
            .asGif()
            .load(R.drawable.sinwo_bo_measure_load)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.measureLoad)
    }

    private fun stopAnimation(){
    }

    override fun onDestroy() {
        stopAnimation()
        super.onDestroy()
    }
}
