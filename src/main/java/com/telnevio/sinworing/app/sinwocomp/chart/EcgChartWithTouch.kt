/*
 * Draws an ECG trace over a graph-paper grid inside a custom View and lets a drag scroll a window
 * of xDivisions seconds through the samples. Callers pass samples to setData, which appends them,
 * sorts them by x in milliseconds and requests a redraw. onSizeChanged flags a relayout, and
 * onLayout then derives plotRect, the zero line and the per-cell pixel scales that onDraw reads.
 * onTouchEvent shifts visibleStartTime on drag and stores the touched pixel, and onDraw both
 * paints the window and picks the entry under that pixel. dispatchTouchEvent lets touches through
 * only when canSlideTouch is true.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.isNullOrEmpty
import com.android.template.app.lib_base.ext.launchScope
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logError
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.sp2px
import com.android.template.app.lib_base.scope.AndroidScope
import com.github.mikephil.charting.data.Entry
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.be.BeEcgDataUtil
import kotlin.math.abs

/**通过触摸控制滑动的ECG图表*/
@SuppressLint("ResourceType")
class EcgChartWithTouch : View {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * This body runs after all property initializers, so the stroke widths set here replace the 1f
     * and 2f field defaults.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        minorStrokeWidth = 0.5f
        majorStrokeWidth = 1.5f
        minorGridColor = defaultGridColor
        majorGridColor = defaultGridColor
        axisLabelTextSize = dp2px(10).toInt()

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.EcgChart)?.recycle()
        }

        resetState()
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.RIGHT
        textPaint.textSize = axisLabelTextSize.toFloat()
        // textHeight is the full font height at the label size; onLayout uses it as the bottom
        // margin when chartMarginBottom is negative.
        val fm = textPaint.fontMetrics
        textHeight = fm.bottom - fm.top
    }

    //region ================== 测量模式 ==================
    private val modeWidth = 1
    /**
     * Together with modeWidth, these are the values onMeasure compares aspectMode with; any other
     * value, such as the initial 0, leaves measuring to View.
     */
    private val modeHeight = 2
    //endregion

    //region ================== 图表属性配置 ==================
    /**画图表的框*/
    var drawChartFrame = true

    /**
     * When true, onDraw passes the stored touch point and entry index to returnTouchCallback on
     * every draw, whether or not there is data.
     */
    var returnTouchListener = false

    private var returnTouchCallback: ((touchPointX: Float, touchPointY: Float, touchEntryIndex: Int) -> Unit)? = null

    /**背景网格样式：1 多格网格线，2 虚线网格线*/
    var chartBgMode = 1

    //区域内边距
    /**左边距*/
    var chartMarginLeft: Float = dp2px(0)
    /**右边距*/
    var chartMarginRight: Float = dp2px(0)
    /**上边距*/
    var chartMarginTop: Float = dp2px(0)
    /**下边距*/
    var chartMarginBottom: Float = dp2px(0)

    //网格线相关
    private val defaultGridColor = Color.parseColor("#696969")

    /**
     * Minor lines of grid mode 1 use 2 px dashes with 2 px gaps; mode 2 draws all its lines with 3
     * px dashes and 7 px gaps.
     */
    private val dashedGridEffect = DashPathEffect(floatArrayOf(2f, 2f), 0f)
    private val dottedGridEffect = DashPathEffect(floatArrayOf(3f, 7f), 0f)

    //view宽高固定比例的相关配置
    private var aspectMode: Int = 0
    private var aspectWidth: Int = 0
    private var aspectHeight: Int = 0
    /**
     * A positive aspectRatio takes precedence over the aspectWidth and aspectHeight pair in
     * onMeasure.
     */
    private var aspectRatio: Float = 0.0f

    var drawXAxisLabel = false
    var drawYAxisLabel = false

    //每隔多少条细线画一条粗线
    private var gridInterval = 5
    /**
     * The window is xDivisions seconds wide, and each second has pointsPerDivision minor columns
     * of 1000 / 25 = 40 ms. With gridInterval 5, every fifth line is bold, which is every 200 ms.
     * Vertically there are ySubdivisions rows per labelled unit and yHalfDivisions units on each
     * side of zero.
     */
    private var xDivisions = 5
    private var yHalfDivisions = 2
    private var pointsPerDivision = 25
    private var ySubdivisions = 10

    //网格线宽、颜色
    private var minorStrokeWidth = 1f
    private var majorStrokeWidth = 2f

    private var minorGridColor = defaultGridColor
    private var majorGridColor = defaultGridColor

    /**
     * In pixels; onDraw applies it to textPaint before each label pass.
     */
    var axisLabelTextSize = dp2px(10).toInt()

    var axisLabelTextColor = Color.GRAY

    //x轴Label的偏移量
    private  var axisLabelOffsetY = dp2px(2)

    /**
     * onLayout reserves axisLabelOffsetX for the label column on the left and the label row at the
     * bottom, and axisLabelOffsetY as the narrow inset on the other sides.
     */
    private  var axisLabelOffsetX = dp2px(15)

    /**心电图线颜色*/
    private val chartLineColor = Color.parseColor("#4285F4")
    /**心电图线宽*/
    private var chartLineWidth = 4f

    /**触摸的灵敏度，越小对点的吸附力越高*/
    private var touchSensitivity = 250
    /**
     * zeroXAxisHeight is the pixel y of the zero-value line, at the middle of plotRect. zeroYAxis
     * is the pixel x of the window's left edge. computeGridLayout sets both.
     */
    private var zeroXAxisHeight = 0f
    private var zeroYAxis = 0f

    /**
     * After each setData the list is sorted by x in milliseconds, so onDraw and onTouchEvent can
     * treat last() as the latest time.
     */
    private var entries = ArrayList<Entry>()

    /**
     * Raw screen coordinates of the previous touch event. Each ACTION_MOVE moves the window by the
     * distance since the previous event, not since ACTION_DOWN.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var lastDeltaX = 0f
    private var lastDeltaY = 0f
    private var visibleStartTime = 0f   //当前X轴屏幕第一条绘制点相对第一条数据的时间差(ms)值

    // chartMarginLeft 为负时使用的左边距
    private var fallbackMarginLeft = 0f

    //──────────── 网格 ────────────

    private var xScale = 0f        // 每个小格的宽度(px)
    private var yScale = 0f        // 每个小格的高度(px)

    //──────────── 绘图 ────────────

    private val contentRect = Rect()
    /**
     * contentRect is the view minus the margins. plotRect is contentRect minus the room for
     * labels, and it is the area the trace is clipped to.
     */
    private val plotRect = Rect()
    private val clipRect = Rect()

    /**
     * Raised by onSizeChanged and consumed by onLayout, so geometry is rebuilt only after a size
     * change. Changing margins or label flags alone does not move plotRect.
     */
    private var needsLayout = false
    private var autoLayoutEnabled = true

    private val gridPaint by lazy {
        Paint()
    }
    private val chartPaint by lazy {
        Paint()
    }
    private val textPaint by lazy {
        Paint()
    }

    /**
     * scrollLeft starts at -1 so that the first updateScrollLeft call with a real left edge is not
     * skipped. selectedIndex is the last index reported through callBack.
     */
    private var scrollLeft = -1
    private var selectedIndex = -1
    private val touchPieceOffsetY by lazy {
        dp2px(-1).toInt()
    }

    //──────────── 触摸检测区域 ────────────
    private val touchLineRect = Rect()
    private val touchPieceRect = Rect()

    /**
     * Both scopes are cancelled on detach. callbackScope is also cancelled before each relaunch,
     * so only one lookup runs at a time.
     */
    private var dataScope: AndroidScope? = null
    private var callbackScope: AndroidScope? = null

    private var textHeight = 0f

    /**
     * Pixel position of the selected sample, with touchEntryIndex holding its index, or -1 before
     * any match. onLayout resets the point to the middle of the zero line.
     */
    private var touchPointX: Float = -1f
    private var touchPointY: Float = -1f
    private var touchEntryIndex = -1

    private var selectedEntry: Entry? = null

    /**
     * View-local position from ACTION_DOWN; onDraw matches entries against touchX.
     */
    private var touchX: Float = 0.0f
    private var touchY: Float = 0.0f
    var showTouchSlider = false

    private var viewWidth = 0
    private var viewHeight = 0

    /**触摸滑动时 能否移动x轴（心电图的心电数据）*/
    var canSlideXAxis = false

    /**能否点击出现滑块*/
    var canSlideTouch = false

    private var chartWidth = 0f
    private var chartHeight = 0f

    /**
     * Receives scrollLeft, the selected index and the entry at that index, or null when the index
     * lies outside entries.
     */
    var callBack: ((Int, Int, Entry?) -> Unit)? = null

    /**
     * True when at least one sample is stored; onTouchEvent ignores gestures otherwise.
     */
    fun hasData() = entries.isNullOrEmpty().not() && entries.size > 0

    //─────────────────────── 触摸事件 ───────────────────────

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // When canSlideTouch is false, the event is refused before it reaches onTouchEvent and the
        // parent may intercept it, so neither dragging nor selection happens. When it is true, the
        // parent is told not to intercept, so horizontal drags stay inside the chart.
        return if (!canSlideTouch){
            parent.requestDisallowInterceptTouchEvent(false)
            false
        }else{
            parent.requestDisallowInterceptTouchEvent(true)
            super.dispatchTouchEvent(event)
        }
    }

    /**
     * Paints three layers. The grid, frame and labels run inside runCatching, so an exception
     * there is dropped and the trace is still drawn. The trace is drawn next, clipped to plotRect,
     * and the optional value text last. With yHalfDivisions 2 and ySubdivisions 10, yDividerTop is
     * zeroY minus 20 * yScale, which is exactly plotRect.top.
     */
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runCatching {
            val l = plotRect.left.toFloat()
            val r = plotRect.right.toFloat()
            val zeroY = zeroXAxisHeight
            val yScaleValue = yScale

            //居中xy轴，向上向下扩展yHalfDivisions个大格
            val yDividerTop = zeroY -  yHalfDivisions * yScaleValue * ySubdivisions
            val yDividerBottom = zeroY +  yScaleValue * yHalfDivisions * ySubdivisions

            //上下左右相同距离的外部框
            if (drawChartFrame) {
                gridPaint.strokeWidth = majorStrokeWidth
                gridPaint.color = majorGridColor
                gridPaint.pathEffect = null

                // The top edge is moved down by one stroke width so the bold line lies inside the
                // plot.
                canvas.drawLine(l, yDividerTop + gridPaint.strokeWidth, r, yDividerTop + gridPaint.strokeWidth, gridPaint)
                canvas.drawLine(l, yDividerTop, l, yDividerBottom, gridPaint)
                canvas.drawLine(l, yDividerBottom, r, yDividerBottom, gridPaint)
                canvas.drawLine(r, yDividerTop, r, yDividerBottom, gridPaint)
            }

            when (chartBgMode) {
                1 -> { //多格网格线的背景图
                    if (!canSlideXAxis) { //X轴不滑动，静态，只能看xDivisions个大格，即xDivisions秒数据
                        // In the static grid, i counts minor columns from 0 to 125, xScale apart.
                        // Every gridInterval-th line (0, 5, …, 125) is solid and bold, and the
                        // rest are dashed. With chartWidth 1000 px, xScale is 8 px, so bold lines
                        // fall every 40 px.
                        for (i in 0..xDivisions * pointsPerDivision) {
                            if (i % gridInterval == 0) {
                                gridPaint.color = majorGridColor
                                gridPaint.strokeWidth = majorStrokeWidth
                                gridPaint.pathEffect = null
                            } else {
                                gridPaint.color = minorGridColor
                                gridPaint.strokeWidth = minorStrokeWidth
                                gridPaint.pathEffect = dashedGridEffect
                            }

                            canvas.drawLine(l + xScale * i,
                                    yDividerTop,
                                    l + xScale * i,
                                    yDividerBottom,
                                    gridPaint)
                        }
                    } else { //可滑动，totalTime秒
                        // In the scrolling grid, i walks each millisecond of the window, and a
                        // line is drawn only on multiples of 40 ms, bold on multiples of 200 ms.
                        // This ties lines to data time, so they slide as visibleStartTime changes.
                        // xScale / 40 is pixels per ms: at 0.2 px per ms, a line at i = 2440 with
                        // startTime 2300 is drawn 28 px right of the left edge.
                        val startTime = visibleStartTime.toInt()

                        for (i in startTime..startTime + xDivisions * 1000) {
                            if (i % (1000 / pointsPerDivision) == 0) {
                                if (i % ((1000 / pointsPerDivision) * gridInterval) == 0) {
                                    gridPaint.color = majorGridColor
                                    gridPaint.strokeWidth = majorStrokeWidth
                                    gridPaint.pathEffect = null
                                } else {
                                    gridPaint.color = minorGridColor
                                    gridPaint.strokeWidth = minorStrokeWidth
                                    gridPaint.pathEffect = dashedGridEffect
                                }
                                val x = (i - startTime).toFloat()
                                val xView = l + x * (xScale / (1000 / pointsPerDivision))

                                canvas.drawLine(xView,
                                        yDividerTop,
                                        xView,
                                        yDividerBottom,
                                        gridPaint)
                            }
                        }
                    }

                    // 横向网格线
                    for (i in 0..yHalfDivisions * ySubdivisions) {
                        if (i % gridInterval == 0) {
                            gridPaint.color = majorGridColor
                            gridPaint.strokeWidth = majorStrokeWidth
                            gridPaint.pathEffect = null
                        } else {
                            gridPaint.color = minorGridColor
                            gridPaint.strokeWidth = minorStrokeWidth
                            gridPaint.pathEffect = dashedGridEffect
                        }

                        // Rows step downward from zero, yScale apart, and are bold every
                        // gridInterval rows, which is every half unit.
                        val yView = zeroY + yScaleValue * i
                        canvas.drawLine(l, yView, r, yView, gridPaint)
                    }

                    for (i in 0..yHalfDivisions * ySubdivisions) {
                        if (i % gridInterval == 0) {
                            gridPaint.color = majorGridColor
                            gridPaint.strokeWidth = majorStrokeWidth
                            gridPaint.pathEffect = null
                        } else {
                            gridPaint.color = minorGridColor
                            gridPaint.strokeWidth = minorStrokeWidth
                            gridPaint.pathEffect = dashedGridEffect
                        }

                        // This mirrors the loop above going upward; i = 0 draws the zero line a
                        // second time.
                        val yView = zeroY - yScaleValue * i
                        canvas.drawLine(l, yView, r, yView, gridPaint)
                    }
                }

                2 -> {      //只有小格虚线网格线的背景图
                    // Mode 2 keeps only rows at whole label units: i = 0, 10 and 20 each way, so
                    // five distinct dotted rows and no vertical lines.
                    gridPaint.color = majorGridColor
                    gridPaint.strokeWidth = majorStrokeWidth
                    gridPaint.pathEffect = dottedGridEffect

                    // 横向网格线（虚线）
                    for (i in 0..yHalfDivisions * ySubdivisions) {
                        if (i % ySubdivisions == 0) {
                            val yView = zeroY+ yScaleValue * i
                            canvas.drawLine(l, yView, r, yView, gridPaint)
                        }
                    }
                    for (i in 0..yHalfDivisions * ySubdivisions) {
                        if (i % ySubdivisions == 0) {
                            val yView = zeroY- yScaleValue * i
                            canvas.drawLine(l, yView, r, yView, gridPaint)
                        }
                    }
                }
            }

            //绘制坐标轴Label
            if (drawXAxisLabel) {
                if (!canSlideXAxis) {
                    textPaint.textSize = axisLabelTextSize.toFloat()
                    textPaint.color = axisLabelTextColor
                    textPaint.textAlign = Paint.Align.CENTER
                    val fm = textPaint.fontMetrics
                    // The baseline sits one text size below the bottom edge, plus half of any room
                    // axisLabelOffsetX leaves beyond the text. At density 2 the offset is 30 px
                    // and the text 20 px, so the baseline is 25 px below the plot.
                    val textY =
                        yDividerBottom + axisLabelTextSize + if (axisLabelOffsetX.toInt() > axisLabelTextSize) (axisLabelOffsetX.toInt() - axisLabelTextSize) / 2.0f else 0.0f
                    for (i in 0..xDivisions) {
                        // Second labels 0 to xDivisions are placed every 25 minor columns, which
                        // is chartWidth / 5 apart.
                        canvas.drawText(i.toString(), l + i * pointsPerDivision * xScale, textY, textPaint)
                    }
                } else { //滑动的心电图，显示对应秒数
                    textPaint.textSize = axisLabelTextSize.toFloat()
                    textPaint.color = axisLabelTextColor
                    textPaint.textAlign = Paint.Align.CENTER
                    val textY =
                        yDividerBottom + axisLabelTextSize + if (axisLabelOffsetX.toInt() > axisLabelTextSize) (axisLabelOffsetX.toInt() - axisLabelTextSize) / 2.0f else 0.0f
                    // Whole seconds from floor(visibleStartTime / 1000) onward are each placed by
                    // their offset from the window start. With visibleStartTime 2300 and 200 px
                    // per second, "3" lands 140 px right of the left edge and "2" lands 60 px left
                    // of it.
                    val startSeconds = (visibleStartTime / 1000.0f).toInt()
                    val endSeconds = startSeconds + xDivisions

                    for (i in startSeconds..endSeconds) {
                        canvas.drawText(i.toString(),
                            l + (i - visibleStartTime / 1000.0f) * pointsPerDivision * xScale, textY, textPaint)
                    }
                }
            }

            if (drawYAxisLabel) {
                textPaint.textSize = axisLabelTextSize.toFloat()
                textPaint.color = axisLabelTextColor
                textPaint.textAlign = Paint.Align.CENTER
                val fm = textPaint.fontMetrics
                val textH = fm.bottom - fm.top
                // Labels are centered half of axisLabelOffsetX left of the plot. Each unit is
                // ySubdivisions * yScale, a quarter of chartHeight, and adding textH / 2 lowers
                // each baseline toward the line it names.
                val textX = l - axisLabelOffsetX/2

                canvas.drawText("0", textX, zeroY + textH / 2.0f, textPaint)

                for (i in 1..yHalfDivisions) {
                    canvas.drawText(i.toString(),
                        textX,
                        zeroY - i * ySubdivisions * yScaleValue + textH / 2.0f,
                        textPaint)
                }

                for (i in 1..yHalfDivisions) {
                    canvas.drawText((0 - i).toString(),
                        textX,
                        zeroY + i * ySubdivisions * yScaleValue + textH / 2.0f,
                        textPaint)
                }
            }

        }

        if (entries.isNotEmpty()) {
            // The clip to plotRect cuts off segments coming in from points outside the window at
            // the edges; restoreToCount removes the clip before returning.
            val save = canvas.save()
            canvas.clipRect(plotRect)
            chartPaint.color = chartLineColor
            chartPaint.strokeWidth = chartLineWidth
            chartPaint.isAntiAlias = true

            val entryList = entries.toList()

            val xInterval = xDivisions
            // The pen starts at the left end of the zero line, and each drawn point draws a
            // segment from the pen. The first segment therefore starts there or at the last point
            // before the window.
            var lastX = zeroYAxis
            var lastY = zeroXAxisHeight
            // 触摸点吸附到数据点的判定宽度
            val checkDistance = chartWidth / xInterval / touchSensitivity

            if (!canSlideTouch) {
                // currentX is the latest time minus the window length. Samples at or before it
                // only move the pen; later samples are placed by list position at 4 ms each. A
                // value of 1.0 is drawn chartHeight / 4 px above zero, which is 100 px for a 400
                // px plot, level with the "1" label.
                val currentX = entryList.last().x - xDivisions * 1000
                val size = entryList.size

                for (i in 0 until size) {
                    val currentEntry = entryList[i]
                    if (currentEntry == null) {
                        logError("lunaecgchart 空指针错误！！！！！")
                        continue
                    }
                    if (currentEntry.x <= currentX) {
                        lastX = zeroYAxis + (currentEntry.x - currentX) * (chartWidth / xInterval / 1000)
                        lastY = zeroXAxisHeight - currentEntry.y * (chartHeight / 2 / yHalfDivisions)
                    } else {
                        //在区间内的点绘制
                        // Sample i sits i * 4 ms (250 Hz) from the left edge, so the live feed,
                        // whose x is the sample index, sweeps across the window.
                        val x = zeroYAxis + i * 4 * (chartWidth / xInterval / 1000)
                        val y = zeroXAxisHeight - currentEntry.y * (chartHeight / 2 / yHalfDivisions)

                        canvas.drawLine(lastX, lastY, x, y, chartPaint)
                        lastX = x
                        lastY = y
                    }
                }

            } else {    //可滑动
                // Samples before startTime or at or after endTime only move the pen. Samples
                // inside the window are drawn at 0.2 px per ms from the left edge when the width
                // is 1000 px.
                val startTime = visibleStartTime
                val endTime = visibleStartTime + xDivisions * 1000
                logDebug("显示的数据时间窗：start=$visibleStartTime, end=$endTime")

                val entryListSize = entries.size
                for (i in 0 until entryListSize) {
                    if (entries[i].x < startTime) {
                        lastX = zeroYAxis + (entries[i].x - startTime) * (chartWidth / xInterval / 1000)
                        lastY = zeroXAxisHeight - entries[i].y * (chartHeight / 2 / yHalfDivisions)
                    } else if (entries[i].x >= endTime) { // 因为移动，更新最后一个点
                        lastX = zeroYAxis + (entries[i].x - endTime) * (chartWidth / xInterval / 1000)
                        lastY = zeroXAxisHeight - entries[i].y * (chartHeight / 2 / yHalfDivisions)
                    } else {
                        val x = zeroYAxis + (entries[i].x - startTime) * (chartWidth / xInterval / 1000)
                        val y = zeroXAxisHeight - entries[i].y * (chartHeight / 2 / yHalfDivisions)

                        canvas.drawLine(lastX, lastY, x, y, chartPaint)

                        lastX = x
                        lastY = y
                    }

                    // A sample is selected when touchX lies within checkDistance / 2 of its pixel
                    // x. checkDistance is chartWidth / xDivisions / touchSensitivity: at 1000 px
                    // that is 0.8 px, or 4 ms of data. Later matches overwrite earlier ones.
                    // Because touchX stays put while the window scrolls, each drag selects
                    // whatever sample now sits under that pixel.
                    if (touchX > getXForIndex(i) - checkDistance / 2 && touchX < getXForIndex(i) + checkDistance / 2) {
                        touchPointX = lastX
                        touchPointY = lastY
                        selectedEntry = entries[i]
                        touchEntryIndex = i
                    }
                }
            }

            // Fires on every draw, so the listener receives the stored point even when nothing new
            // was touched.
            if (returnTouchListener) {
                returnTouchCallback?.invoke(touchPointX, touchPointY, touchEntryIndex)
            }

            // The selected value is written 15 dp above its point in white 10 sp text. The
            // alignment is whatever textPaint last had: CENTER after a label pass, or RIGHT from
            // the constructor when no labels are drawn.
            if (showTouchSlider) {
                var textX = touchPointX
                var textY = touchPointY - dp2px(15)
                textPaint.color = context.getColor(R.color.colorWhite)
                textPaint.textSize = sp2px(10)
                // With no selected entry nothing is printed.
                val text = selectedEntry?.y?.toString() ?: ""
                canvas.drawText(text, textX, textY, textPaint)
            }
            canvas.restoreToCount(save)
        } else {
            // Without data, the listener still receives the last stored point and index.
            if (returnTouchListener) {
                returnTouchCallback?.invoke(touchPointX, touchPointY, touchEntryIndex)
            }
        }
    }

    /**
     * Detaching drops all samples and cancels both scopes, so a reattached chart starts empty.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logDebug("EcgChartWithTouch ecgChartList.clear------01")
        entries.clear()
        dataScope?.cancel()
        callbackScope?.cancel()
    }

    /**
     * Without a positive aspectRatio, the ratio is aspectWidth / aspectHeight in width mode or
     * aspectHeight / aspectWidth in height mode. In width mode, an EXACTLY width of 1000 with
     * ratio 0.4 forces the height to 400. Mode 0, a non-positive ratio, a non-exact spec or any
     * exception falls back to View's measuring.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            var ratio = aspectRatio
            if (ratio <= 0) {
                if (aspectMode == modeWidth) {
                    ratio = aspectWidth * 1.0f / aspectHeight
                } else if (aspectMode == modeHeight) {
                    ratio = aspectHeight * 1.0f / aspectWidth
                }
            }
            if (aspectMode == 0 || ratio <= 0.0f) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }

            val wMode = MeasureSpec.getMode(widthMeasureSpec)
            val hMode = MeasureSpec.getMode(heightMeasureSpec)
            val wSize = MeasureSpec.getSize(widthMeasureSpec)
            val hSize = MeasureSpec.getSize(heightMeasureSpec)

            if (aspectMode == modeWidth && wMode == MeasureSpec.EXACTLY && wSize != 0) {
                val targetHeight = (wSize * ratio).toInt()
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY))
                return
            }
            if (aspectMode == modeHeight && hMode == MeasureSpec.EXACTLY && hSize != 0) {
                val targetWidth = (hSize * ratio).toInt()
                super.onMeasure(MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.EXACTLY), hSize)
                return
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: Exception) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            logException(e)
        }
    }

    /**
     * This only flags the change; the next onLayout rebuilds the geometry.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        needsLayout = true
    }

    /**
     * A negative left margin is replaced by fallbackMarginLeft, and a negative bottom margin by
     * textHeight. At density 2, with both labels on and zero margins, a 600 × 300 view gives a
     * plotRect spanning x 30 to 596 and y 4 to 270.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!needsLayout) return
        needsLayout = false

        // 基于当前宽高和 margin 计算最终绘图区域
        viewWidth = r - l
        viewHeight = b - t

        contentRect.left = if (chartMarginLeft < 0) fallbackMarginLeft.toInt() else chartMarginLeft.toInt()
        contentRect.top = chartMarginTop.toInt()
        contentRect.right = width - chartMarginRight.toInt()
        contentRect.bottom = height - (if (chartMarginBottom < 0) textHeight.toInt() else chartMarginBottom.toInt())
        // The left and bottom sides get the wide axisLabelOffsetX where a label column or row is
        // drawn; the other sides get the narrow axisLabelOffsetY.
        if (drawXAxisLabel && drawYAxisLabel) {
            plotRect.left = contentRect.left + axisLabelOffsetX.toInt()
            plotRect.top = contentRect.top + axisLabelOffsetY.toInt()
            plotRect.right = contentRect.right - axisLabelOffsetY.toInt()
            plotRect.bottom = contentRect.bottom - axisLabelOffsetX.toInt()
        } else if (!drawYAxisLabel && drawXAxisLabel) {
            plotRect.left = contentRect.left + axisLabelOffsetY.toInt()
            plotRect.top = contentRect.top
            plotRect.right = contentRect.right - axisLabelOffsetY.toInt()
            plotRect.bottom = contentRect.bottom - axisLabelOffsetX.toInt()
        } else if (!drawXAxisLabel && drawYAxisLabel) {
            plotRect.left = contentRect.left + axisLabelOffsetX.toInt()
            plotRect.top = contentRect.top + axisLabelOffsetY.toInt()
            plotRect.right = contentRect.right
            plotRect.bottom = contentRect.bottom - axisLabelOffsetY.toInt()
        } else {
            plotRect.left = contentRect.left
            plotRect.top = contentRect.top
            plotRect.right = contentRect.right
            plotRect.bottom = contentRect.bottom
        }
        chartWidth = plotRect.right.toFloat() - plotRect.left.toFloat()
        chartHeight = plotRect.bottom.toFloat() - plotRect.top.toFloat()

        clipRect.left = plotRect.left
        clipRect.top = plotRect.top
        clipRect.right = plotRect.right
        clipRect.bottom = plotRect.bottom + touchPieceRect.height()

        // A strip 1 dp wide spanning the plot height, which updateScrollLeft then moves to
        // plotRect.left.
        touchLineRect.left = 0
        touchLineRect.top = plotRect.top
        touchLineRect.right = dp2px(1f).toInt()
        touchLineRect.bottom = plotRect.bottom

        updateScrollLeft(plotRect.left)

        computeGridLayout(
                plotRect.top.toFloat(),
                plotRect.left.toFloat(),
                plotRect.right.toFloat(),
                plotRect.bottom.toFloat())

        // Any earlier selection is discarded, and the touch point is reset to the middle of the
        // zero line. The first sliding-mode draw therefore selects the sample at the window's
        // center.
        val xPositionOfZeroLine = zeroYAxis + chartWidth / 2.0f
        touchPointX = xPositionOfZeroLine
        touchPointY = zeroXAxisHeight
        selectedEntry = null
        touchEntryIndex = -1
        touchX = xPositionOfZeroLine
        touchY = zeroXAxisHeight
    }

    /**
     * With data, the parent is stopped from intercepting. ACTION_DOWN stores raw coordinates for
     * drag steps and local coordinates for selection, and ACTION_MOVE scrolls. Other actions
     * return View's result; everything else returns true.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (hasData()) {
            parent.requestDisallowInterceptTouchEvent(true)
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = event.rawX
                    lastTouchY = event.rawY
                    touchX = event.x
                    touchY = event.y
                    postInvalidate()
                }

                MotionEvent.ACTION_MOVE -> {
                    val x = event.rawX
                    val y = event.rawY
                    val deltaX = abs(x - lastTouchX)
                    val deltaY = abs(y - lastTouchY)
                    // Dragging left brings later data into view and dragging right brings earlier
                    // data. The window start is clamped between 0 and the latest x minus the
                    // window length.
                    if (x < lastTouchX) { // 向左滑动显示右边的图形
                        // Converts pixels to milliseconds at xDivisions*1000/chartWidth ms per
                        // pixel. With chartWidth 1000 px that is 5 ms per pixel, so a 20 px drag
                        // moves the window 100 ms. The step uses deltaX, the distance of this
                        // move event.
                        visibleStartTime += (deltaX * xDivisions * 1000 / chartWidth)
                        if (visibleStartTime > entries.last().x - xDivisions * 1000) {
                            visibleStartTime = entries.last().x - xDivisions * 1000
                        }
                    } else {    // 向右滑动显示左边的图形
                        visibleStartTime -= (deltaX * xDivisions * 1000 / chartWidth)
                        if (visibleStartTime < 0) {
                            visibleStartTime = 0f
                        }
                    }
                    // Stored after the move so the next event measures only its own step.
                    lastTouchX = x
                    lastTouchY = y
                    lastDeltaX = deltaX
                    lastDeltaY = deltaY
                    postInvalidate()
                }

                else -> {
                    return super.onTouchEvent(event)
                }
            }
        }
        return true
    }

    /**
     * Empties the samples and redraws, leaving only the grid.
     */
    private fun clearData() {
        resetState()
        entries.clear()
        postInvalidate()
    }

    /**
     * Unlike clearData, this does not request a redraw, so the old trace stays on screen until the
     * next draw.
     */
    fun clearEntries() {
        logDebug("EcgChartWithTouch ecgChartList.clear------02")
        entries.clear()
    }

    fun setData(entryList: List<Entry>) {
        dataScope?.cancel()
        logDebug("EcgChartWithTouch lunaecgchart setData-,size=${entryList.size},chart size=${entries.size}")
        // An empty list clears the chart and returns without appending.
        if (entryList.isEmpty()) {
            clearData()
            return
        }

        // The cap depends on BeEcgDataUtil.pendingCount and is checked before appending, so the
        // buffer is emptied and restarted rather than trimmed. With a cap of 1225, 1225 stored
        // plus a batch of 25 leaves 25. 1200 stored plus 50 keeps all 1250 until the next call.
        val maxPointCount = if (BeEcgDataUtil.pendingCount == 144) 1224 else 1225

        if (entries.size >= maxPointCount) {
            logDebug("EcgChartWithTouch ecgChartList.clear------03")
            entries.clear()
        }

        for (i in 0 until entryList.size) {
            entries.add(entryList[i])
        }
        // Sorting keeps last() the latest time, which the static window and the drag clamp rely
        // on.
        if (entries.size > 1) {
            entries.sortBy { it.x }
        }
        logDebug("ECG图表数据 size=${entries.size}, start=${entries.first().x}, end=${entries.last().x}")

        resetState()
        postInvalidate()
    }

    private fun resetState() {
    }

    //─────────────────────── 网格计算 ───────────────────────
    private fun computeGridLayout(
            yDividerTop: Float, xDividerLeft: Float, xDividerRight: Float, yDividerBottom: Float) {
        // Places the zero line at the vertical middle and the x origin at the left edge. The width
        // is split into xDivisions * pointsPerDivision columns and the height into yHalfDivisions
        // * 2 * ySubdivisions rows, so a 1000 × 400 plot gives 8 px by 10 px cells.
        chartWidth = xDividerRight - xDividerLeft
        chartHeight = yDividerBottom - yDividerTop
        zeroYAxis = xDividerLeft
        zeroXAxisHeight = (yDividerTop + yDividerBottom) / 2.0f
        // 每个小格的宽度(px)
        xScale = chartWidth / xDivisions / pointsPerDivision
        // 每个小格的高度(px)
        yScale = chartHeight / (yHalfDivisions * 2) / ySubdivisions

        logDebug("计算网格线 width=$xScale, height=$yScale, zeroYAxis=$zeroYAxis, zeroXAxisHeight=$zeroXAxisHeight")
    }

    //根据索引计算出X轴方向时间差数据对应屏幕X轴方向的偏移位置
    private fun getXForIndex(index: Int): Float {
        // Maps entry.x in ms to pixels from the left edge at chartWidth/xDivisions/1000 px per ms.
        // visibleStartTime is subtracted, so the result follows the scroll.
        return zeroYAxis + (entries[index].x - visibleStartTime) * (chartWidth / xDivisions / 1000)
    }

    /**
     * Returns early unless the left edge changed; otherwise it moves the touch markers there and
     * starts the callback lookup.
     */
    private fun updateScrollLeft(currentScrollLeft: Int) {
        if (scrollLeft == currentScrollLeft) return
        scrollLeft = currentScrollLeft

        updateTouchViews(scrollLeft, touchLineRect.top)
        launchTouchCallback()
    }

    /**
     * The piece is centered on the line horizontally and on its bottom edge vertically, then moved
     * up 1 dp through touchPieceOffsetY.
     */
    private fun updateTouchViews(newLeft: Int, newTop: Int) {
        touchLineRect.offsetTo(newLeft, newTop)
        touchPieceRect.offsetTo(
                touchLineRect.centerX() - touchPieceRect.width() / 2,
                touchLineRect.bottom - touchPieceRect.height() / 2 + touchPieceOffsetY)
    }

    /**
     * Replaces any running lookup with a new one. The index is computed on the default dispatcher
     * and awaited inside the launchScope coroutine. callBack fires only when the index differs
     * from selectedIndex, so repeats are dropped. An index outside entries is passed with a null
     * entry.
     */
    private fun launchTouchCallback() {
        callbackScope?.cancel()
        callbackScope = launchScope {
            val touchPosition = runOnDefault {
                if (entries.isEmpty()) {
                    for (i in 0 until entries.size) {
                        val entry = entries[i]
                    }
                }
                -1
            }.await()
            if (touchPosition == selectedIndex) {
                return@launchScope
            }
            selectedIndex = touchPosition
            callBack?.invoke(scrollLeft, selectedIndex, if (selectedIndex in 0 until entries.size) {
                entries[selectedIndex]
            } else {
                null
            })
        }
    }
}
