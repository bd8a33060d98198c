/*
 * Shows the first questionnaire page over a background image. Continue advances the host pager,
 * and jump routes to the host's back handling.
 */
package com.telnevio.sinworing.app.sinwoui.question

import android.os.Bundle
import com.android.template.app.lib_base.ext.view.setDebouncedClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.loadResource
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.databinding.QuestionFrag1Binding

class QuestionFrag1 : BaseFragment<BaseViewModel, QuestionFrag1Binding>() {

  /**
   * This is null when the fragment is not attached to a QuestionAc, and the clicks then do
   * nothing.
   */
  private val questionAc by lazy {
    activity as? QuestionAc
  }

  override fun onViewReady() {
    binding.continueBut.setDebouncedClick {
      questionAc?.goToNextPage()
    }
    // This page is index 0, so the host's back handling falls through to the default and leaves
    // the questionnaire.
    binding.jump.setDebouncedClick {
      questionAc?.onBackPressed()
    }
  }

  override fun initData(savedInstanceState: Bundle?) {
    binding.backgroundIv.loadResource(R.drawable.sinwo_question_img1)
  }

}
