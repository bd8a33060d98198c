/*
 * Compound view that inflates its own layout into this FrameLayout and fills an indicator colour,
 * a name and a content text from XML attributes; afterwards setC can replace only the content
 * text.
 */
package com.telnevio.sinworing.app.sinwocomp.tabemotion

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.layoutInflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.EmotionDescViewBinding

class EmotionDescView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = EmotionDescViewBinding.inflate(context.layoutInflater(), this, true)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EmotionDescView)

        // If the layout gives no indicator_color, the app_bg_color_old resource colour is used
        // instead.
        binding.color.delegate.backgroundColor =
            ta.getColor(R.styleable.EmotionDescView_indicator_color, getColor(R.color.app_bg_color_old))

        // A missing attribute makes getString return null, which is mapped to empty text here and
        // on the next line.
        binding.tvName.text = ta.getString(R.styleable.EmotionDescView_title_text) ?: ""
        binding.tvContent.text = ta.getString(R.styleable.EmotionDescView_content_text) ?: ""
        // Recycled only after all three attributes are read, because the TypedArray must not be
        // used once recycled.
        ta.recycle()
    }

    fun setC(value: String) {
        binding.tvContent.text = value
    }
}
