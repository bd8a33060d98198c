package com.telnevio.sinworing.app.sinwocomp.tabrecycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.brinobex.product.ext.getColor
import com.github.mikephil.charting.utils.Utils
import com.telnevio.sinworing.app.R

/**
 * Column of the recovery tab chart: a centred bar from the bottom, its full height standing for
 * the maximum score.
 */
class TabRecoverPercentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var score = 0
    private var maxScore = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setPercent(score: Int, maxScore: Int) {
        this.score = score
        this.maxScore = maxScore
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (maxScore <= 0 || score <= 0) return
        val barWidth = minOf(width * 0.5f, Utils.convertDpToPixel(12f))
        val left = (width - barWidth) / 2f
        val top = height * (1f - (score.toFloat() / maxScore).coerceIn(0f, 1f))
        paint.color = getColor(R.color.button_blue)
        canvas.drawRect(left, top, left + barWidth, height.toFloat(), paint)
    }
}
