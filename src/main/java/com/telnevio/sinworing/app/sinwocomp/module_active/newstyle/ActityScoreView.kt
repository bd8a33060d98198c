/*
 * Renders an activity score card with a coloured ring, the overall score and a status label, plus
 * four sub-score items. Tapping any item opens a bottom description dialog. setScoreData drives
 * all of this and is first called with null during init, so the card starts in its empty state
 * until real data arrives. The description dialog is created on the first tap and reused for every
 * item, with its content replaced before each show.
 */
package com.telnevio.sinworing.app.sinwocomp.module_active.newstyle

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.inflater
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ViewActivityScoreBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.dia.DescBottomDialog
import com.telnevio.sinworing.app.sinwoext.hasActivity
import com.telnevio.sinworing.app.util.AppDataUtil

class ActityScoreView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    val mBind get() = binding
    private val binding: ViewActivityScoreBinding = ViewActivityScoreBinding.inflate(inflater(context), this, true)

    private val descBottomDia by lazy {
        DescBottomDialog(context)
    }

    init {
        setScoreData(null)
        // Each item passes its own pair as the dialog header. The remaining arguments are string
        // resource id pairs shown beneath it.
        binding.item1.setOnClick {
            showDescDialog(it, R.string.active_composition_item1_2 to R.string.active_composition_item1_desc)
        }

        binding.item2.setOnClick {
            showDescDialog(it,
                R.string.active_composition_item5 to R.string.active_composition_item5_desc12,
                R.string.active_composition_item4_2 to R.string.active_composition_item5_desc2)
        }
        binding.item3.setOnClick {
            showDescDialog(it,
                R.string.active_composition_item4 to R.string.active_composition_item4_desc12,
                R.string.active_composition_item4_2 to R.string.active_composition_item4_desc2)
        }
        binding.item4.setOnClick {
            showDescDialog(it, R.string.beneficial_activity to R.string.beneficial_activity_tips)
        }
    }

    /**
     * setData runs before show so the reused dialog never displays the previous item's content.
     */
    private fun showDescDialog(topItem: Pair<CharSequence, Int>, vararg pair: Pair<Int, Int>) {
        descBottomDia.setData(topItem, *pair)
        descBottomDia.show()
    }
    /**
     *  设置分数数据
     *  @param healtherData 健康数据
     */
    fun setScoreData(healtherData: HealtherData?, tip: String = "") {

        if (healtherData.hasActivity()) {
            binding.tvInfo.setVisible()
            binding.tvStatus.setVisible()
            // The sub-scores animate to their new values. The same four items are set to -1 in the
            // empty branch below.
            binding.item1.setProgressWithAnim(healtherData!!.stayActiveScore)
            binding.item2.setProgressWithAnim(healtherData.trainingVolumeScore)
            binding.item3.setProgressWithAnim(healtherData.trainingFrequencyScore)
            binding.item4.setProgressWithAnim(healtherData.meetDailyTargetsScore)
            binding.llEmpty.setGone()
            binding.tvScore.text = "${healtherData.activityScore}"
            // second is a colour that tints both the ring and the status text; first is the status
            // label.
            AppDataUtil.getScoreStatus(context, healtherData.activityScore).let { pair ->
                binding.progress.setProgColorInt(pair.second)
                binding.progress.setProgress(healtherData.activityScore)
                // An empty tip falls back to the default suggestion string, so callers that omit
                // tip get that text.
                binding.tvInfo.text = if (tip.isEmpty()) {
                    context.getString(R.string.sport_state_suggest_difference)
                } else {
                    tip
                }
                binding.tvStatus.text = pair.first
                binding.tvStatus.setTextColor(pair.second)
            }
        } else {
            // In the empty state the items get -1, the ring resets to 0 and the placeholder
            // replaces the score. Info and status are hidden so stale text from an earlier record
            // does not stay on screen.
            binding.item1.setProgressWithAnim(-1)
            binding.item2.setProgressWithAnim(-1)
            binding.item3.setProgressWithAnim(-1)
            binding.item4.setProgressWithAnim(-1)
            binding.progress.setProgress(0)
            binding.llEmpty.setVisible()
            binding.tvScore.setText(R.string.active_empty_str_new)
            binding.tvInfo.setGone()
            binding.tvStatus.setGone()
        }
    }

}
