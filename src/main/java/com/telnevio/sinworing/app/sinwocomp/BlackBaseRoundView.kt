/*
 * An open base for dark rounded panels. On construction it gives the round delegate the
 * commom_bg_color background and a corner radius of 14, and subclasses such as CustomGestureTile
 * inherit that look.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.getColor
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.sinwoview.round.RoundFrameLayout

open class BlackBaseRoundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RoundFrameLayout(context, attrs, defStyleAttr) {

    init {
        delegate.setBackgroundColor(getColor(R.color.commom_bg_color))
        delegate.setCornerRadius(14)
    }
}
