/*
 * Provides a FrameLayout whose background shape (fill, gradient, corner radii, stroke and dashes)
 * is held by a ShapeBean built from the view's XML attributes. Each public property is forwarded
 * straight to that bean. The view asks the bean to rebuild the background when it is attached to a
 * window and whenever its size changes, so the shape is redrawn for the current bounds. The bean
 * is created during construction, before any property can be read or set.
 */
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
     * Built with this view and its context. When XML attributes are present, they are read against
     * the ShapeFrameLayout styleable; otherwise the bean starts without any styled values.
     */
    private val shapeBean by lazy {
        if (attrs == null || (attrs is List<*> && attrs.isEmpty())) {
            ShapeBean(this, context)
        } else {
            ShapeBean(this, context, attrs, R.styleable.ShapeFrameLayout)
        }
    }

    /**
     * The lazy block captures the constructor's attrs parameter, so forcing it here reads those
     * attributes while construction is still underway.
     */
    init {
        // Create the shape bean right away instead of on first access
        val bean = shapeBean
    }


    private fun refreshShape() {
        // This is the single place that asks the bean to redraw, and both lifecycle hooks below go
        // through it.
        shapeBean.updateBackground()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This rebuilds the background at least once when the view first appears in a window.
        refreshShape()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The background is rebuilt on every size change, for example from 0x0 to 200x100 on the
        // first layout pass, so the shape can follow the new bounds.
        refreshShape()
    }


    /**
     * shape类型
     */
    var shapeType
        get() = shapeBean.getShapeType()
        set(value) {
            // Each property below only forwards to the bean's matching getter and setter; the view
            // keeps no copy of these values itself.
            shapeBean.setShapeType(value)
        }

    //背景色
    var shapeBackgroundColor
        get() = shapeBean.getBackgroundColor()
        set(value) {
            shapeBean.setBackgroundColor(value)
        }

    //开始渐变颜色
    var startColor
        get() = shapeBean.getGradientStartColor()
        set(value) {
            shapeBean.setGradientStartColor(value)
        }

    //结束渐变颜色
    var endColor
        get() = shapeBean.getGradientEndColor()
        set(value) {
            shapeBean.setGradientEndColor(value)
        }

    //中心渐变颜色
    var centerColor
        get() = shapeBean.getGradientCenterColor()
        set(value) {
            shapeBean.setGradientCenterColor(value)
        }

    //渐变角度
    var angle
        get() = shapeBean.getAngle()
        set(value) {
            shapeBean.setAngle(value)
        }

    //圆角半径
    var radius
        get() = shapeBean.getRadius()
        set(value) {
            shapeBean.setRadius(value)
        }

    //边框宽度
    var strokeWidth
        get() = shapeBean.getStrokeWidth()
        set(value) {
            shapeBean.setStrokeWidth(value)
        }

    //边框颜色
    var strokeColor
        get() = shapeBean.getStrokeColor()
        set(value) {
            shapeBean.setStrokeColor(value)
        }

    //虚线宽度
    var strokeDashWidth
        get() = shapeBean.getStrokeDashWidth()
        set(value) {
            shapeBean.setStrokeDashWidth(value)
        }

    //虚线间隙
    var strokeDashGap
        get() = shapeBean.getStrokeDashGap()
        set(value) {
            shapeBean.setStrokeDashGap(value)
        }

    //左上角的半径
    var leftTopRadius
        get() = shapeBean.getLeftTopRadius()
        set(value) {
            shapeBean.setLeftTopRadius(value)
        }

    //右上角的半径
    var rightTopRadius
        get() = shapeBean.getRightTopRadius()
        set(value) {
            shapeBean.setRightTopRadius(value)
        }

    //右下角的半径
    var rightBottomRadius
        get() = shapeBean.getRightBottomRadius()
        set(value) {
            shapeBean.setRightBottomRadius(value)
        }

    //左下角的半径
    var leftBottomRadius
        get() = shapeBean.getLeftBottomRadius()
        set(value) {
            shapeBean.setLeftBottomRadius(value)
        }

    //渐变类型
    var gradientType
        get() = shapeBean.getGradientType()
        set(value) {
            shapeBean.setGradientType(value)
        }

    // [0-1] float 用于LinearGradient 渐变起始点的X坐标轴系数
    var centerX
        get() = shapeBean.getGradientCenterX()
        set(value) {
            shapeBean.setGradientCenterX(value)
        }

    // [0-1] float 用于LinearGradient 渐变起始点的Y坐标轴系数
    var centerY
        get() = shapeBean.getGradientCenterY()
        set(value) {
            shapeBean.setGradientCenterY(value)
        }

    // 用于RadialGradient 渐变半径的长度[如果是px值直接赋值，如果是dp值乘以密度系数]
    var gradientRadius
        get() = shapeBean.getGradientRadius()
        set(value) {
            shapeBean.setGradientRadius(value)
        }

    fun setUseLevel(useLevel: Boolean) {
        // Unlike the properties above, this is set-only, with no matching getter on the view.
        shapeBean.setUseLevel(useLevel)
    }


}
