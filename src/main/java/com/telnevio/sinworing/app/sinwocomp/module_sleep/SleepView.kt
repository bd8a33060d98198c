/*
 * Draws a sleep-stage chart: a framed grid, five time labels beneath it, and one coloured bar per
 * sleep segment, with each stage on its own horizontal band. onSizeChanged flags a relayout, and
 * onLayout then computes chartRect, the axis strips and the four band y-ranges. setData relies on
 * those values to turn a sleep record into SleepChart rectangles whose widths are proportional to
 * stage time over total sleep time, so it needs a laid-out view or it falls back to the default
 * 21:00 window. A marker x position (touchX) is matched to a bar on a background coroutine, and
 * the result goes to callBack only when the matched index changes. onMeasure can force an aspect
 * ratio taken from XML attributes.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.launchScope
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.scope.AndroidScope
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.bean.SinwoSleepDatasin
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from code and inflated from XML.
 */
class SleepView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : View(context, attributeSet, defStyle) {
    private var viewWidth: Int = 0
    private var dataScope: AndroidScope? = null
    /**
     * Set by onSizeChanged and cleared by onLayout, so the geometry is recomputed only after the
     * size actually changes.
     */
    private var needLayout = false
    /**
     * Holds the pending bar lookup started by refreshTouch; it is cancelled before each new lookup
     * so only the latest touchX can report.
     */
    private var callbackScope: AndroidScope? = null
    /**
     * One quarter of the chart height; each sleep stage occupies one of the four bands.
     */
    private var gridStep: Int = 0
    /**
     * Sum of the measured label widths; onDraw divides the leftover axis width by it to get equal
     * gaps between labels.
     */
    private var labelWidthSum: Float = 0f
    private var baseLeft: Float = 0f
    private var viewHeight: Int = 0
    /**
     * Scale type 1 derives the height from an exact width, 2 derives the width from an exact
     * height, and 0 disables scaling.
     */
    private val scaleWidthType = 1
    private val scaleHeightType = 2
    private var xLabels = mutableListOf<String>()
    private var labelWidths = mutableListOf<Float>()
    /**
     * Plot area in view pixels inside the margins; the frame, grid and bars are drawn in it, and
     * bars are clipped to it.
     */
    private var chartRect = Rect()
    /**
     * Chart area extended downward by the touch icon's height.
     */
    private var extendedRect = Rect()
    /**
     * Strip left of the chart, from the view's left edge to chartRect.left; xAxisRect is the strip
     * below the chart where labels are drawn.
     */
    private var yAxisRect = Rect()
    private var xAxisRect = Rect()
    /**
     * Vertical marker line one dp wide spanning the chart height; touchIconRect is a 30 x 17 dp
     * box centred on the line's bottom end.
     */
    private var touchLineRect = Rect()
    private var touchIconRect = Rect()
    /**
     * Each pair is [top, bottom] of a stage band in pixels, filled in onLayout.
     */
    private var deepYs: FloatArray = floatArrayOf(0f, 0f)
    private var lightYs: FloatArray = floatArrayOf(0f, 0f)
    private var awakeYs = floatArrayOf(0f, 0f)
    private var eyeYs: FloatArray = floatArrayOf(0f, 0f)
    private val deepColor by lazy { ContextCompat.getColor(context, R.color.sleep_color1) }
    private val lightColor by lazy { ContextCompat.getColor(context, R.color.sleep_color2) }
    private val awakeColor by lazy { ContextCompat.getColor(context, R.color.sleep_color4) }
    private val eyeColor by lazy { ContextCompat.getColor(context, R.color.sleep_color3) }

    /**
     * -1 means "not set"; init replaces negative values with defaults.
     */
    private var chartMarginLeft: Int = -1
    private var chartMarginTop: Int = -1
    private var chartMarginBottom: Int = -1

