/*
 * A RecyclerView whose background shape settings are held in a ShapeBean rather than in the view
 * itself. The bean is created once and is forced into existence during construction. Each public
 * property forwards its reads and writes to a matching getter or setter on the bean. The view
 * calls the bean's updateBackground after every size change and every attach to a window.
 */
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
     * Built lazily from the constructor's context and attrs. With no attributes it uses the plain
     * constructor; otherwise the bean also receives the ShapeRecyclerView styleable so it can read
     * XML values.
     */
    private val shapeBean by lazy {
        if (attrs == null || (attrs is List<*> && attrs.isEmpty())) {
            ShapeBean(this, context)
        } else {
            ShapeBean(this, context, attrs, R.styleable.ShapeRecyclerView)
        }
    }

    /**
     * Single place where the view asks the bean to rebuild its background, shared by both
     * lifecycle callbacks below.
     */
    private fun updateShape() {
        shapeBean.updateBackground()
    }


    /**
     * These properties have no backing fields, so every value lives only in shapeBean and a read
     * returns whatever the bean currently holds.
     */
    var shapeType: Int
        get() = shapeBean.getShapeType()
        set(value) {
            shapeBean.setShapeType(value)
        }

    var shapeBackgroundColor: Int
        get() = shapeBean.getBackgroundColor()
        set(value) {
            shapeBean.setBackgroundColor(value)
        }

    var startColor: Int
        get() = shapeBean.getGradientStartColor()
        set(value) {
            shapeBean.setGradientStartColor(value)
        }

    var centerColor: Int
        get() = shapeBean.getGradientCenterColor()
        set(value) {
            shapeBean.setGradientCenterColor(value)
        }

    var endColor: Int
        get() = shapeBean.getGradientEndColor()
        set(value) {
            shapeBean.setGradientEndColor(value)
        }

    var radius: Int
        get() = shapeBean.getRadius()
        set(value) {
            shapeBean.setRadius(value)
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

    var strokeDashGap: Int
        get() = shapeBean.getStrokeDashGap()
        set(value) {
            shapeBean.setStrokeDashGap(value)
        }


    var strokeDashWidth: Int
        get() = shapeBean.getStrokeDashWidth()
        set(value) {
            shapeBean.setStrokeDashWidth(value)
        }

    /**
     * Unlike the properties, this is write-only, so there is no getter to read the current setting
     * back.
     */
    fun setUseLevel(useLevel: Boolean) {
        shapeBean.setUseLevel(useLevel)
    }

    var gradientType: Int
        get() = shapeBean.getGradientType()
        set(value) {
            shapeBean.setGradientType(value)
        }

    var gradientRadius: Int
        get() = shapeBean.getGradientRadius()
        set(value) {
            shapeBean.setGradientRadius(value)
        }

    /**
     * The gradient center coordinates are Float while the other shape values are Int.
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

    /**
     * Touching shapeBean here runs the lazy initializer during construction, so XML attributes are
     * applied before any property access or layout callback.
     */
    init {
        shapeBean
    }

    /**
     * The background is rebuilt after the superclass has recorded the new bounds.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShape()
    }

    /**
     * The background is rebuilt again on each attach to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateShape()
    }


}
