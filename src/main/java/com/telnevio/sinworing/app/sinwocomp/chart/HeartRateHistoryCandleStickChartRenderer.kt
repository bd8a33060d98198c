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
 * Heart-rate history candles: a full-height track in the line colour at every x, and over it a
 * round-capped bar from each candle's low to its high in the set colour. Candles with a negative
 * high are placeholders for days without data.
 */
class HeartRateHistoryCandleStickChartRenderer(
    chart: CandleDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : CandleStickChartRenderer(chart, animator, viewPortHandler) {
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private var lineColor = Color.TRANSPARENT
    private var chartItemWidth = 0

    /** The bar width last drawn, in pixels: the set width, at most 80% of one x step; 0 before the first draw. */
    var itemWidth = 0f
        private set

    fun setItemWidth(width: Int) {
        chartItemWidth = width
    }

    fun setLineColor(color: Int) {
        lineColor = color
    }

    override fun drawDataSet(c: Canvas, set: ICandleDataSet) {
        val trans = mChart.getTransformer(set.axisDependency)
        val unit = abs(trans.getPixelForValues(1f, 0f).x - trans.getPixelForValues(0f, 0f).x).toFloat() * 0.8f
        itemWidth = if (chartItemWidth > 0) minOf(chartItemWidth.toFloat(), unit) else unit
        barPaint.strokeWidth = itemWidth
        for (j in 0 until set.entryCount) {
            val e = set.getEntryForIndex(j)
            val pts = floatArrayOf(e.x, e.high, e.x, e.low)
            trans.pointValuesToPixel(pts)
            barPaint.color = lineColor
            c.drawLine(pts[0], mViewPortHandler.contentTop(), pts[0], mViewPortHandler.contentBottom(), barPaint)
            if (e.high < 0f) continue
            barPaint.color = set.getColor(j)
            c.drawLine(pts[0], pts[1], pts[2], pts[3], barPaint)
        }
    }
}
