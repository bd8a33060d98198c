/*
 * Draws an ECG-style chart: a fixed grid of small and large cells around a horizontal zero line,
 * optional axis labels, and a polyline of Entry points. Each point's x is mapped at 1000 units per
 * large horizontal division and its y at one unit per quarter of the chart height. setData copies
 * and sorts the points and schedules a redraw. onSizeChanged flags a relayout, onLayout then
 * builds chartRect from the margins and fills the grid step fields through updateGridLayout, and
 * onDraw reads all of these to paint. Without sliding the newest 5000 x units are shown, with
 * sliding a 5000-unit window around the selected entry.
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
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logTrace
import com.android.template.app.lib_base.ext.launchScope
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.sp2px
import com.android.template.app.lib_base.scope.AndroidScope
import com.github.mikephil.charting.data.Entry
import com.telnevio.sinworing.app.R
import kotlin.math.abs

@SuppressLint("ResourceType")
class EcgChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Compared with modeWidth and modeHeight in onMeasure; at 0 onMeasure falls straight through
     * to the default measurement.
     */
    private var measureMode: Int = 0  // 是否按照宽庾或高度生成比例，默认0不设置，1宽度，2高度
    private var aspectRatio: Float = 0f  // 自定义宽庾的比例

    private val modeWidth = 1
    private val modeHeight = 2

    /**
     * Used by onMeasure only when aspectRatio is not positive: width / height in width mode,
     * height / width in height mode.
     */
    private var baseHeight = 0
    private var baseWidth = 0

    // region 图表参数

    // 格网坐标区域
    private var chartHeight = 0f // 图表区域高度
    /**
     * Set only by updateGridLayout from chartRect. Every x mapping divides it by xDivisions, so
     * one large division is chartWidth / 5 pixels.
     */
    private var chartWidth = 0f
    private var chartOriginX = 0f // 画布原点 x
    /**
     * Vertical middle of chartRect. Data with y = 0 lies on it, and the grid is drawn
     * symmetrically above and below it.
     */
    private var zeroXAxisY = 0f // 画布原点 y

    // 格网小格尺寸，单位为像素
    private var xStep = 0f // 每一小段的宽度
    /**
     * Equals chartHeight / 40: the 2 divisions on each side of zero hold 10 small cells each, so
     * 20 cells reach each edge. For example, a 400 px chart gives 10 px cells.
     */
    private var yScale = 0f // 每一小段的高度

    // 格网间隔，单位为 有几个小段
    private var xDivisions = 5 // 水平方向分多少段，一段为25小格
    /**
     * Also the highest label value on each side of zero in onDraw.
     */
    private val yDivisions = 2 // 上下分几段

    /**
     * With xDivisions 5 this gives 125 vertical lines in onDraw, every fifth one thick, and xStep
     * = chartWidth / 125.
     */
    private val xPointsPerUnit = 5 * 5 // 尺子每个单位分几小格
    private val yStepUnit = 2 * 5 // 每一个单位为多少小格

    // 线的宽度
    private val thinGridWidth = 0.5f
    /**
     * Also the width of the four border lines.
     */
    private val thickGridWidth = 1.5f

    // 颜色配置
    private val defaultGridColor = Color.parseColor("#555555")
    private val thinGridColor = defaultGridColor // 细线颜色
    private val thickGridColor = defaultGridColor // 粗线颜色

    // 文本
    private val textSize = dp2px(10).toInt() // 文字大小
    private val textColor = Color.GRAY // 文字颜色
    private val strokeWidthPx = dp2px(2)
    private val textPadding = dp2px(10)

    // 画笔
    private val gridPaint: Paint by lazy { Paint() } // 用于绘制网格及线
    private val chartPaint: Paint by lazy { Paint() } // 用于绘制数据连线
    private val textPaint: Paint by lazy { Paint() } // 文本

    // region 格网配置

    private val gridInterval = 5

    // endregion 格网配置

    // 边界，每一个轴都有上下左右四个坐标
    private var chartMarginLeft = dp2px(0)
    private var chartMarginRight = dp2px(0)
    private var chartMarginTop = dp2px(0)
    private var chartMarginBottom = dp2px(0)

    // 内容矩形，算法在 onLayout 中
    private val contentRect = Rect()
    /**
     * Area inside the margins, set in onLayout. The border, the grid lines and the clip for the
     * data line all use it.
     */
    private val chartRect = Rect()
    /**
     * Same as chartRect but extended downward by touchLabelRect's height; it is only assigned in
     * onLayout.
     */
    private val labelRect = Rect()

    /**
     * Copies the points into entries and sorts them by x, because both drawing windows take the
     * first and last entries as the x range and walk the points in order. An empty list clears the
     * data instead. Any running dataScope job is cancelled first, and postInvalidate allows
     * calling from a non-main thread.
     */
    fun setData(entryList: List<Entry>) {
        dataScope?.cancel()
        if (entryList.isNullOrEmpty()) {
            clearData()
        } else {
            entries.clear()
            entryList.forEach {
                entries.add(it)
            }
            if (entries.size > 1) {
                entries.sortBy { it.x }
            }
            logTrace("ECG图表数据 size=${entries.size}")
            resetState()
            postInvalidate()
        }
    }

    /**
     * Invoked from onDraw with the selected pixel position and index when returnTouchListener is
     * true, also when there is no data.
     */
    private var touchListener: ((Float, Float, Int) -> Unit)? = null

    //region 代理配置 y轴显示
    var drawXAxisLabel = false
    var drawYAxisLabel = false
    fun getChartMarginLeft(): Float {
        return chartMarginLeft
    }

    /**
     * The margin setters only store the value. chartRect is rebuilt from the margins in onLayout
     * after the next size change, while the axis labels in onDraw read chartMarginLeft and
     * chartMarginBottom directly. A negative left margin makes onLayout use fallbackLeft, and a
     * negative bottom margin makes it use textHeight.
     */
    fun setChartMarginLeft(chartMarginLeft: Float) {
        this.chartMarginLeft = chartMarginLeft
    }

    fun getChartMarginRight(): Float {
        return chartMarginRight
    }

    fun setChartMarginRight(chartMarginRight: Float) {
        this.chartMarginRight = chartMarginRight
    }

    fun getChartMarginTop(): Float {
        return chartMarginTop
    }

    fun setChartMarginTop(chartMarginTop: Float) {
        this.chartMarginTop = chartMarginTop
    }

    fun getChartMarginBottom(): Float {
        return chartMarginBottom
    }

    fun setChartMarginBottom(chartMarginBottom: Float) {
        this.chartMarginBottom = chartMarginBottom
    }
    //endregion

    // 连线颜色
    private val lineColor = Color.parseColor("#4285F4")

    // 连线宽度
    private var lineWidth = 2f

    // 缩放比例
    private var xScaleDivisor = 250

    // 数据列表
    private val entries = mutableListOf<Entry>()

    // 选中的切面 x游标，以画布区域为基准
    private var touchPieceLeft = -1
    /**
     * Lifts the label rect one dp above the piece's bottom edge in moveTouchPiece.
     */
    private val touchPieceOffsetY by lazy { dp2px(-1).toInt() }
    /**
     * One dp wide and as tall as chartRect, set in onLayout.
     */
    private val touchPieceRect = Rect()
    private val touchLabelRect = Rect()

    // 触摸位置对应的数据索引
    private var touchIndex = -1
    /**
     * Pixel position of the selected point. onLayout starts it at the horizontal centre on the
     * zero line, and the sliding draw pass overwrites it with the point found under touchX.
     */
    private var selectedX = -1f
    private var selectedY = -1f

    private var selectedEntry: Entry? = null
    /**
     * -1 means nothing is selected; the sliding draw pass replaces an out-of-range value with the
     * last index before using it.
     */
    private var selectedIndex = -1
    /**
     * Receives the touch piece's left edge, the touched index, and the entry at that index or null
     * when the index is out of range. It is fired from launchTouchCallback only when the index
     * changes.
     */
    var callBack: ((Int, Int, Entry?) -> Unit)? = null

    /**
     * Cancelled in setData and onDetachedFromWindow.
     */
    private var dataScope: AndroidScope? = null
    private var touchScope: AndroidScope? = null

    var returnTouchListener = false
    var showTouchSlider = false
    /**
     * Chooses the drawing mode in onDraw: false shows the latest 5000 x units, true centres the
     * window on the selected entry.
     */
    var suppotrTouchSlide = false

    private var lastRawX = 0f
    private var lastRawY = 0f

    /**
     * Equal values return early, so repeated layouts do not relaunch the callback coroutine.
     * touchPieceLeft starts at -1, so the first call from onLayout always moves the piece, keeping
     * its top, and starts launchTouchCallback.
     */
    private fun setTouchPieceLeft(newLeft: Int) {
        if (touchPieceLeft == newLeft) return
        touchPieceLeft = newLeft
        moveTouchPiece(newLeft, touchPieceRect.top)
        launchTouchCallback()
    }

    /**
     * Compared against each entry's pixel x in the sliding draw pass; onLayout sets it to the
     * chart centre.
     */
    private var touchX = 0f
    private var touchY = 0f
    /**
     * Centres the label rect horizontally on the piece and puts its vertical centre at the piece's
     * bottom plus touchPieceOffsetY. Example: piece 100..103, label 40 by 20, bottom 500, offset
     * -3 gives label left 101 - 20 = 81 and top 500 - 10 - 3 = 487.
     */
    private fun moveTouchPiece(newLeft: Int, newTop: Int) {
        touchPieceRect.offsetTo(newLeft, newTop)
        touchLabelRect.offsetTo(
            touchPieceRect.centerX() - touchLabelRect.width() / 2,
            touchPieceRect.bottom - touchLabelRect.height() / 2 + touchPieceOffsetY
        )

    }

    /**
     * After this, onDraw paints only the grid and labels, since the data section returns on an
     * empty list.
     */
    private fun clearData() {
        resetState()
        entries.clear()
        postInvalidate()
    }

    /**
     * Used by onLayout as the chart's left edge when chartMarginLeft is negative.
     */
    private var fallbackLeft = 0f // 左边距兜底

    private var initialized = false
    private var layoutWidth = 0
    private var layoutHeight = 0
    /**
     * Full text line height from init. onLayout uses it as the bottom margin when
     * chartMarginBottom is negative.
     */
    private var textHeight = 0f

    private fun resetState() {

    }

    /**
     * Stores the chart size and origin, puts the zero line at the vertical middle and derives the
     * cell sizes. Example: a 1000 by 400 px chart at top 20 gives zeroXAxisY = 220, xStep = 1000 /
     * 5 / 25 = 8 px and yScale = 400 / 4 / 10 = 10 px.
     */
    private fun updateGridLayout(chartTop: Float, chartHeight: Float, chartLeft: Float, chartWidth: Float) {
        this.chartWidth = chartWidth
        this.chartHeight = chartHeight
        // 画布原点x，可当作y轴的x值
        this.chartOriginX = chartLeft
        // 横向中心线的y值
        this.zeroXAxisY = chartTop + chartHeight / 2f
        // 每小格距离
        this.xStep = chartWidth / xDivisions / xPointsPerUnit
        this.yScale = chartHeight / (yDivisions * 2) / yStepUnit
        logTrace("计算网格线 width=${xStep}, height=${yScale}, zeroYAxis=${chartOriginX}, zeroXAxisHeight=${zeroXAxisY}")
    }

    /**
     * 根据索引值映射到屏幕的位置（x轴像素）
     */
    private fun getEntryX(index: Int): Float {
        // Each large division spans 1000 x units, so on a 1000 px chart an entry at x 2500 lands
        // 500 px right of chartOriginX. The x is used as is, not relative to a drawing window.
        val entryX = entries[index].x
        return chartOriginX + entryX * ((chartWidth / xDivisions) / 1000)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Asks the parent on every event not to intercept, so an enclosing scrolling container
        // cannot take over drags that start on the chart.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    // 计算触摸位置对应的数据索引，目前始终为 -1
    private fun launchTouchCallback() {
        // Cancelling the previous job first means only the newest request reaches callBack. The
        // value returned by runOnDefault is awaited and then compared with touchIndex.
        touchScope?.cancel()
        touchScope = launchScope {
            val newTouchedIndex = runOnDefault {
                if (entries.isNullOrEmpty()) {
                    for (index in 0 until entries.size) {
                        val entry = entries[index]
                    }
                }
                -1
            }.await()
            // touchIndex keeps the last reported index, so a repeated equal result does not call
            // callBack again.
            if (newTouchedIndex != touchIndex) {
                touchIndex = newTouchedIndex
                // The entry is looked up only for a valid index, so -1 passes null.
                callBack?.invoke(
                    touchPieceLeft,
                    touchIndex,
                    if (touchIndex in entries.indices) {
                        entries[touchIndex]
                    } else {
                        null
                    }
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops pending data and touch coroutines once the view leaves the window.
        dataScope?.cancel()
        touchScope?.cancel()
    }

    init {
        attrs?.let { atts ->
            // 初始化自定义 xml 内容
            val typedArray = context.obtainStyledAttributes(atts, R.styleable.EcgChart)
            typedArray?.recycle()
        }
        resetState()
        // 文本画笔
        textPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.RIGHT
            // textSize is set before fontMetrics is read because the metrics follow the current
            // size; bottom - top is the full line height.
            textSize = this@EcgChart.textSize.toFloat()
            this@EcgChart.textHeight = fontMetrics.run {
                bottom - top
            }
        }
    }

    private val showHalfMvLines = true
    /**
     * Draws 2 px and skips 3 px; used for every thin grid line.
     */
    private val dashEffect: PathEffect = DashPathEffect(floatArrayOf(2f, 3f), 0f) // 细虚线

    /**
     * Grid and labels sit in a try that swallows any Throwable, so the data line still draws if
     * they fail. Before the first layout chartRect is empty and the steps are 0, so every line
     * collapses at the origin.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            // region 绘制网格
            canvas.apply {
                val left = chartRect.left.toFloat()
                val right = chartRect.right.toFloat()
                val top = chartRect.top.toFloat()
                val bottom = chartRect.bottom.toFloat()
                // 绘制边框
                gridPaint.apply {
                    strokeWidth = thickGridWidth
                    color = thickGridColor
                    pathEffect = null // 去掉虚线
                }

                drawLine(left, top, right, top, gridPaint)
                drawLine(left, top, left, bottom, gridPaint)
                drawLine(left, bottom, right, bottom, gridPaint)
                drawLine(right, top, right, bottom, gridPaint)

                // 纵向小格
                for (i in 0 until xDivisions * xPointsPerUnit) {
                    // Every fifth line, one large 5 by 5 block, is solid and thick; the rest are
                    // thin and dashed. i runs from 0 to 124, so the right edge comes from the
                    // border line.
                    if (i % gridInterval == 0) {
                        gridPaint.color = thickGridColor
                        gridPaint.strokeWidth = thickGridWidth
                        gridPaint.pathEffect = null
                    } else {
                        gridPaint.color = thinGridColor
                        gridPaint.strokeWidth = thinGridWidth
                        gridPaint.pathEffect = dashEffect
                    }
                    drawLine(left + xStep * i, top, left + xStep * i, bottom, gridPaint)
                }

                // 横向下半部分
                for (i in 0 until yDivisions * yStepUnit) {
                    // Twenty lines go down from the zero line, with i = 0 being the zero line
                    // itself and thick lines at 0, 5, 10 and 15. The bottom edge at i = 20 comes
                    // from the border.
                    if (i % gridInterval == 0) {
                        gridPaint.color = thickGridColor
                        gridPaint.strokeWidth = thickGridWidth
                        gridPaint.pathEffect = null
                    } else {
                        gridPaint.color = thinGridColor
                        gridPaint.strokeWidth = thinGridWidth
                        gridPaint.pathEffect = dashEffect
                    }
                    drawLine(left, zeroXAxisY + yScale * i, right, zeroXAxisY + yScale * i, gridPaint)
                }
                // 横向上半部分
                for (i in 0 until yDivisions * yStepUnit) {
                    // Mirror of the lower half going up; the zero line is drawn a second time
                    // here.
                    if (i % gridInterval == 0) {
                        gridPaint.color = thickGridColor
                        gridPaint.strokeWidth = thickGridWidth
                        gridPaint.pathEffect = null
                    } else {
                        gridPaint.color = thinGridColor
                        gridPaint.strokeWidth = thinGridWidth
                        gridPaint.pathEffect = dashEffect
                    }
                    drawLine(left, zeroXAxisY - yScale * i, right, zeroXAxisY - yScale * i, gridPaint)
                }
                // 绘制底部文字
                if (drawXAxisLabel) {
                    textPaint.apply {
                        textSize =
                            this@EcgChart.textSize.toFloat()
                        color = textColor
                        textAlign = Paint.Align.CENTER
                    }
                    // The baseline sits one text size below the chart bottom, plus half of any
                    // bottom margin that exceeds the text size. Example: text size 30 and margin
                    // 60 give bottom + 30 + 15.
                    val textBaseHeight =
                        bottom + this@EcgChart.textSize + (chartMarginBottom.toInt().takeIf { it > this@EcgChart.textSize }?.run {
                            (this - this@EcgChart.textSize) / 2f
                        } ?: 0f)

                    // Six labels, 0 to 5, one on each thick line that closes a large division
                    // (every 25 cells). CENTER alignment puts each label under its line.
                    for (index in (0..xDivisions)) {
                        val text = "$index"
                        val textX = index * xPointsPerUnit * xStep
                        drawText(text, left + textX, textBaseHeight, textPaint)
                    }
                }

                if (drawYAxisLabel) {
                    textPaint.apply {
                        textSize =
                            this@EcgChart.textSize.toFloat()
                        color = textColor
                        textAlign = Paint.Align.CENTER
                    }
                    val textTop = textPaint.fontMetrics.top
                    // Y labels are centred in the left margin, with the baseline on the grid line
                    // they mark.
                    canvas.drawText("0", left - chartMarginLeft / 2, zeroXAxisY, textPaint)

                    // Label i sits i * 10 cells, that is i * chartHeight / 4, above zero. This
                    // matches a data value y = i in the line drawing below.
                    for (i in 1..yDivisions) {
                        val text = "$i"
                        canvas.drawText(
                            text,
                            left - chartMarginLeft / 2,
                            zeroXAxisY - yStepUnit * i * yScale,
                            textPaint
                        )
                    }
                    // Same spacing below zero with negative labels.
                    for (i in 1..yDivisions) {
                        val text = "${0 - i}"
                        canvas.drawText(
                            text,
                            left - chartMarginLeft / 2,
                            zeroXAxisY + yStepUnit * i * yScale,
                            textPaint
                        )
                    }
                }
            }

        } catch (e: Throwable) {
            // 网格绘制异常时忽略
        }
        // endregion

        // region 绘制数据
        if (entries.isEmpty()) {
            // 数据为空不影响绘制网格
            if (returnTouchListener) touchListener?.invoke(selectedX, selectedY, selectedIndex)
            // Returning here also skips the slider text.
            return
        }
        canvas.apply {
            // Clipping to chartRect hides segments that start left of the origin or run past the
            // edges; restore at the end removes the clip.
            save()
            clipRect(chartRect)
            // 画线
            chartPaint.apply {
                color = lineColor
                strokeWidth = lineWidth
                pathEffect = null
            }
            // Drawing starts at the origin on the zero line. The first point inside the window is
            // joined to whatever start point the loop holds by then.
            var drawStartX = chartOriginX
            var drawStartY = zeroXAxisY
            var drawEndX = drawStartX
            var drawEndY = drawStartY

            // 比例
            val width = chartWidth / xDivisions / xScaleDivisor
            if (!suppotrTouchSlide) {
                // Example: a newest x of 12000 gives 7000, so an entry at 9500 maps to half the
                // chart width.
                val last = entries.last().x - xDivisions * 1000f // 当前画布中的数据区间，ms
                for (index in 0 until entries.size) {
                    val it = entries[index]
                    // Points at or before the window start only move the start point, so the first
                    // visible segment enters from the left edge and is clipped.
                    if (it.x <= last) {
                        drawStartX = chartOriginX + (it.x - last) * (chartWidth / xDivisions / 1000)
                        // One y unit is chartHeight / 4 px and positive y goes up. Example: on a
                        // 400 px chart, y = 1.5 lies 150 px above zero.
                        drawStartY = zeroXAxisY - it.y * (chartHeight / 2f / yDivisions)
                        continue
                    }
                    drawEndX = chartOriginX + (it.x - last) * (chartWidth / xDivisions / 1000)
                    drawEndY = zeroXAxisY - it.y * (chartHeight / 2f / yDivisions)
                    drawLine(drawStartX, drawStartY, drawEndX, drawEndY, chartPaint)
                    drawStartX = drawEndX
                    drawStartY = drawEndY
                }
            } else {
                // 图表上的坐标
                selectedIndex = if (selectedIndex < 0 || selectedIndex >= entries.size) entries.size - 1 else selectedIndex
                // The window end is the selected x plus half a window (2500), capped at the newest
                // x. The start is 5000 before the end but not before the oldest x. Example: data
                // from 0 to 20000 and selection at 8000 give 10500 and 5500; selection at 19000
                // gives 20000 and 15000.
                val last = if (entries[selectedIndex].x + (xDivisions * 1000f / 2f) < entries.last().x) entries[selectedIndex].x + (xDivisions * 1000f / 2f) else entries.last().x  // 当前画布中的数据区间，ms
                val first = (if (last - xDivisions * 1000f > entries.first().x) {
                    last - xDivisions * 1000f
                } else {
                    entries.first().x
                })
                // The loop stops one before the last entry, so the newest point is neither drawn
                // to nor checked for selection.
                for (index in 0 until entries.size - 1) {
                    val it = entries[index]
                    if (it.x <= first) {
                        drawStartX = chartOriginX + (it.x - first) * (chartWidth / xDivisions / 1000)
                        drawStartY = zeroXAxisY - it.y * (chartHeight / 2f / yDivisions)
                    } else if (!(it.x >= last)) {
                        drawEndX = chartOriginX + (it.x - first) * (chartWidth / xDivisions / 1000)
                        drawEndY = zeroXAxisY - it.y * (chartHeight / 2f / yDivisions)
                        drawLine(drawStartX, drawStartY, drawEndX, drawEndY, chartPaint)
                        drawStartX = drawEndX
                        drawStartY = drawEndY
                    } else {
                        // Points at or past the window end only move the start point, measured
                        // from last instead of first.
                        drawStartX = chartOriginX + (it.x - last) * (chartWidth / xDivisions / 1000)
                        drawStartY = zeroXAxisY - it.y * (chartHeight / 2f / yDivisions)
                    }

                    val entryX = chartOriginX + (it.x - first) * (chartWidth / xDivisions / 1000)
                    // width is chartWidth / 1250 px, so a point is selected when touchX lies
                    // within chartWidth / 2500 of it; a 1000 px chart gives ±0.4 px. For drawn
                    // points drawStartX already equals the point's own position.
                    if (touchX > entryX - width / 2 && touchX < entryX + width / 2) {
                        this@EcgChart.selectedX = drawStartX
                        this@EcgChart.selectedY = drawStartY
                        this@EcgChart.selectedEntry = it
                        this@EcgChart.selectedIndex = index
                    }
                }
            }
            if (returnTouchListener) touchListener?.invoke(selectedX, selectedY, selectedIndex)

            // Draws the selected entry's y value 15 dp above the selected point, in white at 10 sp
            // and inside the clip. Alignment stays as last set: CENTER after axis labels,
            // otherwise RIGHT from init. The axis label code resets size and colour on each frame.
            if (showTouchSlider) {
                val x = selectedX
                val y = selectedY - dp2px(15)
                textPaint.color = context.getColor(R.color.colorWhite)
                textPaint.textSize = sp2px(10)
                val text = selectedEntry?.y?.toString() ?: ""


                drawText(text, x, y, textPaint)
            }
            restore()

        }

    }
//    endregion

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs only after onSizeChanged sets needsLayout, so a change to the margins alone does
        // not rebuild chartRect.
        if (needsLayout) {
            needsLayout = false
            layoutWidth = right - left
            layoutHeight = bottom - top
            // A negative left margin falls back to fallbackLeft; a negative bottom margin falls
            // back to one text line height.
            chartRect.left =
                (if (chartMarginLeft < 0) fallbackLeft else chartMarginLeft).toInt()
            chartRect.top = chartMarginTop.toInt()
            chartRect.right = width - chartMarginRight.toInt()
            chartRect.bottom =
                height - (if (chartMarginBottom < 0) textHeight.toInt() else chartMarginBottom.toInt())

            labelRect.left = chartRect.left
            labelRect.top = chartRect.top
            labelRect.right = chartRect.right
            labelRect.bottom = chartRect.bottom + touchLabelRect.height()


            // The touch piece spans the chart height and is moved to the chart's left edge below.
            touchPieceRect.left = 0
            touchPieceRect.top = chartRect.top
            touchPieceRect.right = dp2px(1f).toInt()
            touchPieceRect.bottom = chartRect.bottom
            setTouchPieceLeft(chartRect.left)

            // 计算网格参数
            updateGridLayout(
                chartRect.top.toFloat(),
                chartRect.height().toFloat(),
                chartRect.left.toFloat(),
                chartRect.width().toFloat()
            )


            // Each relayout resets the selection to the chart centre on the zero line and points
            // touchX there. The sliding pass then selects any entry mapped within tolerance of
            // mid-chart.
            selectedX = chartOriginX + chartWidth / 2
            selectedY = zeroXAxisY
            selectedEntry = null
            selectedIndex = -1
            touchX = selectedX
            touchY = selectedY
        }
    }

    /**
     * Set by onSizeChanged and cleared by onLayout after it rebuilds the geometry.
     */
    private var needsLayout = false

    /**
     * With measureMode 0 or no positive ratio, the default measurement is used. In width mode an
     * exact, non-zero width fixes the height: 1080 px with ratio 0.5 gives an exact 540 px height.
     * Other spec modes fall through to the default, as does any thrown Exception, which is logged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            var ratio = aspectRatio
            // A set aspectRatio wins; the base sizes are only consulted when it is not positive.
            if (ratio <= 0 && measureMode == modeWidth) {
                ratio = baseWidth * 1f / baseHeight
            } else if (ratio <= 0 && measureMode == modeHeight) {
                ratio = baseHeight * 1f / baseWidth
            }

            // 如果没开启宽高比固定或没设置比例，走原来的流程
            if (measureMode == 0 || ratio <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }

            // 获取宽高的mode和size
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)

            when (measureMode) {
                // 宽度固定的情况下，高度随之改变
                modeWidth -> {
                    if (widthMode == MeasureSpec.EXACTLY && widthSize != 0) {
                        val calculatedHeight = (widthSize * ratio).toInt()
                        super.onMeasure(
                            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                                calculatedHeight, MeasureSpec.EXACTLY
                            )
                        )
                        return
                    }
                }

                // 高度固定的情况下，宽度随之改变
                modeHeight -> {
                    if (heightMode == MeasureSpec.EXACTLY && heightSize != 0) {
                        // Example: a height of 400 px with ratio 2 gives a width of 800 px.
                        val calculatedWidth = (heightSize * ratio).toInt()
                        super.onMeasure(
                            MeasureSpec.makeMeasureSpec(
                                calculatedWidth, MeasureSpec.EXACTLY
                            ), heightSize
                        )
                        return
                    }
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: Exception) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            e.logException()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Defers the geometry work to the next onLayout, which has the final bounds.
        needsLayout = true
    }

    /**
     * Returns true for DOWN and MOVE, so the view keeps receiving the rest of the gesture; other
     * actions and a null event get the default handling. A move under 10 px on its dominant axis
     * is ignored, and a direction is only logged without changing chart state.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when {
            // 监听手指第一次按下
            event?.action == MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX
                lastRawY = event.rawY
            }

            // 监听手指移动
            event?.action == MotionEvent.ACTION_MOVE -> {
                val currentRawX = event.rawX
                val currentRawY = event.rawY

                val dx = abs(currentRawX - lastRawX)
                val dy = abs(currentRawY - lastRawY)

                // 判断是水平滑动还是垂直滑动，可以通过滑动的偏移量来区分
                if (dx > dy && dx >= 10) {
                    // 水平方向滑动
                    if (currentRawX < lastRawX) {
                        // 左滑
                        Log.d("Swipe", "Left")
                    } else {
                        // 右滑
                        Log.d("Swipe", "Right")
                    }
                } else if (dy > dx && dy >= 10) {
                    // 垂直方向滑动
                    if (currentRawY < lastRawY) {
                        // 上滑
                        Log.d("Swipe", "Up")
                    } else {
                        // 下滑
                        Log.d("Swipe", "Down")
                    }
                }

                // 更新触摸位置
                lastRawX = currentRawX
                // Updated on every MOVE, so each comparison is against the previous move event,
                // not the DOWN point.
                lastRawY = currentRawY
            }

            else -> return super.onTouchEvent(event)
        }
        return true
    }
}
