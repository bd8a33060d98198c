package com.telnevio.sinworing.app.sinwocomp.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs

/**
 * Valence bars of the emotion page's day view (one bar per reading, x in minutes of the day).
 * After [configureRenderer] each bar is a round-capped stick from 0 to its value, 2 to 8 dp wide,
 * so bars stay visible on a 1440-minute axis.
 */
class EmotionValenceBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BarChart(context, attrs, defStyle) {

    fun configureRenderer() {
        mRenderer = StickRenderer(this, mAnimator, mViewPortHandler)
    }

    private class StickRenderer(
        private val chart: EmotionValenceBarChart,
        animator: ChartAnimator,
        viewPortHandler: ViewPortHandler,
    ) : BarChartRenderer(chart, animator, viewPortHandler) {
        private val stickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        override fun drawDataSet(c: Canvas, set: IBarDataSet, index: Int) {
            val trans = chart.getTransformer(set.axisDependency)
            val unit = abs(trans.getPixelForValues(1f, 0f).x - trans.getPixelForValues(0f, 0f).x).toFloat()
            stickPaint.strokeWidth = (unit * chart.barData.barWidth)
                .coerceIn(Utils.convertDpToPixel(2f), Utils.convertDpToPixel(8f))
            for (j in 0 until set.entryCount) {
                val e = set.getEntryForIndex(j)
                val pts = floatArrayOf(e.x, 0f, e.x, e.y)
                trans.pointValuesToPixel(pts)
                stickPaint.color = set.getColor(j)
                c.drawLine(pts[0], pts[1], pts[2], pts[3], stickPaint)
            }
        }
    }
}
