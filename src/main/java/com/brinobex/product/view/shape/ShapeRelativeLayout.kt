/*
 * Gives a RelativeLayout a shaped background whose look is set from XML attributes or from code.
 * Construction creates one ShapeBean, reading the ShapeRelativeLayout styleable when attributes
 * are supplied. Every shape property forwards its get and set to that bean, so the layout keeps no
 * shape values of its own. The background is rebuilt through updateBackground when the view is
 * attached to a window and again on every size change.
 */
package com.brinobex.product.view.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.brinobex.product.R
import com.brinobex.product.ext.isNullOrEmpty

/**
 * @类描述 ShapeRelativeLayout通过xml的方式快速设置外观
 */
open class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Bound to this view and forced in init. The styleable constructor is used only when the attrs
     * extension check passes. Otherwise the two-argument form is used, with no styleable.
     */
    private val shapeBean: ShapeBean by lazy {
        if (!attrs.isNullOrEmpty()) ShapeBean(this, context, attrs, R.styleable.ShapeRelativeLayout)
        else ShapeBean(this, context)
    }

    init {
        // Create the shape bean right away so the XML attributes are read during construction
        shapeBean
    }

    /**
     * This is the only place the layout asks the bean to rebuild the background. Both lifecycle
     * overrides below call it.
     */
    private fun refreshShape() {
        shapeBean.updateBackground()
    }

    /**
     * Like each property below, radius has no backing field. A read returns whatever shapeBean
     * currently holds, and a write goes straight to it.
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
    /**
     * The integer is passed through untouched, so its meaning rests entirely with ShapeBean.
     */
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
     * The setter is written before the getter. Kotlin accepts accessors in either order, so this
     * behaves the same as the other properties.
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
     * Float, unlike the other properties, matching shapeBean.getGradientCenterX().
     */
    var centerX: Float
        get() = shapeBean.getGradientCenterX()
        set(value) {
            shapeBean.setGradientCenterX(value)
        }

    /**
     * Float, like centerX, because the bean's centre accessors take and return Float.
     */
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
     * This is a plain function, not a property, because the layout offers no getter for this flag.
     */
    fun setUseLevel(useLevel: Boolean) {
        shapeBean.setUseLevel(useLevel)
    }



    /**
     * The refresh runs after super, so the background matches the bean's state once the view is
     * attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshShape()
    }

    /**
     * The new and old sizes are not forwarded. The bean only receives the refresh call, after the
     * base class has recorded the new size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(w, h, oldWidth, oldHeight)
        refreshShape()
    }

}
