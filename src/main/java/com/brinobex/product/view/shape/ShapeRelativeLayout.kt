package com.brinobex.product.view.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.brinobex.product.R

/**
 * @类描述 ShapeRelativeLayout通过xml的方式快速设置外观
 */
open class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Must stay declared above the init block: initializers run in source order, so reading
     * shapeBean earlier would find its lazy delegate unset and throw.
     */
    private val shapeBean: ShapeBean by lazy {
        // With null attrs, or when isNotEmpty() is false, the bean is built without reading the
        // ShapeRelativeLayout styleable.
        if (attrs?.isNotEmpty() == true) ShapeBean(this, context, attrs, R.styleable.ShapeRelativeLayout)
        else ShapeBean(this, context)
    }

    init {
        // Create the shape bean right away so the XML attributes are read during construction
        shapeBean
    }

    private fun refreshShape() {
        shapeBean.updateBackground()
    }

    /**
     * These setters only write to shapeBean and never call refreshShape, so this class itself
     * redraws only on attach or on a size change.
     */
    var radius: Int
        get() = shapeBean.radius
        set(value) {
            shapeBean.radius = value
        }
    /**
     * A property named backgroundColor would generate setBackgroundColor(Int) and clash with the
     * View method of that name.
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

    /**
     * Float, unlike the other properties, matching shapeBean.gradientCenterX.
     */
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

    fun setUseLevel(useLevel: Boolean) {
        shapeBean.useLevel = useLevel
    }



    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshShape()
    }

    /**
     * The first call comes with oldWidth and oldHeight at 0, so the background is rebuilt once the
     * view gets its first real size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(w, h, oldWidth, oldHeight)
        refreshShape()
    }

}