    private val linePaint by lazy { Paint() }
    private val textPaint by lazy { Paint() }
    private val chartPaint by lazy { Paint() }
    private var xTextColor: Int = -0x1000000
    private var gridColor: Int = -0x1000000
    /**
     * Five grid lines means the top and bottom frame plus three inner lines; xPointCount gives
     * five labels and three inner vertical lines.
     */
    private val gridLineCount = 5
    private val xPointCount = 5

    /**
     * Minute of the day at which the axis starts; sleepSumTime is the axis span in minutes, so the
     * defaults run 21:00 to 09:00.
     */
    var startTime: Int = TimeUtil.parseMinuteOfDay("21:00")
        private set
    var sleepSumTime: Int = 12 * 60
        private set

    private var sleepCharts = mutableListOf<SleepChart>()
    /**
     * Receives the marker x, the matched bar index or -1, and the matched bar or null.
     */
    var callBack: ((touchPX: Int, touchIndex: Int, sleepChart: SleepChart?) -> Unit)? = null

    private var touchX: Int = -1
    private var touchIndex: Int = -1

    /**
     * Negative one dp, so the icon sits slightly above the line's bottom end.
     */
    private val touchOffsetY by lazy { dp2px(-1).toInt() }

    private var lastDownX = -1f
    private var lastDownY = -1f

    private var xTextSize = 0
    private var lineWidth = 0
    private var xMarginTop = 0
    private var chartMarginRight = 0
    private var scaleRatio = 0f
    private var scaleType = 0
    private var scaleFixWidth = 0
    private var scaleFixHeight = 0
    private var lineDrawable: Bitmap? = null
    private var touchDrawable: Bitmap? = null
    private var textHeight = 0f

    /**
     * Pixel defaults come first so each XML attribute below can fall back to them.
     */
    init {
        xTextSize = dp2px(12).toInt()
        lineWidth = dp2px(1f).toInt()
        xMarginTop = dp2px(9f).toInt()
        chartMarginLeft = dp2px(15f).toInt()
        chartMarginRight = dp2px(15f).toInt()

        attributeSet?.let { attrs ->
            val types = context.obtainStyledAttributes(attrs, R.styleable.SleepView)
            types?.let { typeArray ->
                chartMarginLeft = typeArray.getDimensionPixelOffset(
                    R.styleable.SleepView_chart_margin_left,
                    chartMarginLeft
                )
                chartMarginTop = typeArray.getDimensionPixelOffset(
                    R.styleable.SleepView_chart_margin_top,
                    chartMarginTop
                )
                chartMarginRight = typeArray.getDimensionPixelOffset(
                    R.styleable.SleepView_chart_margin_right,
                    chartMarginRight
                )
                chartMarginBottom = typeArray.getDimensionPixelOffset(
                    R.styleable.SleepView_chart_margin_bottom,
                    chartMarginBottom
                )
                xTextSize = typeArray.getDimensionPixelOffset(
                    R.styleable.SleepView_x_text_size,
                    xTextSize
                )
                xTextColor = typeArray.getColor(
                    R.styleable.SleepView_x_text_color,
                    xTextColor
                )
                gridColor = typeArray.getColor(
                    R.styleable.SleepView_chart_grid_color,
                    gridColor
                )
                // -1 when absent, which makes onMeasure derive the ratio from the fixed width and
                // height instead.
                scaleRatio = typeArray.getFloat(
                    R.styleable.SleepView_scale_radio,
                    -1f
                )
                scaleType = typeArray.getInt(
                    R.styleable.SleepView_scale_type,
                    0
                )
                scaleFixWidth = typeArray.getInt(
                    R.styleable.SleepView_scale_fix_width,
                    0
                )
                scaleFixHeight = typeArray.getInt(
                    R.styleable.SleepView_scale_fix_height,
                    0
                )
                xMarginTop = typeArray.getDimensionPixelOffset(
                    R.styleable.SleepView_x_margin_top,
                    xMarginTop
                )
                // Styled attribute arrays must be recycled after reading.
                typeArray.recycle()
            }
        }
        // updateLabels sets the text size itself, so labels can be measured here before the paint
        // is fully configured.
        updateLabels()
        // Drawables are rasterised once to bitmaps at their intrinsic size.
        val lineDrawable1 = context.getDrawable(R.drawable.sinwo_sleep_chart_line)
        lineDrawable = lineDrawable1?.toBitmap()
        val touchDrawable1 = context.getDrawable(R.drawable.sinwo_chart_touch_piace)
        touchDrawable = touchDrawable1?.toBitmap()

        touchIconRect.left = 0
        touchIconRect.top = 0
        touchIconRect.right = dp2px(30f).toInt()
        touchIconRect.bottom = (touchIconRect.top + dp2px(17f).toInt())

        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.RIGHT

        chartPaint.isAntiAlias = true

        // Negative top and right margins from XML are clamped to zero.
        if (chartMarginTop < 0) {
            chartMarginTop = 0
        }
        if (chartMarginRight < 0) {
            chartMarginRight = 0
        }
        textPaint.textSize = xTextSize.toFloat()
        val fontMetrics = textPaint.fontMetrics
        // Full line height from font-metrics top to bottom, used for the default bottom margin.
        textHeight = fontMetrics.bottom - fontMetrics.top
        if (chartMarginLeft < 0) {
            chartMarginLeft = baseLeft.toInt()
        }
        // The default bottom margin leaves room for one text line plus the gap above it; for
        // example, a 40.5 px line and a 27 px gap give 67.
        if (chartMarginBottom < 0) {
            chartMarginBottom = textHeight.toInt() + xMarginTop
        }
    }

