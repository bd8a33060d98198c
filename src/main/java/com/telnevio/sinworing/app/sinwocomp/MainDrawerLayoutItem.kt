/*
 * Builds a drawer menu row from a title and an optional left icon, both given as XML attributes.
 * The layout is inflated and attached to this frame when the binding field is initialized, which
 * happens before init fills it from the attributes.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.getInflater
import com.brinobex.product.ext.setVisibleOrInvisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.ViewDrawerlayoutMainBinding

class MainDrawerLayoutItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewDrawerlayoutMainBinding.inflate(getInflater(context), this, true)

    init {
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MainDrawerLayoutItem)
        // A missing text attribute gives an empty title instead of null.
        binding.tvTitle.text = array.getString(R.styleable.MainDrawerLayoutItem_android_text) ?: ""
        val drawable = array.getDrawable(R.styleable.MainDrawerLayoutItem_android_drawableLeft)
        drawable?.let {
            binding.ivLogo.setImageDrawable(it)
        }
        // Passes false when no drawable was set, so the icon view is hidden.
        binding.ivLogo.setVisibleOrInvisible(drawable != null)
        array.recycle()
    }
}
