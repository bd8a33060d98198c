/*
 * Draws a blood-glucose range chart in which each entry becomes a vertical bar from its minGLu to
 * its maxGLu, with seven slots in week mode (trendType 1) and thirty-one otherwise. setData stores
 * the entries, computeLayout derives every rectangle, zone and bar gap from the view size and
 * value range, and onDraw paints them. drawTrendBars writes each bar's screen rectangle back into
 * entry.rectF, and findEntryAt, updateSelection and drawConnectLine later read it, so those only
 * work after a draw has run. With canTouch true the view shows tinted zone bands and a selection
 * line with a tooltip box; with it false it shows dashed gridlines, a dashed curve through the bar
 * centres and a value range fitted to the data.
 */
package com.telnevio.sinworing.app.sinwocomp.healther_card

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.sp2pxRounded
import com.brinobex.product.ext.getString2
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoBloodGluTrendBarEntrysin
import com.telnevio.sinworing.app.sinwoext.toDayStart
import com.telnevio.sinworing.app.sinwoui.bloodglu.BloodGluHelp
import com.telnevio.sinworing.app.util.TimeUtil

/**
 * 血糖趋势图
 */
@SuppressLint("CustomViewStyleable")
class BloodGluTrendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 坐标系的实例起始背景位置
    private var chartRect = RectF()

    // 图表实际位置
    private var contentRect = RectF()

    /**
     * Height reserved above the plot in touch mode; plotRect starts here, and drawSlider places
     * its 60 dp tooltip box in exactly this band, from plotRect.top - 60 dp to plotRect.top.
     */
    private var headerHeight = dp2px(60)

    // 左右边距，可通过属性配置
    private var paddingLeft = 0f
    private var paddingRight = 0f

    /**
     * Only applied when canTouch is true: it pulls contentRect and plotRect in from
     * chartRect.right, while the zone bands still reach chartRect.right and the range labels are
     * drawn just past it.
     */
    private var rightInset = dp2px(13)

    private var plotRect = RectF()

    private var minValue = 2.0f // 血糖最小值
    private var maxValue = 12.0f // 血糖最大值

    /**
     * Attribute-configured bounds kept so setData can fall back to them when no entry has a
     * non-zero value.
     */
    private var baseMinValue = minValue

    private var baseMaxValue = maxValue

    private var valueRange = maxValue - minValue // 血糖值跨度

    /**
     * plotRect.bottom sits this far above the view bottom, and the x-axis labels are drawn inside
     * that strip.
     */
    private val axisLabelHeight = dp2px(25) // X轴标签高度

    private var barWidth = dp2px(15) // 柱宽

    private val smallBarWidth = dp2px(7) // 小柱宽

    /**
     * Set in computeLayout so the first bar starts at plotRect.left and the last ends at
     * plotRect.right: with a 300 px plot and 15 px bars in week mode, (300 - 7 × 15) / 6 = 32.5
     * px.
     */
    private var columnGap = 0f // 柱间隙

    private var valueScale = 0f // 值缩放比例

    /**
     * Read by computeLayout, drawGridAndAxis and drawTrendBars; a change reaches the gap and
     * corner radii only on the next setData or size change, since only computeLayout recomputes
     * them.
     */
    var trendType = 1 // 1:按周展示，其他:按月展示

    /**
     * Comes from the glu_can_touch attribute and selects the drawing mode; onTouchEvent returns
     * it, so when false the view consumes no gesture.
     */
    private var canTouch = true

    /**
     * Drawn by drawZoneBackground beside the normalZone edges, which computeLayout places at the y
     * of 6.01 and 6.91.
     */
    private val rangeLabels = "6.1" to "6.9"

    private val textBounds = Rect()

    private val tempRect = RectF()

    /**
     * Entry shown in the tooltip; setData clears it, touch sets it, and drawTrendBars picks a
     * default when it is still null.
     */
    private var selectedEntry: SinwoBloodGluTrendBarEntrysin? = null  // 使用自定义的 Entry

    /**
     * Each entry's rectF is overwritten with its bar rectangle on every drawTrendBars pass.
     */
    private var entries = emptyList<SinwoBloodGluTrendBarEntrysin>() // 使用自定义的 Entry

    /**
     * Because screen y grows downward, lowZone spans plotRect.top down to the y of 6.91 (values
     * above 6.91), normalZone the band between 6.91 and 6.01, and highZone the y of 6.01 down to
     * plotRect.bottom (values below 6.01).
     */
    private var highZone = RectF()

    private var normalZone = RectF()

    private var lowZone = RectF()

    /**
     * Eight radii in Path.addRoundRect order, two per corner from top-left clockwise;
     * computeLayout fills all but middleRadii with half the bar width, so the middle segment of a
     * three-colour bar keeps square corners.
     */
    private var topRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)    // 顶部圆角样式

    private var bottomRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)  // 底部圆角样式

    private var middleRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)  // 中间圆角样式

    private var allRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)    // 全圆角样式

    private var normalColor = com.brinobex.product.ext.getColor(R.color.color_blood_glu_normal)      // 正常数值区间颜色

    private var highColor = com.brinobex.product.ext.getColor(R.color.color_blood_glu_high)      // 高数值区间颜色

    private var riskColor = com.brinobex.product.ext.getColor(R.color.color_blood_glu_risk)     // 风险区间颜色

    private var dragEnabled = false

    private var selectedX: Float = 0f

    /**
     * A computed property: each read, once per drawSlider call, runs loadVectorBitmap again.
     */
    private val touchBarBitmap: Bitmap
        get() = with(BloodGluHelp) { loadVectorBitmap(R.drawable.sinwo_svg_slider_indicator) }

    private val trendPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    /**
     * Slider thumb rectangle, 30 × 15 dp, centred on the x axis at selectedX.
     */
    private var thumbRect = RectF()

    /**
     * Set when a 116 dp tooltip centred on selectedX would cross plotRect's left or right edge;
     * drawSlider then pins the box to that side.
     */
    private var overflowLeft = false

    private var overflowRight = false

    /**
     * Tooltip text; updateSelection fills rangeText as "min-max" and dateText from the entry time.
     */
    private var rangeText: String = "0.0-0.0"

    private var dateText: String = "----/--/--"

    private var sliderBgRect: RectF = RectF()

    private val lineDashPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dp2px(1)
            isDither = true
            color = getColor(R.color.text_666)
            val dashWidth = dp2px(2)  // 线段长度
            val dashGap = dp2px(2)     // 间隔长度
            pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        }
    }

    private val linePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dp2px(1)
            color = getColor(R.color.text_333)
        }
    }

    private val textPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = sp2pxRounded(10).toFloat()
            color = context.getColor(R.color.text_333)
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
        }
    }

    private val textSliderPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = sp2pxRounded(20).toFloat()
            color = context.getColor(R.color.colorWhite)
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
        }
    }

    private val sliderLinePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dp2px(1)
            color = getColor(R.color.colorWhite)
        }
    }

    private val connectLinePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dp2px(1)
            isDither = true
            color = getColor(R.color.white)
            val dashWidth = dp2px(2)  // 线段长度
            val dashGap = dp2px(2)     // 间隔长度
            pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        }
    }

    private val sliderShowBgPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = getColor(R.color.dia_bg_color)
        }
    }

    /**
     * Shared by drawZoneBackground, drawRoundedZone and drawConnectLine; each resets it before
     * adding shapes.
     */
    private val path = Path()

    /**
     * Reads the GluTrendCardView attributes only when the view is inflated with an attribute set;
     * built in code, it keeps the defaults and canTouch stays true.
     */
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.GluTrendCardView)
            paddingLeft = typedArray.getDimension(R.styleable.GluTrendCardView_glu_padding_left, 0f)
            paddingRight = typedArray.getDimension(R.styleable.GluTrendCardView_glu_padding_right, 0f)
            minValue = typedArray.getFloat(R.styleable.GluTrendCardView_glu_min_value, minValue)
            maxValue = typedArray.getFloat(R.styleable.GluTrendCardView_glu_max_value, maxValue)
            baseMinValue = minValue
            baseMaxValue = maxValue
            canTouch = typedArray.getBoolean(R.styleable.GluTrendCardView_glu_can_touch, true)
            // The non-touch chart uses narrower 9 dp week bars; the corner radii follow from this
            // in computeLayout.
            if (!canTouch) {
                barWidth = dp2px(9)
            }
            typedArray.recycle()
        }
    }

    /**
     * Order matters: drawSlider runs before drawTrendBars, so bars paint over the selection line,
     * and drawConnectLine runs last because it reads the rectF values drawTrendBars has just
     * written.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canTouch) {
            drawZoneBackground(canvas)
            drawGridAndAxis(canvas)
            drawSlider(canvas)
            drawTrendBars(canvas)
        } else {
            drawGridAndAxis(canvas)
            drawTrendBars(canvas)
            drawConnectLine(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Every rectangle depends on width and height, so layout must be redone here; a setData before
     * the first size change computes against zero size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        logDebug("onSizeChange w: $w  width $width")
        computeLayout()
    }

    /**
     * Selection happens on ACTION_MOVE only: a plain tap selects nothing, but returning canTouch
     * from ACTION_DOWN keeps the move events coming.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_MOVE) {
            // Stops a scrolling parent from intercepting the gesture until ACTION_UP releases it.
            parent.requestDisallowInterceptTouchEvent(true)
            // The bar under the finger is matched by x only, using the rectF values from the last
            // draw.
            findEntryAt(event.x)?.let { entry ->
                selectedEntry = entry
                updateSelection()
                return canTouch
            }
            if (dragEnabled) {
                selectedX = event.x
                dateText = "----/--/--"
                rangeText = "0.0-0.0"
                overflowLeft = event.x - dp2px(116) / 2 < plotRect.left
                overflowRight = event.x + dp2px(116) / 2 > plotRect.right
                invalidate() // 重新绘制柱状图以反映选中状态
            }
        } else if (event?.action == MotionEvent.ACTION_UP) {
            // Running updateSelection again snaps selectedX back to the chosen bar's centre.
            selectedEntry?.let {
                updateSelection()
            }
            parent.requestDisallowInterceptTouchEvent(false)
        }
        return canTouch
    }

    /**
     * Replaces the data and clears the selection, so drawTrendBars chooses a default entry on the
     * next draw.
     */
    fun setData(entryData: List<SinwoBloodGluTrendBarEntrysin>) {
        entries = entryData
        selectedEntry = null
        if (!canTouch) {
            // Non-touch mode fits the axis to the data with a 0.5 margin, ignoring zero values:
            // minimums 4.2 and 5.0 with maximums 7.8 and 9.1 give a range of 3.7 to 9.6. With no
            // non-zero values, the attribute bounds widen by 0.5 instead. Touch mode keeps the
            // attribute bounds.
            minValue = (entryData.filter { it.minGLu != 0f }.minByOrNull { it.minGLu }?.minGLu ?: baseMinValue) - 0.5f
            maxValue = (entryData.filter { it.maxGLu != 0f }.maxByOrNull { it.maxGLu }?.maxGLu ?: baseMaxValue) + 0.5f
            computeLayout()
        }
        computeLayout()
        invalidate() // 刷新图表
    }

    private fun computeLayout() {
        // chartRect is the view minus the side paddings; contentRect is its top headerHeight
        // strip, narrowed by rightInset in touch mode.
        chartRect.set(paddingLeft + 0f, 0f, width - paddingRight, height.toFloat())
        contentRect.set(
            chartRect.left,
            chartRect.top,
            chartRect.right - if (canTouch) rightInset else 0f,
            headerHeight
        )
        // In touch mode the plot starts below the header; otherwise it starts at the top, and in
        // both modes it ends axisLabelHeight above the bottom.
        plotRect.set(
            chartRect.left,
            if (canTouch) contentRect.bottom else chartRect.top,
            contentRect.right,
            chartRect.bottom - axisLabelHeight
        )
        // Maps a value to y as plotRect.bottom - (v - minValue) / (maxValue - minValue) × height:
        // with 2 to 12 and a 200 px plot, 6.01 lands 80.2 px and 6.91 lands 98.2 px above the
        // bottom, so the value named top lies lower on screen than bottom.
        val top = plotRect.bottom - (6.01f - minValue) / (maxValue - minValue) * (plotRect.bottom - plotRect.top)
        val bottom = plotRect.bottom - (6.91f - minValue) / (maxValue - minValue) * (plotRect.bottom - plotRect.top)
        columnGap = if (trendType == 1) {
            (plotRect.width() - barWidth * 7) / 6
        } else {
            (plotRect.width() - smallBarWidth * 31) / 30
        }.toFloat()
        valueScale = (plotRect.bottom - plotRect.top) / (10 * valueRange)

        // The zones span the full chartRect width, including the rightInset strip.
        lowZone.set(
            chartRect.left,
            plotRect.top,
            chartRect.right,
            bottom
        )
        highZone.set(
            chartRect.left,
            top,
            chartRect.right,
            plotRect.bottom
        )
        normalZone.set(
            chartRect.left,
            lowZone.bottom,
            chartRect.right,
            highZone.top
        )
        // Half the bar width gives pill-shaped ends; month mode uses the 7 dp bar.
        val radius = if (trendType == 1) barWidth / 2f else smallBarWidth / 2f
        topRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        bottomRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        allRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    }

    /**
     * 查找横坐标 x 所在的柱条数据
     */
    private fun findEntryAt(x: Float): SinwoBloodGluTrendBarEntrysin? {
        // Returns the first entry whose last drawn bar covers x, edges included; entries never
        // drawn have a null rectF and never match.
        return entries.find { entry ->
            entry.rectF?.let {
                isXInRect(it, x)
            } == true
        }
    }

    // 绘制网格线与 X 轴标签
    private fun drawGridAndAxis(canvas: Canvas) {
        // Touch mode draws only the solid baseline; the other mode draws four dashed lines that
        // split the plot into three equal bands, with the top and bottom edges included.
        if (canTouch) {
            canvas.drawLine(
                chartRect.left,
                plotRect.bottom,
                chartRect.right,
                plotRect.bottom,
                linePaint
            )
        } else {
            val dashPlotHeight = plotRect.height() / 3f
            for (i in 0 until 4) {
                val y = plotRect.top + i * dashPlotHeight
                canvas.drawLine(plotRect.left, y, plotRect.right, y, lineDashPaint)
            }
        }

        // Week labels come one per entry, or as weekday names when there is no data; month labels
        // are day numbers.
        val xAxisLabels = if (trendType == 1) getWeekX() else BloodGluHelp.getIntervalOptions()
        val temWidth = if (trendType == 1) barWidth else smallBarWidth

        xAxisLabels.forEachIndexed { index, label ->
            textPaint.getTextBounds(label, 0, label.length, textBounds)

            // Week labels start at each bar slot's left edge, shifted left by a quarter of their
            // width, except the first, which stays flush with plotRect.left.
            if (trendType == 1) {
                canvas.drawText(
                    label,
                    plotRect.left + index * temWidth + index * columnGap - if (index == 0) 0 else textBounds.width() / 4,
                    plotRect.bottom + textBounds.height() + dp2px(5),
                    textPaint
                )
            } else {
                // Month labels must parse as integers: day n is centred on the left edge of slot n
                // - 1.
                canvas.drawText(
                    label,
                    plotRect.left + (label.toInt() - 1) * temWidth + (label.toInt() - 1) * columnGap - textBounds.width() / 2,
                    plotRect.bottom + textBounds.height() + dp2px(5),
                    textPaint
                )
            }
        }
    }

    /**
     * Colours a bar by the zone bands it crosses, where minPosition is the y of minGLu (lower on
     * screen) and maxPosition is the y of maxGLu. Segments in highZone use normalColor, in
     * normalZone highColor and in lowZone riskColor. A bar inside one band is drawn as one fully
     * rounded piece and returns early; otherwise the lower piece gets bottom corners and the upper
     * piece top corners.
     */
    private fun drawRangeBar(targetRectF: RectF, minPosition: Float, maxPosition: Float, canvas: Canvas) {
        logDebug("minPosition $minPosition ,maxPosition $maxPosition")
        logDebug(" ${highZone.bottom} ,${highZone.top},${normalZone.bottom},${normalZone.top},${lowZone.bottom},${lowZone.top}")
        // 覆盖高处
        if (highZone.top <= minPosition && minPosition <= Float.MAX_VALUE) {
            // Worked case, range 2 to 12 on a 200 px plot: min 5 and max 8 give minPosition 60 and
            // maxPosition 120 px above the bottom. The minimum is in highZone (below 80.2) but the
            // maximum is not, so this draws 60 to 80.2 px and the code below adds the middle and
            // top pieces.
            if (maxPosition >= highZone.top) {
                tempRect.set(targetRectF.left, maxPosition, targetRectF.right, minPosition)
                drawRoundedZone(canvas, allRadii, tempRect, normalColor)
                return
            } else {
                tempRect.set(targetRectF.left, highZone.top, targetRectF.right, minPosition)
                drawRoundedZone(canvas, bottomRadii, tempRect, normalColor)
            }
        } else if (normalZone.top <= minPosition && minPosition <= normalZone.bottom) { // 包括中部
            if (maxPosition >= normalZone.top) {
                tempRect.set(targetRectF.left, maxPosition, targetRectF.right, minPosition)
                drawRoundedZone(canvas, allRadii, tempRect, highColor)
                return
            } else {
                tempRect.set(targetRectF.left, normalZone.top, targetRectF.right, minPosition)
                drawRoundedZone(canvas, bottomRadii, tempRect, highColor)
            }
        } else if (lowZone.top <= minPosition && minPosition <= lowZone.bottom) { // 低处
            // A minimum in lowZone means the whole bar lies above 6.91, so one riskColor piece is
            // enough. A minimum above plotRect.top matches none of these branches, and nothing is
            // drawn for that bar.
            tempRect.set(targetRectF.left, maxPosition, targetRectF.right, minPosition)
            drawRoundedZone(canvas, allRadii, tempRect, riskColor)
            return
        }
        // 覆盖中部上部分
        if (normalZone.top <= maxPosition && maxPosition <= normalZone.bottom) {
            // The bar runs from highZone into normalZone, so only the upper piece up to
            // highZone.top remains to be drawn.
            if (!(normalZone.top <= minPosition && minPosition <= normalZone.bottom)) {
                tempRect.set(targetRectF.left, maxPosition, targetRectF.right, highZone.top)
                drawRoundedZone(canvas, topRadii, tempRect, highColor)
            }
        } else if (chartRect.top <= maxPosition && maxPosition <= lowZone.bottom) { // 底部上部
            // The maximum is at or above 6.91: with the minimum in highZone, the whole normalZone
            // band is filled square-cornered and a riskColor top is added; with it in normalZone,
            // only the top is added. In the 5-to-8 case this paints 80.2 to 98.2 and 98.2 to 120
            // px.
            if (highZone.top <= minPosition && minPosition <= highZone.bottom) { // 覆盖中部下部分和高部
                // tempRect is the same object that drawTrendBars passed as targetRectF, so these
                // set calls keep left and right unchanged and the next line can still read them.
                tempRect.set(targetRectF.left, normalZone.top, targetRectF.right, normalZone.bottom)
                drawRoundedZone(canvas, middleRadii, tempRect, highColor)
                tempRect.set(targetRectF.left, maxPosition, targetRectF.right, normalZone.top)
                drawRoundedZone(canvas, topRadii, tempRect, riskColor)
            }  else if (normalZone.top <= minPosition && minPosition <= normalZone.bottom) {
                tempRect.set(targetRectF.left, maxPosition, targetRectF.right, normalZone.top)
                drawRoundedZone(canvas, topRadii, tempRect, riskColor)
            }
        }
    }

    /**
     *  画折线
     */
    private fun drawConnectLine(canvas: Canvas) {
        // Joins only entries that are drawn and non-zero, so empty days are bridged rather than
        // breaking the curve.
        if (entries.isEmpty()) return
        val entry = entries.filter {
            it.rectF != null && it.minGLu != 0f && it.maxGLu != 0f
        }.toMutableList()
        if (entry.isEmpty()) return
        path.reset()
        var x: Float = entry.first().rectF!!.centerX()
        var y: Float = entry.first().rectF!!.centerY()
        var preX: Float
        path.moveTo(x, y)
        entry.removeAt(0)
        for (i in entry.indices) {
            entry[i].rectF!!.let {
                preX = x
                x = it.centerX()
                y = it.centerY()
                // The control point sits halfway across at the new point's height, so each segment
                // leaves the previous centre and arrives level at the next.
                val halfX = x - (x - preX) / 2
                path.quadTo(halfX, y, x, y)
            }
        }
        canvas.drawPath(path, connectLinePaint)
    }

    /**
     * 判断 x 是否落在矩形的横向范围内
     */
    private fun isXInRect(rect: RectF, x: Float): Boolean {
        return x in rect.left..rect.right
    }

    /**
     * Week labels: one per entry, with the last entry labelled by the today string whatever its
     * date; an empty list falls back to weekday names.
     */
    private fun getWeekX() = if (entries.isEmpty()) {
        BloodGluHelp.getWeekdayNames()
    }  else {
         entries.mapIndexed { index, item ->
            if (index == entries.size -1) context.getString(R.string.today)
            else {
                TimeUtil.formatMonthDaySlash(item.time)
            }
        }.toList()
    }

    /**
     * 绘制可点击滑块
     */
    @SuppressLint("StringFormatInvalid")
    private fun drawSlider(canvas: Canvas) {
        // Nothing is drawn until a selection exists, which drawTrendBars makes on the first draw
        // with valid data.
        if (selectedEntry == null) return
        val x = selectedX
        thumbRect.set(
            x - dp2px(30) / 2f,
            plotRect.bottom - dp2px(15) / 2f,
            selectedX + dp2px(30) / 2f,
            plotRect.bottom + dp2px(15) / 2f
        )
        canvas.drawLine(x, plotRect.top, x, plotRect.bottom, sliderLinePaint)
        canvas.drawBitmap(touchBarBitmap, null, thumbRect, null)

        // 框体位置
        val dataMinEnd =
            if (x - dp2px(116) / 2f < chartRect.left) chartRect.left else x - dp2px(116) / 2f
        val dataMaxEnd =
            if (x + dp2px(116) / 2f > chartRect.right) chartRect.right else x + dp2px(116) / 2f
        // Box edges are clamped to chartRect: at x = 30 dp with chartRect.left = 0, x - 58 dp is
        // negative, so overflowLeft pins the 116 dp box to 0 through 116 dp.
        if (overflowLeft) {
            sliderBgRect.set(
                dataMinEnd,
                plotRect.top - dp2px(60),
                dataMinEnd + dp2px(116),
                plotRect.top
            )
        } else if (overflowRight) {
            sliderBgRect.set(dataMaxEnd - dp2px(116), plotRect.top - dp2px(60), dataMaxEnd, plotRect.top)
        } else {
            sliderBgRect.set(x - dp2px(116) / 2f, plotRect.top - dp2px(60), x + dp2px(116) / 2f, plotRect.top)
        }
        canvas.drawRoundRect(sliderBgRect, 20f, 20f, sliderShowBgPaint)

        // Reset on each draw because the unit, range and date lines below leave this paint at 10
        // sp in the grey text colour.
        textSliderPaint.color = context.getColor(R.color.colorWhite)
        textSliderPaint.textSize = sp2pxRounded(20).toFloat()
        textSliderPaint.getTextBounds(rangeText, 0, rangeText.length, textBounds)

        canvas.drawText(
            rangeText,
            sliderBgRect.left + textBounds.width() / 2 + dp2px(10),
            sliderBgRect.top + textBounds.height() + dp2px(5),
            textSliderPaint
        )

        // The unit sits on the range text's baseline, to its right; textBounds still holds the
        // range text's bounds at this point.
        val lineX = sliderBgRect.left + dp2px(10) + textBounds.width()
        val lineY = sliderBgRect.top + textBounds.height() + dp2px(5)

        textSliderPaint.color = context.getColor(R.color.text_999)
        textSliderPaint.textSize = sp2pxRounded(10).toFloat()
        val unit = context.getString(R.string.blood_glu_unit)
        textSliderPaint.getTextBounds(unit, 0, unit.length, textBounds)
        canvas.drawText(unit, lineX + textBounds.width() / 2, lineY, textSliderPaint)

        val range = context.getString(R.string.blood_glu_range)
        textSliderPaint.getTextBounds(range, 0, range.length, textBounds)
        canvas.drawText(
            range,
            sliderBgRect.left + sliderBgRect.width() / 2,
            lineY + textBounds.height() + dp2px(5),
            textSliderPaint
        )

        // The range and date lines start at the box's horizontal centre, since the paint aligns
        // text to the left.
        val dateY = lineY + textBounds.height() + dp2px(5)
        textSliderPaint.getTextBounds(dateText, 0, dateText.length, textBounds)
        canvas.drawText(
            dateText,
            sliderBgRect.left + sliderBgRect.width() / 2,
            dateY + textBounds.height() + dp2px(5),
            textSliderPaint
        )
    }

    // 画出血糖图
    private fun drawTrendBars(canvas: Canvas) {
        // Bar n starts at plotRect.left + n × (width + columnGap), so entries map to slots by list
        // index; the week layout fills exactly seven slots and the month layout thirty-one.
        val temWidth = if (trendType == 1) barWidth else smallBarWidth
        if (hasNoValidEntries()) {
            drawNoData(canvas)
            return
        }
        entries.forEachIndexed { index, entry ->
            if (entry.minGLu == 0f || entry.maxGLu == 0f) {
                // An entry with either value at zero leaves its slot empty, and its rectF keeps
                // whatever it held before.
                return@forEachIndexed
            }
            val minPosition = plotRect.bottom - (entry.minGLu - minValue) / (maxValue - minValue) * plotRect.height()
            val maxPosition = plotRect.bottom - (entry.maxGLu - minValue) / (maxValue - minValue) * plotRect.height()
            tempRect.set(
                plotRect.left + index * temWidth + index * columnGap,
                maxPosition,
                plotRect.left + index * temWidth + index * columnGap + temWidth,
                minPosition
            )
            // A copy is stored because tempRect is reused for every bar and every segment.
            entry.rectF = RectF(tempRect)
            drawRangeBar(tempRect, minPosition, maxPosition, canvas)
        }
        // Default selection: today's entry if it has data, otherwise the first entry with data;
        // updateSelection then posts another frame, and that frame draws the slider.
        if (selectedEntry != null) return
        // 1. 找今天对应的项
        var target: SinwoBloodGluTrendBarEntrysin? = entries.firstOrNull { entry ->
            entry.minGLu != 0f && entry.maxGLu != 0f &&
                    entry.time.toDayStart() == System.currentTimeMillis().toDayStart()
        }

        // 2. 如果今天没数据，用第一个有效数据兜底
        if (target == null) {
            target = entries.firstOrNull { entry ->
                entry.minGLu != 0f && entry.maxGLu != 0f
            }
        }

        // 3. 赋值 & 更新 UI
        selectedEntry = target
        target?.let { updateSelection() }
    }

    private fun updateSelection() {
        // Falls back to x = 100 px when the entry has not been drawn yet.
        selectedX = selectedEntry!!.rectF?.centerX() ?: 100f
        dateText = TimeUtil.formatFullDateLocalized(selectedEntry!!.time)
        rangeText = "${selectedEntry!!.minGLu}-${selectedEntry!!.maxGLu}"
        /**
         * overflowLeft & overflowRight 主要控制 框体位置
         */
        overflowLeft = selectedX - dp2px(116) / 2f < plotRect.left
        overflowRight = selectedX + dp2px(116) / 2f > plotRect.right
        // Schedules a redraw for the next animation frame, so calling it from inside onDraw, as
        // drawTrendBars does, shows the new state on the following frame.
        postInvalidateOnAnimation()
    }

    // 绘制多边纵向区间背景
    private fun drawZoneBackground(canvas: Canvas) {
        // Dashed lines mark the normalZone edges, offset by half the 1 dp stroke. The bands are
        // then tinted with three translucent fills, and the range labels are drawn just right of
        // chartRect.right at the zone edges, offset vertically by half the text height.
        canvas.drawLine(plotRect.left, normalZone.top + dp2px(1) / 2f, chartRect.right, normalZone.top + dp2px(1) / 2f, lineDashPaint)
        canvas.drawLine(plotRect.left, normalZone.bottom + dp2px(1) / 2f, chartRect.right, normalZone.bottom + dp2px(1) / 2f, lineDashPaint)

        trendPaint.color = Color.parseColor("#1AFE6900")
        path.reset()
        path.addRect(lowZone, Path.Direction.CCW)
        canvas.drawPath(path, trendPaint)

        trendPaint.color = Color.parseColor("#1AE2AD00")
        canvas.drawRect(normalZone, trendPaint)

        path.reset()
        path.addRect(highZone, Path.Direction.CCW)
        trendPaint.color = Color.parseColor("#1A007B6D")
        canvas.drawPath(path, trendPaint)

        textPaint.getTextBounds(
            rangeLabels.first,
            0,
            rangeLabels.first.length,
            textBounds
        )
        canvas.drawText(
            rangeLabels.first,
            chartRect.right + dp2px(3),
            normalZone.bottom + textBounds.height() / 2,
            textPaint
        )
        canvas.drawText(
            rangeLabels.second,
            chartRect.right + dp2px(3),
            normalZone.top + textBounds.height() / 2,
            textPaint
        )
    }

    /**
     * Fills rectF with the given colour using per-corner radii, reusing the shared path and
     * trendPaint.
     */
    private fun drawRoundedZone(canvas: Canvas, radius: FloatArray, rectF: RectF, color: Int) {
        trendPaint.color = color
        path.reset()
        path.addRoundRect(rectF, radius, Path.Direction.CCW)
        canvas.drawPath(path, trendPaint)
    }

    private fun drawNoData(canvas: Canvas) {
        getString2(R.string.no_data)
    }

    /**
     * Also true for an empty list; in that case drawTrendBars draws no bars and makes no
     * selection.
     */
    private fun hasNoValidEntries(): Boolean {
        return entries.filter { it.minGLu != 0f && it.maxGLu != 0f }.isEmpty()
    }
}
