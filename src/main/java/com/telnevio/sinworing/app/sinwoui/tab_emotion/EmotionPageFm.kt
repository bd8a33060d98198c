/*
 * Shows one day's emotion readings and week and month chart previews. Each is filled by collecting
 * a view-model query on the main thread into the bound views. Loading runs once per view: onStart
 * starts it while dataLoaded is false, onDestroyView clears that flag, and setTimeInMillis reloads
 * when a view exists. The day query takes the timeInMillis argument. The week and month queries
 * take the start of the current week and month plus selectedTimeInMillis.
 */
package com.telnevio.sinworing.app.sinwoui.tab_emotion

import android.os.Bundle
import com.android.template.app.lib_base.ext.logDebug
import com.drake.serialize.delegate.bundle
import com.brinobex.product.ext.collectMain
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.bean.SinwoEmotionPressureDayBeanYY
import com.telnevio.sinworing.app.bean.EmotionRpeDayBean
import com.telnevio.sinworing.app.databinding.FmEmotionPageBinding
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UiUtil
import com.telnevio.sinworing.app.util.healther.MoodAlgorithm
import java.util.Calendar
import java.util.Locale

class EmotionPageFm : BaseFragment<EmotionPageVM, FmEmotionPageBinding>() {
    /**
     * Read from the fragment arguments with default -1; here it is only logged.
     */
    val timeType by bundle(-1)
    /**
     * Argument with default 0 that picks the day for queryDay.
     */
    val timeInMillis by bundle(0L)
    /**
     * Stays -1 until setTimeInMillis stores a value; it is passed to both the week and month
     * queries.
     */
    private var selectedTimeInMillis = -1L

    /**
     * Guards onStart so the three queries start only once per view.
     */
    private var dataLoaded = false

    override fun initData(savedInstanceState: Bundle?) {
        logDebug("-----【EmotionPageFm】--传入---timeType:--->$timeType,${TimeUtil.formatDateTimeSlash(timeInMillis)}")
    }

    private fun loadEmotionData() {
        viewModel.queryDay(timeInMillis).collectMain(this) { bean->
            binding.emotionValence.setData(bean.valenceL)
            bean.emotionProportion?.let { binding.emotionDistribution.setData(it) }
            binding.emoPressureView.data = bean.emotionPressure ?: SinwoEmotionPressureDayBeanYY()
            binding.emoRpeView.data = bean.emotionRpe ?: EmotionRpeDayBean()

            // The mood is computed from bean.dayLi. A valence outside -5..5, say 7, skips every
            // label and tip update below, while the chart data set above stays.
            val valence = MoodAlgorithm.getMood(bean.dayLi)
            if(valence.valence >= -5 && valence.valence <= 5){
                binding.emotionValence.setValence(UiUtil.toValenceRatio(valence.valence))
                binding.emotionValence.setActivated(MoodAlgorithm.getValenceLevel(valence.valence))

                val valenceLevel = MoodAlgorithm.getValenceLevel(valence.valence)
                binding.emotionValence.setValenceLabel(MoodAlgorithm.getValenceLabel(valenceLevel))

                // Levels outside 2..3 get suggestion 1 only when rawdata is the string "true";
                // levels 2 and 3 always get suggestion 2.
                when(valenceLevel) {
                    !in 2..3 -> {
                        if(valence.rawdata == "true"){
                            binding.emotionValence.setValenceTip(getString(R.string.emotion_valence_suggestion_1, MoodAlgorithm.getValenceLabel(valenceLevel)))
                        }else{
                            binding.emotionValence.setValenceTip(getString(R.string.emotion_valence_suggestion_2, MoodAlgorithm.getValenceLabel(valenceLevel)))
                        }
                    }
                    else -> {
                        binding.emotionValence.setValenceTip(getString(R.string.emotion_valence_suggestion_2, MoodAlgorithm.getValenceLabel(valenceLevel)))
                    }
                }
            }
        }

        // The month start is taken from a clone before this calendar is moved to Monday, so the
        // week shift cannot change it, for example when that Monday falls in the previous month.
        val cal: Calendar = Calendar.getInstance(Locale.getDefault())

        // The month query starts at 00:00 on the first day of the current month.
        val monthStart = (cal.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        // Moves to Monday 00:00 of the current week, as the default locale's first day of week
        // defines it; the week query starts here.
        cal.apply {
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        viewModel.queryWeek(cal.timeInMillis, selectedTimeInMillis).collectMain(this) { bean->
            binding.emoWeekPreview.setChartData(bean.barData, bean.pieData)
        }

        viewModel.queryMonth(monthStart, selectedTimeInMillis).collectMain(this) { bean->
            binding.emoMonthPreview.updateChartData(bean.barData, bean.pieData)
        }
    }

    override fun onStart() {
        super.onStart()
        // 标记已加载数据
        if (!dataLoaded) {
            // Set before loading so a later onStart on the same view does not query again.
            dataLoaded = true
            loadEmotionData()
        }
    }

    override fun onDestroyView() {
        // 重置数据加载标志，确保下次onStart能重新加载数据
        dataLoaded = false
        super.onDestroyView()
    }

    fun setTimeInMillis(timeInMillis: Long) {
        this.selectedTimeInMillis = timeInMillis
        // Without a view, or with a non-positive time, the value is only stored and is used by the
        // next load.
        if(view != null && this.selectedTimeInMillis > 0L) {
            loadEmotionData()
        }
    }
}
