/*
 * Draws an ECG-style chart as a custom View: a grid or dashed-scale background, optional axis
 * labels, and a polyline of Entry points whose x is in milliseconds and whose y is in big-cell
 * units. setData copies and sorts the entries and asks for a redraw. onSizeChanged marks the
 * layout as stale, and the next onLayout rebuilds the padded, plot, touch and slider rects and the
 * per-cell pixel units through calculateGrid, all of which onDraw relies on. When canSlideTouch is
 * set, horizontal drags in onTouchEvent shift scrollX, a millisecond offset that moves the visible
 * data window, the sliding grid and the sliding labels together; otherwise onDraw shows the latest
 * window of data.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.launchScope
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.sp2px
import com.android.template.app.lib_base.scope.AndroidScope
import com.github.mikephil.charting.data.Entry
import com.telnevio.sinworing.app.R

/**
 * 可刷新的ECG图表
 */
@SuppressLint("ResourceType")
class EcgChartRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * 适应布局尺寸
     * 1 按宽度适配，需要设置 [ratioWidth] [ratioHeight]
     * 2 按高度适配，需要设置 [ratioWidth] [ratioHeight]
     */
    private val modeWidth = 1
    private val modeHeight = 2

    /**
     * Zero means no ratio fitting; onMeasure only changes the measured size when this is nonzero
     * and the derived ratio is positive.
     */
    private var sizeMode = 0
    private var ratioWidth = 0
    private var ratioHeight = 0
    /**
     * When positive, onMeasure uses this value directly; otherwise it derives the ratio from
     * ratioWidth and ratioHeight according to sizeMode.
     */
    private var aspectRatio = 0f

    /**
     * onSizeChanged sets this and onLayout clears it, so the rect and grid math runs once per size
     * change rather than on every layout pass.
     */
    private var needLayout = false
    /**
     * When true, onDraw invokes touchListener after every draw, including draws with no data.
     */
    var returnTouchListener = false

    private var layoutWidth = 0
    private var layoutHeight = 0

    /** 触摸滑块是否可使用 */
    var canSlideTouch = false
    /** X轴刻度是否可支持滑动 */
    var canSlideXAxis = false
    /** 显示Y轴刻度 */
    var drawYAxisLabel = false
    /** 显示X轴刻度 */
    var drawXAxisLabel = false
    /** 显示touch slider滑块值 */
    var showTouchSlider = false

    /**
     * Receives touchPieceLeft (a pixel position), then touchIndex, then the entry at touchIndex,
     * which is null when the index is out of range because of getOrNull.
     */
    var callBack: ((currentIndex: Int, lastIndex: Int, entry: Entry?) -> Unit)? = null
    /**
     * Called from onDraw with the selected pixel position and hitIndex, and only while
     * returnTouchListener is true.
     */
    private var touchListener: ((selectedX: Float, selectedY: Float, index: Int) -> Unit)? = null

    /** 1: 网格背景  2: 虚线刻度背景 */
    var chartBgMode: Int = 1
    /**
     * When true, four border lines are drawn in the main grid colour and width, with no path
     * effect.
     */
    var drawChartFrame: Boolean = true

    /**
     * These are pixel values. onLayout insets paddedRect by them; a negative left margin falls
     * back to defaultChartMarginLeft, and a negative bottom margin falls back to the axis label
     * text height.
     */
    var chartMarginLeft = dp2px(0)
    var chartMarginRight = dp2px(0)
    var chartMarginTop = dp2px(0)
    var chartMarginBottom = dp2px(0)

    // chartMarginLeft 为负数时使用的左边距
    private var defaultChartMarginLeft = 0f

    /**
     * paddedRect is the view bounds minus the margins, plotRect is the grid and data area inside
     * it, and drawRect is plotRect extended downward by the slider piece height.
     */
    private val paddedRect = Rect()
    private val plotRect = Rect()
    private val drawRect = Rect()

    private val defaultGridColor = Color.parseColor("#555555")
    /**
     * Minor grid lines use 2 px on and 2 px off; the dashed effect below uses 3 px on and 7 px
     * off, for chartBgMode 2.
     */
    private val dottedEffect: PathEffect = DashPathEffect(
        floatArrayOf(2f, 2f),
        0f
    )
    private val dashedEffect: PathEffect = DashPathEffect(
        floatArrayOf(3f, 7f),
        0f
    )

    /**
     * These paints are shared by several drawing steps, so each step sets the colour, width and
     * path effect it needs before drawing.
     */
    private val gridPaint by lazy { Paint() }
    private val chartPaint by lazy { Paint() }
    private val textPaint by lazy { Paint() }

    /**
     * Every gridStep-th minor line is drawn as a main line; with 25 minor cells per x segment,
     * each segment holds 5 main-line intervals.
     */
    private var gridStep = 5 //5个小格一条主网格线

    /**
     * Each x segment stands for 1000 ms in the drawing math, so the visible window spans
     * xSegmentCount * 1000 ms, which is 5000 ms by default.
     */
    private var xSegmentCount = 5  //x轴几个大格
    /**
     * Segments are counted on each side of the zero line, so the plot height holds ySegmentCount *
     * 2 big cells.
     */
    private var ySegmentCount = 2 // y轴几个大格

    private var xPointsPerSegment = 25 // x轴几个小格
    private var yPointsPerSegment = 10 // y轴几个小格

    private var subGridWidth = 1f //小网格线宽度
    private var gridWidth = 2f //主网格线宽度
    private var subGridColor = defaultGridColor //小网格线颜色

    private var mainGridColor = defaultGridColor //主网格线颜色
    var axisLabelTextSize = dp2px(10).toInt() //轴线标注字体尺寸
    var axisLabelTextColor = Color.GRAY //轴线标注字体颜色

    private var plotPadding = dp2px(2) //网格图内padding，防止Y轴标注数字被遮盖

    /**
     * onLayout reserves this width on the left for Y labels and the same height below the plot for
     * X labels.
     */
    private var yAxisLabelWidth = dp2px(15) //Y轴左边留边给刻度

    private val chartColor = Color.parseColor("#4285F4") //图表颜色
    private var chartStrokeWidth = 2f //图表线宽度

    /**
     * The hit window in onDraw is one big segment's width divided by this value; for example, a
     * 100 px segment gives a 0.4 px window.
     */
    private var hitSensitivity = 250 // 触摸点阈值灵敏度  值越低，越灵敏

    /**
     * The view's own copy of the data, kept sorted by ascending x in setData; onDraw and the
     * scroll clamp treat last() as the latest time.
     */
    private var dataList: MutableList<Entry> = mutableListOf()

    /**
     * touchPieceLeft is the slider track's left pixel; touchIndex is the last index sent to
     * callBack, where -1 means none.
     */
    private var touchPieceLeft = -1
    private var touchIndex = -1
    /**
     * Shifts the slider piece vertically by -1 dp relative to the bottom of the track.
     */
    private val touchPieceOffsetY by lazy {
        dp2px(-1).toInt()
    }
    /**
     * The track is a 1 dp wide vertical strip spanning the plot height, and the piece is centred
     * on the track's bottom edge.
     */
    private var sliderTrackRect = Rect()
    private var sliderPieceRect = Rect()
    private var chartWidth = 0f
    private var chartHeight = 0f
    private var zeroYAxis = 0f // 0点Y轴坐标 默认图表体最左边
    private var zeroXAxisY = 0f // 0点X轴坐标 默认图表体垂直方向中间

    private var xUnit = 0f // 1个小x方向格子所占像素大小
    private var yUnit = 0f // 1个小y方向格子所占像素大小

    /**
     * These hold the pen position of the last hit entry in pixels; onLayout resets them to the
     * plot centre.
     */
    private var selectedX = -1f // 触摸点X
    private var selectedY = -1f // 触摸点Y
    private var selectedEntry: Entry? = null // 当前被选数据项记录

    /**
     * The index in dataList of the last entry hit in onDraw, or -1 when there is none.
     */
    private var hitIndex = -1

    /**
     * The last touch position uses raw screen coordinates. deltaX holds the distance of the
     * previous move event, and onTouchEvent applies it to the next scroll step.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var deltaX = 0f
    private var deltaY = 0f
    /**
     * This offset is in milliseconds, not pixels; it is the left edge of the visible time window
     * when sliding is enabled.
     */
    private var scrollX = 0f // 滚动偏移量

    /**
     * The full text line height (bottom minus top of the font metrics); it serves as the bottom
     * margin when chartMarginBottom is negative.
     */
    private var axisLabelHeight = 0f

    /**
     * onLayout sets these to the plot centre, and the hit test in onDraw compares entry x
     * positions against touchX.
     */
    private var touchX = 0f
    private var touchY = 0f

    /**
     * Both scopes are cancelled when the view detaches, and each is cancelled before it is
     * replaced.
     */
    private var dataScope: AndroidScope? = null
    private var touchScope: AndroidScope? = null
    private var initialized = true

    init {
        subGridWidth = 0.5f
        gridWidth = 1.5f
        subGridColor = defaultGridColor
        mainGridColor = defaultGridColor
        axisLabelTextSize = dp2px(10).toInt()

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.EcgChart)?.apply {
                recycle()
            }
        }

        resetState()

        // axisLabelHeight is taken from the metrics at the configured label size, so it must be
        // read after textSize is set.
        textPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.RIGHT
            textSize = axisLabelTextSize.toFloat()
            val fm = fontMetrics
            axisLabelHeight = fm.bottom - fm.top
        }
    }

    private fun resetState() {
    }

    /**
     * 放置滑块的位置
     */
    private fun positionSlider(newLeft: Int, newTop: Int) {
        // 移动滑块和滑动条的位置
        sliderTrackRect.offsetTo(newLeft, newTop)
        // The piece is centred horizontally on the track, and its vertical centre sits on the
        // track bottom plus the offset; for example, a track bottom of 300, a piece height of 20
        // and an offset of -3 give a top of 287.
        sliderPieceRect.offsetTo(
            sliderTrackRect.centerX() - (sliderPieceRect.width() / 2),
            sliderTrackRect.bottom - (sliderPieceRect.height() / 2) + touchPieceOffsetY
        )
    }

    /**
     * 清空数据
     */
    private fun clearData() {
        // postInvalidate is used, so this path can be reached from a non-UI thread.
        resetState()
        dataList.clear()

        postInvalidate()
    }

    /**
     * Produces the pixel size of one minor cell; for example, a 500×200 plot with 5×25 x cells
     * gives an xUnit of 4 px, and 2 segments on each side with 10 cells each gives a yUnit of 5
     * px.
     */
    private fun calculateGrid(top: Float, left: Float, right: Float, bottom: Float) {
        chartWidth = right - left
        chartHeight = bottom - top

        zeroYAxis = left
        zeroXAxisY = (top + bottom) / 2f

        xUnit = chartWidth / xSegmentCount / xPointsPerSegment
        // The height is divided by twice the segment count because segments are laid out both
        // above and below the zero line.
        yUnit = chartHeight / (ySegmentCount * 2) / yPointsPerSegment

        logDebug("计算网格线 width=${xUnit}, height=${yUnit}, zeroYAxis=${zeroYAxis}, zeroXAxisHeight=${zeroXAxisY}")
    }

    /**
     * The previous job is cancelled first, so only the latest request can report; the index is
     * computed on the default dispatcher and then compared on the launching scope.
     */
    private fun launchTouchCallback() {
        touchScope?.cancel()
        touchScope = launchScope {
            val index = runOnDefault {
                var targetIndex = -1
                // 当前始终返回 -1
                if (dataList.isEmpty()) {
                    dataList.forEachIndexed { index, _ ->

                    }
                }
                targetIndex
            }.await()
            // callBack fires only when the index changes, so repeated calls with the same result
            // send nothing.
            if (index == touchIndex) {
                return@launchScope
            }
            touchIndex = index

            callBack?.invoke(touchPieceLeft, touchIndex, dataList.getOrNull(touchIndex))
        }
    }

    private fun getEntryX(i: Int): Float {
        // Each x is in ms, and 1000 ms fills one big segment. With chartWidth 500 and
        // xSegmentCount 5, that is 0.1 px/ms, so with scrollX 0, x = 2500 lands at zeroYAxis + 250.
        return zeroYAxis + ((dataList[i].x - scrollX) * (chartWidth / xSegmentCount / 1000)) // 1000ms = 1s 对应一个大格
    }

    /**
     * True only when the list holds at least one entry.
     */
    fun hasData() = !dataList.isNullOrEmpty() && dataList.size > 0

    private fun setTouchPieceLeft(left: Int) {
        // The early return keeps repeated onLayout calls at the same position from moving the
        // slider again or relaunching the callback job.
        if (touchPieceLeft == left) return
        touchPieceLeft = left

        // 移动滑块和滑动条的位置
        positionSlider(touchPieceLeft, sliderTrackRect.top)

        launchTouchCallback()
    }

    /**
     * With sliding off, this returns false without dispatching, so onTouchEvent never runs and the
     * gesture goes back to the parent; with sliding on, the parent is told not to intercept for
     * this gesture.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!canSlideTouch) {
            parent.requestDisallowInterceptTouchEvent(false)
            return false
        }
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Cancelling here stops background work started by setData or the touch callback from reaching
     * the view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dataScope?.cancel()
        touchScope?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Grid and label drawing run inside runCatching, so an exception there ends only that
        // part, and the data curve below is still drawn.
        runCatching {
            val left = plotRect.left.toFloat()
            val right = plotRect.right.toFloat()
            // The grid spans ySegmentCount segments above and below zero; for example, a zero line
            // at 150, a yUnit of 5 and 2×10 cells give a top of 50 and a bottom of 250.
            val top = zeroXAxisY - ySegmentCount * yUnit * yPointsPerSegment
            val bottom = zeroXAxisY + ySegmentCount * yUnit * yPointsPerSegment

            // 绘制网格线
            if (drawChartFrame) {// 绘制外框
                gridPaint.color = mainGridColor
                gridPaint.strokeWidth = gridWidth
                gridPaint.pathEffect = null

                canvas.drawLine(left, top + gridPaint.strokeWidth, right, top + gridPaint.strokeWidth, gridPaint)
                canvas.drawLine(left, top, left, bottom, gridPaint)
                canvas.drawLine(left, bottom, right, bottom, gridPaint)
                canvas.drawLine(right, top, right, bottom, gridPaint)
            }
            if (chartBgMode == 1) {
                // 绘制X轴方向网格线
                if (!canSlideXAxis) {
                    // The inclusive range draws one more line than there are cells, which closes
                    // the right edge; with 5×25 cells that is 126 lines, and every 5th is a main
                    // line.
                    for (i in 0..xSegmentCount * xPointsPerSegment) {
                        if (i % gridStep == 0) {
                            gridPaint.color = mainGridColor
                            gridPaint.strokeWidth = gridWidth
                            gridPaint.pathEffect = null
                        } else {
                            gridPaint.color = subGridColor
                            gridPaint.strokeWidth = subGridWidth
                            gridPaint.pathEffect = dottedEffect
                        }
                        val x = left + (xUnit * i)
                        canvas.drawLine(x, top, x, bottom, gridPaint)
                    }
                } else {
                    // Walks every millisecond of the window and draws only at multiples of one
                    // minor cell's duration, so lines stay fixed to absolute times while scrollX
                    // moves; for example, 1000/25 = 40 ms, and at scrollX 130 the first line falls
                    // at 160 ms, which is 30 ms into the window.
                    val startTime = scrollX.toInt() // 起始时间
                    val pixelPerSmall = 1000 / xPointsPerSegment // 1个小格子的时间(ms)

                    for (i in startTime..startTime + xSegmentCount * 1000) {
                        if (i % pixelPerSmall == 0) {
                            // A main line falls on each multiple of 40 × 5 = 200 ms with the
                            // default counts.
                            if (i % (pixelPerSmall * gridStep) == 0) {
                                gridPaint.color = mainGridColor
                                gridPaint.strokeWidth = gridWidth
                                gridPaint.pathEffect = null
                            } else {
                                gridPaint.color = subGridColor
                                gridPaint.strokeWidth = subGridWidth
                                gridPaint.pathEffect = dottedEffect
                            }
                            val x = left + (i - startTime) * (xUnit / pixelPerSmall)
                            canvas.drawLine(x, top, x, bottom, gridPaint)
                        }
                    }
                }

                // 绘制Y轴下方所有网格线
                for (i in 0..ySegmentCount * yPointsPerSegment) {
                    if (i % gridStep == 0) {
                        gridPaint.color = mainGridColor
                        gridPaint.strokeWidth = gridWidth
                        gridPaint.pathEffect = null
                    } else {
                        gridPaint.color = subGridColor
                        gridPaint.strokeWidth = subGridWidth
                        gridPaint.pathEffect = dottedEffect
                    }
                    val y = zeroXAxisY + (yUnit * i)
                    canvas.drawLine(left, y, right, y, gridPaint)
                }

                // 绘制Y轴上方所有网格线
                for (i in 0..ySegmentCount * yPointsPerSegment) {
                    if (i % gridStep == 0) {
                        gridPaint.color = mainGridColor
                        gridPaint.strokeWidth = gridWidth
                        gridPaint.pathEffect = null
                    } else {
                        gridPaint.color = subGridColor
                        gridPaint.strokeWidth = subGridWidth
                        gridPaint.pathEffect = dottedEffect
                    }
                    val y = zeroXAxisY - (yUnit * i)
                    canvas.drawLine(left, y, right, y, gridPaint)
                }
            } else if (chartBgMode == 2) {
                // This mode draws only segment-boundary lines, all dashed in the main style; with
                // 2 segments, that gives lines at 0, ±1 and ±2 segments.
                gridPaint.color = mainGridColor
                gridPaint.strokeWidth = gridWidth
                gridPaint.pathEffect = dashedEffect

                // 绘制Y轴下方刻度线
                for (i in 0..ySegmentCount * yPointsPerSegment) {
                    if (i % yPointsPerSegment == 0) {
                        val y = zeroXAxisY + (yUnit * i)
                        canvas.drawLine(left, y, right, y, gridPaint)
                    }
                }

                // 绘制Y轴上方刻度线
                for (i in 0..ySegmentCount * yPointsPerSegment) {
                    if (i % yPointsPerSegment == 0) {
                        val y = zeroXAxisY - (yUnit * i)
                        canvas.drawLine(left, y, right, y, gridPaint)
                    }
                }
            }

            // 绘制X轴刻度
            if (drawXAxisLabel) {
                if (!canSlideXAxis) {
                    textPaint.apply {
                        textSize = axisLabelTextSize.toFloat()
                        color = axisLabelTextColor
                        textAlign = Paint.Align.CENTER
                    }
                    val fm = textPaint.fontMetrics
                    // The baseline sits below the plot by the text size, plus half of any extra
                    // height yAxisLabelWidth has over it; for example, with a 45 px strip and 30
                    // px text, it lands at bottom + 30 + 7.5.
                    val y = bottom + axisLabelTextSize + (if (yAxisLabelWidth.toInt() > axisLabelTextSize) ((yAxisLabelWidth.toInt() - axisLabelTextSize) / 2f) else 0f)
                    // One label per segment boundary, counting seconds from 0 to xSegmentCount.
                    for (i in 0..xSegmentCount) {
                        // 网格线，绘制底部x轴刻度文字
                        val x = left + (i * xPointsPerSegment * xUnit)
                        canvas.drawText(i.toString(), x, y, textPaint)
                    }
                } else {
                    textPaint.apply {
                        textSize = axisLabelTextSize.toFloat()
                        color = axisLabelTextColor
                        textAlign = Paint.Align.CENTER
                    }
                    val y = bottom + axisLabelTextSize + (if (yAxisLabelWidth.toInt() > axisLabelTextSize) ((yAxisLabelWidth.toInt() - axisLabelTextSize) / 2f) else 0f)
                    // Labels are whole seconds from floor(scrollX/1000) up to xSegmentCount
                    // further, each offset by the fractional second; at scrollX 2500, label 2 sits
                    // half a segment left of the plot and label 3 sits half a segment into it.
                    val startSecond = (scrollX / 1000).toInt()
                    val endSecond = startSecond + xSegmentCount
                    for (i in startSecond..endSecond) {
                        val x = left + (i - (scrollX / 1000)) * xPointsPerSegment * xUnit
                        canvas.drawText(i.toString(), x, y, textPaint)
                    }
                }
            }

            // 绘制Y轴刻度
            if (drawYAxisLabel) {
                textPaint.apply {
                    textSize = axisLabelTextSize.toFloat()
                    color = axisLabelTextColor
                    textAlign = Paint.Align.CENTER
                }
                val fm = textPaint.fontMetrics
                // Labels are centred in the strip left of the plot, and the baseline is lowered by
                // half the line height; positive segment numbers go above zero and negative ones
                // below.
                val x = left - (yAxisLabelWidth / 2)
                canvas.drawText("0", x, zeroXAxisY + (fm.bottom - fm.top) / 2, textPaint)
                for (i in 1..ySegmentCount) {
                    val y = zeroXAxisY - (yPointsPerSegment * i * yUnit)
                    canvas.drawText(i.toString(), x, y + (fm.bottom - fm.top) / 2, textPaint)
                }
                for (i in 1..ySegmentCount) {
                    val y = zeroXAxisY + (yPointsPerSegment * i * yUnit)
                    canvas.drawText("${0 - i}", x, y + (fm.bottom - fm.top) / 2, textPaint)
                }
            }
        }

        //绘制数据曲线
        if (dataList.isNotEmpty()) {
            // The clip confines the curve to plotRect, because the first segment can start from a
            // point before the window and lie partly outside it.
            canvas.save()
            canvas.clipRect(plotRect)

            chartPaint.color = chartColor
            chartPaint.strokeWidth = chartStrokeWidth
            chartPaint.pathEffect = null

            var lastX = zeroYAxis
            var lastY = zeroXAxisY

            val width = chartWidth / xSegmentCount
            // The hit window is centred on touchX, with half of touchRange on each side.
            val touchRange = width / hitSensitivity // 可调整灵敏度

            // The window is the last xSegmentCount seconds ending at the latest x; for example, a
            // last x of 12000 shows 7000..12000, while a last x of 3000 starts at 0.
            if (!canSlideTouch) { // 不可滑动时, 以最后一个时间窗绘制图线
                val windowSize = (xSegmentCount * 1000).toFloat()
                val lastPointX = dataList.last().x
                var startX = lastPointX - windowSize
                if (startX < 0f) startX = 0f // 防止负数
                // 起始点时间
                val thoriginX = startX
                for (i in dataList.indices) {
                    // Points at or before the window start only move the pen, so the first visible
                    // segment connects from the preceding point.
                    if (dataList[i].x <= thoriginX) {
                        lastX = zeroYAxis + ((dataList[i].x - thoriginX) * (chartWidth / xSegmentCount / 1000))
                        // One y unit equals one big segment of chartHeight / 2 / ySegmentCount px;
                        // with a height of 200 and 2 segments that is 50 px, so y = 1 at a zero
                        // line of 100 maps to 50.
                        lastY = zeroXAxisY - (dataList[i].y * (chartHeight / 2f / ySegmentCount))
                        continue
                    }

                    val nextX = zeroYAxis + ((dataList[i].x - thoriginX) * (chartWidth / xSegmentCount / 1000))
                    val nextY = zeroXAxisY - (dataList[i].y * (chartHeight / 2f / ySegmentCount))

                    canvas.drawLine(lastX, lastY, nextX, nextY, chartPaint)

                    lastX = nextX
                    lastY = nextY
                }
            } else {
                // Sliding shows the half-open window [scrollX, scrollX + xSegmentCount * 1000) in
                // milliseconds.
                val thoriginX = scrollX
                val tendX = scrollX + (xSegmentCount * 1000)
                logDebug("显示的数据时间窗：start=$thoriginX, end=$tendX")
                for (i in dataList.indices) {
                    if (dataList[i].x < thoriginX)  {
                        lastX = zeroYAxis + ((dataList[i].x - thoriginX) * (chartWidth / xSegmentCount / 1000))
                        lastY = zeroXAxisY - (dataList[i].y * (chartHeight / 2f / ySegmentCount))
                    } else if (dataList[i].x >= tendX) {
                        lastX = zeroYAxis + ((dataList[i].x - tendX) * (chartWidth / xSegmentCount / 1000))
                        lastY = zeroXAxisY - (dataList[i].y * (chartHeight / 2f / ySegmentCount))
                    } else {
                        val nextX = zeroYAxis + ((dataList[i].x - thoriginX) * (chartWidth / xSegmentCount / 1000))
                        val nextY = zeroXAxisY - (dataList[i].y * (chartHeight / 2f / ySegmentCount))

                        canvas.drawLine(lastX, lastY, nextX, nextY, chartPaint)

                        lastX = nextX
                        lastY = nextY
                    }

                    // Every entry within the window around touchX overwrites the selection with
                    // the current pen position, so the last match in list order wins.
                    if (touchX > getEntryX(i) - (touchRange / 2) && touchX < getEntryX(i) + (touchRange / 2)) {
                        selectedX = lastX
                        selectedY = lastY
                        selectedEntry = dataList[i]
                        hitIndex = i
                    }
                }
            }
            if (returnTouchListener) touchListener?.invoke(selectedX, selectedY, hitIndex)

            // 绘制 被选中 数据点的值
            if (showTouchSlider) {
                val dy = selectedY - dp2px(15)
                textPaint.apply {
                    color = context.getColor(R.color.colorWhite)
                    textSize = 10.sp2px()
                }
                selectedEntry?.let { canvas.drawText(it.y.toString(), selectedX, dy, textPaint) }
            }
            // Restores the canvas state saved before the clip.
            canvas.restore()
        } else {
            // The listener is still called with empty data, passing the current selection values.
            if (returnTouchListener) touchListener?.invoke(selectedX, selectedY, hitIndex)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        //改变尺寸
        if (needLayout) {//还未适应布局尺寸
            needLayout = false
            // Only the stored size uses these bounds; the rects below use the view's own width and
            // height, which already match them at this point.
            layoutWidth = right - left
            layoutHeight = bottom - top

            //留出外边框
            paddedRect.apply {
                this.left =
                    (if (chartMarginLeft < 0) defaultChartMarginLeft else chartMarginLeft).toInt()
                this.top = chartMarginTop.toInt()
                this.right = width - chartMarginRight.toInt()
                this.bottom =
                    height - (if (chartMarginBottom >= 0) chartMarginBottom.toInt() else axisLabelHeight.toInt())
            }
            //绘图区域，留空给坐标轴定标
            if (drawXAxisLabel && drawYAxisLabel) {
                plotRect.apply {
                    this.left = paddedRect.left + yAxisLabelWidth.toInt()
                    this.top = paddedRect.top + plotPadding.toInt()
                    this.right = paddedRect.right - plotPadding.toInt()
                    this.bottom = paddedRect.bottom - yAxisLabelWidth.toInt()
                }
            } else if (!drawYAxisLabel && drawXAxisLabel) {
                plotRect.apply {
                    this.left = paddedRect.left + plotPadding.toInt()
                    this.top = paddedRect.top
                    this.right = paddedRect.right - plotPadding.toInt()
                    this.bottom = paddedRect.bottom - yAxisLabelWidth.toInt()
                }
            } else if (!drawXAxisLabel && drawYAxisLabel) {
                plotRect.apply {
                    this.left = paddedRect.left + yAxisLabelWidth.toInt()
                    this.top = paddedRect.top + plotPadding.toInt()
                    this.right = paddedRect.right
                    this.bottom = paddedRect.bottom - plotPadding.toInt()
                }
            } else {
                plotRect.apply {
                    this.left = paddedRect.left
                    this.top = paddedRect.top
                    this.right = paddedRect.right
                    this.bottom = paddedRect.bottom
                }
            }

            chartWidth = (plotRect.right - plotRect.left).toFloat()
            chartHeight = (plotRect.bottom - plotRect.top).toFloat()

            // 触摸区域
            drawRect.apply {
                this.left = plotRect.left
                this.top = plotRect.top
                this.right = plotRect.right
                // The touch area reaches below the plot by the slider piece height.
                this.bottom = plotRect.bottom + sliderPieceRect.height()
            }

            // The track starts at x 0, and setTouchPieceLeft then moves it to the plot's left
            // edge.
            sliderTrackRect.apply {
                this.left = 0
                this.top = plotRect.top
                this.right = 1f.dp2px().toInt()
                this.bottom = plotRect.bottom
            }

            // 放置初始 滑块 Piece
            setTouchPieceLeft(plotRect.left)

            // calculateGrid sets chartWidth and chartHeight again from the same rect, and sets the
            // zero lines and cell units that onDraw needs.
            calculateGrid(
                plotRect.top.toFloat(),
                plotRect.left.toFloat(),
                plotRect.right.toFloat(),
                plotRect.bottom.toFloat()
            )

            // The selection and touch point reset to the plot centre, so the first hit test after
            // a resize looks there.
            selectedX = zeroYAxis + chartWidth / 2f
            selectedY = zeroXAxisY

            selectedEntry = null

            hitIndex = -1
            touchX = selectedX
            touchY = selectedY
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            //这里设置比例
            var ratio = aspectRatio
            if (ratio <= 0) {
                // In width mode, ratio is height over width; for example, a ratioWidth of 1 and a
                // ratioHeight of 2 give 0.5, so an exact width of 800 produces an exact height of
                // 400.
                if (sizeMode == modeWidth) {
                    ratio = ratioWidth * 1.0f / ratioHeight
                } else if (sizeMode == modeHeight) {
                    ratio = ratioHeight * 1.0f / ratioWidth
                }
            }

            //根据比例重新测量view
            if (sizeMode != 0 && ratio > 0) {
                val wlayoutMode = MeasureSpec.getMode(widthMeasureSpec)
                val hlayoutMode = MeasureSpec.getMode(heightMeasureSpec)
                val wlayoutSize = MeasureSpec.getSize(widthMeasureSpec)
                val hlayoutSize = MeasureSpec.getSize(heightMeasureSpec)

                // Ratio fitting applies only when the constrained dimension is EXACTLY and
                // nonzero; otherwise the given specs are used unchanged.
                if (sizeMode == modeWidth &&
                    wlayoutMode == MeasureSpec.EXACTLY &&
                    wlayoutSize != 0
                ) {
                    val am = wlayoutSize * ratio
                    super.onMeasure(
                        widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(am.toInt(), MeasureSpec.EXACTLY)
                    )
                } else if (sizeMode == modeHeight &&
                    hlayoutMode == MeasureSpec.EXACTLY &&
                    hlayoutSize != 0
                ) {
                    val am = hlayoutSize * ratio
                    super.onMeasure(
                        MeasureSpec.makeMeasureSpec(am.toInt(), MeasureSpec.EXACTLY),
                        hlayoutSize
                    )
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                }
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } catch (ex: Exception) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            ex.logException()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the flag is set here; the rect and grid work happens in the following onLayout.
        needLayout = true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (hasData()) {
            // 禁止父布局拦截触摸事件
            parent.requestDisallowInterceptTouchEvent(true)
        }

        when (event?.action) {
            // Returning true on down keeps the move events coming; deltaX is zeroed, so the first
            // move scrolls nothing.
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.rawX
                lastTouchY = event.rawY
                deltaX = 0f
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX
                val y = event.rawY

                val dx = kotlin.math.abs(x - lastTouchX)
                val dy = kotlin.math.abs(y - lastTouchY)
                if (x < lastTouchX) {
                    // Pixels convert to milliseconds through window ms over chartWidth; for
                    // example, a deltaX of 10 on a 500 px plot moves the window by 100 ms. Moving
                    // left advances the window, and moving right goes back.
                    scrollX += (deltaX * xSegmentCount * 1000 / chartWidth)
                    // The window end is kept at or before the last entry's x, and the start never
                    // goes below 0.
                    if (dataList.isNotEmpty() && scrollX > dataList.last().x - xSegmentCount * 1000) {
                        scrollX =
                            (dataList.last().x - xSegmentCount * 1000f).coerceAtLeast(0f)
                    }
                } else {
                    scrollX -= (deltaX * xSegmentCount * 1000 / chartWidth)
                    if (scrollX < 0) {
                        scrollX = 0f // 不能小于0
                    }
                }
                lastTouchX = x
                lastTouchY = y
                // The absolute distance of this move is saved, and the next move applies it as
                // that move's scroll step.
                deltaX = dx
                deltaY = dy
                postInvalidate()

                return true
            }
        }

        // All other actions fall through to the default View handling.
        return super.onTouchEvent(event)
    }

    /**
     * 设置数据
     */
    fun setData(entryList: List<Entry>) {
        // Any pending data job is cancelled before the list is replaced.
        dataScope?.cancel()

        // 数据为空，清空图表
        if (entryList.isEmpty()) {
            clearData()
            return
        }

        // 克隆列表
        dataList.clear()
        for (element in entryList) {
            dataList.add(element)
        }

        // 对数据列表按X轴值排序
        if (dataList.size > 1) dataList.sortBy { it.x }
        logDebug("ECG图表数据 size=${dataList.size}, start=${dataList.first().x}, end=${dataList.last().x}")

        resetState()
        postInvalidate()
    }
}
