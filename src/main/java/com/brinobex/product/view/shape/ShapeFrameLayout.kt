package com.brinobex.product.view.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.brinobex.product.R

/**
 *
 * Des：可以设置颜色渐变和圆角的FrameLayout
 */
open class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created lazily, but the init block forces it during construction, so the constructor's attrs
     * are still in reach and every property accessor below shares this one bean.
     */
    private val shapeBean by lazy {
        // A null attribute set, as when the view is built in code, gives a bean with no styled
        // attributes; otherwise the bean reads from the ShapeFrameLayout styleable.
        if (attrs == null || (attrs is List<*> && attrs.isEmpty())) {
            ShapeBean(this, context)
        } else {
            ShapeBean(this, context, attrs, R.styleable.ShapeFrameLayout)
        }
    }

    /**
     * Runs after the shapeBean property initializer, which the lazy read depends on.
     */
    init {
        // Create the shape bean right away instead of on first access
        val bean = shapeBean
    }


    private fun refreshShape() {
        shapeBean.updateBackground()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds the background once the view is attached, so the settings from XML or from the
        // setters show up on screen.
        refreshShape()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilds the background on each size change so the shape is redrawn for the new width
        // and height.
        refreshShape()
    }


    /**
     * shape类型
     */
    var shapeType
        get() = shapeBean.shapeType
        set(value) {
            shapeBean.shapeType = value
        }

    //背景色
    var shapeBackgroundColor
        get() = shapeBean.backgroundColor
        set(value) {
            shapeBean.backgroundColor = value
        }

    //开始渐变颜色
    var startColor
        get() = shapeBean.gradientStartColor
        set(value) {
            shapeBean.gradientStartColor = value
        }

    //结束渐变颜色
    var endColor
        get() = shapeBean.gradientEndColor
        set(value) {
            shapeBean.gradientEndColor = value
        }

    //中心渐变颜色
    var centerColor
        get() = shapeBean.gradientCenterColor
        set(value) {
            shapeBean.gradientCenterColor = value
        }

    //渐变角度
    var angle
        get() = shapeBean.angle
        set(value) {
            shapeBean.angle = value
        }

    //圆角半径
    var radius
        get() = shapeBean.radius
        set(value) {
            shapeBean.radius = value
        }

    //边框宽度
    var strokeWidth
        get() = shapeBean.strokeWidth
        set(value) {
            shapeBean.strokeWidth = value
        }

    //边框颜色
    var strokeColor
        get() = shapeBean.strokeColor
        set(value) {
            shapeBean.strokeColor = value
        }

    //虚线宽度
    var strokeDashWidth
        get() = shapeBean.strokeDashWidth
        set(value) {
            shapeBean.strokeDashWidth = value
        }

    //虚线间隙
    var strokeDashGap
        get() = shapeBean.strokeDashGap
        set(value) {
            shapeBean.strokeDashGap = value
        }

    //左上角的半径
    var leftTopRadius
        get() = shapeBean.leftTopRadius
        set(value) {
            shapeBean.leftTopRadius = value
        }

    //右上角的半径
    var rightTopRadius
        get() = shapeBean.rightTopRadius
        set(value) {
            shapeBean.rightTopRadius = value
        }

    //右下角的半径
    var rightBottomRadius
        get() = shapeBean.rightBottomRadius
        set(value) {
            shapeBean.rightBottomRadius = value
        }

    //左下角的半径
    var leftBottomRadius
        get() = shapeBean.leftBottomRadius
        set(value) {
            shapeBean.leftBottomRadius = value
        }

    //渐变类型
    var gradientType
        get() = shapeBean.gradientType
        set(value) {
            shapeBean.gradientType = value
        }

    // [0-1] float 用于LinearGradient 渐变起始点的X坐标轴系数
    var centerX
        get() = shapeBean.gradientCenterX
        set(value) {
            shapeBean.gradientCenterX = value
        }

    // [0-1] float 用于LinearGradient 渐变起始点的Y坐标轴系数
    var centerY
        get() = shapeBean.gradientCenterY
        set(value) {
            shapeBean.gradientCenterY = value
        }

    // 用于RadialGradient 渐变半径的长度[如果是px值直接赋值，如果是dp值乘以密度系数]
    var gradientRadius
        get() = shapeBean.gradientRadius
        set(value) {
            shapeBean.gradientRadius=value
        }

    fun setUseLevel(useLevel: Boolean) {
        shapeBean.setUseLevel(useLevel)
    }


}
