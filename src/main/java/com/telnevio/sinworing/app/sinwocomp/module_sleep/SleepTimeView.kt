/*
 * Shows how a night's sleep splits into deep, light, REM and awake bars, and explains each stage
 * on tap. setHealther turns each stage amount into a whole percentage of totalSleep and passes
 * both the percentage and the amount to its bar. Missing data or a zero total resets all four
 * bars. Every bar's throttled click goes through showDescDialog, which loads pairs of string
 * resource ids into one shared, lazily built bottom-sheet dialog and shows it.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ViewSleepTimeBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.dia.DescBottomSheetDialog
import com.telnevio.sinworing.app.sinwoext.hasSleepData

class SleepTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSleepTimeBinding.inflate(context.layoutInflater, this, true)

    /**
     * The dialog is built only on the first tap and then reused for every stage.
     */
    private val descBottomDia by lazy { DescBottomSheetDialog(context) }

    init {
        binding.deepSleep.setOnThrottledClick {
            showDescDialog(
                null,
                R.string.deep_sleep to R.string.deep_sleep_desc1,
                R.string.understand_more to R.string.deep_sleep_desc2
            )
        }
        binding.lightSleep.setOnThrottledClick {
            showDescDialog(null, R.string.light_sleep to R.string.light_sleep_desc)
        }
        binding.eyeSleep.setOnThrottledClick {
            showDescDialog(
                null,
                R.string.eye_movement_sleep to R.string.eye_movement_sleep_desc1,
                R.string.understand_more to R.string.eye_movement_sleep_desc2
            )
        }
        binding.awakeSleep.setOnThrottledClick {
            showDescDialog(null, R.string.wide_awake to R.string.wide_awake_desc2)
        }
    }

    private fun resetSleepBars() {
        // Every bar gets the same -1 and 0 pair, whether there is no data or the total is zero.
        binding.deepSleep.setTimeProgress(-1, 0)
        binding.lightSleep.setTimeProgress(-1, 0)
        binding.eyeSleep.setTimeProgress(-1, 0)
        binding.awakeSleep.setTimeProgress(-1, 0)
    }

    private fun showDescDialog(topItem: Pair<CharSequence, Int>?, vararg pair: Pair<Int, Int>) {
        descBottomDia.setItems(topItem, *pair)
        descBottomDia.show()
    }

    fun setHealther(healtherData: HealtherData?) {
        if (!healtherData.hasSleepData()) {
            resetSleepBars()
        } else {
            val sleepTotal = healtherData!!.totalSleep

            // This guards the divisions below, because a float divide by zero would give Infinity
            // or NaN rather than throw.
            if (sleepTotal == 0) {
                resetSleepBars()
            } else {
                val deep = healtherData.deep
                val light = healtherData.light
                val rem = healtherData.rem
                val wake = healtherData.awake

                // Example: with a total of 480, deep 97 and REM 101 give 20 and 21 after
                // truncation. Light then gets 59 whatever its own amount, and awake 32 gives 6, so
                // the four shares can add up to more than 100.
                val deepMargin = (deep * 100f / sleepTotal).toInt()
                val remMargin = (rem * 100f / sleepTotal).toInt()

                // Light sleep takes the remainder of the 100 percent left by deep and REM sleep
                binding.deepSleep.setTimeProgress(deepMargin, deep)
                binding.lightSleep.setTimeProgress(100 - deepMargin - remMargin, light)
                binding.eyeSleep.setTimeProgress(remMargin, rem)
                // The awake bar gets its own share of the total, truncated like deep and REM.
                binding.awakeSleep.setTimeProgress((wake * 100f / sleepTotal).toInt(), wake)
            }
        }
    }

}
