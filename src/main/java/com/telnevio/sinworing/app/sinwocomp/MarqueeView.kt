/*
 * Cycles through a list of child views with a ViewFlipper, sliding each one in and out with the
 * marquee animations loaded from resources. animDuration is applied to those animations only
 * during construction. Changing it later leaves the animations already set unchanged.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import com.android.template.app.lib_base.ext.OtherWise
import com.android.template.app.lib_base.ext.Success
import com.telnevio.sinworing.app.R

class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ViewFlipper(context, attrs) {
    var animDuration: Long = 500

    init {
        var `in`: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in)
        `in`.duration = animDuration
        inAnimation = `in`
        var out: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out)
        out.duration = animDuration
        outAnimation = out
    }

    fun setViews(views: List<View>?) {
        // A null or empty list keeps the current children in place.
        if (views == null || views.isEmpty()) return

        this.removeAllViews()

        for (v in views) addView(v)

        // Flipping starts only with two or more views, so a single view stays still.
        if (views.count() > 1) {
            startFlipping()
            Success(Unit)
        } else {
            OtherWise
        }
    }
}
