/*
 * Shows an integer that counts up linearly from 0 to a target, with the duration taken from
 * UiUtil.calcDuration. Each call to animateProgress cancels the running animator first, so only
 * one animator writes the text at a time. Detaching from the window also cancels it.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.telnevio.sinworing.app.util.UiUtil

class NumTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var animator: ValueAnimator? = null
    private var currentValue: Int = 0
    private var targetValue: Int = 0


    private fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    fun animateProgress(targetValue: Int) {
        cancelAnimation()

        this.targetValue = targetValue

        // Always starts at 0 rather than currentValue, so each new target restarts the count from
        // zero.
        animator = ValueAnimator.ofInt(0, targetValue)
        animator?.let {
            val duration = UiUtil.calcDuration(0, this.targetValue)
            it.addUpdateListener { animation ->
                this.currentValue = animation.animatedValue as Int
                text = this.currentValue.toString()
            }
            it.interpolator = LinearInterpolator()
            it.duration = duration
            it.start()
        }
    }

}
