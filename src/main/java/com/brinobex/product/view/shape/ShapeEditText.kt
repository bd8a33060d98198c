package com.brinobex.product.view.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.brinobex.product.R

/**
 * Shape输入框
 *
 */
open class ShapeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Uses the attributes only when attrs is non-null and isNotEmpty() is true; a null or empty
     * set falls back to the two-argument ShapeBean constructor, which reads no styleable.
     */
    private val mShapeBean by lazy {
        //初始化ShapeBeam
        if (attrs?.isNotEmpty() == true) {
            // Reads R.styleable.ShapeEditText, so attributes declared only for another shape view
            // are not read here.
            ShapeBean(this, context, attrs, R.styleable.ShapeEditText)
        } else {
            ShapeBean(this, context)
        }
    }

    /**
     * Forces the lazy bean to be built during construction with the inflation attributes, rather
     * than on first property access.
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
        // Called only from attach and size change; setters in this class forward values without
        // calling it.
        mShapeBean.updateBackground()
    }

    /**
     * 当view attach到Window的时候调用
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Refreshes on attach, so the background reflects whatever the bean holds when the view
        // reaches a window.
        applyShape()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Runs after each size change, including the first layout, where oldw and oldh are 0.
        applyShape()
    }

    fun setUseLevel(isUseLevel: Boolean) {
        mShapeBean.setUseLevel(isUseLevel)
    }

    var shapeType: Int
        get() = mShapeBean.shapeType
        set(value) {
            mShapeBean.shapeType = value
        }

    var radius: Int
        get() {
            return mShapeBean.radius
        }
        set(value) {
            mShapeBean.radius = value
        }

    var leftTopRadius: Int
        get() {
            return mShapeBean.leftTopRadius
        }
        set(value) {
            mShapeBean.leftTopRadius = value
        }

    var rightTopRadius: Int
        get() {
            return mShapeBean.rightTopRadius
        }
        set(value) {
            mShapeBean.rightTopRadius = value
        }

    var leftBottomRadius: Int
        get() {
            return mShapeBean.leftBottomRadius
        }
        set(value) {
            mShapeBean.leftBottomRadius = value
        }

    var rightBottomRadius: Int
        get() {
            return mShapeBean.rightBottomRadius
        }
        set(value) {
            mShapeBean.rightBottomRadius = value
        }

    /**
     * Renaming this to backgroundColor would make its setter clash with
     * View.setBackgroundColor(int). Unlike its neighbours, it calls a bean method instead of
     * assigning a field.
     */
    var shapeBackgroundColor: Int
        get() {
            return mShapeBean.backgroundColor
        }
        set(value) {
            mShapeBean.setBackgroundColor(value)
        }

    var strokeWidth: Int
        get() {
            return mShapeBean.strokeWidth
        }
        set(value) {
            mShapeBean.strokeWidth = value
        }

    var strokeColor: Int
        get() {
            return mShapeBean.strokeColor
        }
        set(value) {
            mShapeBean.strokeColor = value
        }

    var strokeDashWidth: Int
        get() {
            return mShapeBean.strokeDashWidth
        }
        set(value) {
            mShapeBean.strokeDashWidth = value
        }

    var strokeDashGap: Int
        get() {
            return mShapeBean.strokeDashGap
        }
        set(value) {
            mShapeBean.strokeDashGap = value
        }


    var gradientType: Int
        get() {
            return mShapeBean.gradientType
        }
        set(value) {
            mShapeBean.gradientType = value
        }

    var gradientRadius: Int
        get() {
            return mShapeBean.gradientRadius
        }
        set(value) {
            mShapeBean.gradientRadius = value
        }

    var angle: Int
        get() {
            return mShapeBean.angle
        }
        set(value) {
            mShapeBean.angle = value
        }

    var startColor: Int
        get() {
            return mShapeBean.gradientStartColor
        }
        set(value) {
            mShapeBean.gradientStartColor = value
        }

    var centerColor: Int
        get() {
            return mShapeBean.gradientCenterColor
        }
        set(value) {
            mShapeBean.gradientCenterColor = value
        }

    var endColor: Int
        get() {
            return mShapeBean.gradientEndColor
        }
        set(value) {
            mShapeBean.gradientEndColor = value
        }

    var centerX: Float
        get() {
            return mShapeBean.gradientCenterX
        }
        set(value) {
            mShapeBean.gradientCenterX = value
        }

    var centerY: Float
        get() {
            return mShapeBean.gradientCenterY
        }
        set(value) {
            mShapeBean.gradientCenterY = value
        }


}
