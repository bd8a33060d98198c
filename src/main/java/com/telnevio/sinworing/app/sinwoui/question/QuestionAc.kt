/*
 * Runs a five-page questionnaire in a ViewPager2 that the user cannot swipe, so pages change only
 * when a page fragment calls into this activity. Fragments report answers through setAnswer1,
 * setAnswer2 and setAnswer3, each of which stores the value and then moves one page forward. Back
 * steps one page back until the first page is showing, where normal back handling runs.
 * onInfoSubmitted closes the activity.
 */
package com.telnevio.sinworing.app.sinwoui.question

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.isValidIndex
import com.brinobex.product.view.adapter.VP2FragAdapter
import com.telnevio.sinworing.app.base.BaseActivity
import com.telnevio.sinworing.app.bean.SinwoAnswerOptionssin
import com.telnevio.sinworing.app.databinding.QuestionAcBinding

class QuestionAc : BaseActivity<BaseViewModel, QuestionAcBinding>() {

    override fun hasTitleBar(): Boolean {
        return false
    }

    /**
     * Filled once in onInit, and the order of the adds is the page order of the pager.
     */
    private val fragList by lazy {
        mutableListOf<Fragment>()
    }

    /**
     * Positions that isValidIndex rejects are ignored, e.g. goToNextPage on the last page asks for
     * index 5 of a five-item list and nothing happens.
     */
    private fun goToPage(position: Int) {
        if (fragList.isValidIndex(position)) {
            binding.vp.setCurrentItem(position)
        }
    }

    fun goToNextPage() {
        goToPage(binding.vp.currentItem + 1)
    }

    fun goToPreviousPage() {
        goToPage(binding.vp.currentItem - 1)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        fragList.add(QuestionFrag1())
        fragList.add(QuestionFrag2())
        fragList.add(QuestionFrag3())
        fragList.add(QuestionFrag4())
        fragList.add(QuestionFrag5())
        // Swiping is off, so a page can be left only through these navigation methods.
        binding.vp.isUserInputEnabled = false
        binding.vp.adapter = VP2FragAdapter(this, fragList)
        binding.vp.offscreenPageLimit = 1
    }

    override fun onBackPressed() {
        if (binding.vp.currentItem != 0) {
            goToPreviousPage()
        } else {
            super.onBackPressed()
        }
    }

    private var answer1: SinwoAnswerOptionssin? = null

    fun setAnswer1(ans: SinwoAnswerOptionssin) {
        answer1 = ans
        goToNextPage()
    }

    private var answer2: SinwoAnswerOptionssin? = null

    fun setAnswer2(ans: SinwoAnswerOptionssin) {
        answer2 = ans
        goToNextPage()
    }

    private val answer3 by lazy {
        mutableListOf<SinwoAnswerOptionssin>()
    }

    /**
     * Clears before adding so that answering this page again replaces the earlier choices instead
     * of piling them up.
     */
    fun setAnswer3(list: List<SinwoAnswerOptionssin>){
        answer3.clear()
        answer3.addAll(list)
        goToNextPage()
    }

    fun onInfoSubmitted(
        gender: Int,
        birthDate: Long,
        height: Int,
        heightUnit: Int,
        weight: Float,
        weightUnit: Int
    ) {
        finish()
    }

}
