/*
 * A legend row with a colour swatch, a name and an optional content line. The swatch colour and
 * name are read once from the TabDescView attributes when the view is inflated. The content text
 * and its visibility are set by the parent view afterwards.
 */
package com.telnevio.sinworing.app.sinwocomp.tabpressure

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.getLayoutInflater
import com.android.template.app.lib_base.ext.view.setVisibleOrGone
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.PressureDescViewBinding

class PressureDescView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PressureDescViewBinding =
        PressureDescViewBinding.inflate(getLayoutInflater(context), this, true)

    init {
        // If android:textColor is absent the swatch falls back to app_bg_color_old. If
        // android:text is absent the name becomes an empty string.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabDescView)
        binding.color.delegate.setBackgroundColor(
            typedArray.getColor(R.styleable.TabDescView_android_textColor, getColor(R.color.app_bg_color_old))
        )
        binding.tvName.text = typedArray.getString(R.styleable.TabDescView_android_text) ?: ""

        // The TypedArray is recycled only after both values have been copied into the views.
        typedArray.recycle()


    }


    fun setContentVisible(visible: Boolean) {
        binding.tvContent.setVisibleOrGone(visible)
    }
    fun setContent(value: String) {
        binding.tvContent.text = value
    }
}
