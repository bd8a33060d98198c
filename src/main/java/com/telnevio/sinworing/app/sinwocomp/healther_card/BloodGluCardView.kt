/*
 * Draws a horizontal blood glucose bar split into low, middle and high segments, highlights the
 * span between a minimum and a maximum reading, and marks both ends with icons that show the
 * values in mmol/L. onSizeChanged fixes the bar bounds, and updateSegmentWidths splits the bar
 * using the weight set of the current display type. setData stores the type and the readings and
 * requests a redraw. onDraw paints the base segments and the range labels; when both readings are
 * non-zero it maps them to x positions, lets drawMarkers fill the covered parts and pick the
 * icons, and then draws the icons and values. Tick marks are drawn last. minX, maxX, the segment
 * rects and the chosen bitmaps are shared state that one step writes and the next reads, so the
 * order of steps inside onDraw matters.
 */
package com.telnevio.sinworing.app.sinwocomp.healther_card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.sp2pxRounded
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.room.bean.BloodGluTotal
import com.telnevio.sinworing.app.sinwoui.bloodglu.BloodGluHelp

class BloodGluCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The bar is always this wide and is centred horizontally in the view, whatever width the view
     * has.
     */
    private val cardWidth = dp2px(291)
    private val scaleHeight = dp2px(20)
    private val bottomMargin = dp2px(30)
    private val tickCount = 46 // Number of small scale lines
    private val tickLength = dp2px(5) // Small line length
    private val iconOffset = dp2px(2.5f) // Horizontal offset of the marker icons
    private var tickSpacing = 0f // Tick spacing

    /**
     * Selects the weight set and the scale in updateSegmentWidths. Only 1, 2 and 3 are handled;
     * any other value keeps the previous widths and scale.
     */
    private var displayType = 1
    /**
     * Each weight is a length in mmol/L on the scale, and every set sums to 10, which equals
     * scaleRange. The three rects therefore fill the bar exactly. For type 1 on a 291dp bar, one
     * unit is 29.1dp, giving segments of 116.4dp, 26.19dp and 148.41dp.
     */
    private val defaultWeights = floatArrayOf(4f, 0.9f, 5.1f)
    private val typeThreeWeights = floatArrayOf(3.7f, 3.3f, 3f)
    /**
     * With a middle weight of 0, type 2 has no visible middle segment.
     */
    private val typeTwoWeights = floatArrayOf(7f, 0f, 3f)

    private var lowSegmentWidth: Float = 0f
    private var middleSegmentWidth: Float = 0f
    private var highSegmentWidth: Float = 0f

    private val bloodSugarBgPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    private val bloodSugarBitmapPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    private val bloodSugarTextPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    private var path = Path()

    private val bloodSugarScalePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFACA6A6.toInt()
            strokeWidth = dp2px(0.5f).toFloat()
        }
    }

    private var bounds = RectF()
    private var lowRect = RectF()
    private var highRect = RectF()
    private var middleRect = RectF()
    private var lowFillRect = RectF()
    private var middleFillRect = RectF()
    private var highFillRect = RectF()

    /**
     * The second colour paints the full base segment, and the first paints the part covered by the
     * min..max range.
     */
    private val bloodSugarLowColor: Pair<Int, Int> by lazy { Pair(0xFF93DFFF.toInt(), 0xFF00ADFF.toInt()) }
    private val bloodSugarMiddleColor: Pair<Int, Int> by lazy { Pair(0xFFB7E6C4.toInt(), 0xFF00FF57.toInt()) }
    private val bloodSugarHighColor: Pair<Int, Int> by lazy { Pair(0xFFFFA0A0.toInt(), 0xFFFF0000.toInt()) }

    /**
     * Reassigned by drawMarkers on each frame that has readings, and read by drawValueLabels right
     * after it.
     */
    private var leftBitmap: Bitmap? = null
    private var rightBitmap: Bitmap? = null

    /**
     * A value of zero means unset, and onDraw then skips the markers and labels.
     */
    private var minGlu = 0f
    private var maxGlu = 0f
    /**
     * Pixel positions of the readings on the bar, recomputed in onDraw before drawMarkers and
     * drawValueLabels read them.
     */
    private var minX = 0f
    private var maxX = 0f
    /**
     * Type 1 maps on 2..12, types 2 and 3 on 4..14; each setData sets them for its type.
     */
    private var scaleMin = 4f
    private var scaleMax = 14f
    private var scaleRange = scaleMax - scaleMin

    private fun drawValueLabels(canvas: Canvas) {
        // The icon is 39x68dp, and its bottom sits 4dp below the bar. The left icon ends 2.5dp
        // right of minX, and the right icon starts 2.5dp left of maxX, so both stand just past
        // their marker.
        val bitmapWidth = dp2px(39)
        val bitmapHeight = dp2px(68)

        val leftDrawableRect = RectF(
            minX - bitmapWidth + iconOffset,
            bounds.bottom + dp2px(4) - bitmapHeight,
            minX + iconOffset,
            bounds.bottom + dp2px(4)
        )

        val rightDrawableRect = RectF(
            maxX - iconOffset,
            bounds.bottom + dp2px(4) - bitmapHeight,
            maxX + bitmapWidth - iconOffset,
            bounds.bottom + dp2px(4)
        )

        // Draw icons
        leftBitmap?.let {
            canvas.drawBitmap(it, null, leftDrawableRect, bloodSugarBitmapPaint)
        }
        rightBitmap?.let {
            canvas.drawBitmap(it, null, rightDrawableRect, bloodSugarBitmapPaint)
        }

        // Draw min/max values
        bloodSugarTextPaint.apply {
            textSize = sp2pxRounded(16).toFloat()
            color = Color.WHITE
        }

        val valueTextBounds = Rect()
        // Float.toString is used, so a reading of 5 appears as 5.0. The text is centred in the
        // icon, and its baseline is its own height plus 4dp below the icon top.
        bloodSugarTextPaint.getTextBounds(minGlu.toString(), 0, minGlu.toString().length, valueTextBounds)
        canvas.drawText(
            minGlu.toString(), leftDrawableRect.right - (leftDrawableRect.width() / 2) - (valueTextBounds.width() / 2),
            leftDrawableRect.top + valueTextBounds.height() + dp2px(4), bloodSugarTextPaint
        )

        var textBounds = Rect()
        bloodSugarTextPaint.getTextBounds(
            maxGlu.toString(),
            0,
            maxGlu.toString().length,
            textBounds
        )
        canvas.drawText(
            maxGlu.toString(), rightDrawableRect.right - (rightDrawableRect.width() / 2) - (textBounds.width() / 2),
            rightDrawableRect.top + textBounds.height() + dp2px(4), bloodSugarTextPaint
        )

        // Draw mmol/L units
        bloodSugarTextPaint.apply {
            textSize = sp2pxRounded(9).toFloat()
            color = Color.WHITE
        }

        textBounds = Rect()
        bloodSugarTextPaint.getTextBounds("mmol/L", 0, 6, textBounds)
        // The unit baseline sits under the value: the value height plus the unit height plus 8dp
        // below the icon top. Both units reuse the left value's height.
        canvas.drawText(
            "mmol/L", leftDrawableRect.right - (leftDrawableRect.width() / 2) - (textBounds.width() / 2),
            leftDrawableRect.top + valueTextBounds.height() + textBounds.height() + dp2px(8),
            bloodSugarTextPaint
        )

        textBounds = Rect()
        bloodSugarTextPaint.getTextBounds("mmol/L", 0, 6, textBounds)
        canvas.drawText(
            "mmol/L", rightDrawableRect.right - (rightDrawableRect.width() / 2) - (textBounds.width() / 2),
            rightDrawableRect.top + valueTextBounds.height() + textBounds.height() + dp2px(8),
            bloodSugarTextPaint
        )
    }

    /**
     * Drawn at 9sp grey on every frame, readable on the light page under the bar.
     */
    private fun drawRangeLabels(canvas: Canvas) {
        val textString1 = context.getString(R.string.low)
        val textString2 = context.getString(R.string.high)

        bloodSugarTextPaint.apply {
            textSize = sp2pxRounded(9).toFloat()
            color = context.getColor(R.color.text_999)
        }

        val textBounds = Rect()
        val textBounds2 = Rect()
        bloodSugarTextPaint.getTextBounds(textString1, 0, textString1.length, textBounds)
        bloodSugarTextPaint.getTextBounds(textString2, 0, textString2.length, textBounds2)

        // Baselines are 20dp below the bar. Low is left-aligned with the bar start, and high is
        // right-aligned by subtracting its measured width.
        canvas.drawText(textString1, bounds.left, bounds.bottom + dp2px(20), bloodSugarTextPaint)
        canvas.drawText(
            textString2, bounds.right - textBounds2.width(), bounds.bottom + dp2px(20),
            bloodSugarTextPaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw low segment with rounded corners
        path.reset()
        bloodSugarBgPaint.color = bloodSugarLowColor.second
        // The radii are pairs in the order top-left, top-right, bottom-right, bottom-left, so the
        // low segment rounds only its left corners. They are raw pixels, not dp.
        path.addRoundRect(
            lowRect,
            floatArrayOf(20f, 20f, 0f, 0f, 0f, 0f, 20f, 20f),
            Path.Direction.CCW
        )
        canvas.drawPath(path, bloodSugarBgPaint)

        // Draw middle segment
        bloodSugarBgPaint.color = bloodSugarMiddleColor.second
        canvas.drawRect(middleRect, bloodSugarBgPaint)

        // Draw high segment with rounded corners
        bloodSugarBgPaint.color = bloodSugarHighColor.second
        path.reset()
        // The high segment rounds only its right corners, closing the bar's pill shape.
        path.addRoundRect(
            highRect,
            floatArrayOf(0f, 0f, 20f, 20f, 20f, 20f, 0f, 0f),
            Path.Direction.CCW
        )
        canvas.drawPath(path, bloodSugarBgPaint)

        // Draw range labels
        drawRangeLabels(canvas)

        // Draw markers and values once both are set
        if (minGlu != 0f && maxGlu != 0f) {
            // Reached only when both values are non-zero; zero counts as unset. Example, type 1
            // (2..12): 5 mmol/L maps to 0.3 of the width, 87.3dp from the left of a 291dp bar.
            // Values off the scale are pinned to the bar ends, so each marker matches a segment.
            minX = ((minGlu - scaleMin) / (scaleMax - scaleMin) * bounds.width() + lowRect.left)
                .coerceIn(lowRect.left, highRect.right)
            maxX = ((maxGlu - scaleMin) / (scaleMax - scaleMin) * bounds.width() + lowRect.left)
                .coerceIn(lowRect.left, highRect.right)
            // drawMarkers must run before drawValueLabels because it chooses leftBitmap and
            // rightBitmap. The fills are drawn over the base segments, and the ticks come later so
            // they stay on top.
            drawMarkers(canvas)

            drawValueLabels(canvas)
        }

        // Draw scale ticks
        tickSpacing = (bounds.width() - dp2px(16)) / (tickCount - 1)

        val startX = bounds.left + dp2px(8)
        // centerY is 7.5dp above the bar bottom, so each 5dp tick runs from 12.5dp to 7.5dp above
        // it. Each tick is therefore centred in the 20dp bar.
        val centerY = bounds.bottom - (scaleHeight - tickLength) / 2f

        for (i in 0 until tickCount) {
            val x = startX + i * tickSpacing
            canvas.drawLine(
                x, centerY - tickLength,
                x, centerY,
                bloodSugarScalePaint
            )
        }
    }

    /**
     * onDraw pins minX and maxX to the bar, so each of them matches one segment.
     */
    private fun drawMarkers(canvas: Canvas) {
        // Draw left marker
        when {
            // The ranges are inclusive and shared edges belong to two rects, so an x on a boundary
            // takes the earlier branch. In type 2 the zero-width middle rect is one point equal to
            // lowRect.right, so the low branch always takes it first.
            minX in lowRect.left..lowRect.right -> {
                leftBitmap = lowLeftBitmap
                drawLowSegment(canvas)
            }

            minX in middleRect.left..middleRect.right -> {
                leftBitmap = middleLeftBitmap
                drawMiddleSegment(canvas)
            }

            minX in highRect.left..highRect.right -> {
                leftBitmap = highLeftBitmap
                drawHighSegment(canvas)
            }

            else -> {}
        }

        // Draw right marker
        when {
            maxX in lowRect.left..lowRect.right -> {
                rightBitmap = lowRightBitmap
                drawLowSegment(canvas)
            }

            maxX in middleRect.left..middleRect.right -> {
                rightBitmap = middleRightBitmap
                drawMiddleSegment(canvas)
            }

            maxX in highRect.left..highRect.right -> {
                rightBitmap = highRightBitmap
                // When the range runs from the low segment into the high segment, the middle
                // segment lies wholly inside it and is filled here. No other branch covers it.
                if (lowRect.left <= minX && minX <= lowRect.right) {
                    drawMiddleSegment(canvas)
                }
                drawHighSegment(canvas)
            }

            else -> {}
        }
    }

    private fun drawLowSegment(canvas: Canvas) {
        bloodSugarBgPaint.apply {
            color = bloodSugarLowColor.first
        }
        // The fill runs from minX to maxX, cut off at the segment's right edge. Example: minX in
        // low with maxX in high gives a fill from minX to lowRect.right.
        lowFillRect = RectF(minX, lowRect.top, if (maxX > lowRect.right) lowRect.right else maxX, lowRect.bottom)
        canvas.drawRect(lowFillRect, bloodSugarBgPaint)
    }

    private fun drawMiddleSegment(canvas: Canvas) {
        bloodSugarBgPaint.apply {
            color = bloodSugarMiddleColor.first
        }
        // Both ends are clamped to the middle rect, so the same call serves a range that starts,
        // ends or passes through the middle segment.
        middleFillRect = RectF(
            if (minX < middleRect.left) middleRect.left else minX, middleRect.top,
            if (maxX > middleRect.right) middleRect.right else maxX, middleRect.bottom
        )
        canvas.drawRect(middleFillRect, bloodSugarBgPaint)
    }

    private fun drawHighSegment(canvas: Canvas) {
        bloodSugarBgPaint.apply {
            color = bloodSugarHighColor.first
        }
        // Clamping the left end to highRect.left lets a range that starts in an earlier segment
        // fill the high segment from its start.
        highFillRect = RectF(
            if (minX < highRect.left) highRect.left else minX,
            highRect.top, if (maxX > highRect.right) highRect.right else maxX, highRect.bottom
        )
        canvas.drawRect(highFillRect, bloodSugarBgPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The bar is 20dp tall and ends 30dp above the view's bottom edge. The area below it is
        // used for the range labels, and the area above it for the icons.
        bounds = RectF(
            (w - cardWidth) / 2f, h - bottomMargin - scaleHeight,
            (w - cardWidth) / 2f + cardWidth, h - bottomMargin
        )

        // Segments are rebuilt here because setData may have run before layout, while bounds was
        // still empty and every rect had zero width.
        updateSegmentWidths()
    }

    /**
     * Each read calls loadVectorBitmap through BloodGluHelp. drawMarkers reads at most one left
     * and one right getter per frame.
     */
    private val highLeftBitmap: Bitmap
        get() = with(BloodGluHelp) { loadVectorBitmap(R.drawable.sinwo_svg_blood_glu_high_left) }
    private val highRightBitmap: Bitmap
        get() = with(BloodGluHelp) { loadVectorBitmap(R.drawable.sinwo_svg_blood_glu_high_right) }
    private val lowLeftBitmap: Bitmap
        get() = with(BloodGluHelp) { loadVectorBitmap(R.drawable.sinwo_svg_blood_glu_low_left) }
    private val lowRightBitmap: Bitmap
        get() = with(BloodGluHelp) { loadVectorBitmap(R.drawable.sinwo_svg_blood_glu_low_right) }
    private val middleLeftBitmap: Bitmap
        get() = with(BloodGluHelp) { loadVectorBitmap(R.drawable.sinwo_svg_blood_glu_middle_left) }
    private val middleRightBitmap: Bitmap
        get() = with(BloodGluHelp) { loadVectorBitmap(R.drawable.sinwo_svg_blood_glu_middle_right) }

    /**
     * The type is applied before the readings so that the scale used by onDraw matches the
     * segments. invalidate only schedules onDraw; nothing is drawn here.
     */
    fun setData(bloodSugarTotal: BloodGluTotal, type: Int = 1) {
        displayType = type
        updateSegmentWidths()

        minGlu = bloodSugarTotal.minGlu
        maxGlu = bloodSugarTotal.maxGlu

        invalidate()
    }

    /**
     * The weights are multiplied by bounds.width() / scaleRange (px per mmol/L), so the result
     * depends on bounds. It is called from both onSizeChanged and setData so that either order of
     * calls ends with the right widths.
     */
    private fun updateSegmentWidths() {
        when (displayType) {
            1 -> { // Default distribution
                scaleMin = 2f
                scaleMax = 12f
                scaleRange = scaleMax - scaleMin
                lowSegmentWidth = (bounds.width() / scaleRange) * defaultWeights[0]
                middleSegmentWidth = (bounds.width() / scaleRange) * defaultWeights[1]
                highSegmentWidth = (bounds.width() / scaleRange) * defaultWeights[2]
            }

            2 -> {
                scaleMin = 4f
                scaleMax = 14f
                scaleRange = scaleMax - scaleMin
                lowSegmentWidth = (bounds.width() / scaleRange) * typeTwoWeights[0]
                middleSegmentWidth = (bounds.width() / scaleRange) * typeTwoWeights[1]
                highSegmentWidth = (bounds.width() / scaleRange) * typeTwoWeights[2]
            }

            3 -> {
                scaleMin = 4f
                scaleMax = 14f
                scaleRange = scaleMax - scaleMin
                lowSegmentWidth = (bounds.width() / scaleRange) * typeThreeWeights[0]
                middleSegmentWidth = (bounds.width() / scaleRange) * typeThreeWeights[1]
                highSegmentWidth = (bounds.width() / scaleRange) * typeThreeWeights[2]
            }
        }

        // The rects are laid edge to edge from bounds.left. Each starts at the previous right
        // edge, so for every weight set the high rect ends at bounds.right.
        lowRect = RectF(bounds.left, bounds.top, bounds.left + lowSegmentWidth, bounds.bottom)
        middleRect = RectF(lowRect.right, bounds.top, lowRect.right + middleSegmentWidth, bounds.bottom)
        highRect = RectF(middleRect.right, bounds.top, middleRect.right + highSegmentWidth, bounds.bottom)
    }

    companion object
}
