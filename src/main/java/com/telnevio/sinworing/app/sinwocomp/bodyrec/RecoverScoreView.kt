/*
 * Shows a recovery score card from a RecoverScoreBodyBean through an inflated layout binding.
 * Assigning a new value to data either resets the widgets to placeholders or fills in the score
 * text, a progress bar, a ten-step rating bar, a level label and two advice texts. The rating bar
 * consumes every touch, so it only displays. init starts the card in the empty state, and mBind
 * exposes the binding to callers.
 */
package com.telnevio.sinworing.app.sinwocomp.bodyrec

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.RecoverScoreBodyBean
import com.telnevio.sinworing.app.databinding.RecoverScoreViewBinding

class RecoverScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RecoverScoreViewBinding =
        RecoverScoreViewBinding.inflate(context.layoutInflater, this, true).apply {
            scoreRb.setOnTouchListener { _, _ ->
                true // 拦截RatingBar的触摸事件，使其不可手动修改
            }
        }

    // 改变目标数据
    var data: RecoverScoreBodyBean? = null
        set(value) {
            // An equal bean is ignored, so reassigning the same data does not rebind the views.
            if (field != value){
                field = value
                when(isNullOrEmpty(value)){
                    true -> showEmptyState()
                    false -> showData(field!!)
                }
            }
        }
    val mBind: RecoverScoreViewBinding
        get() = binding

    init {
        showEmptyState()
    }

    private fun showEmptyState() {
        binding.apply {
            // Placeholder shown when there is no data, and before any data is set.
            tvScore.text = "- -"
            progress.progress = 0
            scoreRb.progress = 0
            scoreTv.text = ""
            scoreTip.text = context.getString(R.string.null_data_time_tip)
            healthHabits.text = context.getString(R.string.def_wearing_tips)
        }
    }

    private fun showData(data: RecoverScoreBodyBean) {
        binding.apply {
            tvScore.text = data.score.toString()
            progress.progress = data.score
            // Rounds up to tenths, so score 73 gives (73+9)/10 = 8. The result is clamped to
            // 0..10, so a score above 100 shows 10 and a score of −20 shows 0.
            scoreRb.progress = ((data.score + 9) / 10).coerceIn(0, 10)

            // Bands are below 70, 70–84 and 85–100. Any score outside 0–100 gets an empty label.
            scoreTv.text = when (data.score) {
                in 0 until 70 -> context.getString(R.string.active_notice)
                in 70 until 85 -> context.getString(R.string.active_good)
                in 85 until 101 -> context.getString(R.string.active_optimal)
                else -> ""
            }
            scoreTip.text = data.scoreAdvice
            healthHabits.text = data.healthAdvice
        }
    }
}
