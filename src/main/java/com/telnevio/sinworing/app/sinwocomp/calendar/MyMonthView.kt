/*
 * Draws each day cell of the calendar library's month grid. Each cell gets a label, a gray
 * diagonal strike over days that onCalendarIntercept rejects, and a filled circle plus thin ring
 * behind the selected day. onPreviewHook sizes both circles from the current cell size, so
 * onDrawSelected depends on it having run for the current layout. The ring and strike paints are
 * created lazily on first draw.
 */
package com.telnevio.sinworing.app.sinwocomp.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import kotlin.math.min

class MyMonthView(context: Context) : MonthView(context) {
    // 内外半圆的半径
    private var innerRadius = 0
    private var outerRadius = 0

    // 绘制当前月外日期和标记日期的文本字体颜色和背景色
    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // Text sits 1dp above the library's row baseline, and cx centers it horizontally in the
        // cell.
        val baselineY = (mTextBaseLine + y - 1.dp2px).toFloat()
        val cx = x + mItemWidth / 2
        // A selected cell replaces the number with one character, chosen only by whether the day
        // is today. For unselected cells the paint is chosen by checking today first and then the
        // month, so today's paint wins even on days that have a scheme.
        if (isSelected) {
            // 点击日期的样式
            canvas?.drawText(
                if (calendar?.isCurrentDay == true) "今" else "选",
                cx.toFloat(),
                baselineY,
                mSelectTextPaint
            )
        } else if (hasScheme) {
            // 有记录的日期
            // 绘制文字
            canvas?.drawText(
                if (calendar!!.isCurrentDay) "今" else calendar.day
                    .toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint
            )
        } else {
            // 普通日期(没有标记的日期)
            // 绘制文字
            canvas?.drawText(
                if (calendar!!.isCurrentDay) "今" else calendar.day
                    .toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )
        }

        // 绘制失效标记
        if (onCalendarIntercept(calendar)) {
            // The strike runs from top-left to bottom-right, inset 18dp on each side. It is drawn
            // after the text in every branch, including selected days.
            canvas?.drawLine(
                (x + lineInset).toFloat(),
                (y + lineInset).toFloat(),
                (x + mItemWidth - lineInset).toFloat(),
                (y + mItemHeight - lineInset).toFloat(),
                disablePaint
            )
        }
    }

    // 绘制标记日期要显示的内容
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {

    }

    // 绘制选中日期背景
    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2

        // 绘制内容背景
        canvas?.drawCircle(cx.toFloat(), cy.toFloat(), innerRadius.toFloat(), mSelectedPaint)

        // 绘制外部圆环
        canvas?.drawCircle(cx.toFloat(), cy.toFloat(), outerRadius.toFloat(), ringPaint)

        return true
    }

    override fun onPreviewHook() {
        // Integer division happens before doubling. For a 100x80 cell, 80/6=13 gives an inner
        // radius of 26, and 80/5=16 gives an outer radius of 32.
        innerRadius = min(mItemWidth, mItemHeight) / 6 * 2
        outerRadius = min(mItemWidth, mItemHeight) / 5 * 2
        mSelectTextPaint.textSize = 17.dp2px
    }

    /**
     * 内环标志画笔
     */
    private val ringPaint: Paint by lazy {
        // Because the paint is lazy, the view switches to a software layer only when the ring is
        // first drawn. The color is copied from the outline paint at that moment.
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = mSelectedOutlinePaint.color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1.dp2px.toFloat()

        // 禁用硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint)

        paint
    }

    /**
     * 失效标志画笔
     */
    private val disablePaint: Paint by lazy {
        val paint = Paint()
        paint.color = Color.parseColor("#FF9f9f9f")
        paint.isAntiAlias = true
        paint.strokeWidth = 2.dp2px.toFloat()
        paint
    }

    /**
     * 失效标志缩进
     */
    private val lineInset = 18.dp2px.toFloat()
}
