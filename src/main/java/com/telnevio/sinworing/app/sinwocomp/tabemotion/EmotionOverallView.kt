/*
 * Shows three side images and highlights at most one of them through the views' activated state,
 * chosen by an integer type.
 */
package com.telnevio.sinworing.app.sinwocomp.tabemotion

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.android.template.app.lib_base.ext.getLayoutInflater
import com.telnevio.sinworing.app.databinding.EmotionOverallBinding

class EmotionOverallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs, 0) {

    private val binding: EmotionOverallBinding =
        EmotionOverallBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Exposes the inflated binding so callers can reach its child views directly.
     */
    val mBind: EmotionOverallBinding
        get() = binding

    /**
     * An Int overload beside View.setActivated(Boolean): it first clears all three images, then 1
     * activates the right one, 2 the middle and 3 the left, while any other value leaves all three
     * inactive.
     */
    fun setActivated(type: Int) {
        binding.ivLeftSide.isActivated = false
        binding.ivRightSide.isActivated = false
        binding.ivMiddleSide.isActivated = false
        when (type) {
            1 -> {
                binding.ivRightSide.isActivated = true
            }
            2 -> {
                binding.ivMiddleSide.isActivated = true
            }
            3 -> {
                binding.ivLeftSide.isActivated = true
            }
        }
    }
}
