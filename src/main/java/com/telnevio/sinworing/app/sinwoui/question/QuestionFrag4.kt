/*
 * Shows six answer options in a vertical list, lets the user toggle any number of them, and hands
 * the selected ones to the hosting activity. Tapping a row flips that option's select flag and
 * enables Continue only while at least one option is selected. Continue filters the same list in
 * the background and passes the result to the activity. initData must fill the list before any
 * tap, since the click handler and the submit both read it.
 */
package com.telnevio.sinworing.app.sinwoui.question

import kotlinx.coroutines.isActive
import android.os.Bundle
import com.android.template.app.lib_base.ext.launchOnFragment
import com.android.template.app.lib_base.ext.onErrorReturn
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.android.template.app.lib_base.scope.AndroidScope
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.linearVertical
import com.brinobex.product.ext.loadResource
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.bean.SinwoAnswerOptionssin
import com.telnevio.sinworing.app.databinding.QuestionFrag4Binding
import com.telnevio.sinworing.app.sinwocomp.adapter.AnswerAdapter
import com.telnevio.sinworing.app.sinwoext.setDebouncedChildClick

class QuestionFrag4 : BaseFragment<BaseViewModel, QuestionFrag4Binding>() {

    /**
     * Null when the host is not a QuestionAc, in which case the selection is never delivered.
     */
    private val quesAc: QuestionAc? by lazy { activity as? QuestionAc }
    private val adapter: AnswerAdapter by lazy {
        AnswerAdapter().apply {
            addChildClickViewIds(R.id.parent_lay)
            setDebouncedChildClick { adap, _, position ->
                // Toggle the tapped option and count how many are selected
                var selectCount = 0
                // One pass both flips the tapped item and counts selections; e.g. with options 1
                // and 3 selected, tapping 3 leaves a count of 1.
                list.indices.forEach {
                    if (it == position) {
                        list[it].select = list[it].select.not()
                    }
                    if (list[it].select) {
                        selectCount += 1
                    }
                }

                // The items were changed in place, so the whole list is redrawn to show the new
                // flags.
                adap.notifyDataSetChanged()

                binding.continueBut.isEnabled = selectCount > 0
            }
        }
    }
    /**
     * Holds the select flags: the click handler changes them here and addAnswer reads them here.
     */
    private val list: ArrayList<SinwoAnswerOptionssin> by lazy { arrayListOf() }


    override fun onBindViewClick() {

        binding.continueBut.setOnThrottledClick {
            addAnswer()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

        binding.backgroundIv.loadResource(R.drawable.sinwo_question_img1)

        list.add(
            SinwoAnswerOptionssin(
                getString(R.string.question_4_answer_1),
                1
            )
        )
        list.add(
            SinwoAnswerOptionssin(
                getString(R.string.question_4_answer_2),
                2
            )
        )
        list.add(
            SinwoAnswerOptionssin(
                getString(R.string.question_4_answer_3),
                3
            )
        )
        list.add(
            SinwoAnswerOptionssin(
                getString(R.string.question_4_answer_4),
                4
            )
        )
        list.add(
            SinwoAnswerOptionssin(
                getString(R.string.question_4_answer_5),
                5
            )
        )
        list.add(
            SinwoAnswerOptionssin(
                getString(R.string.question_4_answer_6),
                6
            )
        )

        adapter.setList(list)
        binding.rv.linearVertical().adapter = adapter
        // Starts disabled so Continue needs at least one tap first.
        binding.continueBut.isEnabled = false
    }

    /**
     * Kept so that pressing Continue again while a submit is still active does nothing.
     */
    private var answerScope: AndroidScope? = null

    private fun addAnswer() {
        if (answerScope?.isActive == true) return
        answerScope = launchOnFragment {

            // This local list hides the field; if filtering fails, it falls back to an empty list.
            val list = runOnDefault {
                list.filter { it.select }
            }.onErrorReturn { arrayListOf() }.await()

            // With nothing selected, Continue is turned off and nothing is sent.
            if (list.size <= 0) {
                binding.continueBut.isEnabled = false
                return@launchOnFragment
            }

            // Passes only the selected options, in their original order.
            quesAc?.setAnswer3(list)


        }
    }


}
