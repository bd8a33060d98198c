/*
 * The view holds a ShapeBean built from this view, its context, its attributes and the
 * ShapeImageView styleable. It asks the bean to update the background when the view is attached
 * and on every size change.
 */
package com.brinobex.product.view.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.brinobex.product.R

/** ImageView whose background is the shape read from its sp_ attributes. */
open class ShapeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private val shapeBean = ShapeBean(this, context, attrs, R.styleable.ShapeImageView)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shapeBean.updateBackground()
    }

    /**
     * Rerunning on every size change keeps a size-dependent background matched to the current
     * bounds.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shapeBean.updateBackground()
    }
}
