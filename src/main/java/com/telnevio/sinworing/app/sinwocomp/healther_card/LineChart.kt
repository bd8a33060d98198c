package com.telnevio.sinworing.app.sinwocomp.healther_card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.Utils
import com.telnevio.sinworing.app.R

/**
 * Day line of a health card drawn directly: x is the minute of the day (0 to 1439), y spans
 * chart_y_min to chart_y_max. Points more than 60 minutes apart start a new run, each run drawn
 * as its own line with the fill drawable under it; a lone point is a dot.
 */
class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var lineColor = Color.BLACK
    private var yMax = 100
    private var yMin = 0
    private var fillDrawable: Drawable? = null
    private val points = mutableListOf<Entry>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = Utils.convertDpToPixel(1f)
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.LineChart).apply {
                lineColor = getColor(R.styleable.LineChart_line_color, lineColor)
                yMax = getInteger(R.styleable.LineChart_chart_y_max, yMax)
                yMin = getInteger(R.styleable.LineChart_chart_y_min, yMin)
                fillDrawable = getDrawable(R.styleable.LineChart_fill_drawable_res)
                recycle()
            }
        }
    }

    fun setData(list: List<Entry>) {
        points.clear()
        points.addAll(list.sortedBy { it.x })
        invalidate()
    }

    private fun px(x: Float) = x / (24 * 60 - 1) * width

    private fun py(y: Float) = height - (y - yMin) / (yMax - yMin) * height

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (points.isEmpty() || width == 0 || height == 0) return
        paint.color = lineColor
        var start = 0
        for (i in 1..points.size) {
            if (i == points.size || points[i].x - points[i - 1].x > 60) {
                drawRun(canvas, points.subList(start, i))
                start = i
            }
        }
    }

    private fun drawRun(canvas: Canvas, run: List<Entry>) {
        if (run.size == 1) {
            paint.style = Paint.Style.FILL
            canvas.drawCircle(px(run[0].x), py(run[0].y), paint.strokeWidth, paint)
            return
        }
        val line = Path()
        run.forEachIndexed { i, e -> if (i == 0) line.moveTo(px(e.x), py(e.y)) else line.lineTo(px(e.x), py(e.y)) }
        fillDrawable?.let { drawable ->
            val fill = Path(line).apply {
                lineTo(px(run.last().x), height.toFloat())
                lineTo(px(run.first().x), height.toFloat())
                close()
            }
            val save = canvas.save()
            canvas.clipPath(fill)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
            canvas.restoreToCount(save)
        }
        paint.style = Paint.Style.STROKE
        canvas.drawPath(line, paint)
    }
}
