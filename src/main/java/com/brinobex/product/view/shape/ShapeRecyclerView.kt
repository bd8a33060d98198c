package com.brinobex.product.view.shape

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.brinobex.product.R

class ShapeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {


    /**
     * Built lazily but forced in init, so the styled attributes are read while the constructor
     * runs. Other members reach the same instance through this delegate.
     */
    private val shapeBean by lazy {
        // With no attributes it builds from defaults and skips the styleable lookup.
        if (attrs == null || (attrs is List<*> && attrs.isEmpty())) {
            ShapeBean(this, context)
        } else {
            ShapeBean(this, context, attrs, R.styleable.ShapeRecyclerView)
        }
    }

    private fun updateShape() {
        shapeBean.updateBackground()
    }


    /**
     * These setters only store values on shapeBean. The view itself calls updateShape only on a
     * size change or on attach.
     */
    var shapeType: Int
        get() = shapeBean.shapeType
        set(value) {
            shapeBean.shapeType = value
        }

    var shapeBackgroundColor: Int
        get() = shapeBean.backgroundColor
        set(value) {
            shapeBean.backgroundColor = value
        }

    var startColor: Int
        get() = shapeBean.gradientStartColor
        set(value) {
            shapeBean.gradientStartColor = value
        }

    var centerColor: Int
        get() = shapeBean.gradientCenterColor
        set(value) {
            shapeBean.gradientCenterColor = value
        }

    var endColor: Int
        get() = shapeBean.gradientEndColor
        set(value) {
            shapeBean.gradientEndColor = value
        }

    var radius: Int
        get() = shapeBean.radius
        set(value) {
            shapeBean.radius = value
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

    var strokeDashGap: Int
        get() = shapeBean.strokeDashGap
        set(value) {
            shapeBean.strokeDashGap = value
        }


    var strokeDashWidth: Int
        get() = shapeBean.strokeDashWidth
        set(value) {
            shapeBean.strokeDashWidth = value
        }

    fun setUseLevel(useLevel: Boolean) {
        shapeBean.setUseLevel(useLevel)
    }

    var gradientType: Int
        get() = shapeBean.gradientType
        set(value) {
            shapeBean.gradientType = value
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

    /**
     * Touching the lazy value here creates shapeBean during construction instead of on first use.
     */
    init {
        shapeBean
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Super runs first so the new size is in place before the background is rebuilt.
        super.onSizeChanged(w, h, oldw, oldh)
        updateShape()
    }

    /**
     * Rebuilds on attach, so values set while detached are applied once the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateShape()
    }


}
