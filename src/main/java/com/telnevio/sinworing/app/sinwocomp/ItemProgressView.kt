/*
 * A list row that inflates a title, a right-hand label and a horizontal progress bar into itself.
 * XML attributes set the title and the bar's low threshold, low flag and low color, with defaults
 * of 70, true and a fixed color. The public setters overwrite those values later. updateProgress
 * turns a score into the label text and color from AppDataUtil.progressPair and moves the bar. A
 * throttled click passes the title and bar progress, read at click time, to the action set by
 * setOnClick.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.android.template.app.lib_base.ext.getResColor
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ItemProgressBinding
import com.telnevio.sinworing.app.util.AppDataUtil

class ItemProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout becomes a child of this FrameLayout. Being
     * declared above init, it is ready before init runs.
     */
    private val binding: ItemProgressBinding =
        ItemProgressBinding.inflate(context.layoutInflater, this, true)

    /**
     * A no-op default, so clicks before setOnClick do nothing.
     */
    private var onClickAction: (Pair<CharSequence, Int>) -> Unit = {}

    init {
        // With no attrs, each getter below returns its fallback value.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ItemProgressView)

        // A missing text attribute becomes an empty string, so the title is never null.
        binding.tvTitle.text = array.getString(R.styleable.ItemProgressView_android_text) ?: ""
        binding.horizontalProgressView.setLowNum(
            array.getInt(
                R.styleable.ItemProgressView_low_num,
                70
            )
        )
        binding.horizontalProgressView.setShowLow(
            array.getBoolean(
                R.styleable.ItemProgressView_show_low,
                true
            )
        )
        binding.horizontalProgressView.setLowColor(
            array.getColor(
                R.styleable.ItemProgressView_low_color,
                Color.parseColor("#E02020")
            )
        )

        // Recycled only after every attribute has been read.
        array.recycle()

        setOnThrottledClick {
            // The title and progress are read when the click happens. After updateProgress(80,
            // isAnim = false), a click sends (title, 80).
            onClickAction(getTitleStr() to getProgress())
        }
    }


    // A score of -1 means "no value": the right text is hidden and the bar goes back to 0
    fun updateProgress(score: Int, animTime: Long = 350L, isAnim: Boolean = true) {
        // Only exactly -1 takes this branch. Other negative scores go to progressPair and the bar
        // unchanged. This branch always animates, whatever isAnim is.
        if (score == -1) {
            binding.tvRight.setGone()
            binding.tvTitle.setTextColor(context.getResColor(com.telnevio.sinworing.app.R.color.text_999))
            binding.horizontalProgressView.setProgressWithAnim(0, animTime)
        } else {
            binding.tvRight.setVisible()
            binding.tvTitle.setTextColor(context.getResColor(com.telnevio.sinworing.app.R.color.text_333))
            // The pair's first value is the right label text and its second value is that text's
            // color.
            val scoreEntity = AppDataUtil.progressPair(context, score)
            binding.tvRight.text = scoreEntity.first
            binding.tvRight.setTextColor(scoreEntity.second)
            // With isAnim false the bar jumps straight to the score. Otherwise it moves over
            // animTime.
            if (isAnim) {
                binding.horizontalProgressView.setProgressWithAnim(score, animTime)
            } else {
                binding.horizontalProgressView.setProgress(score)
            }
        }
    }

    fun setLowNum(num: Int) {
        binding.horizontalProgressView.setLowNum(num)
    }

    fun getProgress(): Int = binding.horizontalProgressView.progress


    /**
     * Holds a single action, so each call replaces the previous one.
     */
    fun setOnClick(onClickAction: (Pair<CharSequence, Int>) -> Unit) {
        this.onClickAction = onClickAction
    }

    fun setRight(text: CharSequence?) {
        // A null text keeps the current label instead of clearing it.
        if (null != text) {
            binding.tvRight.text = text
        }
    }

    fun setRightRes(@StringRes resId: Int) {
        binding.tvRight.setText(resId)
    }


    /**
     * Sets the same bar property as the low_color attribute.
     */
    fun setShowColor(color: Int) {
        binding.horizontalProgressView.setLowColor(color)
    }

    fun setShowLow(isShow: Boolean) {
        binding.horizontalProgressView.setShowLow(isShow)
    }

    fun setTitle(text: CharSequence?) {
        // A null title is ignored and the existing text stays.
        if (null != text) {
            binding.tvTitle.text = text
        }
    }

    fun setTitleRes(@StringRes resId: Int) {
        binding.tvTitle.setText(resId)
    }

    /**
     * This is the value the click action receives.
     */
    fun getTitleStr(): CharSequence = binding.tvTitle.text
}
