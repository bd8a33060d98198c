/*
 * Shows a summary card for one night's sleep: the total sleep time, the start and end times, and
 * the sleep score on a progress widget. Tapping the card opens a bottom sheet with two explanatory
 * text sections. The constructor calls setData with null so the card shows placeholders until a
 * caller supplies a HealtherData record.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.view.setOnClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.SleepPreViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.dia.DescBottomDialog
import com.telnevio.sinworing.app.sinwoext.formatDate
import com.telnevio.sinworing.app.util.UnitUtil

class SleepPreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BlackBaseRoundView(context, attrs, defStyleAttr) {

    private val binding = SleepPreViewBinding.inflate(context.layoutInflater(), this, true)

    init {
        setData(null)
        // The click lambda reads the dialog only when the card is tapped, after construction has
        // finished. The dialog field is declared below this init block, so reading it inside init
        // itself would find it not yet initialized.
        setOnClick {
            showDescDialog(
                null
                , Pair(R.string.about_sleep, R.string.about_sleep_tip)
                , Pair(R.string.sleep_learn_more, R.string.sleep_learn_more_tip)
            )
        }
    }

    /**
     * The dialog is built on the first tap and the same instance is reused for every later tap.
     */
    private val descBottomDialogLazy = lazy { DescBottomDialog(context) }
    private val descBottomDia: DescBottomDialog
        get() = descBottomDialogLazy.value

    private fun showDescDialog(topItem: Pair<CharSequence, Int>?, vararg pair: Pair<Int, Int>) {
        descBottomDia.setData(topItem, *pair)
        descBottomDia.show()
    }

    @SuppressLint("StringFormatMatches")
    fun setData(healtherData: HealtherData?) {
        val sleepAllTime =
            context.getString(R.string.total_sleep_time_1)

        // A zero total is treated the same as no record, so the card shows only placeholders and a
        // score of 0.
        if (healtherData == null || healtherData.totalSleep == 0) {
            // The total-time template gets " --" here and the formatted duration on the data path
            // below.
            binding.tvSleepAllTime.text = String.format(sleepAllTime, " --")
            binding.tvTime.setText(R.string.null_data)
            binding.sleepProgress.setScore(0)
            return
        }
        val sleepTime = healtherData.totalSleep
        binding.tvSleepAllTime.text = String.format(sleepAllTime, UnitUtil.formatDuration(sleepTime))
        // Both ends use the pattern "MM/dd HH:mm", so a night could read like "03/14 23:10 - 03/15
        // 07:05".
        binding.tvTime.text = healtherData.sleepStartTime.formatDate("MM/dd HH:mm") + " - " +
                healtherData.sleepEndTime.formatDate("MM/dd HH:mm")
        binding.sleepProgress.setScore(healtherData.sleepScore)
    }

}