    /**
     * 跳转到指定位置
     */
    private fun setTouchX(left: Int) {
        // Skipping an unchanged position avoids relaunching the bar lookup.
        if (touchX == left) {
            return
        }
        touchX = left
        moveTouchIcon(left, touchLineRect.top)
        refreshTouch()
    }

    private fun refreshTouch() {
        // The list and touchX are snapshotted so the background search never sees later changes by
        // setData.
        callbackScope?.cancel()
        val charts = sleepCharts.toList()
        val x = touchX
        callbackScope = launchScope {
            val index = runOnDefault {
                run outside@{
                    if (charts.isNotEmpty()) {
                        for (i in 0 until charts.size) {
                            val data = charts[i]
                            // RectF.contains is left-inclusive and right-exclusive, so the extra
                            // right-edge test lets x equal to chartRect.right still match the last
                            // bar that setData stretches there.
                            if (data.rect.contains(x.toFloat(), data.rect.centerY())
                                || data.rect.right.toInt() == x
                            ) {
                                return@outside i
                            }
                        }
                    }
                    // -1 means no bar lies under x.
                    return@runOnDefault -1
                }
            }.await()
            // The callback fires only when the matched bar changes, not on every move within one
            // bar.
            if (index == touchIndex) {
                return@launchScope
            }
            touchIndex = index
            // A -1 index reports a null bar.
            callBack?.invoke(touchX, touchIndex, if (index in charts.indices) charts[index] else null)
        }
    }

    /**
     * 更新X轴标签
     */
    private fun updateLabels() {
        xLabels.clear()
        labelWidths.clear()
        // Integer interval: with the defaults, 720 / 4 = 180 gives 21:00, 00:00, 03:00, 06:00 and
        // 09:00.
        if (xPointCount <= 0) {
            return
        }
        xLabels.apply {
            labelWidthSum = 0f
            textPaint.textSize = xTextSize.toFloat()
            val interval = sleepSumTime / (xPointCount - 1)
            for (i in 0 until xPointCount) {
                val time =
                    when {
                        i == 0 -> {
                            startTime
                        }
                        // The last label uses the exact end rather than four intervals, so a
                        // 430-minute span ends at +430 instead of +428.
                        i == xPointCount - 1 -> {
                            startTime + sleepSumTime
                        }
                        else -> {
                            startTime + i * interval
                        }
                    } % (60 * 24)
                add(TimeUtil.formatMinuteOfDay(time.toLong()))
                // Widths are measured at the same text size onDraw uses, so the spacing math
                // matches what is drawn.
                labelWidths.add(textPaint.measureText(this[i]))
                labelWidthSum += labelWidths[i]
            }
        }
    }

