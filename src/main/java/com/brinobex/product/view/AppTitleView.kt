package com.brinobex.product.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brinobex.product.databinding.AppTitleViewLayBinding

/** Title bar with a back arrow that closes the hosting activity and a centred title. */
class AppTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = AppTitleViewLayBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.arrowLeft.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setTitle(title: CharSequence?) {
        binding.centerText.text = title
    }
}
