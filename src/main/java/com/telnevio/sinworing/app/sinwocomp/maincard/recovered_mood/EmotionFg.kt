/*
 * Shows the latest mood reading on a card. It observes emotion data from a view model shared with
 * the host activity, picks one Mood from its list, and fills in the date, valence, stress, RPE, a
 * valence gauge, a background for the mood level and a tip. Before any data arrives, and whenever
 * a null or empty value is emitted, resetViews restores the placeholder text and the no-data
 * background. Tapping the card opens EmotionAc with the datetime of the mood last bound, so
 * refreshData must run first for that extra to be non-null.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard.recovered_mood

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.android.template.app.lib_base.ext.logTrace
import com.android.template.app.lib_mvvm.base.viewmodel.BaseViewModel
import com.drake.serialize.intent.intentOf
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.BaseFragment
import com.telnevio.sinworing.app.bean.SinwoEmotionMcsin
import com.telnevio.sinworing.app.databinding.FragmentEmotionBinding
import com.telnevio.sinworing.app.room.bean.Mood
import com.telnevio.sinworing.app.sinwoui.tab_emotion.EmotionAc
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UiUtil
import com.telnevio.sinworing.app.util.healther.MoodAlgorithm

class EmotionFg : BaseFragment<BaseViewModel, FragmentEmotionBinding>() {
  /**
   * Scoped to the activity, so this fragment sees values that other screens of the same activity
   * pass to setEmotionData.
   */
  private val sharedViewModel: EmotionSharedVM by activityViewModels()

  private val placeholderText: String = "--"

  private fun resetViews() {
    binding.moodDate.setText(R.string.null_data)
    binding.tvValence.text = placeholderText
    binding.tvValenceLabel.text = placeholderText
    binding.tvPressureAvg.text = placeholderText
    binding.tvRpeAvg.text = placeholderText
    binding.proVpv.setValence(Float.NaN)
    // Zero falls to the else branch and gives the no-data background.
    setMoodBackground(0)
    binding.tvMoodTip.setText(R.string.def_wearing_tips)
  }

  /**
   * Reassigned on each non-empty refresh, and set to null when pickMood finds nothing; the click
   * handler reads it.
   */
  private var currentMood: Mood? = null
  private fun setMoodBackground(value: Int) {
    when (value) {
      1 -> binding.moodMain.setBackgroundResource(R.drawable.sinwo_icon_mood_positive_bg)
      2 -> binding.moodMain.setBackgroundResource(R.drawable.sinwo_icon_mood_normal_bg)
      3 -> binding.moodMain.setBackgroundResource(R.drawable.sinwo_icon_mood_negative_bg)
      else -> binding.moodMain.setBackgroundResource(R.drawable.sinwo_icon_mood_null_data_bg)
    }
  }

  private fun bindMood(data: Mood) {
    /** 日期*/
    binding.moodDate.text = TimeUtil.formatRelativeDayTimeUpdated(data.datetime)

    /** 心情得分*/
    binding.tvValence.text = UiUtil.formatValue(data.valence)

    binding.proVpv.setValence(data.valence)
    /** 心情分级 & 背景切换*/
    val level = MoodAlgorithm.getValenceLevel(data.valence)
    // The level from getValenceLevel drives the background (1, 2, 3 or anything else), the label
    // and the choice of tip below.
    setMoodBackground(level)
    binding.tvValenceLabel.text = MoodAlgorithm.getValenceLabel(level)

    /**   Arousal(激活度 -> 平均压力) */
    binding.tvPressureAvg.text = data.stress.toString()
    /**  平均RPE主观运动自觉量表*/
    binding.tvRpeAvg.text = UiUtil.formatValue(data.rpe)

    /** 情绪建议*/
    if (level == 2 || level == 3) {
      // Levels 2 and 3 always get suggestion 2. Suggestion 1 is possible only for other levels
      // whose rawdata is exactly the string "true".
      binding.tvMoodTip.text = (getString(
                R.string.emotion_valence_suggestion_2,
                MoodAlgorithm.getValenceLabel(level)
      ))
      return
    }
    if (data.rawdata == "true") {
      binding.tvMoodTip.text = (getString(
                R.string.emotion_valence_suggestion_1,
                MoodAlgorithm.getValenceLabel(level)
      ))
    } else {
      binding.tvMoodTip.text = (getString(
                R.string.emotion_valence_suggestion_2,
                MoodAlgorithm.getValenceLabel(level)
      ))
    }

  }

  override fun onBindViewClick() {
    binding.moodMain.setThrottledClick {
      // currentMood may still be null here, and then the extra holds null; without a context an
      // empty Intent is started instead.
      val intent = context?.intentOf<EmotionAc>(
          "defTimeInMillis" to currentMood?.datetime
      ) ?: Intent()
      startActivity(intent)
    }
  }

  override fun initData(savedInstanceState: Bundle?) {
    resetViews()
  }

  override fun initObserver() {
    sharedViewModel.getEmotionData().observe(this) {
      refreshData(it)
    }
  }

  fun refreshData(moodData: SinwoEmotionMcsin?) {
    logTrace("刷新数据--------------------")

    // Resets on a null value, or on a value that is a List with no elements; any other object goes
    // on to pickMood.
    if (moodData == null || ((moodData as Any) is List<*> && (moodData as Any as List<*>).isEmpty())) {
      resetViews()
      return
    }
    currentMood = MoodAlgorithm.pickMood(moodData.emotionList)
    // If pickMood returns null, nothing is rebound and the views keep what they showed before.
    currentMood?.let {
      bindMood(it)
    }
  }
}
