/*
 * Turns an AppCompatTextView into a text view with a shaped background, configured in XML or at
 * runtime. A single ShapeBean is created during construction and fed the ShapeTextView styleable
 * when attributes exist. Each property reads and writes that bean directly, so the bean is the
 * only owner of the shape settings. updateBackground is called on window attach and on each size
 * change.
 */
package com.brinobex.product.view.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brinobex.product.R
import com.brinobex.product.ext.isNullOrEmpty

/**
 * @类描述  ShapeTextView通过xml的方式快速设置外观
 */
open class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs,defStyleAttr) {
    /**
     * Created lazily but touched in init, so the bean exists before any property access. With
     * attributes it reads R.styleable.ShapeTextView. Without them it uses the two-argument
     * constructor.
     */
    private val shapeBean: ShapeBean by lazy {
        if(!attrs.isNullOrEmpty()) ShapeBean(this, context, attrs,R.styleable.ShapeTextView)
         else ShapeBean(this, context)
    }

    init {
        // Create the shape bean right away so the XML attributes are read during construction
        shapeBean
    }

    /**
     * None of these properties store a value in the view. Each getter and setter maps one-to-one
     * onto a ShapeBean accessor with the matching name.
     */
    var radius: Int
        get() = shapeBean.getRadius()
        set(value) {
            shapeBean.setRadius(value)
        }
    var shapeBackgroundColor: Int
        get() = shapeBean.getBackgroundColor()
        set(value) {
            shapeBean.setBackgroundColor(value)
        }
    var leftTopRadius: Int
        get() = shapeBean.getLeftTopRadius()
        set(value) {
            shapeBean.setLeftTopRadius(value)
        }
    var rightTopRadius: Int
        get() = shapeBean.getRightTopRadius()
        set(value) {
            shapeBean.setRightTopRadius(value)
        }
    var leftBottomRadius: Int
        get() = shapeBean.getLeftBottomRadius()
        set(value) {
            shapeBean.setLeftBottomRadius(value)
        }
    var rightBottomRadius: Int
        get() = shapeBean.getRightBottomRadius()
        set(value) {
            shapeBean.setRightBottomRadius(value)
        }
    var strokeWidth: Int
        get() = shapeBean.getStrokeWidth()
        set(value) {
            shapeBean.setStrokeWidth(value)
        }
    var strokeColor: Int
        get() = shapeBean.getStrokeColor()
        set(value) {
            shapeBean.setStrokeColor(value)
        }
    var shapeType:Int
        get()  =  shapeBean.getShapeType()
        set(value) {
            shapeBean.setShapeType(value)
        }
    var strokeDashWidth: Int
        get() = shapeBean.getStrokeDashWidth()
        set(value) {
            shapeBean.setStrokeDashWidth(value)
        }
    var strokeDashGap: Int
        get() = shapeBean.getStrokeDashGap()
        set(value) {
            shapeBean.setStrokeDashGap(value)
        }
    var startColor: Int
        get() = shapeBean.getGradientStartColor()
        set(value) {
            shapeBean.setGradientStartColor(value)
        }
    /**
     * The setter and getter order is reversed here, which has no effect in Kotlin.
     */
    var centerColor: Int
        set(value) {
            shapeBean.setGradientCenterColor(value)
        }
        get() = shapeBean.getGradientCenterColor()
    var endColor: Int
        get() = shapeBean.getGradientEndColor()
        set(value) {
            shapeBean.setGradientEndColor(value)
        }

    var gradientRadius: Int
        get() = shapeBean.getGradientRadius()
        set(value) {
            shapeBean.setGradientRadius(value)
        }

    /**
     * Float rather than Int, matching the bean's gradient centre accessors. centerY follows the
     * same pattern.
     */
    var centerX: Float
        get() = shapeBean.getGradientCenterX()
        set(value) {
            shapeBean.setGradientCenterX(value)
        }

    var centerY: Float
        get() = shapeBean.getGradientCenterY()
        set(value) {
            shapeBean.setGradientCenterY(value)
        }

    var angle: Int
        get() = shapeBean.getAngle()
        set(value) {
            shapeBean.setAngle(value)
        }

    var gradientType: Int
        get() = shapeBean.getGradientType()
        set(value) {
            shapeBean.setGradientType(value)
        }
    /**
     * This is write-only from the view's side, since no getter is exposed for useLevel.
     */
    fun setUseLevel(useLevel:Boolean){
        shapeBean.setUseLevel(useLevel)
    }

    /**
     * This is the shared entry point that rebuilds the background from the bean's current values.
     */
    private fun refreshShape() {
        shapeBean.updateBackground()
    }
    /**
     * super runs first so the base attach handling completes before the background is rebuilt.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshShape()
    }

    /**
     * It runs on every size change, after super. The width and height are not passed on; only the
     * refresh is triggered.
     */
    override fun onSizeChanged(w: Int, h: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(w, h, oldWidth, oldHeight)
        refreshShape()
    }




}
