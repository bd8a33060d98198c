/*
 * Draws a score as four equal segments with fixed gaps, each covering 25 points. onSizeChanged
 * derives the segment width. setScore stores the score and redraws, and onDraw then paints every
 * segment's background and overlays a fill proportional to the points inside it.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep.newstyle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.android.template.app.lib_base.ext.dp

class SleepPreProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Zero until the first onSizeChanged, so nothing shows before layout.
     */
    private var itemWidth = 0
    /**
     * Not clamped: values above 100 fill every segment and values at or below 0 fill none.
     */
    private var score = 0

    val bgColor by lazy { Color.parseColor("#2D2D2D") }
    val firstColor by lazy { Color.parseColor("#ADC6FF") }
    val secondColor by lazy { Color.parseColor("#85A5FF") }
    val thirdColor by lazy { Color.parseColor("#597EF7") }
    val fourColor by lazy { Color.parseColor("#2F54EB") }
    val space = 7.dp.toInt()

    val paint by lazy {
        Paint().apply {
            this.isAntiAlias = true
            this.style = Paint.Style.FILL
        }
    }

    val rectItem = Rect()


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in 0 until 4) {
            val widthR = itemWidth + space
            val left = i * widthR
            rectItem.set(
                left,
                0,
                left + itemWidth,
                viewHeight
            )
            paint.color = bgColor
            canvas.drawRect(rectItem, paint)

            // The share of this segment covered by the score, clamped to 0..1; a score of 60 gives
            // 1, 1, 0.4 and 0.
            var scoreS = ((score - i * 25) / 25f)
            scoreS = if (scoreS >= 1f) {
                1f
            } else if (scoreS < 0f) {
                0f
            } else {
                scoreS
            }

            if (scoreS > 0f) {
                paint.color = when (i) {
                    0 -> firstColor
                    1 -> secondColor
                    2 -> thirdColor
                    3 -> fourColor
                    else -> bgColor
                }

                // The fill grows from the segment's left edge: itemWidth 50 at 0.4 gives 20 px.
                val leftS = (itemWidth * scoreS).toInt()
                rectItem.set(
                    left,
                    0,
                    left + leftS,
                    viewHeight
                )
                canvas.drawRect(rectItem, paint)
            }

        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // Three gaps sit between the four segments: w of 230 with a 14 px space gives (230 - 42) /
        // 4 = 47 px.
        itemWidth = (w - space * 3) / 4
    }

    fun setScore(score: Int) {
        this.score = score
        invalidate()
    }
}
