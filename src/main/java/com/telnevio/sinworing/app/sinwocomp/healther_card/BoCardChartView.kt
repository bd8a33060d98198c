package com.telnevio.sinworing.app.sinwocomp.healther_card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.utils.Utils
import com.telnevio.sinworing.app.R

/**
 * Card chart of one value per time slot (blood oxygen per hour): a round-capped bar per slot,
 * on a full-height track, rising from the bottom in proportion to the value between the line min
 * and max. Values of 0 or less are empty slots. The slot count is health_card_line_num, or the
 * number of values when that is 0.
 */
open class BoCardChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var lineBgColor = Color.TRANSPARENT
    private var lineColor = Color.BLACK
    private var lineMax = 100
    private var lineMin = 0
    private var lineNum = 0
    private var lineWeight = Utils.convertDpToPixel(4f)
    private var values: List<Int> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.BoCardChartView).apply {
                lineBgColor = getColor(R.styleable.BoCardChartView_health_card_line_bg_color, lineBgColor)
                lineColor = getColor(R.styleable.BoCardChartView_health_card_line_color, lineColor)
                lineMax = getInt(R.styleable.BoCardChartView_health_card_line_max, lineMax)
                lineMin = getInt(R.styleable.BoCardChartView_health_card_line_min, lineMin)
                lineNum = getInt(R.styleable.BoCardChartView_health_card_line_num, lineNum)
                lineWeight = getDimension(R.styleable.BoCardChartView_health_card_line_weigth, lineWeight)
                recycle()
            }
        }
    }

    fun setIntData(list: List<Int>) {
        values = list.toList()
        invalidate()
    }

    /** Colour of the bar of a value. */
    protected open fun barColor(value: Int): Int = lineColor

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = if (lineNum > 0) lineNum else values.size
        if (count == 0 || width == 0 || height == 0) return
        val slot = width.toFloat() / count
        paint.strokeWidth = minOf(lineWeight, slot * 0.8f)
        val bottom = height - paint.strokeWidth / 2f
        val span = bottom - paint.strokeWidth / 2f
        for (i in 0 until count) {
            val x = slot * (i + 0.5f)
            if (lineBgColor != Color.TRANSPARENT) {
                paint.color = lineBgColor
                canvas.drawLine(x, bottom, x, bottom - span, paint)
            }
            val value = values.getOrNull(i) ?: continue
            if (value <= 0) continue
            val fraction = ((value - lineMin).toFloat() / (lineMax - lineMin)).coerceIn(0f, 1f)
            paint.color = barColor(value)
            canvas.drawLine(x, bottom, x, bottom - span * fraction, paint)
        }
    }
}
