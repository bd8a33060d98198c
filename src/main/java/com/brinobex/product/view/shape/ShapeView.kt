package com.brinobex.product.view.shape

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.brinobex.product.R

/** View whose background is the shape read from its sp_ attributes; its colour can be changed. */
open class ShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val shapeBean = ShapeBean(this, context, attrs, R.styleable.ShapeView)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shapeBean.updateBackground()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shapeBean.updateBackground()
    }

    fun setShapeBackgroundColor(color: Int) = shapeBean.setBackgroundColor(color)
}
