/*
 * Caps the size a RecyclerView can take. It replaces the parent's measure specs with AT_MOST
 * limits read from the maxHeight and maxWidth XML attributes. A limit of zero or less passes the
 * parent's spec through unchanged.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.telnevio.sinworing.app.R

class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {
    private var maxHeight = 0
    private var maxWidth = 0

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The AT_MOST spec fully replaces the parent's spec. With maxHeight 300 px and a parent
        // offering EXACTLY 500 px, the list measures at most 300 px.
        val hs = if (maxHeight > 0) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }
        val ws = if (maxWidth > 0) {
            MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
        } else {
            widthSpec
        }
        super.onMeasure(ws, hs)
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView).let {
            // An absent attribute keeps the default of 0. The values match_parent and wrap_content
            // come back negative, so both also leave the size uncapped.
            maxHeight = it.getLayoutDimension(
                R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight
            )
            maxWidth = it.getLayoutDimension(
                R.styleable.MaxHeightRecyclerView_maxWidth, maxWidth
            )
            it.recycle()
        }

    }


}
