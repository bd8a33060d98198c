/*
 * A clickable row that pairs a title with a horizontal progress bar and a right-side label. Styled
 * attributes configure the inner progress view's low settings once at construction. Later calls to
 * setLowNum, setShowLow and setShowColor change those same settings. setProgressWithAnim turns a
 * progress number into a label and color through AppDataUtil and applies both to the label and the
 * bar. A click hands the current title and progress to the callback set by setOnClick.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.getInflater
import com.android.template.app.lib_base.ext.getResColor
import com.android.template.app.lib_base.ext.view.setOnThrottledClick
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ItemProgressBinding
import com.telnevio.sinworing.app.util.AppDataUtil

class ItemProgressNewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ItemProgressBinding =
        ItemProgressBinding.inflate(getInflater(context), this, true)

    /**
     * This is a no-op until setOnClick replaces it, so clicks before then do nothing.
     */
    private var onClickAction: (Pair<CharSequence, Int>) -> Unit = { _ ->

    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ItemProgressNewView)
        binding.tvTitle.text = a.getString(R.styleable.ItemProgressNewView_android_text) ?: ""
        binding.horizontalProgressView.setLowNum(
            a.getInt(
                R.styleable.ItemProgressNewView_low_num, 70
            )
        )
        binding.horizontalProgressView.setShowLow(
            a.getBoolean(
                R.styleable.ItemProgressNewView_show_low, true
            )
        )
        binding.horizontalProgressView.setLowColor(
            a.getColor(
                R.styleable.ItemProgressNewView_low_color, Color.parseColor("#F6A63B")
            )
        )
        // 释放资源
        a.recycle()

        // Title and progress are read when the click happens, so the callback reports whatever
        // setTitle and setProgressWithAnim last applied.
        setOnThrottledClick {
            onClickAction.invoke(Pair(getTitleStr(), getProgress()))
        }

    }

    fun getProgress() = binding.horizontalProgressView.getProgress()

    fun setProgressWithAnim(progress: Int, animTime: Long = 350L,isAnim:Boolean=true) {
        // -1 marks a missing value: the right label shows "--" and the bar animates back to 0. The
        // label color and bar color keep whatever was last set.
        if (progress == -1) {
            binding.tvRight.setVisible()
            binding.tvRight.setText("--")
            binding.tvTitle.setTextColor(context.getResColor(R.color.item_content_color))
            binding.horizontalProgressView.setProgressWithAnim(0, animTime)
        } else {
            binding.tvRight.setVisible()
            binding.tvTitle.setTextColor(context.getResColor(R.color.item_content_color))
            // The first part of the returned pair is the label text. The second part is a color
            // int used for both the label and the bar.
            val first = AppDataUtil.getProgressInfo(context, progress)
            binding.tvRight.text = first.first
            binding.tvRight.setTextColor(first.second)
            binding.horizontalProgressView.setProgColorInt(first.second)
            // With isAnim false the bar is set directly and animTime is not used.
            if (isAnim){
                binding.horizontalProgressView.setProgressWithAnim(progress, animTime)
            }else{
                binding.horizontalProgressView.setProgress(progress)
            }

        }
    }

    fun getTitleStr() = binding.tvTitle.text

    fun setLowNum(low: Int) {
        binding.horizontalProgressView.setLowNum(low)
    }


    fun setOnClick(onClickAction: (Pair<CharSequence, Int>) -> Unit) {
        this.onClickAction = onClickAction
    }

    fun setRight(str: CharSequence?) {
        // A null argument leaves the current label unchanged rather than clearing it.
        str?.apply {
            binding.tvRight.text = this
        }
    }

    fun setRightRes(res: Int) {
        binding.tvRight.setText(res)
    }

    /**
     * This sets the progress view's low color, the same setting the low_color attribute
     * initializes.
     */
    fun setShowColor(color: Int) {
        binding.horizontalProgressView.setLowColor(color)
    }

    fun setShowLow(isShow: Boolean) {
        binding.horizontalProgressView.setShowLow(isShow)
    }

    fun setTitle(str: CharSequence?) {
        // As with setRight, null keeps the existing title.
        str?.apply {
            binding.tvTitle.text = this
        }
    }

    fun setTitleRes(res: Int) {
        binding.tvTitle.setText(res)
    }
}
