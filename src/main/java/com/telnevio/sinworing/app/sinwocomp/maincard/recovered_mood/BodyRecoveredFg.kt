/*
 * Shows a body-recovery card in a fragment, fed by the activity-scoped EmotionSharedVM. Each value
 * observed from the view model passes through refreshData, which stores it and then either fills
 * the views from it or resets them to placeholders when it is null. A click on the card opens the
 * recovered screen for the stored data's time, or for the current time when nothing is stored.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard.recovered_mood

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import com.android.template.app.lib_base.ext.logInfo
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.bean.SinwoBodyRecoveredsin
import com.telnevio.sinworing.app.databinding.FragmentBodyRecoveredBinding
import com.telnevio.sinworing.app.sinwoext.startRecoveredActivity
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UiUtil

class BodyRecoveredFg : BaseFragment<BaseViewModel, FragmentBodyRecoveredBinding>() {

    /**
     * Scoped to the host activity, so other fragments in the same activity get this same view
     * model instance.
     */
    private val emotionViewModel by activityViewModels<EmotionSharedVM>()
    private val placeholderText = "--"
    /**
     * Last value given to refreshData; null means the card is in its empty state.
     */
    private var recoveredData: SinwoBodyRecoveredsin? = null

    @JvmName("emotionViewModelNow")
    private fun getEmotionViewModel() = emotionViewModel

    private fun showEmptyState() {
        binding.bodyRecoveredDate.setText(R.string.null_data)
        binding.proVpv.progress = 0
        binding.healthScoreTv.text = placeholderText
        binding.sleepTimeTv.text = placeholderText
        binding.activityConsumptionTv.text = placeholderText
        // 注意：这里可以设置默认提示语，例如：
        binding.healthyHabitsTip.setText(R.string.def_wearing_tips)
    }

    private fun bindRecoveredData(data: SinwoBodyRecoveredsin) {
        // 时间文本更新
        binding.bodyRecoveredDate.text = TimeUtil.formatRelativeDayTime(data.time)
        binding.proVpv.setProgressWithAnim(data.healthScore)
        binding.healthScoreTv.animateProgress(data.healthScore)
        // Score bands: 85 or more, 70..84, 1..69, and anything at or below 0 falls to the last
        // branch. For example, a score of 60 with sleepScore 75 and activityScore 50 picks the
        // sleep-high, activity-low text.
        binding.healthyHabitsTip.text = when (data.healthScore) {
            in 85..Int.MAX_VALUE -> requireActivity().getString(R.string.body_recovered_score_greater_than_85)
            in 70..84 -> requireActivity().getString(R.string.body_recovered_score_between_70_and_85)
            in 1..69 -> with(data) {
                when {
                    sleepScore >= 70 && activityScore < 70 -> requireActivity().getString(R.string.body_recovered_sleep_score_greater_70_and_act_smaller_70)

                    sleepScore < 70 && activityScore >= 70 -> requireActivity().getString(R.string.body_recovered_sleep_score_smaller_70_and_act_greater_70)

                    else -> requireActivity().getString(R.string.body_recovered_score_greater_0_and_smaller_70)
                }
            }

            else -> requireActivity().getString(R.string.body_recovered_score_0)
        }.replace("\n", "")

        Log.d("devk", "------------>data.sleepDuration=${data.sleepDuration}")
        // Zero or negative durations show the placeholder instead of a formatted value.
        binding.sleepTimeTv.text = if (data.sleepDuration > 0)
            UiUtil.durationMinuteToHours(data.sleepDuration)
        else placeholderText
        binding.activityConsumptionTv.text = if (data.activityConsumption > 0f)
            UiUtil.formatEnergyCal(data.activityConsumption)
        else placeholderText

    }

    fun getRecoveredData() = recoveredData

    override fun onBindViewClick() {
        binding.recoveredMain.setThrottledClick {
            // Reads the stored data at click time, not when the listener is set, so later
            // refreshes change the timestamp passed on.
            requireActivity().startRecoveredActivity(getRecoveredData()?.time
                ?: System.currentTimeMillis())
        }
        // Clears any stored data once the click is wired, leaving nothing stored until refreshData
        // runs.
        recoveredData = null
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    fun refreshData(recoveredData: SinwoBodyRecoveredsin?) {
        "刷新数据--------------------".logInfo()
        this.recoveredData = recoveredData
        // Assigning first means getRecoveredData returns the same value the views show.
        if (this.recoveredData == null) showEmptyState() else bindRecoveredData(this.recoveredData!!)
    }

    override fun initObserver() {
        getEmotionViewModel().getBodyRecoveredData().observe(this) {
            refreshData(it)
        }
    }

}
