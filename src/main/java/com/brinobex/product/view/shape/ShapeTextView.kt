package com.brinobex.product.view.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brinobex.product.R

/**
 * @类描述  ShapeTextView通过xml的方式快速设置外观
 */
open class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs,defStyleAttr) {
    /**
     * Keep above init: property initializers run top to bottom, and reading shapeBean before this
     * line would find its delegate unset and throw.
     */
    private val shapeBean: ShapeBean by lazy {
        // Null attrs, or isNotEmpty() returning false, means the ShapeTextView styleable is never
        // read.
        if(attrs?.isNotEmpty()==true) ShapeBean(this, context, attrs,R.styleable.ShapeTextView)
         else ShapeBean(this, context)
    }

    init {
        // Create the shape bean right away so the XML attributes are read during construction
        shapeBean
    }

    /**
     * Setters write to shapeBean without calling refreshShape, so nothing in this class redraws
     * until the next attach or size change.
     */
    var radius: Int
        get() = shapeBean.radius
        set(value) {
            shapeBean.radius = value
        }
    /**
     * Not named backgroundColor, since that would generate setBackgroundColor(Int) and clash with
     * the View method.
     */
    var shapeBackgroundColor: Int
        get() = shapeBean.backgroundColor
        set(value) {
            shapeBean.backgroundColor = value
        }
    var leftTopRadius: Int
        get() = shapeBean.leftTopRadius
        set(value) {
            shapeBean.leftTopRadius = value
        }
    var rightTopRadius: Int
        get() = shapeBean.rightTopRadius
        set(value) {
            shapeBean.rightTopRadius = value
        }
    var leftBottomRadius: Int
        get() = shapeBean.leftBottomRadius
        set(value) {
            shapeBean.leftBottomRadius = value
        }
    var rightBottomRadius: Int
        get() = shapeBean.rightBottomRadius
        set(value) {
            shapeBean.rightBottomRadius = value
        }
    var strokeWidth: Int
        get() = shapeBean.strokeWidth
        set(value) {
            shapeBean.strokeWidth = value
        }
    var strokeColor: Int
        get() = shapeBean.strokeColor
        set(value) {
            shapeBean.strokeColor = value
        }
    var shapeType:Int
        get()  =  shapeBean.shapeType
        set(value) {
            shapeBean.shapeType = value
        }
    var strokeDashWidth: Int
        get() = shapeBean.strokeDashWidth
        set(value) {
            shapeBean.strokeDashWidth = value
        }
    var strokeDashGap: Int
        get() = shapeBean.strokeDashGap
        set(value) {
            shapeBean.strokeDashGap = value
        }
    var startColor: Int
        get() = shapeBean.gradientStartColor
        set(value) {
            shapeBean.gradientStartColor = value
        }
    var centerColor: Int
        set(value) {
            shapeBean.gradientCenterColor = value
        }
        get() = shapeBean.gradientCenterColor
    var endColor: Int
        get() = shapeBean.gradientEndColor
        set(value) {
            shapeBean.gradientEndColor = value
        }

    var gradientRadius: Int
        get() = shapeBean.gradientRadius
        set(value) {
            shapeBean.gradientRadius = value
        }

    var centerX: Float
        get() = shapeBean.gradientCenterX
        set(value) {
            shapeBean.gradientCenterX = value
        }

    var centerY: Float
        get() = shapeBean.gradientCenterY
        set(value) {
            shapeBean.gradientCenterY = value
        }

    var angle: Int
        get() = shapeBean.angle
        set(value) {
            shapeBean.angle = value
        }

    var gradientType: Int
        get() = shapeBean.gradientType
        set(value) {
            shapeBean.gradientType = value
        }
    /**
     * Only a setter; this view offers no way to read useLevel back.
     */
    fun setUseLevel(useLevel:Boolean){
        shapeBean.useLevel = useLevel
    }

    private fun refreshShape() {
        shapeBean.updateBackground()
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshShape()
    }

    /**
     * updateBackground runs again after every size change, the first of which comes from 0 x 0.
     */
    override fun onSizeChanged(w: Int, h: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(w, h, oldWidth, oldHeight)
        refreshShape()
    }




}
