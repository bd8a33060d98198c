/*
 * Runs one pressure measurement screen through four integer states: 0 idle, 1 measuring, 2
 * succeeded and 3 failed. Result codes from the view model's resultLiveData go through setState,
 * which sets the title, hint text, button label and which of three images is visible. The single
 * button's action depends on the current state. While measuring, back presses are blocked and open
 * a cancel dialog whose OK stops the measurement before the screen closes.
 */
package com.telnevio.sinworing.app.sinwoui.pressure

import android.os.Bundle
import android.view.View
import com.android.template.app.lib_base.ext.getColor as resColor
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setPaddingHorizontal
import com.brinobex.product.ext.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.PressureMeasureAcBinding
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.pressureTypeName
import com.telnevio.sinworing.app.util.TimeUtil

class PressureMeasureAc : BaseActivity<PressureMeasureVm, PressureMeasureAcBinding>() {


  /**
   * Holds the current screen state, which the button, the back key and setState all read.
   */
  private var state: Int = 0

  /**
   * Built on first use. OK shows a loading dialog and calls finish only inside stopMeasure's
   * callback, so the screen stays open until the stop completes.
   */
  private val cancelDialogLazy = lazy {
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
   * Has only an OK button and no OK action, so showing it never changes the screen state.
   */
  private val failDialogLazy = lazy {
    CommonDialog(this).apply {
      setOkResId(R.string.determine)
      setTitleResId(R.string.measure_fail)
      setContentResId(R.string.measure_fail_dia_text)
      setGravity2(3)
      hideCancelButton()
    }
  }
  private val cancelDialog by cancelDialogLazy
  private val failDialog by failDialogLazy

  private fun setState(state: Int) {
    this.state = state
    // The 45dp side padding applies only to the success layout and is reset to 0 for every other
    // state.
    binding.measurePressureText.run { setPaddingHorizontal(if (state == 2) 45.dpToPx() else 0) }
    when (state) {
      1 -> {
        binding.measurePressureTitle.setText(R.string.measureing)
        binding.measurePressureText.setText(R.string.measure_hr_hint_text)
        binding.measureBut.setText(R.string.cancel)
        showImg(binding.measureLoad)
        showLoadingAnimation()
      }

      2 -> {
        binding.measurePressureTitle.text = getString2(R.string.measure_success)
        // Label-only placeholders with empty values; the code-3 handler replaces this text after
        // calling setState(2).
        binding.measurePressureText.text = getString(R.string.measure_result) + ":  " +
            "\n" + getString(R.string.measure_date) + ":  " + "\n" + getString(R.string.measure_time) + ":  "
        binding.measureBut.setText(R.string.measure_done)
        binding.txMeasureTips.setVisibleOrGone(true)
        showImg(binding.measureSuccess)
        releaseResources()
      }

      3 -> {
        binding.measurePressureTitle.text = getString2(R.string.measure_pressure_hint_title)
        binding.measurePressureText.setText(R.string.measure_hr_fail_hint)
        binding.measureBut.setText(R.string.retry)
        showImg(binding.measureFail)
        releaseResources()
      }

      else -> {
        binding.measurePressureTitle.setText(R.string.measure_pressure_hint_title)
        binding.measurePressureText.setText(R.string.measure_hr_hint_text)
        binding.measureBut.setText(R.string.measure_now)
        showImg(binding.measureLoad)
        releaseResources()
      }
    }
  }

  private fun canExitOnBack(): Boolean {
    when (state) {
      1 -> showCancelDialog()
    }
    // Returns false only while measuring, and in that case the cancel dialog has just been shown
    // instead.
    return state != 1
  }

  private fun showCancelDialog() {
    if (!this.cancelDialog.isShowing) cancelDialog.show()
  }

  private fun showFailDialog() {
    if (!this.failDialog.isShowing) failDialog.show()
  }

  private fun releaseResources() {

  }

  override fun onInit(savedInstanceState: Bundle?) {
    viewModel.resultLiveData.observe(this) {
      // Codes map as follows: 1 means measuring, 2 shows the fail dialog, 3 means success with
      // data, and 4 means the measurement failed.
      when (it.resultCode) {
        1 -> {
          hideLoadDialog()
          setState(1)
        }

        2 -> {
          hideLoadDialog()
          // The state is left as it was, so the button keeps its previous meaning; from state 0 it
          // starts a new measurement.
          showFailDialog()
        }

        3 -> {
          setState(2)
          binding.measureResult.text = it.pressure.toString()
          binding.measureResultUnit.text = it.pressure.pressureTypeName()
          // This must run after setState(2), or the placeholders would overwrite the time. For
          // example, it shows the time label, the dashed date and the hour:minute.
          binding.measurePressureText.text =
            getString(R.string.measure_time) + ":  " + TimeUtil.formatDashDate(it.time) + " " + TimeUtil.formatHourMinute(it.time)
        }

        4 -> {
          setState(3)
        }
      }
    }
    // Runs after the observer is registered, so the idle layout is what appears first.
    setState(0)
  }

  override fun onReady() {

    binding.measureBut.setOnThrottledClick {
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

  private fun showLoadingAnimation() {
    // Clears any earlier load on the view first. With memory and disk caching off, the GIF is
    // decoded again on each call.
    Glide.with(this).clear(binding.measureLoad)
    Glide.with(this)
      .asGif()
      .load(R.drawable.sinwo_pressure_measure_load)
      .skipMemoryCache(true)
      .diskCacheStrategy(DiskCacheStrategy.NONE)
      .into(binding.measureLoad)
  }

  override fun initTitleBar() {
    super.initTitleBar()
    titleView?.setBackgroundColor(this.resColor(R.color.black))
  }

  override fun onBackPressed() {
    // The system back behaviour runs only when canExitOnBack allows it.
    if (canExitOnBack()) super.onBackPressed()
  }

  /**
   * Shows only the image equal to view and hides the other two; any other view hides all three.
   */
  fun showImg(view: View) {
    binding.measureLoad.setVisibleOrGone(view == binding.measureLoad)
    binding.measureSuccess.setVisibleOrGone(view == binding.measureSuccess)
    binding.measureFail.setVisibleOrGone(view == binding.measureFail)
  }

  override fun onDestroy() {
    releaseResources()
    super.onDestroy()
  }
}
