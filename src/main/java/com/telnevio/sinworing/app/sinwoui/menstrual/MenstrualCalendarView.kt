/*
 * Renders a month grid for a calendar library's MonthView. onPreviewHook sizes the circles from
 * the cell size. onDrawScheme paints a filled circle behind each marked day, colored by its scheme
 * type. onDrawText then writes the day number and adds a small dot under today. Selected days get
 * no highlight of their own.
 */
package com.telnevio.sinworing.app.sinwoui.menstrual

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.android.template.app.lib_base.ext.getColor
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.MonthView
import com.telnevio.sinworing.app.R

class MenstrualCalendarView(context: Context) : MonthView(context) {

    private var textPadding = 0
    var mRadius = 0
    private var dotRadius = 0
    private var circleOffsetY = 0
    /**
     * Fill for today's dot only; the scheme circles use the inherited mSchemePaint instead.
     */
    private val schemePaint = Paint().apply {
        color = Color.parseColor("#FF4285F4")
    }

    /**
     * 绘制文本
     */
    override fun onDrawText(
        canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean,
        isSelected: Boolean,
    ) {
        val isFuture = isFutureDay(calendar)
        val color = getColor(R.color.item_title_color)
        // All three paints get the same color on every call, so the number's color differs only
        // for future days and for today.
        mCurMonthTextPaint.color = color
        mSchemeTextPaint.color = color
        mOtherMonthTextPaint.color = color

        val baselineY = mTextBaseLine + y
        val cx = x + mItemWidth/2

        // Future days use the future paint whatever their scheme or month.
        if(isFuture){
            canvas!!.drawText(
                calendar!!.day.toString(),
                cx.toFloat(),
                baselineY,
                mFutureDayTextPaint
            )
        }else{
            if (hasScheme) {
                canvas!!.drawText(
                    calendar!!.day.toString(),
                    cx.toFloat(),
                    baselineY,
                    when {
                        calendar.isCurrentDay -> mCurDayTextPaint
                        calendar.isCurrentMonth -> mSchemeTextPaint
                        else -> mOtherMonthTextPaint
                    }
                )
            } else {
                canvas!!.drawText(
                    calendar!!.day.toString(),
                    cx.toFloat(),
                    baselineY,
                    when {
                        calendar.isCurrentDay -> mCurDayTextPaint
                        calendar.isCurrentMonth -> mCurMonthTextPaint
                        else -> mOtherMonthTextPaint
                    }
                )

            }
        }

        // The dot is centered horizontally and sits circleOffsetY pixels above the cell's bottom
        // edge.
        val shouldDrawAnotherMonthHeaderDot = calendar.isCurrentDay

        if(shouldDrawAnotherMonthHeaderDot){
            canvas.drawCircle(
                (x + mItemWidth / 2).toFloat(),
                (y + mItemHeight).toFloat() - circleOffsetY,
                dotRadius.toFloat(),
                schemePaint
            )
        }

    }


    /**
     * 绘制标记的事件日子
     */
    override fun onDrawScheme(
        canvas: Canvas?, calendar: Calendar?, x: Int, y: Int
    ) {
        val type = calendar?.scheme

        with(MenstrualUtil){
            // A scheme matching neither type leaves mSchemePaint with whatever color it last had.
            if(type == menstrualType){
                mSchemePaint.color = getColor(R.color.menstrual_color2)
            }else if(type == pregnancyType){
                mSchemePaint.color = getColor(R.color.menstrual_color3)
            }
        }

        canvas!!.drawCircle(
            (x + mItemWidth / 2).toFloat(),
            (y + mItemHeight / 2).toFloat(),
            mRadius.toFloat(),
            mSchemePaint
        )
    }

    override fun onDrawSelected(
        canvas: Canvas?, calendar: Calendar?,
        x: Int, y: Int, hasScheme: Boolean,
    ): Boolean {
        // Returning false draws no selection background, and in this library it also skips
        // onDrawScheme for the selected day.
        return false
    }

    override fun onPreviewHook() {
        // Integer division truncates first: a 103 by 120 cell gives 103/5 = 20, times 2 = 40, so
        // the circle is 80 pixels wide.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2
        textPadding = CalendarUtil.dipToPx(context, 7f)
        dotRadius = CalendarUtil.dipToPx(context, 2f)
        circleOffsetY = CalendarUtil.dipToPx(context, 3f)
    }

}
