/*
 * A labelled description row. On construction it reads the TabDescView attributes:
 * android:textColor sets the colour swatch background, falling back to app_bg_color_old, and
 * android:text sets the name, empty when absent. setC fills the content text later.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.TabDescViewNewBinding

class SleepDescView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TabDescViewNewBinding =
        TabDescViewNewBinding.inflate(layoutInflater(context), this, true)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TabDescView)
        binding.color.delegate.setBackgroundColor(
            array.getColor(
                R.styleable.TabDescView_android_textColor,
                getColor(R.color.app_bg_color_old)
            )
        )
        binding.tvName.text = array.getString(R.styleable.TabDescView_android_text) ?: ""
        // Recycled after the last read; the TypedArray must not be read after this point.
        array.recycle()
    }

    fun setC(value: String) {
        binding.tvContent.text = value
    }
}
