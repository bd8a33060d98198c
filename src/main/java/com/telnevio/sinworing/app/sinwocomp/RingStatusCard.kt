package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telnevio.sinworing.app.databinding.RingStatusCardBinding

/**
 * The ring card at the top of the home page; the page reaches its views through [mBind].
 */
class RingStatusCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val mBind = RingStatusCardBinding.inflate(LayoutInflater.from(context), this, true)
}
