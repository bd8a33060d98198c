/*
 * Shows an image under a fixed crop box centered in the view, lets the user drag and pinch the
 * image, and cuts the boxed region out as a bitmap. The box can be a circle, a rectangle or a
 * rounded rectangle. The image's position lives in one Matrix that layout, touch handling and
 * correction animations all change and push back through imageMatrix. The first layout that finds
 * a sized drawable scales the image to cover the box and centers it. Lifting the last finger calls
 * adjustToBorder, which animates a slide or zoom so the box is covered again. onDraw paints a mask
 * with a hole at the box plus a border band around it, and the clip methods return null until idle
 * shows no gesture or animation is running.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.util.ProductUtil
import com.telnevio.sinworing.app.R
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import kotlin.math.sqrt

class ClipImageView : AppCompatImageView {

    /**
     * BOX_STYLE values are matched against the integer read from clip_box_type. minScale and
     * maxScaleRatio give the pinch size cap of five times the intrinsic size. minSize is the
     * smallest pixel width or height any scale may produce, and the distance constants turn a
     * slide distance into a duration.
     */
    companion object {
        private const val BOX_STYLE_CIRCLE = 1
        private const val BOX_STYLE_RECT = 2
        private const val BOX_STYLE_ROUND_RECT = 3

        private const val minScale = 1f
        private const val maxScaleRatio = 5f
        private const val distanceDivisor = 100
        private const val distanceMultiplier = 40
        private const val maxDuration = 400
        private const val scaleDuration = 200
        private const val minSize = 40f

        private const val pointerCount = 2
    }
    
    /** 裁剪框样式：环形，矩形，圆角矩形 */
    private var clipBoxType = BOX_STYLE_RECT

    /** 裁剪边框线条颜色 */
    private var strokeColor = Color.WHITE

    /** 裁剪框之外的蒙版颜色 */
    private var maskColor = Color.argb(0x73, 0x00, 0x00, 0x00)

    /** 裁剪框未设置尺寸时的默认大小 */
    private var defaultSize = 0

    /** 环形半径 */
    private var circleRadius = defaultSize

    /** 矩形边框宽度 */
    private var rectWidth = defaultSize

    /** 矩形边框高度 */
    private var rectHeight = defaultSize

    /** 圆角矩形的圆角半径 */
    private var rectRadius = defaultSize

    /** 线条宽度 */
    private var strokeWidth = 0

    /** 两指间距超过该值才进行缩放 */
    private val pinchDistance = 1f

    /** 绘图路径 */
    private val clipPath: Path = Path()

    /** 线条画笔 */
    private var strokePaint: Paint? = null

    /** 蒙版画笔 */
    private var maskPaint: Paint? = null

    /** 裁剪框 */
    private var selectRect: RectF? = null

    /** 触摸按下点 */
    private val downPoint = PointF()

    /** 当前变换矩阵 */
    private var matrix = Matrix()

    /** 触摸开始时保存的矩阵 */
    private val savedMatrix = Matrix()

    /** 是否需要初始化矩阵 */
    private var needsLayoutInit = true

    /**
     * Last interpolator input the zoom animation handled; each frame applies only the progress
     * since this value, so the matrix is moved step by step rather than rebuilt.
     */
    private var scaleLastProgress = 0f

    private var translateLastProgress = 0f

    /**
     * Holds the one correction animation in flight; starting another and touching down both cancel
     * it, so two animations do not post to the matrix at once.
     */
    private var correctionAnimator: ValueAnimator? = null

    /**
     * Total scale the running zoom has applied so far, relative to the image size when the zoom
     * began; each frame posts only the ratio from this to the next target.
     */
    private var currentScale = 1f

    /**
     * Image size in pixels when the second finger went down; pinch limits are checked against this
     * size times the pinch factor.
     */
    private var touchDownWidth = 0f

    /**
     * Upper bound on pinched width, set in getMatrixRectF from the first drawable seen as
     * intrinsic width times 5, and left alone once positive.
     */
    private var maxWidth = 0f

    private var touchDownHeight = 0f

    private var maxHeight = 0f

    /**
     * Finger spacing when the pinch began; the current spacing divided by this gives the pinch
     * factor.
     */
    private var touchDownDistance = 0f

    /**
     * Midpoint of the two fingers at pinch start, used as the fixed pivot of the scale.
     */
    private var midPoint: PointF? = null

    /**
     * False while a finger is down or a correction frame is still short of the end; the clip
     * methods return null while it is false.
     */
    private var idle = true

    /**
     * 0 for no gesture, 1 for a drag that began on the image, 2 (the value of pointerCount) for a
     * pinch.
     */
    private var touchMode = 0

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context,
                attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView(context, attributeSet)
    }

    /**
     * Animates the image to scale times its current size about its own moving center while
     * shifting it by dx, dy. The work runs in the interpolator, which the animator calls each
     * frame with the elapsed fraction. The target total is 1 + (scale - 1) * input and the posted
     * factor is that target over currentScale. For scale 1.5, input 0.5 posts 1.25, then input 1
     * posts 1.5 / 1.25 = 1.2, ending at 1.5.
     */
    private fun animateZoom(scale: Float, dx: Float, dy: Float) {
        val multiplier = (scale - 1)
        val scaleAnimator = ValueAnimator.ofFloat(0f, 1f)
        scaleAnimator.duration = scaleDuration.toLong()
        scaleAnimator.interpolator = object : Interpolator {
            override fun getInterpolation(input: Float): Float {
                val diff = input - scaleLastProgress
                if (diff > 0) {
                    val matrixRectF = getMatrixRectF()
                    if (!isEmpty(matrixRectF)) {
                        val scale = (1 + multiplier * input) / currentScale
                        // A step that would bring the image to minSize or below is skipped and
                        // currentScale is left as is, so a later frame can post the whole
                        // remaining ratio; the shift is applied either way.
                        if (canScaleTo(matrixRectF, scale)) {
                            matrix.postScale(scale, scale, matrixRectF.centerX(), matrixRectF.centerY())
                            currentScale = 1 + multiplier * input
                        }
                    }
                    matrix.postTranslate(dx * diff, dy * diff)
                    imageMatrix = matrix
                }
                scaleLastProgress = input
                idle = input >= 1
                return input
            }
        }
        correctionAnimator?.cancel()
        correctionAnimator = scaleAnimator
        scaleAnimator.start()
        // Resetting the counters after start() makes this animation measure its progress from
        // zero, whatever value the previous one stopped at.
        scaleLastProgress = 0f
        currentScale = 1f
    }

    /**
     * Slides the image by dx, dy over a time that grows with distance, posting only the shift
     * since the last frame, as animateZoom does. A zero offset, or a distance under 2.5 px whose
     * duration rounds to 0 ms, starts nothing.
     */
    private fun animateTranslate(dx: Float, dy: Float) {
        if (dx == 0f && dy == 0f) return
        val animator = ValueAnimator.ofFloat(0f, 1f)
        val duration = durationForDistance(sqrt((dx * dx + dy * dy).toDouble()).toFloat())
        if (duration <= 0) return
        animator.duration = duration.toLong()
        animator.interpolator = object : Interpolator {
            override fun getInterpolation(input: Float): Float {
                val diff = input - translateLastProgress
                if (diff > 0) {
                    matrix.postTranslate(dx * diff, dy * diff)
                    imageMatrix = matrix
                }
                translateLastProgress = input
                idle = input >= 1
                return input
            }
        }
        correctionAnimator?.cancel()
        correctionAnimator = animator
        animator.start()
        translateLastProgress = 0f
    }

    /**
     * True when the rect scaled by scale stays wider and taller than minSize; a null or empty rect
     * or a non-positive scale fails. A 100x60 image at 0.5 gives 50x30, which fails on height.
     */
    private fun canScaleTo(bitmapRectF: RectF?, scale: Float): Boolean {
        if (isEmpty(bitmapRectF) || scale <= 0) return false
        val xAfterScale = bitmapRectF!!.width() * scale
        val yAfterScale = bitmapRectF.height() * scale
        return (!(xAfterScale <= minSize || yAfterScale <= minSize))
    }

    /**
     * Same floor as canScaleTo, and the pinched size must also stay below maxWidth and maxHeight.
     * With an 800x600 drawable the caps are 4000x3000, so a 1000x750 image can be pinched to just
     * under 4x.
     */
    private fun canPinchScale(
        touchDownWidth: Float,
        touchDownHeight: Float,
        scale: Float
    ): Boolean {
        if (touchDownWidth <= 0 || touchDownHeight <= 0) {
            return false
        }
        val xAfterScale = touchDownWidth * scale
        val yAfterScale = touchDownHeight * scale
        return (!(xAfterScale <= minSize
                || yAfterScale <= minSize
                || xAfterScale >= maxWidth
                || yAfterScale >= maxHeight))
    }

    /**
     * Returns the x and y shift that moves bitmapRectF back over the box; positive values move
     * right or down. On each axis it takes the edge gap of smaller size: with the box spanning x
     * 100 to 400 and the image 150 to 600, the gaps are -50 and -200, so x shifts by -50 and the
     * left edges meet.
     */
    private fun calcOffset(bitmapRectF: RectF): FloatArray {
        val offset = floatArrayOf(0f, 0f)
        if (isEmpty(selectRect) || isEmpty(bitmapRectF)) return offset
        val topOffset = selectRect!!.top - bitmapRectF.top
        val bottomOffset = selectRect!!.bottom - bitmapRectF.bottom
        val leftOffset = selectRect!!.left - bitmapRectF.left
        val rightOffset = selectRect!!.right - bitmapRectF.right
        offset[0] = if (abs(leftOffset) < abs(rightOffset)) leftOffset else rightOffset
        offset[1] = if (abs(topOffset) < abs(bottomOffset)) topOffset else bottomOffset
        // When the image already spans the box on one axis but sits to one side on the other, the
        // spanning axis gets no shift, so only the uncovered direction moves.
        if (topOffset >= 0 && bottomOffset <= 0 && (leftOffset > 0 && rightOffset > 0 || leftOffset <= 0 && rightOffset <= 0)) {
            offset[1] = 0f
        } else if (leftOffset >= 0 && rightOffset <= 0 && (topOffset > 0 && bottomOffset > 0 || topOffset <= 0 && bottomOffset <= 0)) {
            offset[0] = 0f
        }
        return offset
    }

    /**
     * Re-fits the current image against the box; the size setters call it after they rebuild the
     * box.
     */
    private fun checkBorder() {
        val matrixRectF = getMatrixRectF()
        if (!isEmpty(matrixRectF)) {
            adjustToBorder(matrixRectF)
        }
    }

    /**
     * Converts a distance in pixels to milliseconds at 0.4 ms per pixel, capped at maxDuration:
     * 500 px gives 200 ms and 1500 px gives 400.
     */
    private fun durationForDistance(spacing: Float): Int {
        val time = (spacing * 1f / distanceDivisor * distanceMultiplier).toInt()
        return if (time > maxDuration) maxDuration else time
    }

    /**
     * Maps the drawable's intrinsic bounds through the current imageMatrix to find where the image
     * sits on screen. With no drawable it returns an all-zero rect, which isEmpty treats as empty.
     */
    private fun getMatrixRectF(): RectF {
        val matrix = imageMatrix
        val rectF = RectF()
        val drawable = drawable
        drawable?.run {
            rectF.set(0f, 0f, intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
            if (maxWidth <= 0) maxWidth = intrinsicWidth / minScale * maxScaleRatio
            if (maxHeight <= 0) maxHeight = intrinsicHeight / minScale * maxScaleRatio
            matrix.mapRect(rectF)
        }
        return rectF
    }

    /**
     * Builds the crop box centered in the view using integer division, so an odd size loses a
     * pixel: a 241 px wide box in a 1080 px view spans 420 to 660. Before the view has a size it
     * returns an all-zero rect.
     */
    private fun getSelectRectF(): RectF {
        val rectF = RectF()
        val viewWidth = width
        val viewHeight = height
        if (viewWidth > 0 && viewHeight > 0) {
            val midX = viewWidth / 2
            val midY = viewHeight / 2
            val boxWidth: Int
            val boxHeight: Int
            if (clipBoxType == BOX_STYLE_CIRCLE) {
                // 圆形边框的宽高和圆形半径值保持一致
                boxWidth = circleRadius
                boxHeight = circleRadius
            } else {
                // 非圆形边框，按原先的宽高设置
                boxWidth = rectWidth
                boxHeight = rectHeight
            }
            rectF.left = (midX - boxWidth / 2).toFloat()
            rectF.top = (midY - boxHeight / 2).toFloat()
            rectF.right = (midX + boxWidth / 2).toFloat()
            rectF.bottom = (midY + boxHeight / 2).toFloat()
        }
        return rectF
    }

    /**
     * Runs after a gesture. If the image is at least as large as the box on both axes it only
     * needs to move, and it is slid back by calcOffset when it no longer contains the box.
     * Otherwise it is zoomed until it covers the box and moved toward the box.
     */
    private fun adjustToBorder(bitmapRectF: RectF) {
        if (isEmpty(selectRect) || isEmpty(bitmapRectF)) return
        if (bitmapRectF.width() >= selectRect!!.width() && bitmapRectF.height() >= selectRect!!.height()) {
            // 图片足够覆盖裁剪框，只需平移回框内
            if (!bitmapRectF.contains(selectRect!!)) {
                val offsets = calcOffset(bitmapRectF)
                animateTranslate(offsets[0], offsets[1])
            }
            return
        }
        val bitmapCenterX = bitmapRectF.centerX()
        val bitmapCenterY = bitmapRectF.centerY()
        val selectCenterX = selectRect!!.centerX()
        val selectCenterY = selectRect!!.centerY()
        // Default shift puts the image center on the box center.
        var dx = selectCenterX - bitmapCenterX
        var dy = selectCenterY - bitmapCenterY
        val bitmapWidth = bitmapRectF.width()
        val bitmapHeight = bitmapRectF.height()

        val selectedWidth = selectRect!!.width()
        val selectedHeight = selectRect!!.height()

        // Takes the larger of the two fit factors so both sides cover the box. A 400x200 image
        // with a 300x300 box gives 1.5, so 600x300.
        val scale = maxOf(selectedHeight / bitmapHeight, selectedWidth / bitmapWidth)

        // When the image reaches outside the box, the shift is worked out for the image as it will
        // be after scaling about its own center. It replaces the center-to-center shift only when
        // both axes need to move.
        if (!selectRect!!.contains(bitmapRectF)) {
            val bitmapRectFCopy = RectF().apply {
                val copyBitmapCenterX = bitmapRectF.centerX()
                val copyBitmapCenterY = bitmapRectF.centerY()

                val w = bitmapRectF.width() * scale
                val h = bitmapRectF.height() * scale
                left = copyBitmapCenterX - w / 2
                top = copyBitmapCenterY - h / 2
                right = copyBitmapCenterX + w / 2
                bottom = copyBitmapCenterY + h/ 2
            }

            val offsets = calcOffset(bitmapRectFCopy)
            if (offsets[0] != 0f && offsets[1] != 0f) {
                dx = offsets[0]
                dy = offsets[1]
            }
        }

        animateZoom(scale, dx, dy)
    }

    /**
     * Copies bitmap into a same-size transparent bitmap as a filled circle of radius (width - 60)
     * / 2 at its center, then traces that circle with a 30 px white line. A 300x300 input gives
     * radius 120, leaving a transparent margin around the ring; height does not enter the radius.
     */
    private fun circleCrop(bitmap: Bitmap): Bitmap {
        val bitmapWithRoundCorner = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val circleCanvas = Canvas(bitmapWithRoundCorner)
        val bitmapShaderForCircle = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        val bitmapPaintOfCircle = Paint().apply {
            shader = bitmapShaderForCircle
        }
        val outlineRadius = (bitmap.width - 60) / 2
        val centerX = bitmap.width / 2
        val centerY = bitmap.height / 2

        val outlinePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 30f
            color = Color.WHITE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

        circleCanvas.drawCircle(centerX.toFloat(), centerY.toFloat(), outlineRadius.toFloat(), bitmapPaintOfCircle)
        circleCanvas.drawCircle(centerX.toFloat(), centerY.toFloat(), outlineRadius.toFloat(), outlinePaint)

        return bitmapWithRoundCorner
    }

    /**
     * Returns a copy of bitmap with corners of rectRadius made transparent. A white rounded rect
     * is painted first as a mask; SRC_IN then keeps bitmap pixels only where that mask is opaque.
     */
    private fun roundCorners(bitmap: Bitmap): Bitmap {
        val srcBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(srcBitmap)
        val paint = Paint()
        val srcRect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(srcRect)
        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = Color.WHITE
        canvas.drawRoundRect(rectF, rectRadius.toFloat(), rectRadius.toFloat(), paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, srcRect, srcRect, paint)
        return srcBitmap
    }

    /**
     * Loads defaults of a 120 dp rectangle box, overrides them from XML attributes when given, and
     * builds both paints from the result. The paints must exist before onDraw, which dereferences
     * them without a check.
     */
    private fun initView(context: Context,
                         attributeSet: AttributeSet?) {

        defaultSize = 120f.dpToPx()
        circleRadius = defaultSize
        rectWidth = defaultSize
        rectHeight = defaultSize

        // 设置可视图片缩放模式
        scaleType = ImageView.ScaleType.MATRIX

        // 获取自定义属性集
        attributeSet?.run {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ClipImageView)
            clipBoxType = typedArray.getInt(R.styleable.ClipImageView_clip_box_type, clipBoxType)
            circleRadius = typedArray.getDimensionPixelSize(R.styleable.ClipImageView_circle_radii, circleRadius)
            rectWidth = typedArray.getDimensionPixelSize(R.styleable.ClipImageView_rect_width, rectWidth)
            rectHeight = typedArray.getDimensionPixelSize(R.styleable.ClipImageView_rect_height, rectHeight)
            rectRadius = typedArray.getDimensionPixelSize(R.styleable.ClipImageView_rect_radius, rectRadius)
            strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ClipImageView_stroke_width, strokeWidth)
            strokeColor = typedArray.getColor(R.styleable.ClipImageView_stroke_color, strokeColor)
            maskColor = typedArray.getColor(R.styleable.ClipImageView_masking_color, maskColor)
            // The TypedArray goes back to the system here and must not be read after this call.
            typedArray.recycle()
        }

        maskPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = maskColor
        }

        strokePaint = Paint().apply {
            // The border is painted as a filled band between two outlines, so FILL is the style
            // that draws it; the band's width comes from the strokeWidth field in onDraw.
            style = Paint.Style.FILL
            isAntiAlias = true
            color = strokeColor
            strokeWidth = this@ClipImageView.strokeWidth.toFloat()
        }

        // 获取默认的裁剪框
        selectRect = getSelectRectF()

        idle = true
    }

    /**
     * Fits the image to the box once the drawable has a size. It returns true, asking layout to
     * try again, while the drawable rect is empty, and false once the matrix is set. The image is
     * scaled about the origin to cover the box and then shifted so its center lands on the box
     * center.
     */
    private fun initMatrix(): Boolean {
        if (isEmpty(selectRect)) {
            selectRect = getSelectRectF()
        }
        val drawableRect = getMatrixRectF()
        if (isEmpty(drawableRect)) {
            return true
        }
        // 获取缩小动画的最终矩阵
        matrix.set(imageMatrix)
        val bitmapWidth = drawableRect.width()
        val bitmapHeight = drawableRect.height()
        val selectRectWidth = selectRect!!.width()
        val selectRectHeight = selectRect!!.height()
        // Takes the larger fit factor so the image covers the box on both sides. 1000x2000
        // with a 360x360 box gives 0.36, so 360x720.
        val targetScale= maxOf(
            minScale * selectRectWidth / bitmapWidth,
            minScale * selectRectHeight / bitmapHeight
        )
        val targetRectF = RectF().apply {
            this.left = 0f
            this.top = 0f
            this.right = drawableRect.width() * targetScale
            this.bottom = drawableRect.height() * targetScale
        }

        // The shift is measured from a scaled rect anchored at (0, 0), which is where postScale
        // with no pivot leaves a rect that started there.
        val dx = selectRect!!.centerX() - targetRectF.centerX()
        val dy = selectRect!!.centerY() - targetRectF.centerY()
        // If the fit would bring the image to minSize or below, the scale is skipped and only the
        // shift is applied.
        if (canScaleTo(drawableRect, targetScale)) {
            // 缩放
            matrix.postScale(targetScale, targetScale)
        }
        // 再平移，使得目标矩阵在裁剪框内
        matrix.postTranslate(dx, dy)
        imageMatrix = matrix

        return false
    }

    /**
     * A rect counts as empty only when both its width and height are zero, so a 0x50 rect is not
     * empty.
     */
    private fun isEmpty(rectF: RectF?): Boolean {
        return (rectF == null || (rectF.width() == 0f && rectF.height() == 0f))
    }

    /**
     * Distance between the first two pointers; any pointer count other than two gives 0, which is
     * below pinchDistance, so scaling stops.
     */
    private fun pointerSpacing(event: MotionEvent): Float {
        if (event.pointerCount != pointerCount) return 0f
        val x = event.getX(1) - event.getX(0)
        val y = event.getY(1) - event.getY(0)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    /**
     * 计算两指触摸的中点
     */
    private fun midPoint(event: MotionEvent): PointF? {
        // Returns null unless exactly two pointers are down.
        if (event.pointerCount != pointerCount) return null
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        return PointF(x / 2, y / 2)
    }

    /**
     * Scales from the matrix saved at pinch start, so each move sets the whole pinch factor
     * instead of compounding: fingers going from 200 px to 300 px apart give 1.5 about the
     * starting midpoint. A factor that fails canPinchScale leaves the last accepted matrix on
     * screen.
     */
    private fun pinchScale(event: MotionEvent) {
        if (isEmpty(selectRect)) return
        if (touchDownWidth <= 0 || touchDownHeight <= 0) return
        val newDistance = pointerSpacing(event)
        if (newDistance > pinchDistance) {
            val scale = newDistance / touchDownDistance
            if (canPinchScale(touchDownWidth, touchDownHeight, scale)) {
                matrix.set(savedMatrix)
                matrix.postScale(scale, scale, midPoint!!.x, midPoint!!.y)
                imageMatrix = matrix
            }
        }
    }

    private fun setBitmapBorder(canvas: Canvas) {
        val rect = canvas.clipBounds
        val paint = Paint()
        paint.color = Color.GREEN
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 20f
        canvas.drawRect(rect, paint)
    }

    /**
     * Rebuilds from the matrix saved at touch down plus the finger's total movement since then, so
     * each move replaces the previous one instead of adding to it.
     */
    private fun translateImage(event: MotionEvent) {
        if (isEmpty(selectRect)) return
        val dx = event.x - downPoint.x
        val dy = event.y - downPoint.y
        matrix.set(savedMatrix)
        matrix.postTranslate(dx, dy)
        imageMatrix = matrix
    }

    /**
     * Callers can check this before asking for a clip, since every clip method returns null while
     * it is false.
     */
    fun isIdle(): Boolean = idle

    /**
     * 从View中抠图，以裁剪框大小为准
     */
    fun getClipBitmapFromView(): Bitmap? {
        // Renders the whole view into a view-sized bitmap and cuts out the box's bounding rect. In
        // circle style the corners of that rect include the ring and mask. Bitmap.createBitmap
        // throws when the box reaches past the bitmap's edges, so the box must fit inside the
        // view.
        if (!idle) {
            return null
        }

        // 前期对原图进行压缩

        val srcBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        
        val out = ByteArrayOutputStream()
        var options = 100
        srcBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        while (out.toByteArray().size / 1024 > 200 || options < 10) {
            out.reset()
            options -= 5
            srcBitmap.compress(Bitmap.CompressFormat.PNG, options, out)
        }

        val srcBitmapCanvas = Canvas(srcBitmap)
        // draw() runs this view's own onDraw, so the mask and border are painted into the bitmap
        // along with the image.
        draw(srcBitmapCanvas)

        val clippedBitmap = Bitmap.createBitmap(srcBitmap, selectRect!!.left.toInt(), selectRect!!.top.toInt(), selectRect!!.width().toInt(), selectRect!!.height().toInt())
        // Corners are cut only for the rounded-rect style with a positive radius; every other
        // style returns the plain rectangle.
        return if (clipBoxType == BOX_STYLE_ROUND_RECT && rectRadius > 0) {
            roundCorners(clippedBitmap)
        } else {
            clippedBitmap
        }
    }

    /**
     * 从Drawable中抠图，以裁剪框大小为准
     */
    fun getClipBitmapFromDrawable(): Bitmap? {
        // Draws only the drawable through imageMatrix, with no mask, no border and no corner
        // rounding, then cuts out the box; parts of the box the image does not cover stay
        // transparent.
        if (!idle) {
            return null
        }

        // 前期对原图进行压缩

        val srcBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val out = ByteArrayOutputStream()
        var options = 100
        srcBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        while (out.toByteArray().size / 1024 > 200 || options < 10) {
            out.reset()
            options -= 5
            srcBitmap.compress(Bitmap.CompressFormat.PNG, options, out)
        }

        val srcBitmapCanvas = Canvas(srcBitmap)
        // Applying imageMatrix to the canvas puts the drawable where the view shows it on screen.
        srcBitmapCanvas.concat(imageMatrix)
        drawable.draw(srcBitmapCanvas)

        val clippedBitmap = Bitmap.createBitmap(srcBitmap,selectRect!!.left.toInt(), selectRect!!.top.toInt(), selectRect!!.width().toInt(), selectRect!!.height().toInt())

        return clippedBitmap
    }

    fun getCircleClipBitmap(): Bitmap? {
        // Cuts the box from the rendered view as getClipBitmapFromView does, then passes it to
        // circleCrop, which draws its own circle and white outline sized from the crop's width.
        if (!idle) {
            return null
        }

        // 前期对原图进行压缩

        val srcBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val out = ByteArrayOutputStream()
        var options = 100
        srcBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        while (out.toByteArray().size / 1024 > 200 || options < 10) {
            out.reset()
            options -= 5
            srcBitmap.compress(Bitmap.CompressFormat.PNG, options, out)
        }

        val srcBitmapCanvas = Canvas(srcBitmap)
        draw(srcBitmapCanvas)

        val clipBitmap = Bitmap.createBitmap(srcBitmap, selectRect!!.left.toInt(), selectRect!!.top.toInt(), selectRect!!.width().toInt(), selectRect!!.height().toInt())

        return circleCrop(clipBitmap)
    }

    /**
     * Chooses the circle path for BOX_STYLE_CIRCLE and the view-render path for every other value.
     */
    fun getClipBitmap(): Bitmap? {
        return if (clipBoxType == BOX_STYLE_CIRCLE) getCircleClipBitmap() else getClipBitmapFromView()
    }

    /**
     * Calls initMatrix after each layout until it reports success, so the fit waits for a drawable
     * with a size; later layouts leave the user's position untouched.
     */
    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        super.layout(l, t, r, b)
        if (needsLayoutInit) {
            needsLayoutInit = initMatrix()
        }
    }

    /**
     * Covers the view with the mask color everywhere outside the border's outer edge and paints
     * the border as a filled band between its outer and inner outlines. Each shape adds a contour
     * in the opposite direction to the full-view rect, which under the default winding fill leaves
     * a hole.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (selectRect == null) {
            selectRect = getSelectRectF()
        }

        // 获取真实的裁剪框宽高
        val selectRectWidth = selectRect!!.width().toInt()
        val selectRectHeight = selectRect!!.height().toInt()

        // 获取视图的宽高
        val viewWidth = width
        val viewHeight = height

        val centerX = viewWidth / 2
        val centerY = viewHeight / 2

        // 绘制裁剪框
        clipPath.reset()
        clipPath.addRect(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), Path.Direction.CW)

        when (clipBoxType) {
            BOX_STYLE_CIRCLE -> {
                // The outer radius adds the stroke width to the inner one: a 240 px box with
                // strokeWidth 6 gives an outer radius of 126 and an inner radius of 120, a 6 px
                // ring.
                val outerCircleRadius = (selectRectWidth + strokeWidth * 2) / 2
                val mCustomPath = Path().apply {
                    // 创建外圆的边界
                    addCircle(centerX.toFloat(),
                              centerY.toFloat(),
                              outerCircleRadius.toFloat(),
                              Path.Direction.CW)
                    // 创建内圆的边界，注意方向应该是Counter-Clockwise，形成环形
                    addCircle(centerX.toFloat(),
                              centerY.toFloat(),
                              (selectRectWidth / 2).toFloat(),
                              Path.Direction.CCW)
                }

                canvas.drawPath(mCustomPath, strokePaint!!)

                // The mask hole follows the ring's outer edge, so the mask does not cover the
                // ring.
                clipPath.addCircle(
                    centerX.toFloat(),
                    centerY.toFloat(),
                    outerCircleRadius.toFloat(),
                    Path.Direction.CCW
                )

            }

            BOX_STYLE_RECT -> {
                val selectRectForPath = RectF().apply {
                    val width = selectRectWidth
                    val height = selectRectHeight
                    left = (centerX - width / 2).toFloat()
                    top = (centerY - height / 2).toFloat()
                    right = (centerX + width / 2).toFloat()
                    bottom = (centerY + height / 2).toFloat()
                }
                // The border rect grows outward by strokeWidth on each side, so the band stays
                // outside the box the crop reads.
                val boundaryRectForPath = RectF().apply {
                    val strokeWidth = strokeWidth
                    val width = selectRectWidth + strokeWidth * 2
                    val height = selectRectHeight + strokeWidth * 2
                    left = (centerX - width / 2).toFloat()
                    top = (centerY - height / 2).toFloat()
                    right = (centerX + width / 2).toFloat()
                    bottom = (centerY + height / 2).toFloat()
                }
                val connectedPath = Path()
                connectedPath.addRect(
                    boundaryRectForPath,
                    Path.Direction.CW
                )
                connectedPath.addRect(selectRectForPath, Path.Direction.CCW)

                canvas.drawPath(connectedPath, strokePaint!!)
                clipPath.addRect(boundaryRectForPath, Path.Direction.CCW)

            }

            BOX_STYLE_ROUND_RECT -> {
                val selectRectForPath = RectF().apply {
                    val width = selectRectWidth
                    val height = selectRectHeight
                    left = (centerX - width / 2).toFloat()
                    top = (centerY - height / 2).toFloat()
                    right = (centerX + width / 2).toFloat()
                    bottom = (centerY + height / 2).toFloat()
                }
                val boundaryRectForPath = RectF().apply {
                    val strokeWidth = strokeWidth
                    val width = selectRectWidth + strokeWidth * 2
                    val height = selectRectHeight + strokeWidth * 2
                    left = (centerX - width / 2).toFloat()
                    top = (centerY - height / 2).toFloat()
                    right = (centerX + width / 2).toFloat()
                    bottom = (centerY + height / 2).toFloat()
                }
                // 路径描边
                val connectedPath = Path()
                connectedPath.addRoundRect(boundaryRectForPath,
                                           rectRadius.toFloat(),
                                           rectRadius.toFloat(),
                                           Path.Direction.CW)
                connectedPath.addRoundRect(selectRectForPath,
                                           rectRadius.toFloat(),
                                           rectRadius.toFloat(),
                                           Path.Direction.CCW)
                
                canvas.drawPath(connectedPath, strokePaint!!)

                clipPath.addRoundRect(boundaryRectForPath,
                                           rectRadius.toFloat(),
                                           rectRadius.toFloat(),
                                           Path.Direction.CCW)
            }

            else -> return
        }

        // An unknown clipBoxType returns before this line, so such a style draws neither mask nor
        // border.
        canvas.drawPath(clipPath, maskPaint!!)
    }

    /**
     * Touch down saves the matrix and arms a drag if it landed on the image, and a second finger
     * arms a pinch. Moves then drag or pinch from the saved matrix, and up or cancel hands the
     * result to adjustToBorder. The event is consumed in every case, including when there is no
     * drawable.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bitmapRectF = getMatrixRectF()
        if (isEmpty(bitmapRectF)) return true

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // A correction still running would keep moving the matrix under the finger;
                // ACTION_UP starts a new one from wherever the image is left.
                correctionAnimator?.cancel()
                idle = false
                downPoint[event.x] = event.y
                if (!isEmpty(bitmapRectF) && bitmapRectF.contains(downPoint.x, downPoint.y)) {
                    touchMode = 1
                }
                savedMatrix.set(imageMatrix)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                idle = false
                touchMode = pointerCount
                touchDownDistance = pointerSpacing(event)
                // Pinch state is captured only when the fingers are farther apart than
                // pinchDistance.
                if (touchDownDistance > pinchDistance) {
                    midPoint = midPoint(event)
                    savedMatrix.set(imageMatrix)
                    touchDownWidth = bitmapRectF.width()
                    touchDownHeight = bitmapRectF.height()
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // The rect passed is the one measured at the start of this event. adjustToBorder
                // may start an animation whose frames set idle back to false until it ends.
                idle = true
                adjustToBorder(bitmapRectF)
                touchMode = 0
            }

            MotionEvent.ACTION_MOVE -> {
                idle = false
                when (touchMode) {
                    1 -> translateImage(event)
                    // Pinching acts only while the starting midpoint lies over the image's current
                    // bounds.
                    2 -> if (!isEmpty(bitmapRectF) && bitmapRectF.contains(midPoint!!.x,
                                                                          midPoint!!.y)) {
                        pinchScale(event)
                    }
                }
            }
        }

        return true
    }

    /**
     * 设置圆形裁剪框的圆形半径
     * @param circleRadii 圆形半径
     */
    fun setCircleRadii(circleRadii: Int) {
        // Rebuilds the centered box, redraws, and re-fits the image so it still covers the new
        // box.
        circleRadius = circleRadii
        selectRect = getSelectRectF()
        invalidate()
        checkBorder()
    }

    /**
     * 设置裁剪框样式
     * @param clipBoxType 裁剪框样式
     */
    fun setClipBoxType(clipBoxType: Int) {
        // Rebuilds the box for the new shape without re-fitting the image. Off the main thread it
        // posts the redraw, because invalidate must be called on the UI thread.
        this.clipBoxType = clipBoxType
        selectRect = getSelectRectF()
        if (ProductUtil.isMainThread()) {
            invalidate()
        } else {
            postInvalidate()
        }
    }

    /**
     * 设置裁剪框之外的蒙版颜色
     * @param maskingColor 蒙版颜色
     */
    fun setMaskingColor(maskingColor: Int) {
        // The paint is updated too, since onDraw reads the color from maskPaint and not from
        // maskColor.
        this.maskColor = maskingColor
        maskPaint?.color = maskingColor
        invalidate()
    }

    /**
     * 设置矩形裁剪框高度大小
     * @param rectHeight 矩形高度
     */
    fun setRectHeight(rectHeight: Int) {
        this.rectHeight = rectHeight
        selectRect = getSelectRectF()
        invalidate()
        checkBorder()
    }

    /**
     * 设置圆角矩形的圆角半径
     * @param rectRadius 圆角半径
     */
    fun setRectRadius(rectRadius: Int) {
        // Only the corner radius changes, so the box keeps its size; checkBorder still re-fits the
        // image.
        this.rectRadius = rectRadius
        invalidate()
        // selectRect无变化
        checkBorder()
    }

    /**
     * 设置矩形裁剪框宽度大小
     * @param rectWidth 矩形宽度
     */
    fun setRectWidth(rectWidth: Int) {
        this.rectWidth = rectWidth
        selectRect = getSelectRectF()
        invalidate()
        checkBorder()
    }

    /**
     * 设置裁剪框边框线条颜色
     * @param strokeColor 线条颜色
     */
    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
        // As with the mask, onDraw takes the color from strokePaint, so the paint must be updated
        // as well.
        strokePaint?.color = strokeColor
        invalidate()
    }

    /**
     * 设置裁剪框边框线条宽度
     * @param strokeWidth 线条宽度
     */
    fun setStrokeWidth(strokeWidth: Int) {
        // The band is drawn outward from the box in onDraw, so a wider stroke leaves the box and
        // the cropped area unchanged.
        this.strokeWidth = strokeWidth
        // selectRect无变化
        invalidate()
    }

}