    /**
     * 重置数据
     */
    private fun resetDefaultData() {
        // Restores the default 21:00 start and 12-hour span, then redraws.
        startTime = TimeUtil.parseMinuteOfDay("21:00")
        sleepSumTime = (12 * 60)
        updateLabels()
        postInvalidate()
    }

    /**
     * 移动图标到指定位置
     */
    private fun moveTouchIcon(newLeft: Int, newTop: Int) {
        // offsetTo keeps each rect's size; the icon is centred horizontally on the line and
        // vertically on its bottom end, lifted by touchOffsetY.
        touchLineRect.offsetTo(newLeft, newTop)
        touchIconRect.offsetTo(
            (touchLineRect.centerX() - touchIconRect.width() / 2),
            (touchLineRect.bottom - touchIconRect.height() / 2 + touchOffsetY)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling both scopes stops a pending lookup from invoking callBack after the view
        // leaves the window.
        dataScope?.cancel()
        callbackScope?.cancel()
        lineDrawable = null
        touchDrawable = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Failures while drawing the grid are swallowed, so labels and bars are still drawn.
        runCatching {
            linePaint.strokeWidth = lineWidth.toFloat()
            linePaint.color = gridColor
            // Each frame edge is inset by half the stroke so the whole stroke stays inside
            // chartRect.
            canvas.drawLine(
                chartRect.left.toFloat(),
                chartRect.top.toFloat() + linePaint.strokeWidth / 2,
                chartRect.right.toFloat(), chartRect.top.toFloat() + linePaint.strokeWidth / 2,
                linePaint
            )
            canvas.drawLine(
                chartRect.left.toFloat() + linePaint.strokeWidth / 2,
                chartRect.top.toFloat(),
                chartRect.left.toFloat() + linePaint.strokeWidth / 2,
                chartRect.bottom.toFloat(),
                linePaint
            )
            canvas.drawLine(
                chartRect.left.toFloat(), chartRect.bottom.toFloat() - linePaint.strokeWidth / 2,
                chartRect.right.toFloat(),
                chartRect.bottom.toFloat() - linePaint.strokeWidth / 2,
                linePaint
            )
            canvas.drawLine(
                chartRect.right.toFloat() - linePaint.strokeWidth / 2,
                chartRect.bottom.toFloat(), chartRect.right.toFloat() - linePaint.strokeWidth / 2,
                chartRect.top.toFloat(), linePaint
            )
            // 绘制横向网格线
            val interval: Int = (gridLineCount - 1)
            // Only inner lines at one to three gridSteps are drawn, because the top and bottom
            // frame lines already cover steps 0 and 4.
            for (i in 1 until interval) {
                val y = chartRect.top + gridStep * i
                canvas.drawLine(
                    chartRect.left.toFloat(),
                    y.toFloat(),
                    chartRect.right.toFloat(),
                    y.toFloat(),
                    linePaint
                )
            }

            // 绘制纵向网格线
            val xInterval = chartRect.width() / (xPointCount - 1)
            // Inner vertical lines line up with the three middle labels only approximately,
            // because xInterval is integer-divided.
            for (i in 1 until (xPointCount - 1)) {
                val x = chartRect.left + xInterval * i
                canvas.drawLine(
                    x.toFloat(),
                    chartRect.top.toFloat(),
                    x.toFloat(),
                    chartRect.bottom.toFloat(),
                    linePaint
                )
            }
        }

        // Labels are drawn only when every label has a measured width.
        if (!xLabels.isNullOrEmpty() && xLabels.size == labelWidths.size) {
            textPaint.textSize = xTextSize.toFloat()
            textPaint.color = xTextColor
            // Centre alignment is needed here because offsetX tracks each label's centre.
            textPaint.textAlign = Paint.Align.CENTER
            // -fontMetrics.top is the distance from the text top to the baseline, so the text top
            // lands xMarginTop below the chart.
            val textTop = -textPaint.fontMetrics.top
            val textOffTop = (xAxisRect.top + textTop + xMarginTop).toInt()
            val spaceWidth: Float = (xAxisRect.width() - labelWidthSum) / (xPointCount - 1)
            var offsetX: Float = xAxisRect.left.toFloat()
            for (i in xLabels.indices) {
                // Labels have equal gaps, the first touching the left edge and the last the right;
                // width 1000 with five 80 px labels gives gap 150 and centres at 40, 270, 500, 730
                // and 960.
                offsetX += (if (i == 0) 0f else (spaceWidth + labelWidths[i - 1] / 2)) + labelWidths[i] / 2
                canvas.drawText(xLabels[i], offsetX, textOffTop.toFloat(), textPaint)
            }
        }
        if (!sleepCharts.isNullOrEmpty()) {
            canvas.run {
                // Bars are clipped to the plot area, and the canvas state is restored afterwards
                // so the clip does not leak.
                save()
                clipRect(chartRect)
                for (i in sleepCharts.indices) {
                    chartPaint.color = sleepCharts[i].color
                    canvas.drawRect(sleepCharts[i].rect, chartPaint)
                }
                restore()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!needLayout) {
            return
        }
        needLayout = false
        viewWidth = right - left
        viewHeight = bottom - top
        // A negative left margin falls back to baseLeft; the other edges come from the margins
        // resolved in init.
        chartRect.left = if (chartMarginLeft < 0) baseLeft.toInt() else chartMarginLeft
        chartRect.top = chartMarginTop
        chartRect.right = width - chartMarginRight
        chartRect.bottom =
            height - (if (chartMarginBottom < 0) textHeight.toInt() else chartMarginBottom)

        yAxisRect.left = 0
        yAxisRect.top = chartRect.top
        yAxisRect.right = chartRect.left
        yAxisRect.bottom = chartRect.bottom

        xAxisRect.left = yAxisRect.right
        xAxisRect.top = chartRect.bottom
        xAxisRect.right = chartRect.right
        xAxisRect.bottom = viewHeight

        extendedRect.left = chartRect.left
        extendedRect.top = chartRect.top
        extendedRect.right = chartRect.right
        extendedRect.bottom = chartRect.bottom + touchIconRect.height()

        touchLineRect.left = 0
        touchLineRect.top = chartRect.top
        touchLineRect.right = dp2px(1f).toInt()
        touchLineRect.bottom = chartRect.bottom

        // The marker starts at the chart's left edge after each relayout.
        setTouchX(chartRect.left)

        // Bands from the bottom up are deep, light, REM and awake; for a 400 px chart with top 20,
        // gridStep is 100 and deep spans 320 to 420.
        gridStep = chartRect.height() / 4
        deepYs = floatArrayOf(
            (chartRect.top + gridStep * 3).toFloat(), (chartRect.top + gridStep * 4).toFloat()
        )
        lightYs = floatArrayOf(
            (chartRect.top + gridStep * 2).toFloat(), (chartRect.top + gridStep * 3).toFloat()
        )
        eyeYs = floatArrayOf(
            (chartRect.top + gridStep).toFloat(), (chartRect.top + gridStep * 2).toFloat()
        )
        awakeYs =
            floatArrayOf(chartRect.top.toFloat(), (chartRect.top + gridStep).toFloat())
    }

    /**
     * Type 1 uses ratio = fixHeight / fixWidth, so width 1080 with 16:9 fixed values gives height
     * 607; type 2 multiplies the exact height by fixWidth / fixHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            var ratio = scaleRatio
            if (ratio <= 0) {
                if (scaleType == scaleWidthType) {
                    ratio = (scaleFixHeight * 1f / scaleFixWidth)
                } else if (scaleType == scaleHeightType) {
                    ratio = (scaleFixWidth * 1f / scaleFixHeight)
                }
            }
            // Default measuring is used when scaling is off, no positive ratio exists, or the
            // driving dimension is not an exact non-zero size.
            if (scaleType == 0 || ratio <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            } else {
                val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
                val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
                val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
                val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
                if (scaleType == scaleWidthType && widthSpecMode == MeasureSpec.EXACTLY && widthSpecSize != 0) {
                    super.onMeasure(
                        widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(
                            (widthSpecSize * ratio).toInt(),
                            MeasureSpec.EXACTLY
                        )
                    )
                } else if (scaleType == scaleHeightType && heightSpecMode == MeasureSpec.EXACTLY && heightSpecSize != 0) {
                    super.onMeasure(
                        MeasureSpec.makeMeasureSpec(
                            (heightSpecSize * ratio).toInt(),
                            MeasureSpec.EXACTLY
                        ),
                        heightMeasureSpec
                    )
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                }
            }
        } catch (e: Exception) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            logException(e)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        needLayout = true
    }

    fun setData(sleepData: SinwoSleepDatasin) {
        dataScope?.cancel()
        // Bars need the laid-out chart width, so data arriving before layout, or empty data,
        // resets to the default axis.
        if (sleepData.sleepList.isEmpty() || chartRect.width() <= 0) {
            resetDefaultData()
            return
        }
        // Only the ratio of stageTime to sleepSum is used, so both must be in the same unit.
        startTime = TimeUtil.toMinuteOfDay(sleepData.startTime)
        sleepSumTime = sleepData.sleepSum
        updateLabels()
        // Running left edge; bars are laid end to end from the chart's left edge.
        var prev = chartRect.left.toFloat()
        val viewWidth = chartRect.width()
        val chartCache = sleepData.sleepList.run {
            val tempList = mutableListOf<SleepChart>()
            for (i in indices) {
                val color: Int
                var (top, bottom) = when (this[i].mode) {
                    AppConstants.deepMode() -> {
                        color = deepColor
                        deepYs
                    }
                    AppConstants.lightMode() -> {
                        color = lightColor
                        lightYs
                    }
                    AppConstants.awakeMode() -> {
                        color = awakeColor
                        awakeYs
                    }
                    AppConstants.napMode() -> {
                        // Colour 0 is fully transparent, so nap segments take the light band but
                        // show nothing.
                        color = 0
                        lightYs
                    }
                    AppConstants.remMode() -> {
                        color = eyeColor
                        eyeYs
                    }
                    else -> break
                }
                // Bar width is chart width times stageTime over sleepSumTime; for example, 900 px,
                // 120 of 480 minutes gives 225 px.
                val rect = RectF(
                    prev,
                    top,
                    prev + 1f * viewWidth * get(i).stageTime / sleepSumTime,
                    bottom
                )
                prev = rect.right
                tempList.add(SleepChart(rect, color, get(i)))
            }
            return@run tempList
        }
        sleepCharts.clear()
        sleepCharts.addAll(chartCache)
        // Resetting touchX makes setTouchX run a fresh lookup even if the new position equals the
        // old one.
        touchX = -1
        if (sleepCharts.isNotEmpty()) {
            // The last bar is stretched to the chart's right edge to absorb rounding or shortfall,
            // and the marker is placed there.
            sleepCharts.last().rect.right = chartRect.right.toFloat()
            setTouchX(sleepCharts.last().rect.right.toInt())
        } else {
            setTouchX(chartRect.left)
        }
        postInvalidate()
    }

    /**
     * One drawn bar: its rectangle in view pixels, its fill colour, and the source segment handed
     * to callBack.
     */
    data class SleepChart(
        val rect: RectF,
        val color: Int,
        val obj: Any?,
    )
}
