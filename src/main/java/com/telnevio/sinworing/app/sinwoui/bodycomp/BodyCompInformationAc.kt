/*
 * Shows a screen with no title bar whose only wired behavior is leaving it.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import android.os.Bundle
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.databinding.AcBodyCompInformationBinding

class BodyCompInformationAc: BaseActivity<BaseViewModel, AcBodyCompInformationBinding>() {

  override fun hasTitleBar(): Boolean = false

  override fun onInit(savedInstanceState: Bundle?) {
    // The throttled click keeps rapid taps on the left view from firing repeated back presses.
    binding.leftView.setThrottledClick {
      onBackPressed()
    }
  }
}
