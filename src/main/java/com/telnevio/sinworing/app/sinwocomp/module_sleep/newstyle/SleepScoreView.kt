/*
 * Shows a sleep score card: an overall score with a coloured progress ring, plus six sub-score
 * items. updateScore switches the whole card between a no-data layout and a filled layout. Tapping
 * an item opens one shared bottom dialog, filled with that item's title and description string
 * resources.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ViewSleepScoreBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.dia.DescBottomDialog
import com.telnevio.sinworing.app.sinwoext.hasSleepData
import com.telnevio.sinworing.app.util.AppDataUtil

class SleepScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BlackBaseRoundView(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated straight into this view, so the layout's root children live inside
     * this card.
     */
    private val binding = ViewSleepScoreBinding.inflate(context.layoutInflater, this, true)

    /**
     * Exposes the same binding to outside callers, so they can reach child views directly.
     */
    val mBind = binding

    init {
        // Draws the card once before any data is supplied. Callers replace this later with real
        // data.
        updateScore(null)

        binding.item1.setOnClick {
            // The value `it` comes from the item's click callback and becomes the top entry of the
            // dialog. The pairs that follow are title and description resource ids.
            showDescDialog(it, R.string.total_sleep_time to R.string.total_sleep_time_desc1)
        }
        binding.item2.setOnClick {
            showDescDialog(it,
                R.string.sleep_efficiency to R.string.sleep_efficiency_desc1,
                R.string.understand_more to R.string.sleep_efficiency_desc2)
        }
        binding.item3.setOnClick {
            showDescDialog(it,
                R.string.deep_sleep to R.string.deep_sleep_desc1,
                R.string.understand_more to R.string.deep_sleep_desc2)
        }
        binding.item4.setOnClick {
            showDescDialog(it,
                R.string.eye_movement_sleep to R.string.eye_movement_sleep_desc1,
                R.string.understand_more to R.string.eye_movement_sleep_desc2)
        }
        binding.item5.setOnClick {
            showDescDialog(it,
                R.string.peaceful to R.string.peaceful_desc_1,
                R.string.understand_more to R.string.peaceful_desc_2)
        }
        binding.item6.setOnClick {
            showDescDialog(it,
                R.string.sleep_breath_quality to R.string.sleep_breath_quality_desc_1,
                R.string.understand_more to R.string.sleep_breath_quality_desc_2)
        }
    }

    /**
     * The dialog is created on first use and then reused for every item. This delegate is declared
     * below init, so it may only be read from code that runs after construction, as the click
     * lambdas are. Reading it inside init itself would fail.
     */
    private val descBottomDia by lazy {
        DescBottomDialog(context)
    }

    /**
     * setData runs before show on every tap, so the reused dialog always shows the tapped item's
     * texts rather than the previous ones.
     */
    private fun showDescDialog(topItem: Pair<CharSequence, Int>, vararg pair:Pair<Int, Int>){
        descBottomDia.setData(topItem, *pair)
        descBottomDia.show()
    }

    /**
     * tip overrides the default suggestion text only when it is non-empty.
     */
    fun updateScore(data: HealtherData?, tip: String = "") {
        if (!data.hasSleepData()) {
            // Each item is given -1 rather than 0 when there is no data.
            binding.item1.setProgressWithAnim(-1)
            binding.item2.setProgressWithAnim(-1)
            binding.item3.setProgressWithAnim(-1)
            binding.item4.setProgressWithAnim(-1)
            binding.item5.setProgressWithAnim(-1)
            binding.item6.setProgressWithAnim(-1)
            binding.progress.setProgress(0)

            binding.llEmpty.setVisible()
            binding.tvScore.setText(R.string.active_empty_str_new)

            binding.tvInfo.setGone()
            binding.tvStatus.setGone()
        } else {
            binding.tvInfo.setVisible()
            binding.tvStatus.setVisible()
            // The non-null assertion relies on hasSleepData having rejected a null data in the
            // branch above.
            binding.item1.setProgressWithAnim(data!!.totalScore)
            binding.item2.setProgressWithAnim(data.sleepEfficiencyScore)
            binding.item3.setProgressWithAnim(data.deepScore)
            binding.item4.setProgressWithAnim(data.remScore)
            binding.item5.setProgressWithAnim(data.restfulnessScore)
            binding.item6.setProgressWithAnim(data.sleepBreathScore)

            binding.llEmpty.setGone()
            binding.tvScore.setText("${data.sleepScore}")
            // The result is used as a pair: first is the status text, second is a colour int. That
            // colour is shared by the progress ring and the status text.
            val scoreStatus = AppDataUtil.getScoreStatus(context, data.sleepScore)
            binding.progress.setProgColorInt(scoreStatus.second)
            binding.progress.setProgress(data.sleepScore)

            // An empty tip, including the default, falls back to the generic suggestion string.
            binding.tvInfo.setText(tip.ifEmpty { context.getString(R.string.sleep_state_suggest_difference) })

            binding.tvStatus.setText(scoreStatus.first)
            binding.tvStatus.setTextColor(scoreStatus.second)
        }
    }
}
