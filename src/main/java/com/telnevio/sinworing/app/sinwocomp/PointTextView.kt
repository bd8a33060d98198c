/*
 * Shows a score as a number, a description and a good-score icon, all set by setScore, which
 * writes into the three views of the inflated layout.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.getInflater
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ViewPointDescBinding
import com.telnevio.sinworing.app.util.AppDataUtil

class PointTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout's views become children of this FrameLayout
     * during construction.
     */
    private val binding = ViewPointDescBinding.inflate(context.getInflater(), this, true)

    /**
     * Read once at construction and shown in place of the number when the score is not positive.
     */
    val emptyStr: String = context.getString(R.string.active_empty_str)

    /**
     * 设置分数
     */
    fun setScore(score: Int) {
        val scoreDesc = AppDataUtil.getScoreDesc(context, score)
        // The threshold is inclusive: 85 shows the icon and 84 hides it.
        val isGood = (score >= 85)
        // A score of zero or below blanks both fields. For example, 0 gives emptyStr and an empty
        // description, while 72 gives "72" and the first part of getScoreDesc's result.
        val desc = if (score > 0) scoreDesc.first else ""
        val pointText = if (score > 0) score.toString() else emptyStr

        binding.ivGood.setVisibleOrGone(isGood)
        binding.tvPoint.text = pointText
        binding.tvDesc.text = desc
    }
}
