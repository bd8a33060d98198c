/*
 * Draws one dot per page in a horizontal row and sizes itself to fit exactly that row. The current
 * page is white and the others are translucent white. setFragmentLength triggers a new layout
 * because the width depends on the count, while setCurrentIndex only redraws. onSizeChanged stores
 * the view area whose left edge and vertical center onDraw uses.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard.recovered_mood

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.logTrace
import com.telnevio.sinworing.app.R

/**
 * 用于显示ViewPager2页面索引的自定义视图
 */
class PageIndicatorView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private val paint = Paint().apply {
    isAntiAlias = true
  }
  private val circleRadius = dp2px(4)  // 圆点半径
  private val circleSpacing = dp2px(10)  // 圆点间距
  private var currentIndex = 0  // 当前索引
  private var fragmentLength = 0   // 页面动态创建个数

  // 视图区域
  private val bounds: RectF = RectF()

  fun setCurrentIndex(index: Int) {
    currentIndex = index
    invalidate()
  }

  @SuppressLint("DrawAllocation")
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // With zero or one page nothing is drawn.
    if (fragmentLength > 1) {
      for (i in 0 until fragmentLength) {
        paint.color =
          if (i == currentIndex) Color.WHITE else context.getColor(
            R.color.transparent30_white
          )
        // The center of dot i is left + r + i*(spacing + 2r). With r = 4dp and spacing = 10dp, dot
        // 2 sits at left + 4 + 2*18 = 40dp.
        canvas.drawCircle(
          bounds.left + circleRadius + (i * circleSpacing) + (i * (circleRadius * 2)),
          bounds.centerY(),
          circleRadius,
          paint
        )
      }
    }
  }

  @SuppressLint("SetTextI18n")
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Width is n dot diameters plus n-1 gaps. For example, 3 pages give 2*10 + 3*8 = 44dp. With 0
    // pages the result is negative and is coerced to 0 below.
    val widthView = (circleSpacing * (fragmentLength - 1)) + (circleRadius * (fragmentLength * 2))
    val heightView = heightMeasureSpec
    setMeasuredDimension(widthView.toInt().coerceAtLeast(0), heightView)
    logTrace("PageIndicatorView onMeasure   width=${widthView}")
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    bounds.set(0f, 0f, width.toFloat(), height.toFloat())
    logTrace("PageIndicatorView onSizeChanged ")
  }

  fun setFragmentLength(length: Int) {
    fragmentLength = length
    requestLayout()
  }
}
