/*
 * Draws a vertical ruler at physical centimeter scale inside a dashed rectangle, with the
 * pixels-per-centimeter value taken from the screen's reported density. That value is computed
 * once in init. After that, onSizeChanged marks the size as stale, onLayout rebuilds the chart
 * rectangle and center and re-places the ruler, and onDraw paints the border, the white ruler body
 * and its ticks from those cached fields. onMeasure can tie height to width, or width to height,
 * by a ratio read from XML attributes. Layout also reports the chart's left edge through callBack
 * from a cancellable coroutine scope, and canTouchSlide gates touch handling.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Display
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.launchScope
import com.android.template.app.lib_base.ext.logDebug
import com.android.template.app.lib_base.ext.logError
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.scope.AndroidScope
import com.telnevio.sinworing.app.R

/**
 * 测量戒圈大小的测试控件
 */

class TestMeasureRingSize @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Values of scaleType: 1 derives height from an exact width, 2 derives width from an exact
     * height, and any other value leaves measuring to View.
     */
    private val scaleTypeWidth = 1
    private val scaleTypeHeight = 2

    private var viewHeight = 0
    private var viewWidth = 0
    /**
     * Ruler geometry in pixels, filled by layoutRuler; rulerScaleStart is the y of the first major
     * tick, half a centimeter below rulerTop.
     */
    private var rulerScaleStart = 0f
    private var majorTickLength = 0f
    private var minorTickLength = 0f

    private var rulerLeft = 0f
    private var rulerRight = 0f
    private var rulerTop = 0f
    private var rulerBottom = 0f

    private var centerX = 0f
    private var centerY = 0f

    var canTouchSlide = false
    private var paddingLeft = 0f
    var startX: Float = 0f
    /**
     * Starts at -1 so the first setLeftEdge call after layout is never skipped as a repeat.
     */
    private var leftEdge = -1
    private var selectedIndex = -1
    private var sizeChanged = false
    /**
     * Set only by setData; onDraw takes its tick count from tickCount instead.
     */
    private var dataCount = 9
    private var dataScope: AndroidScope? = null
    private var callbackScope: AndroidScope? = null
    private var dataList: List<Any?> = ArrayList()
    private var tickCount = 8;
    private var xTextColor = Color.WHITE
    private var gridColor = Color.WHITE
    /**
     * Stays at -1 unless the XML attribute sets it; onMeasure treats any value <= 0 as "derive
     * from scaleFixWidth/scaleFixHeight".
     */
    private var scaleRatio = 0f
    private var scaleType = 0
    private var scaleFixWidth = 0
    private var scaleFixHeight = 0
    /**
     * Gap between chartRect and both the dashed border and the ruler's top.
     */
    private val inset = dp2px(15)
    private var xTextSize = 0
    private var xMarginTop = 9
    private var lineWidth = 0
    private var textHeight: Float = 0f

    private var chartMarginLeft = 0
    private var chartMarginTop = 0
    private var chartMarginRight = 0
    private var chartMarginBottom = 0
    private val chartRect = Rect()
    private var tickSpacing: Float = 0f
    private val linePaint: Paint by lazy { Paint() }
    private val textPaint: Paint by lazy { Paint() }
    private val chartPaint: Paint by lazy { Paint() }
    /**
     * Receives the left edge, the selected index and an item, which launchTouchJob passes as null.
     */
    var callBack: Function3<Int, Int, Any?, Unit>? = null
    /**
     * Shared dashed stroke for the four border lines: 2 dp dashes separated by 4 dp gaps, 1 dp
     * wide.
     */
    private val lineDash: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dp2px(1).toFloat()
            isDither = true
            color = getColor(R.color.text_333)
            val effects = floatArrayOf(dp2px(2).toFloat(), dp2px(4).toFloat())
            pathEffect = DashPathEffect(effects, 0f)
        }
    }

    /**
     * The order matters: sizes and margins must be final before textHeight is measured and the
     * bottom margin is derived from it, and tickSpacing must exist before layoutRuler. At this
     * point chartRect is empty and centerX is 0, so the ruler is only provisional until onLayout
     * places it again.
     */
    init {
        xTextSize = dp2px(12).toInt()
        lineWidth = dp2px(1f).toInt()
        xMarginTop = dp2px(9f).toInt()
        chartMarginLeft = dp2px(0f).toInt()
        chartMarginTop = dp2px(0f).toInt()
        chartMarginRight = dp2px(0f).toInt()
        chartMarginBottom = dp2px(0f).toInt()
        initDefaults()
        if (attrs != null) {
            // Each getter keeps the value assigned above as its default, so the XML only needs to
            // set the attributes it changes.
            val array = context.obtainStyledAttributes(attrs, R.styleable.SleepView)
            if (array != null) {
                chartMarginLeft =
                    array.getDimensionPixelOffset(R.styleable.SleepView_chart_margin_left, chartMarginLeft)
                chartMarginTop =
                    array.getDimensionPixelOffset(R.styleable.SleepView_chart_margin_top, chartMarginTop)
                chartMarginRight = array.getDimensionPixelOffset(
                    R.styleable.SleepView_chart_margin_right,
                    chartMarginRight
                )
                chartMarginBottom =
                    array.getDimensionPixelOffset(R.styleable.SleepView_chart_margin_bottom, chartMarginBottom)
                xTextSize = array.getDimensionPixelOffset(R.styleable.SleepView_x_text_size, xTextSize)
                xTextColor = array.getColor(R.styleable.SleepView_x_text_color, xTextColor)
                gridColor = array.getColor(R.styleable.SleepView_chart_grid_color, gridColor)
                // Defaults to -1 rather than to the field's value, so a missing attribute always
                // means "derive the ratio".
                scaleRatio = array.getFloat(R.styleable.SleepView_scale_radio, -1f)
                scaleType = array.getInt(R.styleable.SleepView_scale_type, 0)
                scaleFixWidth = array.getInt(R.styleable.SleepView_scale_fix_width, 0)
                scaleFixHeight = array.getInt(R.styleable.SleepView_scale_fix_height, 0)
                xMarginTop = array.getDimensionPixelOffset(R.styleable.SleepView_x_margin_top, xMarginTop)
                array.recycle()
            }
        }
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.RIGHT
        chartPaint.isAntiAlias = true
        // Negative top and right margins are clamped to 0. Left and bottom margins have their own
        // fallbacks below, which use the private paddingLeft field and the text height.
        if (chartMarginTop < 0) {
            chartMarginTop = 0
        }
        if (chartMarginRight < 0) {
            chartMarginRight = 0
        }
        textPaint.textSize = xTextSize.toFloat()
        val fontMetrics: Paint.FontMetrics = textPaint.getFontMetrics()
        textHeight = fontMetrics.bottom - fontMetrics.top
        if (chartMarginLeft < 0) {
            chartMarginLeft = paddingLeft.toInt()
        }
        // For example, a 40 px text height and a 27 px xMarginTop give a bottom margin of 67 px.
        if (chartMarginBottom < 0) {
            chartMarginBottom = textHeight.toInt() + xMarginTop
        }
        // Pixels per physical centimeter; the ruler ticks and lengths are all multiples of this.
        tickSpacing = getScreenMetrics()
        layoutRuler(centerX, centerY, tickCount);
    }

    /**
     * Places the ruler as a column 2 cm wide around wheelCenterX. It starts at chartRect.top +
     * inset and is scaleCms + 2 cm tall, which leaves half a centimeter of white above the first
     * major tick and below the last. wheelCenterY is not read.
     */
    private fun layoutRuler(wheelCenterX: Float, wheelCenterY: Float, scaleCms: Int){

        // 尺子左右边 = 中心x坐标 ± 1厘米
        rulerLeft = wheelCenterX - tickSpacing
        rulerRight = wheelCenterX + tickSpacing
        // 尺子顶部y坐标 = 绘制区域顶部 + 内边距 + 半厘米
        rulerTop = chartRect.top + inset + 0.5f * tickSpacing
        // 尺子底部y坐标 = 尺子顶部 + scaleCms厘米 + 1厘米
        rulerBottom = chartRect.top + inset + 0.5f * tickSpacing + (tickSpacing * scaleCms) + (1.0f * tickSpacing)

        // With tickSpacing 100, inset 45, chartRect.top 0 and scaleCms 8: rulerTop = 95,
        // rulerBottom = 95 + 800 + 100 = 995, and rulerScaleStart = 145, so the major ticks fall
        // at 145, 245 … 945.
        rulerScaleStart = rulerTop + 0.5f * tickSpacing
        // 长、短刻度线的长度
        majorTickLength = tickSpacing * 0.6f
        minorTickLength = tickSpacing * 0.3f

        logDebug("*************计算尺子绘制区域：rulerTop=" + rulerTop + ", rulerBottom=" + rulerBottom + ", rulerScaleStart=" + rulerScaleStart + "***********")
    }

    /**
     * Most of this only logs display figures. The result depends only on the DisplayMetrics filled
     * from the default display.
     */
    private fun getScreenMetrics() : Float{
        val dm = context.resources.displayMetrics
        val xdpi = dm.xdpi

        logDebug("************* 屏幕物理像素参数 *************")
        logDebug("***** 屏幕物理像素密度 px/cm=" + xdpi * 0.39370078f)
        logDebug("***** 屏幕物理像素密度 px/inch=" + xdpi)
        logDebug("***** xdpi=" + dm.xdpi)
        logDebug("***** ydpi=" + dm.ydpi)
        logDebug("***** density=" + dm.density)
        logDebug("***** densityDpi=" + dm.densityDpi)
        logDebug("***** scaledDensity=" + dm.scaledDensity)
        logDebug("***** heightPixels=" + dm.heightPixels)
        logDebug("***** widthPixels=" + dm.widthPixels)
        logDebug("***** 屏幕逻辑像素密度 DPI=" + context.resources.displayMetrics.density + "***********")


        // The metrics of getDefaultDisplay are used because they are available on every API level;
        // the window-metrics logs below exist only on API 30 and above.
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = manager.getDefaultDisplay()
        val point = DisplayMetrics()
        display.getMetrics(point)
        logDebug("***** 屏幕像素数 DefaultDisplay：高=" + point.heightPixels + "，宽=" + point.widthPixels)
        if(Build.VERSION.SDK_INT >= 30){
            val point2 = manager.currentWindowMetrics
            val outMetrics = point2.bounds
            logDebug("***** 屏幕像素数 currentWindowMetrics：高=" + outMetrics.height() + "，宽=" + outMetrics.width())
        }
        if(Build.VERSION.SDK_INT >= 30) {
            val point3 = manager.maximumWindowMetrics
            val outMetrics = point3.bounds
            logDebug("***** 屏幕像素数 maxWindowMetrics：高=" + outMetrics.height() + "，宽=" + outMetrics.width())
        }

        // 每厘米像素数：xdpi / 2.54，按 densityDpi / ydpi 校正后再乘 0.96
        val ratio = point.densityDpi / point.ydpi
        // For example, xdpi 400, densityDpi 420 and ydpi 400 give 400 / 2.54 × 1.05 × 0.96 ≈ 158.7
        // px per cm.
        val printSize = point.xdpi / 2.54f * ratio * 0.96f
        logDebug("***** 每厘米长度=" + printSize)

        return printSize
    }

    /**
     * 设置左边
     */
    private fun setLeftEdge(left: Int) {
        // A repeated edge does not start a new callback job.
        if (leftEdge == left) {
            return
        }
        leftEdge = left
        launchTouchJob()
    }

    /**
     * Cancels any pending job first, so only the newest layout's callback can run. The index is
     * computed on the default dispatcher, and the result is handled back in the launching scope.
     */
    private fun launchTouchJob() {
        callbackScope?.cancel()
        callbackScope = launchScope {
            val index = runOnDefault {
                if (dataList.isNullOrEmpty() && dataList.size > 0) {
                    checkNotNull(dataList[0])
                    throw NullPointerException()
                }
                -1
            }.await()
            // If the computed index equals the current selection, nothing is stored and callBack
            // is not called.
            if (index == selectedIndex) {
                return@launchScope
            }
            selectedIndex = index
            if (callBack != null) {
                val max = dataList.size
                if (selectedIndex >= 0 && selectedIndex < max) {
                    checkNotNull(dataList[selectedIndex])
                }
                // The third argument is always null here, even when the index points into
                // dataList.
                callBack!!.invoke(leftEdge, selectedIndex, null)
            }
        }
    }

    private fun initDefaults() {
    }

    /**
     * When sliding is off, the parent is allowed to intercept and the event is declined. When it
     * is on, the parent is told not to intercept, so vertical scrolling containers do not steal
     * the gesture.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!canTouchSlide) {
            parent.requestDisallowInterceptTouchEvent(false)
            return false
        }
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Cancelling both scopes keeps a pending job from calling callBack after the view is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dataScope?.cancel()
        callbackScope?.cancel()
    }

    /**
     * Draws back to front: the dashed border, then the white ruler body, then the ticks over it.
     * All positions come from fields set in onLayout and layoutRuler.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        try {
            // 画虚线边框
            linePaint.strokeWidth = lineWidth.toFloat()
            linePaint.color = gridColor
            // The border is inset from chartRect on every side. The four lines use lineDash, so
            // their look comes from that paint and not from the linePaint settings above.
            canvas.drawLine(
                chartRect.left + inset, chartRect.top + inset, chartRect.right - inset,
                chartRect.top + inset, lineDash
            )//横
            canvas.drawLine(
                chartRect.left + inset, chartRect.top + inset,
                chartRect.left + inset, chartRect.bottom - inset, lineDash
            )//竖
            canvas.drawLine(
                chartRect.left + inset, chartRect.bottom - inset,
                chartRect.right - inset, chartRect.bottom - inset, lineDash
            )//横
            canvas.drawLine(
                chartRect.right - inset, chartRect.bottom - inset,
                chartRect.right - inset, chartRect.top + inset, lineDash
            )//竖
        } catch (e: Throwable) {

        }


        chartPaint.color = ContextCompat.getColor(context, R.color.white)
        canvas.drawRect(rulerLeft, rulerTop, rulerRight, rulerBottom, chartPaint)

        //尺子
        linePaint.color = ContextCompat.getColor(context, R.color.sleep_color2_new)
        linePaint.pathEffect = null // 实线
        //每厘米一条长刻度，0～tickCount
        for(i in 0..tickCount){

            // 画较长的刻度线
            linePaint.strokeWidth = 3.0f
            // Major ticks are right-aligned on rulerRight, at 0.6 cm long, one per centimeter for
            // i = 0..tickCount, so 9 ticks for 8 cm.
            canvas.drawLine(rulerRight - majorTickLength, rulerScaleStart + i * tickSpacing,
                rulerRight, rulerScaleStart + i * tickSpacing, linePaint)
            //对于i=0，即刻度最小值（一般是0），不画短刻度线
            if(i>0) {
                // 画较短的刻度线
                linePaint.strokeWidth = 2.0f
                // For each i > 0, nine millimeter ticks fill the span between major tick i-1 and
                // major tick i; with tickSpacing 100 and i = 1 they sit at 155, 165 … 235.
                val minorSpacing: Float = tickSpacing / 10.0f
                for (d in 1 until 10) {
                    canvas.drawLine(
                        rulerRight - minorTickLength, rulerScaleStart + (i-1) * tickSpacing +
                                minorSpacing * d, rulerRight,
                        rulerScaleStart + (i-1) * tickSpacing +
                                minorSpacing * d, linePaint
                    )
                }
            }

            if (i == tickCount) break
        }
    }

    /**
     * Recomputes geometry only after onSizeChanged has set the flag, so relayouts with an
     * unchanged size keep the cached rectangle.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (sizeChanged) {
            sizeChanged = false
            viewWidth = right - left
            viewHeight = bottom - top
            // The chart rectangle is the view bounds shrunk by the margins, and its center becomes
            // the ruler's horizontal axis.
            chartRect.left = (if (chartMarginLeft < 0) paddingLeft else chartMarginLeft.toFloat()).toInt()
            chartRect.top = chartMarginTop
            chartRect.right = width - chartMarginRight
            chartRect.bottom = (height
                    - if (chartMarginBottom < 0) textHeight.toInt() else chartMarginBottom)
            this.centerX = (chartRect.right + chartRect.left) / 2f
            this.centerY = (chartRect.top + chartRect.bottom) / 2f
            setLeftEdge(chartRect.left)
            // Must follow the centerX update, or the ruler would stay centered on the previous x.
            layoutRuler(centerX, centerY, tickCount)
        }
    }

    /**
     * Keeps an aspect ratio only when the locked side is given EXACTLY and is non-zero; every
     * other case, including any exception, falls back to View's default measuring.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            var scaleRatio = this.scaleRatio
            if (scaleRatio <= 0) {
                //比例 = 高/宽
                //比例 = 宽/高
                if (scaleType == scaleTypeWidth) {
                    // Width-locked: ratio = height/width, so fixWidth 4 and fixHeight 3 turn an
                    // exact width of 400 into a height of 300.
                    scaleRatio = scaleFixHeight * 1f / scaleFixWidth
                } else if (scaleType == scaleTypeHeight) {
                    scaleRatio = scaleFixWidth * 1f / scaleFixHeight
                }
            }
            if (scaleType == 0 || scaleRatio <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
            val m1 = MeasureSpec.getMode(widthMeasureSpec)
            val m2 = MeasureSpec.getMode(heightMeasureSpec)
            val w = MeasureSpec.getSize(widthMeasureSpec)
            val h = MeasureSpec.getSize(heightMeasureSpec)
            //锁定宽
            if (scaleType == scaleTypeWidth && m1 == MeasureSpec.EXACTLY && w != 0) {
                val height = (w * scaleRatio).toInt()
                super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                )
            } else if (scaleType == scaleTypeHeight && m2 == MeasureSpec.EXACTLY && h != 0) {
                // Height-locked: ratio = width/height, so the exact height is multiplied to get an
                // exact width.
                val width = (h * scaleRatio).toInt()
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    heightMeasureSpec
                )
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } catch (e: Exception) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            e.logError()
        }
    }

    /**
     * Only raises the flag; onLayout does the actual recomputation.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChanged = true
    }

    /**
     * Consumes every event that dispatchTouchEvent lets through and redraws; the event's
     * coordinates are not used.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        invalidate()
        return true
    }

    /**
     * Cancels any running data job and stores the count. postInvalidate makes it callable off the
     * main thread.
     */
    fun setData(count: Int) {
        logDebug("设置睡眠图表数据")
        dataScope?.cancel()
        dataCount = count
        postInvalidate()
    }
}
