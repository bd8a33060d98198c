/*
 * Gives a ConstraintLayout a drawn background whose shape, corner radii, stroke, dash and gradient
 * settings all live in one ShapeBean built from this view, its context and the XML attributes. The
 * ShapeBean is created during construction. The view asks it to rebuild the background each time
 * the view is attached to a window and each time its size changes. Every public property and
 * setUseLevel forwards straight to a matching ShapeBean getter or setter, so the layout holds no
 * shape state of its own. Nothing in this class redraws after a property is set; a redraw comes
 * only from the next attach or size change, or from ShapeBean itself.
 */
package com.brinobex.product.view.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinobex.product.R
import com.brinobex.product.ext.isNullOrEmpty

/**
 * Shape约束布局
 *
 */
open class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Chooses the ShapeBean constructor from the attrs check. With attributes present, the bean
     * gets the ShapeConstraintLayout styleable so it can read the shape attributes declared in
     * XML. Otherwise it is built from just the view and context.
     */
    private val mShapeBean by lazy {
        //初始化ShapeBeam
        if (!attrs.isNullOrEmpty()) {
            ShapeBean(this, context, attrs, R.styleable.ShapeConstraintLayout)
        } else {
            ShapeBean(this, context)
        }
    }

    /**
     * Reading the lazy property here creates the ShapeBean while the view is being constructed,
     * rather than at the first property access or attach. Any XML attributes are therefore applied
     * before outside code can call a setter.
     */
    init {
        //构造时立即初始化ShapeBean
        mShapeBean
    }


    /**===============使用drawable===================**/

    /*
    * 更新背景
    * */
    private fun applyShape() {
        // All redraw requests in this class go through this one call, so the view's background
        // comes only from ShapeBean.updateBackground.
        mShapeBean.updateBackground()
    }

    /**
     * 当view attach到Window的时候调用
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The call comes after super, so the background is rebuilt once the view is attached and
        // whatever state the bean holds at that moment is applied.
        applyShape()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // onSizeChanged also fires on the first layout, for example with oldw = 0 and oldh = 0.
        // The background is therefore rebuilt for the measured width and height each time they
        // change.
        applyShape()
    }

    /**
     * Passes the flag to ShapeBean unchanged and does not request a redraw.
     */
    fun setUseLevel(isUseLevel: Boolean) {
        mShapeBean.setUseLevel(isUseLevel)
    }

    /**
     * This property and all the ones below are stored only in ShapeBean, so a read returns
     * whatever the bean currently holds, including values that came from XML.
     */
    var shapeType: Int
        get() = mShapeBean.getShapeType()
        set(value) {
            mShapeBean.setShapeType(value)
        }

    var radius: Int
        get() {
            return mShapeBean.getRadius()
        }
        set(value) {
            mShapeBean.setRadius(value)
        }

    var leftTopRadius: Int
        get() {
            return mShapeBean.getLeftTopRadius()
        }
        set(value) {
            mShapeBean.setLeftTopRadius(value)
        }

    var rightTopRadius: Int
        get() {
            return mShapeBean.getRightTopRadius()
        }
        set(value) {
            mShapeBean.setRightTopRadius(value)
        }

    var leftBottomRadius: Int
        get() {
            return mShapeBean.getLeftBottomRadius()
        }
        set(value) {
            mShapeBean.setLeftBottomRadius(value)
        }

    var rightBottomRadius: Int
        get() {
            return mShapeBean.getRightBottomRadius()
        }
        set(value) {
            mShapeBean.setRightBottomRadius(value)
        }

    /**
     * A Kotlin property named backgroundColor would generate setBackgroundColor(Int), which would
     * clash with the View method of the same signature. The shape prefix keeps the two apart.
     */
    var shapeBackgroundColor: Int
        get() {
            return mShapeBean.getBackgroundColor()
        }
        set(value) {
            mShapeBean.setBackgroundColor(value)
        }

    var strokeWidth: Int
        get() {
            return mShapeBean.getStrokeWidth()
        }
        set(value) {
            mShapeBean.setStrokeWidth(value)
        }


    var strokeColor: Int
        get() {
            return mShapeBean.getStrokeColor()
        }
        set(value) {
            mShapeBean.setStrokeColor(value)
        }

    var strokeDashWidth: Int
        get() {
            return mShapeBean.getStrokeDashWidth()
        }
        set(value) {
            mShapeBean.setStrokeDashWidth(value)
        }

    var strokeDashGap: Int
        get() {
            return mShapeBean.getStrokeDashGap()
        }
        set(value) {
            mShapeBean.setStrokeDashGap(value)
        }


    var gradientType: Int
        get() {
            return mShapeBean.getGradientType()
        }
        set(value) {
            mShapeBean.setGradientType(value)
        }

    var gradientRadius: Int
        get() {
            return mShapeBean.getGradientRadius()
        }
        set(value) {
            mShapeBean.setGradientRadius(value)
        }

    var angle: Int
        get() {
            return mShapeBean.getAngle()
        }
        set(value) {
            mShapeBean.setAngle(value)
        }

    var startColor: Int
        get() {
            return mShapeBean.getGradientStartColor()
        }
        set(value) {
            mShapeBean.setGradientStartColor(value)
        }

    var centerColor: Int
        get() {
            return mShapeBean.getGradientCenterColor()
        }
        set(value) {
            mShapeBean.setGradientCenterColor(value)
        }

    var endColor: Int
        get() {
            return mShapeBean.getGradientEndColor()
        }
        set(value) {
            mShapeBean.setGradientEndColor(value)
        }

    /**
     * The two gradient centre values are Floats, while the other gradient settings here are Ints.
     */
    var centerX: Float
        get() {
            return mShapeBean.getGradientCenterX()
        }
        set(value) {
            mShapeBean.setGradientCenterX(value)
        }

    var centerY: Float
        get() {
            return mShapeBean.getGradientCenterY()
        }
        set(value) {
            mShapeBean.setGradientCenterY(value)
        }


}
