/*
 * Limits a NestedScrollView's height to the maxHeight XML attribute by measuring with an AT_MOST
 * spec of that size, and passes the width spec through unchanged. A value of zero or less, which
 * includes a missing attribute, keeps the parent's height spec.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.telnevio.sinworing.app.R

class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {
    private var maxHeight = 0

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(
            widthSpec, if (maxHeight > 0) {
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            } else {
                heightSpec
            }
        )
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView).let {
            maxHeight = it.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, maxHeight)
            it.recycle()
        }
    }
}
