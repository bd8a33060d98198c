/*
 * Draws a heart-rate scale: up to three rounded colored segments (max, normal, min, left to right)
 * in a 9dp strip at the bottom of the view, then a cursor bitmap at the top for the average heart
 * rate. Colors and segment bounds are read only from XML attributes in init, which also computes
 * rangeSpan and loads the cursor image. onSizeChanged must run before drawing, because it sets the
 * strip rectangle that onDraw reads. setAvgHeartRate redraws only when the value changes.
 */
package com.telnevio.sinworing.app.sinwocomp.bodyrec

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.brinobex.product.ext.dp2px
import com.brinobex.product.ext.dp2pxF
import com.brinobex.product.ext.scaleBitmap
import com.telnevio.sinworing.app.R
import kotlin.math.abs

class HeartRateScopeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var rangeSpan: Int = 0  // max、normal、min 三段范围跨度之和。

    // 配置属性
    private var maxColor = Color.RED
    private var normalColor = Color.GREEN
    private var minColor = Color.BLUE
    private val spacing: Int = dp2px(5)
    private val cornerRadius: Float = dp2pxF(5)

    // 动态参数
    private var avgHeartRate: Int = -1

    /**
     * Strip bounds, set in onSizeChanged. Until then the width is 0, so availableWidth is negative
     * and onDraw returns early.
     */
    private val rect by lazy { Rect() }
    private val paint by lazy { Paint().apply { isAntiAlias = true } }

    // 跨度参数
    private var maxStart = 0
    private var maxEnd = 0
    private var normalStart = 0
    private var normalEnd = 0
    private var minStart = 0
    private var minEnd = 0

    private var cursorBitmap: Bitmap? = null // 游标Bitmap

    init {
        if (attrs != null) {
            val array =
                context.obtainStyledAttributes(attrs, R.styleable.HeartRateScopeView)
            if (array != null) {
                maxColor = array.getColor(R.styleable.HeartRateScopeView_hrsv_max_color, maxColor)
                normalColor =
                    array.getColor(R.styleable.HeartRateScopeView_hrsv_normal_color, normalColor)
                minColor = array.getColor(R.styleable.HeartRateScopeView_hrsv_min_color, minColor)

                // Params - min - max
                maxStart = array.getInt(R.styleable.HeartRateScopeView_hrsv_max_start, maxStart)
                maxEnd = array.getInt(R.styleable.HeartRateScopeView_hrsv_max_end, maxEnd)
                normalStart =
                    array.getInt(R.styleable.HeartRateScopeView_hrsv_normal_start, normalStart)
                normalEnd = array.getInt(R.styleable.HeartRateScopeView_hrsv_normal_end, normalEnd)
                minStart = array.getInt(R.styleable.HeartRateScopeView_hrsv_min_start, minStart)
                minEnd = array.getInt(R.styleable.HeartRateScopeView_hrsv_min_end, minEnd)

                array.recycle()
            }
        }

        // Must run after the attributes are read, since the span sums their bounds.
        updateRangeSpan()

        // Init游标素材
        cursorBitmap = runCatching {
            // If decoding or scaling throws, cursorBitmap stays null and the cursor is simply not
            // drawn.
            scaleBitmap(
                BitmapFactory.decodeResource(
                    context.resources, R.drawable.sinwo_heart_rate_scope_cursor
                ), dp2px(15), dp2px(13)
            )
        }.getOrNull()
    }

    private fun updateRangeSpan() {
        rangeSpan = (abs(this.maxEnd - this.maxStart)
                + abs(this.normalEnd - this.normalStart) + abs(this.minEnd - this.minStart))
    }

    /**
     * An unchanged value skips invalidate, so repeated calls with the same rate cost nothing.
     */
    fun setAvgHeartRate(heartRate: Int) {
        if (avgHeartRate != heartRate) {
            avgHeartRate = heartRate
            invalidate()
        }
    }

    fun getAvgHeartRate(): Int {
        return avgHeartRate
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Two spacings are kept back for the gaps between the three segments.
        val availableWidth = rect.width() - spacing * 2

        if (availableWidth <= 0) return

        val top = rect.top
        val bottom = rect.bottom

        var left = 0f
        // Draw max range
        if (maxStart != 0 && maxEnd != 0 && maxEnd > maxStart) {
            // A segment is drawn only when both bounds are nonzero and end exceeds start. A
            // skipped segment takes no width and adds no gap, but its span still counts in
            // rangeSpan. For example, spans 40, 60 and 50 give rangeSpan 150, so with
            // availableWidth 290 this segment is 40/150·290 ≈ 77.3 px.
            val maxWidth = abs(maxEnd - maxStart) * 1f / rangeSpan * availableWidth
            paint.color = maxColor

            val rectf = RectF(left, top.toFloat(), left + maxWidth, bottom.toFloat())
            canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, paint)

            // Moves the next segment past this one plus one gap.
            left = left + maxWidth + spacing
        }

        // Draw normal range
        if (normalStart != 0 && normalEnd != 0 && normalEnd > normalStart) {
            val maxWidth = abs(normalEnd - normalStart) * 1f / rangeSpan * availableWidth
            paint.color = normalColor

            val rectf = RectF(left, top.toFloat(), left + maxWidth, bottom.toFloat())
            canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, paint)

            left = left + maxWidth + spacing
        }

        // Draw min range
        if (minStart != 0 && minEnd != 0 && minEnd > minStart) {
            val maxWidth = abs(minEnd - minStart) * 1f / rangeSpan * availableWidth
            paint.color = minColor

            val rectf = RectF(left, top.toFloat(), left + maxWidth, bottom.toFloat())
            canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, paint)
        }

        // Draw cursor
        if (avgHeartRate >= 0) {
            cursorBitmap?.run {
                // The cursor x is measured back from the right end: availableWidth minus the share
                // of (avgHeartRate − minStart) in (maxEnd − minStart). For example, minStart 40,
                // maxEnd 190, availableWidth 290 and rate 115 give 290 − 75/150·290 = 145.
                var cursorLeft =
                    availableWidth - (avgHeartRate - minStart) *
                            1f / (maxEnd - minStart) * availableWidth
                // One spacing is added for each of normalEnd and minEnd that the rate lies below,
                // which shifts the cursor across the gaps.
                if (this@HeartRateScopeView.avgHeartRate < normalEnd)
                    cursorLeft += spacing
                if (this@HeartRateScopeView.avgHeartRate < minEnd)
                    cursorLeft += spacing

                // offset is half the bitmap width. The centre is clamped so the whole bitmap stays
                // inside the view width.
                val offset = width / 2
                if (cursorLeft - offset < 0f)
                    cursorLeft = offset.toFloat()
                if (cursorLeft + offset > rect.width())
                    cursorLeft = (rect.width() - offset).toFloat()

                // Drawn at y 0, in the space above the strip.
                canvas.drawBitmap(this, cursorLeft - offset, 0f, paint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.left = 0
        rect.bottom = h
        // The strip takes only the bottom 9dp, which leaves room above it for the cursor.
        rect.top = rect.bottom - dp2px(9)
        rect.right = w
    }
}
