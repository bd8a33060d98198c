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
 * Column of the sleep tab chart: a centred bar stacked from the bottom with the deep, light, REM
 * and awake minutes, its full height standing for maxSleep minutes.
 */
class TabSleepPercentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var parts = intArrayOf()
    private var maxSleep = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colors = intArrayOf(R.color.sleep_color1_new, R.color.sleep_color2_new, R.color.sleep_color3_new, R.color.sleep_color4_new)

    fun setPercentData(deep: Int, light: Int, awake: Int, rem: Int, maxSleep: Int) {
        parts = intArrayOf(deep, light, rem, awake)
        this.maxSleep = maxSleep
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (maxSleep <= 0 || height == 0) return
        val barWidth = minOf(width * 0.5f, Utils.convertDpToPixel(12f))
        val left = (width - barWidth) / 2f
        var bottom = height.toFloat()
        parts.forEachIndexed { i, minutes ->
            if (minutes <= 0) return@forEachIndexed
            val top = (bottom - height * minutes.toFloat() / maxSleep).coerceAtLeast(0f)
            paint.color = getColor(colors[i])
            canvas.drawRect(left, top, left + barWidth, bottom, paint)
            bottom = top
        }
    }
}
