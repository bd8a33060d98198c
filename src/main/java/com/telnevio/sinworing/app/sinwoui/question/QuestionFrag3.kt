/*
 * Shows three fixed answer options for the third question as a single-choice list and passes the
 * chosen option to the hosting QuestionAc through setAnswer2 when continue is tapped. initData
 * fills the shared list, binds it to the adapter and disables the button; the first row tap
 * enables it.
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
import com.telnevio.sinworing.app.databinding.QuestionFrag3Binding
import com.telnevio.sinworing.app.sinwocomp.adapter.AnswerAdapter
import com.telnevio.sinworing.app.sinwoext.setDebouncedItemClick

/**
 * 问题3的fragment
 */
class QuestionFrag3 : BaseFragment<BaseViewModel, QuestionFrag3Binding>() {
    /**
     * Resolves to null when the host is not a QuestionAc, so a continue tap then does nothing.
     */
    private val quesAc by lazy {
        activity as? QuestionAc
    }

    /**
     * Minus one means no choice yet, which is why continue starts disabled.
     */
    private var selectedPosition = -1

    private val adapter by lazy {
        AnswerAdapter().apply {
            setDebouncedItemClick { adap, _, position ->
                if (selectedPosition == position) {
                    return@setDebouncedItemClick
                }

                selectedPosition = position
                // Only the tapped row keeps its flag, so tapping position 2 leaves just the third
                // option selected.
                for (index in list.indices) {
                    val res = list[index]
                    res.select = index == selectedPosition
                }

                // The whole list is refreshed because both the old and the new row change.
                adap.notifyDataSetChanged()

                binding.continueBut.isEnabled = true
            }
        }
    }

    private val list: MutableList<SinwoAnswerOptionssin> by lazy {
        ArrayList<SinwoAnswerOptionssin>()
    }


    override fun onBindViewClick() {
        binding.continueBut.setDebouncedClick {
            if (list.isValidIndex(selectedPosition)) {
                quesAc?.setAnswer2(list[selectedPosition])
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        binding.backgroundIv.loadResource(R.drawable.sinwo_question_img1)

        list.add(SinwoAnswerOptionssin(getString(R.string.question_3_answer_1), 1))
        list.add(SinwoAnswerOptionssin(getString(R.string.question_3_answer_2), 2))
        list.add(SinwoAnswerOptionssin(getString(R.string.question_3_answer_3), 3))

        adapter.setList(list)
        binding.rv.linearVertical().adapter = adapter

        binding.continueBut.isEnabled = false
    }

}
