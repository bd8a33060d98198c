/*
 * A row with a name, a time label, a percent label and a bar. setTimeProgress sizes the bar in
 * pixels from a percentage. init reads the bar color (default text_666), the name and whether the
 * percent label is shown. setTimeProgress shows the time only when time is positive. A negative
 * percent shows "0%" and the minimum bar. Any other percent scales the bar against allWidth. The
 * bar height is always 20dp.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.colorFromRes
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.view.setLayoutWidth
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ViewItemTimeBinding
import com.telnevio.sinworing.app.util.UnitUtil
import com.blankj.utilcode.util.ScreenUtils

class ItemTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewItemTimeBinding =
        ViewItemTimeBinding.inflate(context.layoutInflater, this, true)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ItemTimeView)
        binding.progress.delegate.backgroundColor =
            array.getColor(R.styleable.ItemTimeView_draw_color, this.colorFromRes(R.color.text_666))
        binding.tvName.text = array.getString(R.styleable.ItemTimeView_android_text) ?: ""
        binding.tvPercent.setVisibleOrGone(array.getBoolean(R.styleable.ItemTimeView_titles_right_text_show,true))
        array.recycle()
    }


    // Bar width at 100%: a third of the screen size
    private val allWidth by lazy {
        // With a screen width of 1080 px this is 359.964. A percent of 50 then gives 359.964 * 50
        // / 100 = 179.98, which truncates to 179 px.
        ScreenUtils.getScreenWidth() * 0.3333
    }

    /**
     * Used only for a percent of 0 or below. Other percentages get no floor.
     */
    private val minBarWidth = 3.dp2px()

    fun setTimeProgress(percent: Int, time: Int) {
        binding.tvTime.setVisibleOrGone(time > 0)
        // This branch sets visibility but leaves tvTime's text as it was.
        if (percent < 0) {
            binding.progress.setLayoutWidth(minBarWidth.toInt(), 20.dp2px().toInt())
            binding.tvPercent.text = "0%"
        } else {
            binding.tvTime.text = UnitUtil.formatTime(time)
            binding.tvPercent.text = "${percent}%"
            val width = if (percent == 0) {
                minBarWidth.toInt()
            } else {
                (allWidth * percent / 100).toInt()
            }
            binding.progress.setLayoutWidth(width, 20.dp2px().toInt())
        }
    }

}
