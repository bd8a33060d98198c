/*
 * Shows one night's breathing-quality result in a rounded card. updateQuality writes the numeric
 * score and picks the quality tag's colour, label and description from the score band. It then
 * passes the record's start time, end time and airList to the nested apnea chart. For a null
 * record it shows a placeholder score, hides the tag, shows the no-data text and clears the chart
 * with zero times and an empty list.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logInfo
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoSleepBreathQualityDatasin
import com.telnevio.sinworing.app.databinding.ViewSleepBreathQualityBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwoext.formatDate
import com.telnevio.sinworing.app.util.AppDataUtil

class SleepBreathQualityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {
    /**
     * A lazy block yields its last expression, so this value resolves to active_empty_str_new.
     */
    private val emptyStr by lazy {
        context.getString(R.string.active_empty_str)
        context.getString(R.string.active_empty_str_new)
    }

    private val noDateStr by lazy {
        context.getString(R.string.no_data_1)
    }

    private val binding: ViewSleepBreathQualityBinding = ViewSleepBreathQualityBinding.inflate(layoutInflater(context), this, true)

    suspend fun updateQuality(sleepBreathQuality: SinwoSleepBreathQualityDatasin?) {
        if (sleepBreathQuality != null) {
            logInfo("呼吸质量数据：有夜间睡眠数据，时间=${sleepBreathQuality.endTime.formatDate("yyyy/MM/dd HH:mm")}")

            //有数据逻辑
            binding.tvSleepBreathScore.text = sleepBreathQuality.sleepBreathQualityScore.toString()
            // Set back to VISIBLE on every call with data, because the no-data branch sets it to
            // GONE.
            binding.tvSleepBreathQuality.visibility = VISIBLE

            //具体数值不同，颜色也不一样
            val scoreLevel = AppDataUtil.getScoreLevel(
                context,
                sleepBreathQuality.sleepBreathQualityScore
            )
            binding.tvSleepBreathQuality.setTextColor(scoreLevel.first)
            binding.tvSleepBreathQuality.strokeColor = scoreLevel.first
            binding.tvSleepBreathQuality.strokeWidth = 3

            //质量评级
            when (sleepBreathQuality.sleepBreathQualityScore) {
                in 85 until 101 -> {
                    binding.tvSleepBreathQuality.text = context.getString(R.string.level_good)
                    //描述
                    binding.tvBreathQualityDesc.text =
                        context.getString(R.string.sleep_breathing_content_optimal)
                }

                in 70 until 85 -> {
                    binding.tvSleepBreathQuality.text = context.getString(R.string.level_normal)
                    //描述
                    binding.tvBreathQualityDesc.text =
                        context.getString(R.string.sleep_breathing_content_good)
                }

                else -> {
                    binding.tvSleepBreathQuality.text = context.getString(R.string.level_bad)
                    //描述
                    binding.tvBreathQualityDesc.text =
                        context.getString(R.string.sleep_breathing_content_payattention)
                }
            }

            //列表
            binding.sleepBreathApnea.updateBreathChart(
                sleepBreathQuality.startTime,
                sleepBreathQuality.endTime,
                sleepBreathQuality.airList
            )
        } else {
            logInfo("呼吸质量数据：无夜间睡眠数据。")

            //无数据逻辑
            binding.tvSleepBreathScore.text = context.getString(R.string.active_empty_str_new)
            binding.tvSleepBreathQuality.visibility = GONE
            binding.tvBreathQualityDesc.text = context.getString(R.string.no_data_1)

            //列表
            binding.sleepBreathApnea.updateBreathChart(0L, 0L, arrayListOf())
        }
    }
}
