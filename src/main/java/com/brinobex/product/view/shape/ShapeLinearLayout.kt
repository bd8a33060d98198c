/*
 * Lays out children as a LinearLayout while ShapeBean, built from this view's styleable
 * attributes, draws the background; the background is rebuilt on attach and on every size change,
 * and the two radius setters pass straight through to ShapeBean.
 */
package com.brinobex.product.view.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.brinobex.product.R

/** LinearLayout whose background is the shape (corners, stroke, gradient) read from its sp_ attributes. */
open class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val shapeBean = ShapeBean(this, context, attrs, R.styleable.ShapeLinearLayout)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shapeBean.updateBackground()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shapeBean.updateBackground()
    }

    fun setLeftTopRadius(radius: Int) = shapeBean.setLeftTopRadius(radius)

    fun setRightTopRadius(radius: Int) = shapeBean.setRightTopRadius(radius)
}
