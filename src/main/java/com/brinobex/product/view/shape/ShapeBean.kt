/*
 * Builds a GradientDrawable for a host view's background, first from styled XML attributes and
 * then from setter calls. The constructor runs readAttributes, which fills the fields, copies the
 * shared radius into any corner left at zero, sets dirty if any listed attribute is present, and
 * loads the radii array. The constructor does not assign the drawable itself. Only
 * updateBackground does that, and it acts only while dirty is true. Each setter stores its value,
 * sets dirty and calls updateBackground, so every change rebuilds the drawable and assigns it to
 * the host view at once.
 */
package com.brinobex.product.view.shape

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.brinobex.product.R

open class ShapeBean(
    private val hostView: View, private val context: Context,
    private val attributeSet: AttributeSet? = null, private val attrs: IntArray? = null
) {
    private var strokeDashWidth: Int = 0
    private var strokeColor: Int = 0
    private var strokeWidth: Int = 0
    private var strokeDashGap: Int = 0

    /**
     * Passed to GradientDrawable.shape, where 0 is a rectangle; a negative value leaves the
     * drawable's current shape unchanged.
     */
    private var shapeType: Int = 0

    // corners
    private var radius: Int = 0
    private var leftTopRadius: Int = 0
    private var rightTopRadius: Int = 0
    private var rightBottomRadius: Int = 0
    private var leftBottomRadius: Int = 0
    /**
     * Acts as the "not given" marker in readAttributes. Any corner that resolves to this value
     * (absent, or explicitly 0) is replaced by radius.
     */
    private var defaultRadius: Int = 0

    // background color
    private var backgroundColor: Int = Integer.MIN_VALUE

    // gradient
    private var gradientStartColor: Int = Integer.MIN_VALUE
    private var gradientCenterColor: Int = Integer.MIN_VALUE
    private var gradientEndColor: Int = Integer.MIN_VALUE
    private var gradientType: Int = 0
    /**
     * Used only when gradientType is not 0 (linear), as the radial or sweep radius in pixels.
     */
    private var gradientRadius: Int = -1
    private var gradientCenterX: Float = 0.5f
    private var gradientCenterY: Float = 0.5f
    /**
     * 270 maps to TOP_BOTTOM in updateBackground, so an unset angle draws a linear gradient from
     * top to bottom.
     */
    private var angle: Int = 270
    private var useLevel = false

    /**
     * updateBackground returns immediately while this is false.
     */
    private var dirty = false

    /**
     * Holds an x and a y radius for each corner, in the order GradientDrawable.setCornerRadii
     * expects: top-left, top-right, bottom-right, bottom-left.
     */
    private val radii by lazy {
        floatArrayOf(
            0f, 0f, 0f, 0f,
            0f, 0f, 0f, 0f
        )
    }

    /**
     * Placed after the field declarations so their defaults are already set when readAttributes
     * runs; placed earlier, those initializers would overwrite what was read.
     */
    init {
        readAttributes(context, attributeSet)
    }

    /**
     * Clamps each corner to at least 0 and writes it twice, so every corner is drawn as a circular
     * arc; a corner of -5 becomes 0 in both the field and the array.
     */
    private fun updateRadii() {
        if (leftTopRadius < 0)
            leftTopRadius = 0
        if (rightTopRadius < 0)
            rightTopRadius = 0
        if (rightBottomRadius < 0)
            rightBottomRadius = 0
        if (leftBottomRadius < 0)
            leftBottomRadius = 0

        radii[0] = leftTopRadius.toFloat()
        radii[1] = leftTopRadius.toFloat()

        radii[2] = rightTopRadius.toFloat()
        radii[3] = rightTopRadius.toFloat()

        radii[4] = rightBottomRadius.toFloat()
        radii[5] = rightBottomRadius.toFloat()

        radii[6] = leftBottomRadius.toFloat()
        radii[7] = leftBottomRadius.toFloat()
    }

    /**
     * Starts from a fresh drawable, or from the host's current background when that can be reused.
     * It then applies the shape, colour, corners, stroke and gradient in turn and assigns the
     * result. Because each later call reuses the GradientDrawable set here, any step skipped on a
     * call keeps the value from the previous call.
     */
    open fun updateBackground() {
        if (!dirty) {
            return
        }


        var drawable: GradientDrawable = GradientDrawable()


        val original = hostView.background
        if (null != original) {
            if (original is ColorDrawable) {
                // Copies the colour forced opaque, then applies the original alpha separately. A
                // ColorDrawable of 0x80FF0000 becomes colour 0xFFFF0000 with drawable alpha 128.
                drawable.setColor(original.color or 0xFF000000.toInt())
                drawable.setAlpha(original.alpha)
            } else if (original is GradientDrawable) {
                // mutate() keeps these edits from reaching other drawables that share the same
                // constant state; any other kind of background is dropped.
                drawable = original.mutate() as GradientDrawable
            }
        }


        if (shapeType >= 0) {
            drawable.shape = shapeType
        }


        if (backgroundColor != Integer.MIN_VALUE) {
            drawable.setColor(backgroundColor)
        }


        // radii always holds eight entries, so the corner radii are set on every call.
        if (radii.isNotEmpty()) {
            drawable.cornerRadii = radii
        }

        // A dash width of 0 gives a solid stroke; a negative width skips this step and keeps any
        // stroke the drawable already had.
        if (strokeWidth >= 0) {
            drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth.toFloat(), strokeDashGap.toFloat())
        }

        drawable.useLevel = useLevel

        // gradient

        drawable.setGradientCenter(gradientCenterX, gradientCenterY)

        drawable.gradientType = gradientType

        // Collects only the colours that are set, in start, center, end order.
        val colors = kotlin.collections.arrayListOf<Int>()

        if (gradientStartColor != Integer.MIN_VALUE) {
            colors.add(gradientStartColor)
        }
        if (gradientCenterColor != Integer.MIN_VALUE) {
            colors.add(gradientCenterColor)
        }
        if (gradientEndColor != Integer.MIN_VALUE) {
            colors.add(gradientEndColor)
        }

        if (colors.isNotEmpty()) {
            // One colour gives a solid fill and replaces backgroundColor; two or three become the
            // gradient's colour stops.
            if (colors.size == 1) {
                drawable.setColor(colors[0])
            } else {
                drawable.colors = IntArray(colors.size) { i -> colors[i] }
            }
        }

        // For a linear gradient the angle is reduced and snapped down to a multiple of 45, and the
        // result is written back to the field. For example, 400 becomes 40 and then 0, giving
        // LEFT_RIGHT, and 100 becomes 90, giving BOTTOM_TOP. A value with no matching branch, such
        // as 360, keeps the current orientation.
        if (gradientType == 0) {
            if (angle > 360) {
                angle %= 360
            }
            if (angle != 0 && angle % 45 != 0) {
                angle = angle / 45 * 45
            }

            when (angle) {
                0 -> drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                45 -> drawable.orientation = GradientDrawable.Orientation.BL_TR
                90 -> drawable.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                135 -> drawable.orientation = GradientDrawable.Orientation.BR_TL
                180 -> drawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT
                225 -> drawable.orientation = GradientDrawable.Orientation.TR_BL
                270 -> drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                315 -> drawable.orientation = GradientDrawable.Orientation.TL_BR
            }
        } else {
            drawable.gradientRadius = gradientRadius.toFloat()
        }

        // 10000 is the maximum drawable level, so a level-aware gradient is drawn in full.
        drawable.setLevel(10000)


        hostView.background = drawable
    }


    /**
     * Reads attributes only when both the attribute set and attrs are non-null. Otherwise only
     * updateRadii runs, on the declared defaults, and dirty stays false.
     */
    open fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet != null && attrs != null) {
            // The R.styleable.ShapeView_ indices below are positions in attrs, so attrs has to
            // list the attributes in the ShapeView styleable order.
            val a = context.obtainStyledAttributes(attributeSet, attrs)

            shapeType = a.getInt(R.styleable.ShapeView_sp_type, 0)
            radius = a.getDimensionPixelOffset(R.styleable.ShapeView_sp_radius, defaultRadius)
            leftTopRadius = a.getDimensionPixelOffset(R.styleable.ShapeView_sp_left_top_radius, defaultRadius)
            rightTopRadius = a.getDimensionPixelOffset(R.styleable.ShapeView_sp_right_top_radius, defaultRadius)
            rightBottomRadius = a.getDimensionPixelOffset(R.styleable.ShapeView_sp_right_bottom_radius, defaultRadius)
            leftBottomRadius = a.getDimensionPixelOffset(R.styleable.ShapeView_sp_left_bottom_radius, defaultRadius)


            backgroundColor = a.getColor(R.styleable.ShapeView_sp_background_color, Integer.MIN_VALUE)

            strokeColor = a.getColor(R.styleable.ShapeView_sp_stroke_color, 0)
            strokeWidth = a.getDimensionPixelOffset(R.styleable.ShapeView_sp_stroke_width, 0)

            strokeDashGap = a.getDimensionPixelOffset(R.styleable.ShapeView_sp_stroke_dash_gap, 0)
            strokeDashWidth = a.getDimensionPixelOffset(R.styleable.ShapeView_sp_stroke_dash_width, 0)

            gradientStartColor = a.getColor(R.styleable.ShapeView_sp_gradient_start_color, Integer.MIN_VALUE)
            gradientCenterColor = a.getColor(R.styleable.ShapeView_sp_gradient_center_Color, Integer.MIN_VALUE)
            gradientEndColor = a.getColor(R.styleable.ShapeView_sp_gradient_end_Color, Integer.MIN_VALUE)
            useLevel = a.getBoolean(R.styleable.ShapeView_sp_gradient_use_level, false)

            angle = a.getInt(R.styleable.ShapeView_sp_gradient_angle, 270)

            gradientType = a.getInt(R.styleable.ShapeView_sp_gradient_type, 0)


            gradientCenterX = a.getFloat(R.styleable.ShapeView_sp_gradient_center_x, 0.5f)
            gradientCenterY = a.getFloat(R.styleable.ShapeView_sp_gradient_center_y, 0.5f)
            gradientRadius = a.getDimensionPixelOffset(R.styleable.ShapeView_sp_gradient_gradient_radius, -1)

            // With sp_radius = 8px and only sp_left_top_radius = 4px given, top-left stays 4 and
            // the other three corners become 8.
            if (defaultRadius == leftTopRadius) {
                leftTopRadius = radius
            }
            if (defaultRadius == rightTopRadius) {
                rightTopRadius = radius
            }
            if (defaultRadius == rightBottomRadius) {
                rightBottomRadius = radius
            }
            if (defaultRadius == leftBottomRadius) {
                leftBottomRadius = radius
            }

            // dirty is set only when at least one shape attribute appears; a plain view keeps its
            // own background until a setter is called.
            if (a.hasValue(R.styleable.ShapeView_sp_type)
                || a.hasValue(R.styleable.ShapeView_sp_radius)
                || a.hasValue(R.styleable.ShapeView_sp_left_top_radius)
                || a.hasValue(R.styleable.ShapeView_sp_right_top_radius)
                || a.hasValue(R.styleable.ShapeView_sp_right_bottom_radius)
                || a.hasValue(R.styleable.ShapeView_sp_left_bottom_radius)
                || a.hasValue(R.styleable.ShapeView_sp_background_color)
                || a.hasValue(R.styleable.ShapeView_sp_stroke_color)
                || a.hasValue(R.styleable.ShapeView_sp_stroke_width)
                || a.hasValue(R.styleable.ShapeView_sp_stroke_dash_gap)
                || a.hasValue(R.styleable.ShapeView_sp_stroke_dash_width)
                || a.hasValue(R.styleable.ShapeView_sp_gradient_start_color)
                || a.hasValue(R.styleable.ShapeView_sp_gradient_center_Color)
                || a.hasValue(R.styleable.ShapeView_sp_gradient_end_Color)
                || a.hasValue(R.styleable.ShapeView_sp_gradient_use_level)
                || a.hasValue(R.styleable.ShapeView_sp_gradient_angle)
                || a.hasValue(R.styleable.ShapeView_sp_gradient_type)
                || a.hasValue(R.styleable.ShapeView_sp_gradient_center_x)
                || a.hasValue(R.styleable.ShapeView_sp_gradient_center_y)
                || a.hasValue(R.styleable.ShapeView_sp_gradient_gradient_radius)
            ) {
                dirty = true
            }


            // The TypedArray must not be read after recycle, so every value has already been
            // copied into the fields.
            a.recycle()
        }

        // Runs on every path, so radii matches the corner fields even when no attributes were
        // read.
        updateRadii()
    }

    open fun getShapeType(): Int {
        return shapeType
    }

    /**
     * Returns the last shared radius, which can differ from the individual corners after a corner
     * setter.
     */
    open fun getRadius(): Int {
        return radius
    }

    open fun getLeftTopRadius(): Int {
        return leftTopRadius
    }

    open fun getRightTopRadius(): Int {
        return rightTopRadius
    }

    open fun getRightBottomRadius(): Int {
        return rightBottomRadius
    }

    open fun getLeftBottomRadius(): Int {
        return leftBottomRadius
    }

    open fun getBackgroundColor(): Int {
        return backgroundColor
    }

    open fun getStrokeColor(): Int {
        return strokeColor
    }

    open fun getStrokeWidth(): Int {
        return strokeWidth
    }

    open fun getStrokeDashGap(): Int {
        return strokeDashGap
    }

    open fun getStrokeDashWidth(): Int {
        return strokeDashWidth
    }

    open fun getGradientStartColor(): Int {
        return gradientStartColor
    }

    open fun getGradientCenterColor(): Int {
        return gradientCenterColor
    }

    open fun getGradientEndColor(): Int {
        // Returns gradientEndColor; the let block does not use gradientType.
        return gradientType.let { gradientEndColor }
    }

    open fun getGradientType(): Int {
        return gradientType
    }

    open fun getGradientRadius(): Int {
        return gradientRadius
    }

    open fun getGradientCenterX(): Float {
        return gradientCenterX
    }

    open fun getGradientCenterY(): Float {
        return gradientCenterY
    }

    open fun getAngle(): Int {
        return angle
    }


    /**
     * Like every setter below, sets dirty before calling updateBackground, because
     * updateBackground does nothing while dirty is false.
     */
    open fun setShapeType(shapeType: Int) {
        this.shapeType = shapeType
        dirty = true
        updateBackground()
    }

    /**
     * Overwrites all four corners, then refreshes radii before the rebuild so the new corners are
     * drawn.
     */
    open fun setRadius(radius: Int) {
        this.radius = radius
        this.leftTopRadius = radius
        this.rightTopRadius = radius
        this.rightBottomRadius = radius
        this.leftBottomRadius = radius
        dirty = true
        updateRadii()
        updateBackground()
    }

    /**
     * A negative value is stored as 0 by updateRadii, so getLeftTopRadius returns 0 afterwards.
     */
    open fun setLeftTopRadius(leftTopRadius: Int) {
        this.leftTopRadius = leftTopRadius
        dirty = true
        updateRadii()
        updateBackground()
    }

    open fun setRightTopRadius(rightTopRadius: Int) {
        this.rightTopRadius = rightTopRadius
        dirty = true
        updateRadii()
        updateBackground()
    }

    open fun setRightBottomRadius(rightBottomRadius: Int) {
        this.rightBottomRadius = rightBottomRadius
        dirty = true
        updateRadii()
        updateBackground()
    }

    open fun setLeftBottomRadius(leftBottomRadius: Int) {
        this.leftBottomRadius = leftBottomRadius
        dirty = true
        updateRadii()
        updateBackground()
    }

    /**
     * Passing Integer.MIN_VALUE leaves the previous fill in place rather than clearing it.
     */
    open fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        dirty = true
        updateBackground()
    }

    open fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
        dirty = true
        updateBackground()
    }

    /**
     * A negative width skips setStroke, so the previous stroke on the reused drawable remains.
     */
    open fun setStrokeWidth(strokeWidth: Int) {
        this.strokeWidth = strokeWidth
        dirty = true
        updateBackground()
    }

    open fun setStrokeDashGap(strokeDashGap: Int) {
        this.strokeDashGap = strokeDashGap
        dirty = true
        updateBackground()
    }

    open fun setStrokeDashWidth(strokeDashWidth: Int) {
        this.strokeDashWidth = strokeDashWidth
        dirty = true
        updateBackground()
    }

    /**
     * Setting exactly one gradient colour produces a solid fill of that colour, not a gradient.
     */
    open fun setGradientStartColor(startColor: Int) {
        this.gradientStartColor = startColor
        dirty = true
        updateBackground()
    }

    open fun setGradientCenterColor(centerColor: Int) {
        this.gradientCenterColor = centerColor
        dirty = true
        updateBackground()
    }

    open fun setGradientEndColor(endColor: Int) {
        this.gradientEndColor = endColor
        dirty = true
        updateBackground()
    }

    /**
     * Choosing a non-linear type makes updateBackground use gradientRadius instead of angle.
     */
    open fun setGradientType(gradientType: Int) {
        this.gradientType = gradientType
        dirty = true
        updateBackground()
    }

    open fun setGradientRadius(gradientRadius: Int) {
        this.gradientRadius = gradientRadius
        dirty = true
        updateBackground()
    }

    open fun setGradientCenterX(centerX: Float) {
        this.gradientCenterX = centerX
        dirty = true
        updateBackground()
    }

    open fun setGradientCenterY(centerY: Float) {
        this.gradientCenterY = centerY
        dirty = true
        updateBackground()
    }

    /**
     * The value is stored as given; it is snapped to a multiple of 45 only when updateBackground
     * runs with a linear gradient.
     */
    open fun setAngle(angle: Int) {
        this.angle = angle
        dirty = true
        updateBackground()
    }

    /**
     * Stored on the drawable as useLevel; updateBackground always sets the level to 10000
     * afterwards.
     */
    open fun setUseLevel(useLevel: Boolean) {
        this.useLevel = useLevel
        dirty = true
        updateBackground()
    }
}
