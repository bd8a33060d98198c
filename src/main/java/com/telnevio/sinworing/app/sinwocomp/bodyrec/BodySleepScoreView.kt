/*
 * Shows a body-report sleep-score card that is either in an empty state or filled from its data
 * property. Init inflates the layout and applies the empty state. Each later change of data runs
 * showNoData or bindData, which both write the same background, tip visibility and text fields, so
 * one fully replaces the other.
 */
package com.telnevio.sinworing.app.sinwocomp.bodyrec

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoSleepScoreBodyBean
import com.telnevio.sinworing.app.databinding.BodySleepScoreViewBinding
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

/**
 * A [FrameLayout] subclass
 */
class BodySleepScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BodySleepScoreViewBinding


    /**
     * Equal values are ignored, so reassigning the same bean does not redraw the card.
     */
    var data: SinwoSleepScoreBodyBean? = null
        set(value) {
            if (field != value) {
                field = value

                if (isNullOrEmpty(field)) {
                    showNoData()
                } else {
                    bindData(field!!)
                }

            }
        }

    val mBind: BodySleepScoreViewBinding
        get() = binding


    init {
        binding = BodySleepScoreViewBinding.inflate(context.layoutInflater(), this, true)

        showNoData()
    }


    private fun showNoData() {
        binding.scoreIvBg.setImageResource(R.drawable.sinwo_sleep_score_none_image)

        binding.readinessSleepTip.visibility = View.GONE
        // "- -" is the placeholder this card uses for every missing value.
        binding.scoreTv.text = "- -"

        binding.sleepTime.text = "${context.getString(R.string.total_sleep_time)}: - -"
        binding.sleepEfficiency.text = "${context.getString(R.string.sleep_efficiency)}: - -"
        binding.sleepStartTime.text = "${context.getString(R.string.sleep_start_time)}: - -"
        binding.sleepHabitsTip.text = ""
    }

    @SuppressLint("SetTextI18n")
    private fun bindData(data: SinwoSleepScoreBodyBean) {
        // The score picks the background by band: 72 gives the good image, 69 the notice image and
        // 85 the great image. Anything outside 0..100, such as -1, falls back to the empty-state
        // image while the number is still shown.
        binding.scoreIvBg.setImageResource(when {
            data.score in 0..69 -> R.drawable.sinwo_sleep_score_notice_image
            data.score in 70..84 -> R.drawable.sinwo_sleep_score_good_image
            data.score in 85..100 -> R.drawable.sinwo_sleep_score_great_image
            else -> R.drawable.sinwo_sleep_score_none_image
        })
        binding.readinessSleepTip.visibility = View.VISIBLE
        binding.scoreTv.text = data.score.toString()
        binding.sleepTime.text = "${context.getString(R.string.total_sleep_time)}: ${UnitUtil.formatSleepTime(data.sleepTime)}"
        // Efficiency is printed unformatted with a percent sign appended.
        binding.sleepEfficiency.text = "${context.getString(R.string.sleep_efficiency)}: ${data.sleepEfficiency}%"
        // A start time of zero or less is treated as missing and shown as the placeholder instead
        // of being formatted.
        binding.sleepStartTime.text = "${context.getString(R.string.sleep_start_time)}: ${if (data.startTime <= 0) "- -" else TimeUtil.formatHourMinute(data.startTime)}"
        binding.sleepHabitsTip.text = data.sleepAdvice
    }

}
