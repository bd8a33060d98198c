/*
 * Clips an image view's drawn content to a rounded rectangle or a circle, and can paint a solid
 * background shape behind it. The XML attributes set the corner radii once at construction, and
 * `setCornerRadiusDp` can replace them later. `onSizeChanged` stores the size and computes the
 * shape bounds that `onDraw` reads. `onDraw` draws the background, then renders the image into an
 * offscreen layer. It then masks that layer with a shape path through an xfermode chosen by API
 * level, so the xfermode and the drawing branch must agree.
 */
package com.brinobex.product.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.brinobex.product.R

open class RadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var mViewWidth: Int = 0
    private var mViewHeight: Int = 0
    private var mCircleRadius: Float = 0f
    /**
     * Holds eight floats as x/y pairs per corner in the order top-left, top-right, bottom-right,
     * bottom-left, the layout `Path.addRoundRect` expects.
     */
    private var mCornerRadii: FloatArray = FloatArray(8)

    private val mRectF: RectF by lazy { RectF() }
    private val mClipRectF: RectF by lazy { RectF() }
    private val mPath: Path by lazy { Path() }
    private val mPaint: Paint by lazy { Paint() }
    private val mSrcPath: Path by lazy { Path() }
    /**
     * Built once, and must match the API check in `onDraw`: `DST_IN` keeps pixels under the shape,
     * while `DST_OUT` erases pixels under the outside-of-shape path.
     */
    private val mXfermode: PorterDuffXfermode by lazy {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        } else {
            PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
    }

    /**
     * When true, `fillRadii` leaves the radii untouched and `onDraw` uses the circle branches
     * instead.
     */
    private var mIsCircle: Boolean = false
    private var mCornerRadius: Int = 0
    private var mLeftTopRadius: Int = 0
    private var mRightTopRadius: Int = 0
    private var mLeftBottomRadius: Int = 0
    private var mRightBottomRadius: Int = 0
    private var mBackgroundColor: Int = Color.TRANSPARENT

    init {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView)?.apply {
                mIsCircle = getBoolean(R.styleable.RadiusImageView_riv_is_circle, mIsCircle)
                mCornerRadius = getDimensionPixelSize(R.styleable.RadiusImageView_riv_radius, mCornerRadius)
                // Each corner falls back to `riv_radius`, so `riv_radius`=8px with no left-top
                // value gives a left-top radius of 8.
                mLeftTopRadius = getDimensionPixelSize(R.styleable.RadiusImageView_riv_left_top_radius, mCornerRadius)
                mRightTopRadius = getDimensionPixelSize(R.styleable.RadiusImageView_riv_right_top_radius, mCornerRadius)
                mLeftBottomRadius = getDimensionPixelSize(R.styleable.RadiusImageView_riv_left_bottom_radius, mCornerRadius)
                mRightBottomRadius = getDimensionPixelSize(R.styleable.RadiusImageView_riv_right_bottom_radius, mCornerRadius)
                mBackgroundColor = getColor(R.styleable.RadiusImageView_riv_background_color, mBackgroundColor)
                recycle()
            }
        }
        mCornerRadii = FloatArray(8)
        // Copies the per-corner values into the path radii array; onDraw has no size until
        // `onSizeChanged` runs.
        fillRadii()
    }


    private fun dpToPx(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adds 0.5 to round to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * Only re-copies radii and redraws; `mRectF` does not depend on radii, so `updateRects` is not
     * needed here.
     */
    private fun refreshRadii(resetCornerRadius: Boolean) {
        if (resetCornerRadius) {
            mCornerRadius = 0
        }
        fillRadii()
        invalidate()
    }

    private fun updateRects() {
        if (mIsCircle) {
            val width = mViewWidth
            val height = mViewHeight
            // Radius is half the shorter side, e.g. a 200x120 view gives 60, centred on the view.
            mCircleRadius = Math.min(width, height) / 2f

            mRectF.set(width / 2f - mCircleRadius + paddingLeft, height / 2f - mCircleRadius + paddingTop
                    , width / 2f + mCircleRadius - paddingRight, height / 2f + mCircleRadius - paddingBottom)
        } else {
            mRectF.set(paddingLeft.toFloat(),
                    paddingTop.toFloat(),
                    (mViewWidth - paddingRight).toFloat(),
                    (mViewHeight - paddingBottom).toFloat())
        }
        // Extends one pixel past every edge so the `DST_OUT` path also covers edge pixels outside
        // the shape.
        mClipRectF.set(-1f, -1f, (mViewWidth + 1).toFloat(), (mViewHeight + 1).toFloat())
    }

    private fun fillRadii() {
        if (mIsCircle) {
            return
        }
        mCornerRadii[0] = mLeftTopRadius.toFloat()
        mCornerRadii[1] = mLeftTopRadius.toFloat()
        mCornerRadii[2] = mRightTopRadius.toFloat()
        mCornerRadii[3] = mRightTopRadius.toFloat()
        mCornerRadii[4] = mRightBottomRadius.toFloat()
        mCornerRadii[5] = mRightBottomRadius.toFloat()
        mCornerRadii[6] = mLeftBottomRadius.toFloat()
        mCornerRadii[7] = mLeftBottomRadius.toFloat()
    }


    /**
     * Applies the same converted radius to all four corners; in circle mode `fillRadii` skips the
     * copy, so the shape does not change.
     */
    fun setCornerRadiusDp(cornerRadius: Int) {
        setCornerRadiusPx(dpToPx(context, cornerRadius.toFloat()))
    }

    private fun setCornerRadiusPx(cornerRadius: Int) {
        mCornerRadius = cornerRadius
        mLeftTopRadius = cornerRadius
        mRightTopRadius = cornerRadius
        mLeftBottomRadius = cornerRadius
        mRightBottomRadius = cornerRadius
        refreshRadii(false)
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = mViewWidth / 2f
        val centerY = mViewHeight / 2f
        if (mBackgroundColor != Color.TRANSPARENT) {
            if (mIsCircle) {
                mPaint.color = mBackgroundColor
                // The circle background uses the view centre and `mCircleRadius`, the same
                // geometry as the mask below.
                canvas.drawArc(centerX - mCircleRadius, centerY - mCircleRadius, centerX + mCircleRadius, centerY + mCircleRadius, 0f, 360f, true, mPaint)
            } else {
                mPath.reset()
                mPath.addRoundRect(mRectF, mCornerRadii, Path.Direction.CCW)
                if (mBackgroundColor != 0) {
                    mPaint.color = mBackgroundColor
                    canvas.drawPath(mPath, mPaint)
                }
            }
        }
        // Drawn outside the layer, the background is not affected by the mask; only the pixels
        // drawn by `super.onDraw` are composited against it.
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
        super.onDraw(canvas)

        // Reset restores the default opaque paint colour, so the mask's alpha is full and the
        // background colour does not carry over.
        mPaint.reset()
        mPath.reset()

        if (mIsCircle) {
            mPath.addCircle(centerX, centerY, mCircleRadius, Path.Direction.CCW)
        } else {
            mPath.addRoundRect(mRectF, mCornerRadii, Path.Direction.CCW)
        }

        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        mPaint.xfermode = mXfermode
        // 27及以下用DST_IN绘制形状本身，否则用DST_OUT绘制形状以外的区域
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            canvas.drawPath(mPath, mPaint)
        } else {
            mSrcPath.reset()
            mSrcPath.addRect(mClipRectF, Path.Direction.CCW)
            // Rectangle minus shape leaves the region outside the rounded shape, which `DST_OUT`
            // then erases.
            mSrcPath.op(mPath, Path.Op.DIFFERENCE)
            canvas.drawPath(mSrcPath, mPaint)
        }
        // Clearing the xfermode keeps the next frame's background fill in normal mode.
        mPaint.xfermode = null
        //restore
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewWidth = w
        mViewHeight = h
        // Sizes are only known here; before the first call, width, height and rects are zero.
        updateRects()
    }

}
