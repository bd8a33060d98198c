/*
 * Offers six single-choice answers in a vertical list and passes the chosen one to the host
 * through setAnswer1, which also moves to the next page. Tapping a row makes it the only selected
 * option and enables continue. Continue stays disabled until a first choice is made.
 */
package com.telnevio.sinworing.app.sinwoui.question

import android.os.Bundle
import com.android.template.app.lib_base.ext.view.setDebouncedClick
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.isValidIndex
import com.brinobex.product.ext.linearVertical
import com.brinobex.product.ext.loadResource
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.bean.SinwoAnswerOptionssin
import com.telnevio.sinworing.app.databinding.QuestionFrag2Binding
import com.telnevio.sinworing.app.sinwocomp.adapter.AnswerAdapter
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick

class QuestionFrag2 : BaseFragment<BaseViewModel, QuestionFrag2Binding>() {

  private val questionAc by lazy { activity as? QuestionAc }

  /**
   * A value of -1 means nothing is chosen yet, and it fails the isValidIndex check on continue.
   */
  private var selectedIndex = -1

  private val adapter: AnswerAdapter by lazy {
    AnswerAdapter().apply {
      setDebouncedItemClick { adap, v, pos ->
        if (selectedIndex == pos) {
          return@setDebouncedItemClick
        }
        selectedIndex = pos
        // Each item's flag is rewritten, e.g. tapping position 2 marks only the third option as
        // selected and the other five as unselected.
        list.forEachIndexed { index, sinwoAnswerOptionssin ->
          sinwoAnswerOptionssin.select = selectedIndex == index
        }
        // The whole list is refreshed because both the old row and the new row change.
        adap.notifyDataSetChanged()
        binding.continueBut.isEnabled = true
      }
    }
  }

  private val list by lazy {
    mutableListOf<SinwoAnswerOptionssin>()
  }

  override fun onViewReady() {
    binding.continueBut.setDebouncedClick {
      if (list.isValidIndex(selectedIndex)) {
        questionAc?.setAnswer1(list[selectedIndex])
      }
    }
  }

  override fun initData(savedInstanceState: Bundle?) {
    binding.backgroundIv.loadResource(R.drawable.sinwo_question_img1)
    // The second argument numbers the options 1 to 6 in display order.
    list.add(SinwoAnswerOptionssin(getString(R.string.question_2_answer_1),1))
    list.add(SinwoAnswerOptionssin(getString(R.string.question_2_answer_2),2))
    list.add(SinwoAnswerOptionssin(getString(R.string.question_2_answer_3),3))
    list.add(SinwoAnswerOptionssin(getString(R.string.question_2_answer_4),4))
    list.add(SinwoAnswerOptionssin(getString(R.string.question_2_answer_5),5))
    list.add(SinwoAnswerOptionssin(getString(R.string.question_2_answer_6),6))
    adapter.setList(list)
    binding.rv.linearVertical().adapter = adapter
    // Starts disabled, and the item click enables it.
    binding.continueBut.isEnabled = false
  }

}
