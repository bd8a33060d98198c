/*
 * Shows the same tappable sleep card in a different layout: the total duration is styled text with
 * enlarged, highlighted numbers, followed by a colored quality label derived from the sleep score.
 * There are no start or end times. The constructor calls setData with null, which shows "--" and
 * hides the label. A later call with a record fills in both fields.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.android.template.app.lib_base.ext.view.setOnClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ViewSleepPreNewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.dia.DescBottomDialog
import com.telnevio.sinworing.app.util.AppDataUtil
import com.telnevio.sinworing.app.util.UnitUtil

class SleepPreViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BlackBaseRoundView(context, attrs, defStyleAttr) {

    private val binding = ViewSleepPreNewBinding.inflate(context.layoutInflater(), this, true)

    init {
        setData(null)
        setOnClick {
            showDescDialog(
                null
                , Pair(R.string.about_sleep, R.string.about_sleep_tip)
                , Pair(R.string.sleep_learn_more, R.string.sleep_learn_more_tip)
            )
        }
    }

    /**
     * 格式化睡眠时长显示
     */
    private fun formatSleepDuration(minutes: Int): Spanner {
        // For 452 minutes, hours is 7 and remainingMinutes is 32. The spans below look for the
        // text "7" and "32" inside the formatted duration.
        val hours = minutes / 60
        val remainingMinutes = minutes % 60

        // The whole string starts at size 12 in the default color. Each matched number is then
        // raised to size 32 in the highlight color.
        return Spanner.of(UnitUtil.formatDuration(minutes)).toSpanner()
            .textColor(R.color.text_spanner_default_color)
            .textSize(12)
            .find("$hours")
            .textSize(32)
            .textColor(R.color.text_spanner_highlight_color)
            .find("$remainingMinutes")
            .textSize(32)
            .textColor(R.color.text_spanner_highlight_color)
    }

    /**
     * The dialog is created lazily on the first tap and reused afterwards. The click lambda in
     * init reaches it only after construction has finished.
     */
    private val descBottomDialogLazy = lazy { DescBottomDialog(context) }
    private val descBottomDia: DescBottomDialog
        get() = descBottomDialogLazy.value

    private fun showDescDialog(topItem: Pair<CharSequence, Int>?, vararg pair: Pair<Int, Int>) {
        descBottomDia.setData(topItem, *pair)
        descBottomDia.show()
    }


    fun setData(healtherData: HealtherData?) {
        // A zero total counts as no data. The quality label is hidden so that no stale label from
        // an earlier record stays on screen.
        if (healtherData == null || healtherData.totalSleep == 0) {
            binding.tvSleepAllTime.text = "--"
            binding.tvSleepQuality.visibility = View.GONE
            return
        }

        // 设置睡眠总时长
        val totalMinutes = healtherData.totalSleep
        binding.tvSleepAllTime.text = formatSleepDuration(totalMinutes)

        // 设置睡眠质量标签
        binding.tvSleepQuality.visibility = View.VISIBLE
        // The score maps to a label and a color. That one color is applied to both the label text
        // and its outline, so they always match.
        val (label, color) = AppDataUtil.sleepQualityOf(context, healtherData.sleepScore)
        binding.tvSleepQuality.text = label
        binding.tvSleepQuality.setTextColor(color)
        binding.tvSleepQuality.strokeColor = color
        // The stroke width is set on every data update, together with the stroke color.
        binding.tvSleepQuality.strokeWidth = 3
    }

}
