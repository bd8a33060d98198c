package com.telnevio.sinworing.app.sinwocomp.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.BubbleData
import com.github.mikephil.charting.interfaces.dataprovider.BubbleDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet
import com.github.mikephil.charting.renderer.BubbleChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import com.telnevio.sinworing.app.sinwoext.pressureTypeColor
import kotlin.math.abs

/**
 * Pressure chart of bubble entries drawn, after [configureRenderer], as round-capped sticks in
 * the colour of the entry's pressure level: from the minimum to the maximum when the entry's data
 * is a Pair whose first item holds [max, avg, min], else from the axis minimum up to the value.
 * Entries below 0 are placeholders and are not drawn.
 */
open class PressureBubbleStickChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BarLineChartBase<BubbleData>(context, attrs, defStyle), BubbleDataProvider {

    override fun getBubbleData(): BubbleData? = mData

    fun configureRenderer() {
        mRenderer = StickRenderer(this, mAnimator, mViewPortHandler)
    }

    private class StickRenderer(
        private val chart: PressureBubbleStickChart,
        animator: ChartAnimator,
        viewPortHandler: ViewPortHandler,
    ) : BubbleChartRenderer(chart, animator, viewPortHandler) {
        private val stickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        override fun drawDataSet(c: Canvas, set: IBubbleDataSet) {
            val trans = chart.getTransformer(set.axisDependency)
            val unit = abs(trans.getPixelForValues(1f, 0f).x - trans.getPixelForValues(0f, 0f).x).toFloat()
            stickPaint.strokeWidth = (unit * 0.5f).coerceIn(Utils.convertDpToPixel(2f), Utils.convertDpToPixel(8f))
            for (j in 0 until set.entryCount) {
                val e = set.getEntryForIndex(j)
                if (e.y < 0f) continue
                val range = (e.data as? Pair<*, *>)?.first as? IntArray
                val top = range?.get(0)?.toFloat() ?: e.y
                val bottom = range?.get(2)?.toFloat() ?: chart.getAxis(set.axisDependency).mAxisMinimum
                val pts = floatArrayOf(e.x, top, e.x, bottom)
                trans.pointValuesToPixel(pts)
                stickPaint.color = e.y.pressureTypeColor()
                c.drawLine(pts[0], pts[1], pts[2], pts[3], stickPaint)
            }
        }
    }
}
