/*
 * Compound view that inflates its binding into itself, then fills a colour swatch and a label from
 * the TabDescView attributes in its XML tag.
 */
package com.telnevio.sinworing.app.sinwocomp.tabrecycler

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.getInflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.TabDescViewBinding

class TabChartDescView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TabDescViewBinding =
        TabDescViewBinding.inflate(context.getInflater(), this, true)

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.TabDescView)
        // android:textColor colours the swatch background, not the text, and defaults to
        // app_bg_color_old; a missing android:text becomes an empty label.
        binding.color.delegate.setBackgroundColor(
            arr.getColor(
                R.styleable.TabDescView_android_textColor,
                getColor(this, R.color.app_bg_color_old)
            )
        )
        binding.tvName.text = arr.getString(R.styleable.TabDescView_android_text) ?: ""
        // Recycled only after both values are read, since the array must not be used afterwards.
        arr.recycle()
    }
}
