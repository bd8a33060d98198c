/*
 * Draws a seven-column line chart: four dashed grid lines, a label under each column, a shaded
 * area under a line through the positive values, and a dot with a value label on each point.
 * onSizeChanged sets the plot rectangle and column spacing. buildPaths then turns dataList into
 * pixel-space entries and two paths, and setData refills dataList and rebuilds the same way.
 * onDraw only reads this shared state, so the paths must be rebuilt after any change to size or
 * data.
 */
package com.telnevio.sinworing.app.sinwoui.bodycomp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.github.mikephil.charting.data.Entry
import com.telnevio.sinworing.app.sinwoext.formatFloat

/**
 *  desc   : 体成分统计-曲线View
 *
 */
class BodyCompChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    private var gridStep: Int = 0
    private var textBaseY: Float = 0f
    private var columnWidth: Int = 0
    private var columnCount: Int = 7
    private var minValue: Float = 0f
    private val maxValue: Float = 50f
    private val chartRect: Rect = Rect()
    private val paddingLeft = 18.dp2px.toInt()
    private val bottomPadding = 20.dp2px.toInt()
    private val pointRadius = 2.dp2px
    private val labelOffsetY = (-10).dp2px
    private val lineColor = Color.parseColor("#05D772")
    private val pointInnerColor = Color.parseColor("#282828")
    private val textColor = Color.parseColor("#666666")
    private val highlightTextColor = Color.parseColor("#FFFFFF")
    /**
     * Uses the RGB of lineColor with its alpha scaled to 10%. The parsed colour is opaque, so
     * alpha becomes 25.
     */
    private val fillColor = Color.argb(
        ((lineColor shr 24 and 0xff) * 0.1f).toInt(),
        (lineColor shr 16) and 0xFF,
        (lineColor shr 8) and 0xFF,
        (lineColor) and 0xFF
    )

    /**
     * Holds one label/value pair per column. It stays empty unless setData receives exactly
     * columnCount items.
     */
    private var dataList = mutableListOf<Pair<String, Float>?>() //变长数组
    /**
     * Holds the points that are actually drawn: x and y in view pixels, with the raw value kept in
     * data for the label.
     */
    private var entryList = mutableListOf<Entry>() //变长数组

    private val path by lazy {
        Path()
    }

    private val allPath by lazy {
        Path()
    }

    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = lineColor
            style = Paint.Style.STROKE
            strokeWidth = pointRadius
        }
    }

    private val linePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = 0.5f.dp2px
            color = Color.rgb(90, 90, 90)
            style = Paint.Style.STROKE
            val dash = floatArrayOf(2.dp2px, 2.dp2px)
            pathEffect = DashPathEffect(dash, 0f)
        }
    }

    private val textPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            textSize = 11.dp2px
            color = textColor
        }
    }

    private fun updateChartRect() {
        chartRect.setEmpty()
        chartRect.left = paddingLeft
        chartRect.top = 20.dp2px.toInt()
        chartRect.right = viewWidth - paddingLeft
        chartRect.bottom = viewHeight - bottomPadding

        // The label baseline is centred on the middle of the bottom padding band.
        textBaseY = (chartRect.bottom + bottomPadding / 2).toFloat()

        // Three bands give the four grid lines drawn in onDraw. There are columnCount - 1 gaps, so
        // the first and last columns sit on the rect edges. For example, a width of 600 gives 100
        // px per column, using integer division.
        gridStep = chartRect.height() / 3
        columnWidth = chartRect.width() / (columnCount - 1)
        buildPaths()
    }

    private fun buildPaths() {

        // Before the first layout the rect is empty, so data set early builds nothing until
        // onSizeChanged rebuilds it.
        if (chartRect.height() <= 0) return

        entryList.clear()

        path.reset()
        allPath.reset()
        for (i in dataList.indices) {

            // k is pixels per unit over the range minValue..maxValue. For example, a height of 300
            // over a range of 50 gives k = 6, so a value of 25 rises 150 px above the bottom.
            val k = (chartRect.height() * 1f) / (maxValue - minValue)
            val height = k * (dataList[i]?.second ?: 0f)
            // Zero, negative and NaN values are skipped. The line then joins the neighbouring
            // points directly, across the empty column.
            if (!(height > 0f)) continue
            val offsetX = columnWidth * i + chartRect.left
            val offsetY = chartRect.height() - height + chartRect.top

            entryList.add(
                Entry(
                    offsetX.toFloat(), offsetY, dataList[i]?.second ?: 0f
                )
            )

            // The first kept point starts both paths. The fill path begins on the bottom edge so
            // the shaded area rises vertically to the line.
            if (entryList.size == 1) {
                path.moveTo(offsetX.toFloat(), offsetY)
                allPath.moveTo(offsetX.toFloat(), chartRect.bottom.toFloat())
                allPath.lineTo(offsetX.toFloat(), offsetY)
            } else {
                path.lineTo(offsetX.toFloat(), offsetY)
                allPath.lineTo(offsetX.toFloat(), offsetY)
            }
        }

        // Drops back to the bottom edge under the last point and closes the shape, giving a filled
        // polygon.
        if (entryList.isNotEmpty()) {
            allPath.lineTo(entryList.last().x, chartRect.bottom.toFloat())
            allPath.close()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in 0 until 4) {
            val y = (gridStep * i + chartRect.top).toFloat()
            canvas.drawLine(
                chartRect.left.toFloat(),
                y,
                chartRect.right.toFloat(),
                y,
                linePaint
            )
        }

        // These values are reset because the point-label loop below leaves textPaint at 12dp and
        // possibly in the highlight colour.
        textPaint.apply {
            color = textColor
            textSize = 11.dp2px
        }

        val fm = textPaint.fontMetrics
        var top = fm.top
        var bottom = fm.bottom

        textPaint.apply {
            textAlign = Paint.Align.CENTER
        }

        // A column with no data shows "-/-". Subtracting half of top plus bottom centres the glyph
        // box on textBaseY.
        for (i in 0 until columnCount) {
            val offsetX = columnWidth * i + chartRect.left
            val second = if (dataList.size > i) dataList[i] else null
            canvas.drawText(
                second?.first ?: "-/-",
                offsetX.toFloat(),
                textBaseY - top / 2f - bottom / 2f,
                textPaint
            )
        }


        if (entryList.isNotEmpty()) {

            // Clipping keeps the fill and the line inside the plot area, for example when a value
            // above maxValue would rise past the top.
            canvas.save()
            canvas.clipRect(chartRect)
            // 画填充区域
            paint.apply {
                color = fillColor
                style = Paint.Style.FILL
            }
            canvas.drawPath(allPath, paint)

            // 画曲线
            paint.apply {
                color = lineColor
                style = Paint.Style.STROKE
            }
            canvas.drawPath(path, paint)
            canvas.restore()

            // 画圆点和文字
            paint.style = Paint.Style.FILL_AND_STROKE
            textPaint.apply {
                textAlign = Paint.Align.CENTER
                textSize = 12.dp2px
            }
            for (i in entryList.indices) {
                paint.color = lineColor
                canvas.drawCircle(
                    entryList[i].x,
                    entryList[i].y,
                    pointRadius,
                    paint
                )

                // The last point gets no dark inner dot, so it is drawn solid, and its label uses
                // the highlight colour.
                if (i != (entryList.size - 1)) {
                    paint.color = pointInnerColor
                    canvas.drawCircle(
                        entryList[i].x,
                        entryList[i].y,
                        pointRadius * 0.4f,
                        paint
                    )
                }

                // buildPaths stores the raw Float here. Other payloads are not labelled.
                if (entryList[i].data != null && entryList[i].data is Float) {
                    textPaint.color = if (i != (entryList.size - 1)) textColor else highlightTextColor
                    canvas.drawText(
                        (entryList[i].data as Float).formatFloat(),
                        entryList[i].x,
                        entryList[i].y + labelOffsetY,
                        textPaint
                    )
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        updateChartRect()
    }

    fun setData(list: List<Pair<String, Float>>) {

        dataList.clear()
        // A list of any other length leaves the chart empty, so only the grid and "-/-" labels are
        // drawn.
        if (list.size == columnCount) {
            dataList.addAll(list.subList(0, columnCount))
        }
        buildPaths()
    }
}
