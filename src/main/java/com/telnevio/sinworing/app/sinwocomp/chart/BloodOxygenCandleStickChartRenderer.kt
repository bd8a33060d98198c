package com.telnevio.sinworing.app.sinwocomp.chart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet
import com.github.mikephil.charting.renderer.CandleStickChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs

/**
 * Blood-oxygen candles: a rounded bar from each candle's low to its high, in the ordinary colour,
 * with the part below [setBottomNum]'s value in the low colour. Candles with a negative high are
 * placeholders and are not drawn.
 */
class BloodOxygenCandleStickChartRenderer(
    chart: CandleDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : CandleStickChartRenderer(chart, animator, viewPortHandler) {
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var chartItemWidth = 0
    private var bottomNum = 0
    private var radius = 0
    private var lowColor = Color.RED
    private var ordinaryColor = Color.BLUE

    /** The bar width last drawn, in pixels: the set width, at most 80% of one x step; 0 before the first draw. */
    var itemWidth = 0f
        private set

    fun setChartItemWidth(width: Int) {
        chartItemWidth = width
    }

    fun setBottomNum(num: Int) {
        bottomNum = num
    }

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    fun setLowColor(color: Int) {
        lowColor = color
    }

    fun setOrdinaryColor(color: Int) {
        ordinaryColor = color
    }

    override fun drawDataSet(c: Canvas, set: ICandleDataSet) {
        val trans = mChart.getTransformer(set.axisDependency)
        val unit = abs(trans.getPixelForValues(1f, 0f).x - trans.getPixelForValues(0f, 0f).x).toFloat() * 0.8f
        itemWidth = if (chartItemWidth > 0) minOf(chartItemWidth.toFloat(), unit) else unit
        for (j in 0 until set.entryCount) {
            val e = set.getEntryForIndex(j)
            if (e.high < 0f) continue
            val split = e.low.coerceAtLeast(minOf(bottomNum.toFloat(), e.high))
            val pts = floatArrayOf(e.x, e.high, e.x, split, e.x, e.low)
            trans.pointValuesToPixel(pts)
            val left = pts[0] - itemWidth / 2f
            val right = pts[0] + itemWidth / 2f
            barPaint.color = lowColor
            c.drawRoundRect(left, pts[3], right, pts[5], radius.toFloat(), radius.toFloat(), barPaint)
            barPaint.color = ordinaryColor
            c.drawRoundRect(left, pts[1], right, pts[3], radius.toFloat(), radius.toFloat(), barPaint)
        }
    }
}
