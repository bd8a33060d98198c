/*
 * Draws a sleep hypnogram on a Canvas. Each sleep stage becomes a horizontal bar in one of four
 * stacked bands: awake at the top, then REM, light and deep. Unknown stages lie flat on the bottom
 * line, and neighbouring bars are joined by gradient connectors and small fillets. onSizeChanged
 * marks the geometry stale, onLayout derives the plot rectangle and band heights, and setData
 * turns stage durations into pixel rectangles from those bands, so data must be set after a
 * layout. Touches only record an x that onDraw hit-tests to draw a slider box, while a separate
 * cursor, moved only by setData and onLayout, reports its stage through callBack from a launched
 * scope.
 */
package com.telnevio.sinworing.app.sinwocomp.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.launchScope
import com.android.template.app.lib_base.ext.logException
import com.android.template.app.lib_base.ext.logData
import com.android.template.app.lib_base.ext.runOnDefault
import com.android.template.app.lib_base.ext.sp2px
import com.android.template.app.lib_base.ext.spanner.Spanner
import com.android.template.app.lib_base.scope.AndroidScope
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.base.AppConstants
import com.telnevio.sinworing.app.bean.SinwoSleepDatasin
import com.telnevio.sinworing.app.bean.SleepStageItem
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UnitUtil

class SleepHypnogramChart @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    // Values of scaleType read from the scale_type attribute: 1 derives the height from an exactly
    // measured width, 2 derives the width from an exactly measured height, and 0 leaves measuring
    // to View.
    private val SCALE_WIDTH = 1
    private val SCALE_HEIGHT = 2
    private val spareListA = ArrayList<Any>()
    private val spareListB = ArrayList<Any>()
    // Plot area in view pixels, computed in onLayout from the margin attributes; its width stays 0
    // until the first layout after a size change.
    private val chartRect = Rect()
    private val clipRect = Rect()
    private val yAxisRect = Rect()
    // Strip under the plot that holds the bed-time and wake-up labels, as wide as chartRect.
    private val xLabelRect = Rect()
    // A 1 dp wide vertical line from chartRect's top to its bottom whose left edge follows
    // cursorLeft; touchPieceSize is centred on its bottom end.
    private val touchLineRect = Rect()
    // Size of the touch piece, placed at the origin in init and moved by moveTouchPiece.
    private val touchPieceSize = Rect()
    // One row below the deep band's lower edge, set by updateGridLines; the frame, the x labels
    // and the touch piece are all placed from it.
    private var chartBottom = 0f

    /**图表上侧内间距*/
    var chartAbovePadding = dp2px(0)

    /**图表下侧内间距*/
    private var chartBottomPadding = dp2px(20)
    private var viewWidth = 0
    private var viewHeight = 0

    private var topInset = dp2px(0)
    private var bottomInset = dp2px(0)
    // Subtracted from chartRect.top for the slider box's top, and added to the top of the bands in
    // onLayout.
    private var sliderOffsetY = dp2px(0)
    private var sideInset = dp2px(0)
    // Extra distance above the awake band, on top of half the slider height, at which the touch
    // stem begins.
    private var stemGap = dp2px(11)
    private var xLabelMarginTop = 9

    private val linePaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val textPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val chartPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val arcPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val chartConnectPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    private val touchSliderPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    // Outer size of the touch piece drawn at chartBottom; touchPieceBorder insets its inner
    // rounded rectangle on each side.
    private var touchPieceWidth = dp2px(30)
    private val touchPieceHeight = dp2px(18)
    private var touchPieceBorder = 4f
    private var stemWidth = 3f
    private var sliderWidth = dp2px(108)
    private var sliderHeight = dp2px(60)

    private val deepColor by lazy { Color.parseColor("#5E48E8") }
    private val lightColor by lazy { Color.parseColor("#A58BFF") }
    private val remColor by lazy { Color.parseColor("#3CC4F0") }
    private val awakeColor by lazy { Color.parseColor("#FFB648") }
    /**轻眠深眠REM清醒未知*/
    private var lightLevels = floatArrayOf(0f, 0f)
    // Each band is a pair [top, bottom] in view pixels filled in by updateGridLines; until then
    // every pair is [0, 0].
    private var deepLevels = floatArrayOf(0f, 0f)
    private var remLevels = floatArrayOf(0f, 0f)
    private var awakeLevels = floatArrayOf(0f, 0f)
    // The unknown band has zero height at chartBottom, so unknown stages are drawn as flat bars on
    // the bottom line.
    private var unknownLevels = floatArrayOf(0f, 0f)

    // Width of the connector between neighbouring bars; setData overlaps adjacent rectangles by
    // twice its integer half, and that strip is what the connector fills.
    private val connectorWidth = dp2px(1).toInt()
    // Cap on the corner radius of a stage bar; narrower bars use a third of their width instead.
    private val minStageWidth = dp2px(6)
    // Cap on a fillet's half width at a junction; narrower bars use half their width, so a fillet
    // never exceeds its bar.
    private val maxArcRadius = dp2px(6)

    private var gridColor = Color.GRAY
    private var xTextColor = Color.GRAY
    private val defaultLineCount = 5
    private val defaultGapCount = 2
    // Stage bars in time order as built by setData; mode ranks the band from 0 (unknown, bottom)
    // to 4 (awake, top), and onDraw compares neighbours' ranks to decide which way a junction
    // goes.
    internal var items = ArrayList<SleepHypChartItem>()

    // x of the cursor line in pixels, -1 when unset; setData resets it to -1 so the following
    // setCursorLeft is not skipped.
    internal var cursorLeft = -1
    // Index of the stage under the cursor last reported through callBack, -1 for none; a report is
    // made only when this changes.
    private var selectedIndex = -1
    private val touchPieceOffsetY by lazy { dp2px(0).toInt() }
    // Centre x of the stage last hit by touchX, paired with the top of the awake band; onDraw
    // keeps the previous values when touchX hits no bar, and onLayout resets them to the middle of
    // the plot.
    private var touchCenterX = -1f
    private var touchCenterY = -1f
    private var touchedIndex = -1
    // Raw x of the latest touch in view pixels; onDraw hit-tests it against the bars.
    private var touchX = 0f
    // When false, onDraw stops passing touch results to touchCallBack.
    var returnTouchListener = true

    /**可否滑动*/
    var canTouchSlide = false

    /**是否显示顶部滑块*/
    var showTouchSlider = false

    // Computed once at construction from the still empty chartRect; setData lays out the bars with
    // its own local startX instead.
    var startX = chartRect.left + sideInset

    // Sleep start and end in the same units as the stages' times; both 0 means no data, which
    // makes onDraw draw the x labels without dates.
    private var startTime = 0L
    private var endTime = 0L

    // Maps an AppConstants sleep mode to its label for the slider; any other mode, unknown
    // included, gives an empty string.
    private fun getStageName(mode: Int): String {
        return if (mode == AppConstants.lightMode()) {
            context.getString(R.string.light_sleep)
        } else if (mode == AppConstants.deepMode()) {
            context.getString(R.string.deep_sleep)
        } else if (mode == AppConstants.remMode()) {
            context.getString(R.string.eye_movement_sleep)
        } else if (mode == AppConstants.awakeMode()) {
            context.getString(R.string.wide_awake)
        } else {
            ""
        }
    }

    // Receives the cursor x, the index of the stage under it and that stage's item, or null when
    // the index is -1; called only when the index differs from the last report.
    var callBack: ((Int, Int, SleepHypChartItem?) -> Unit)? = null
    private var touchedItem: SleepHypChartItem? = null
    private var callbackScope: AndroidScope? = null

    // Each call cancels the previous lookup, so only the latest cursor position is reported. The
    // items are copied and cursorLeft is read before the search runs off the main thread, so later
    // changes to either do not affect this lookup.
    private fun notifySelection() {
        callbackScope?.cancel()
        callbackScope = launchScope {
            // 查找游标所在的睡眠分段
            val snapshot = ArrayList(items)
            val left = cursorLeft
            val touchPosi = runOnDefault {
                // Both edges count, and adjacent bars overlap by the connector width, so a cursor
                // in the overlap picks the earlier stage; the last bar's right edge is inside it,
                // which is how setData selects the last stage.
                snapshot.indexOfFirst { left >= it.rect.left && left <= it.rect.right }
            }.await()
            if (touchPosi != this@SleepHypnogramChart.selectedIndex) {
                this@SleepHypnogramChart.selectedIndex = touchPosi
                callBack?.invoke(cursorLeft, this@SleepHypnogramChart.selectedIndex, if (touchPosi < 0 || touchPosi >= items.size) null else items[this@SleepHypnogramChart.selectedIndex])
            }
        }
    }

    // Moves the cursor line's top-left corner to (x, y) and re-centres the touch piece:
    // horizontally on the line, vertically on its bottom end shifted by touchPieceOffsetY.
    private fun moveTouchPiece(x: Int, y: Int) {
        touchLineRect.offsetTo(x, y)
        touchPieceSize.offsetTo(touchLineRect.centerX() - touchPieceSize.width() / 2, touchLineRect.bottom - touchPieceSize.height() / 2 + touchPieceOffsetY)
    }

    // Slider box of sliderWidth by sliderHeight centred on touchX; its vertical place depends only
    // on chartRect.top and sliderOffsetY, not on touchY.
    private fun getSliderRect(touchX: Float, touchY: Float): RectF {
        return RectF(touchX - sliderWidth / 2, chartRect.top - sliderOffsetY, touchX + sliderWidth / 2, chartRect.top - sliderOffsetY + sliderHeight)
    }

    // The touch piece rectangle shrunk by border on all four sides, used for the inner fill and as
    // the hole of the outer ring.
    private fun getInnerPieceRect(touchX: Float, touchY: Float, border: Float): RectF {
        return RectF(touchX - touchPieceWidth / 2 + border, touchY - touchPieceHeight / 2 + border, touchX + touchPieceWidth / 2 - border, touchY + touchPieceHeight / 2 - border)
    }

    // Touch piece of touchPieceWidth by touchPieceHeight centred on (touchX, touchY).
    private fun getTouchPieceRect(touchX: Float, touchY: Float): RectF {
        return RectF(touchX - touchPieceWidth / 2, touchY - touchPieceHeight / 2, touchX + touchPieceWidth / 2, touchY + touchPieceHeight / 2)
    }

    // Stem from above the awake band (stemGap plus half the slider height higher) down to the top
    // edge of the touch piece centred at touchY.
    private fun getTouchStemRect(touchX: Float, touchY: Float): RectF {
        return RectF(touchX - stemWidth / 2, awakeLevels[0] - stemGap - sliderHeight / 2, touchX + stemWidth / 2, touchY - touchPieceHeight / 2)
    }

    // Builds the stage's start and end times joined by "-", in grey at size 10; null gives the
    // same style with empty text. The item's obj must be a SleepStageItem, or the cast throws.
    private fun buildTimeSpan(touchedItem: SleepHypChartItem?): Spanner {
        if (null != touchedItem) {
            val city = touchedItem.obj as SleepStageItem
            val timeStr = TimeUtil.formatHourMinuteSafe(city.stageStartTime) + "-" + TimeUtil.formatHourMinuteSafe(city.stageEndTime)

            return Spanner.text(timeStr).build().color(R.color.text_999).size(10)
        }

        return Spanner.text("").build().color(R.color.text_999).size(10)
    }

    // An unchanged x is skipped so no new lookup starts; otherwise the line keeps its top, moves
    // to the new x and the stage under it is looked up.
    private fun setCursorLeft(left: Int) {
        if (cursorLeft == left) return

        cursorLeft = left
        moveTouchPiece(left, touchLineRect.top)

        notifySelection()
    }

    // Splits the content height into 8 equal rows: awake, gap, REM, gap, light, gap, deep, then
    // one row down to chartBottom. Example: top 0 and height 220 give rows of 27.5, so awake is
    // 0–27.5, REM 55–82.5, light 110–137.5, deep 165–192.5, and chartBottom is 220.
    private fun updateGridLines(top: Float, contentHeight: Float) {
        val rowHeight = contentHeight / (4 * 1f + 4)
        val lineGap = 1f * rowHeight
        chartBottom = top + contentHeight
        awakeLevels = floatArrayOf(top, top + rowHeight)
        remLevels = floatArrayOf(top + rowHeight + lineGap, top + rowHeight * 2 + lineGap)
        lightLevels = floatArrayOf(top + rowHeight * 2 + lineGap * 2, top + rowHeight * 3 + lineGap * 2)
        deepLevels = floatArrayOf(top + rowHeight * 3 + lineGap * 3, top + rowHeight * 4 + lineGap * 3)
        unknownLevels = floatArrayOf(chartBottom, chartBottom)
    }

    // Set by onSizeChanged and cleared by onLayout, so the geometry is recomputed once per size
    // change rather than on every layout pass.
    private var layoutNeeded: Boolean = false

    private fun resetLayout() {
    }

    // Leaves the view in its empty state: onDraw draws undated labels and, with sliding on, the
    // no-data box.
    private fun clearData() {
        startTime = 0
        endTime = 0
        resetLayout()
        items.clear()
        postInvalidate()
    }

    private var dataScope: AndroidScope? = null
    // Converts the stages into bars using the band levels and chartRect from the last layout. If
    // called before that layout, chartRect's width is 0 and the data is cleared rather than kept
    // for later.
    fun setData(sleepData: SinwoSleepDatasin) {
        logData("设置睡眠图表数据")
        dataScope?.cancel()
        if (sleepData.sleepList.isEmpty() || chartRect.width() <= 0) {
            clearData()
            return
        }

        startTime = sleepData.startTime
        endTime = sleepData.endTime
        resetLayout()

        // Bars are laid out end to end from the left edge by summed durations; a stage's own start
        // time does not set its x position, so gaps between stages do not appear.
        var startX = (chartRect.left + sideInset)
        val sleepWidth = (chartRect.width() - sideInset * 2)
        val itemList = ArrayList<SleepHypChartItem>()
        for (item in sleepData.sleepList) {
            val yTop: Float
            val yBottom: Float
            val color: Int
            val mode: Int
            // Picks band, colour and rank for each stage; the first stage with any other mode ends
            // the loop, so it and every later stage are left out.
            when (item.mode) {
                AppConstants.deepMode() -> {
                    yTop = deepLevels[0]
                    yBottom = deepLevels[1]
                    color = deepColor
                    mode = 1
                }
                AppConstants.lightMode() -> {
                    yTop = lightLevels[0]
                    yBottom = lightLevels[1]
                    color = lightColor
                    mode = 2
                }
                AppConstants.remMode() -> {
                    yTop = remLevels[0]
                    yBottom = remLevels[1]
                    color = remColor
                    mode = 3
                }
                AppConstants.awakeMode() -> {
                    yTop = awakeLevels[0]
                    yBottom = awakeLevels[1]
                    color = awakeColor
                    mode = 4
                }
                AppConstants.unknownMode() -> {
                    yTop = unknownLevels[0]
                    yBottom = unknownLevels[1]
                    color = 0
                    mode = 0
                }
                else -> break
            }

            // Width is the duration scaled by sleepWidth over the whole span. Example: a span of
            // 480 over 960 px gives 2 px per unit, so a stage lasting 30 that starts at startX
            // 100, with a half connector of 1 px, spans 99 to 161.
            val rect = RectF(startX - connectorWidth / 2, yTop,
                    startX + connectorWidth / 2 + ((item.stageEndTime - item.stageStartTime) * (sleepWidth / (endTime - startTime))), yBottom)
            // The next bar starts where this one's duration ends; in the example the next startX
            // is 160 and its rectangle begins at 159, overlapping this one by 2 px.
            startX = rect.right - connectorWidth / 2
            itemList.add(SleepHypChartItem(rect, color, mode, item))
        }
        items.clear()
        items.addAll(itemList)
        if (items.isNotEmpty()) {
            // Stretches the last bar to the plot's right edge so rounding never leaves a gap after
            // it.
            items.last().rect.right = chartRect.right.toFloat()
            // Resetting both makes the next call report the last stage even when the previous data
            // left the same cursor x and index.
            selectedIndex = -1
            cursorLeft = -1
            setCursorLeft(items.last().rect.right.toInt())
        } else {
            // Reached only when the first stage had an unrecognised mode; the cursor returns to
            // the left edge and the lookup finds no bar.
            setCursorLeft(chartRect.left)
        }
        postInvalidate()
    }

    // With sliding off, the view consumes no touches and lets the parent intercept, so a scrolling
    // parent works as usual. With sliding on, the parent is kept from intercepting, so drags stay
    // in this view.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!canTouchSlide) {
            parent.requestDisallowInterceptTouchEvent(false)
            return false
        } else {
            parent.requestDisallowInterceptTouchEvent(true)
            return super.dispatchTouchEvent(ev)
        }
    }

    // Cancels pending lookups so callBack is not invoked after the view leaves the window.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dataScope?.cancel()
        callbackScope?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Errors while drawing the grid are caught here, so the labels and bars still draw.
        runCatching {
            // 绘制图表网格
            linePaint.strokeWidth = lineWidth.toFloat()
            linePaint.color = gridColor
            // Dashed frame from just under the top padding down to chartBottom, followed by the
            // two edges of every band, all drawn with lineDashPaint.
            canvas.drawLine(chartRect.left.toFloat(), chartRect.top + chartAbovePadding, chartRect.right.toFloat(), chartRect.top + chartAbovePadding, lineDashPaint)

            canvas.drawLine(chartRect.left.toFloat(), chartRect.top + chartAbovePadding, chartRect.left.toFloat(), chartBottom, lineDashPaint)
            canvas.drawLine(chartRect.left.toFloat(), chartBottom, chartRect.right.toFloat(), chartBottom, lineDashPaint)
            canvas.drawLine(chartRect.right.toFloat(), chartBottom, chartRect.right.toFloat(), chartRect.top + chartAbovePadding, lineDashPaint)

            canvas.drawLine(chartRect.left.toFloat(), awakeLevels[0], chartRect.right.toFloat(), awakeLevels[0], lineDashPaint)
            canvas.drawLine(chartRect.left.toFloat(), awakeLevels[1], chartRect.right.toFloat(), awakeLevels[1], lineDashPaint)

            canvas.drawLine(chartRect.left.toFloat(), remLevels[0], chartRect.right.toFloat(), remLevels[0], lineDashPaint)
            canvas.drawLine(chartRect.left.toFloat(), remLevels[1], chartRect.right.toFloat(), remLevels[1], lineDashPaint)

            canvas.drawLine(chartRect.left.toFloat(), lightLevels[0], chartRect.right.toFloat(), lightLevels[0], lineDashPaint)
            canvas.drawLine(chartRect.left.toFloat(), lightLevels[1], chartRect.right.toFloat(), lightLevels[1], lineDashPaint)

            canvas.drawLine(chartRect.left.toFloat(), deepLevels[0], chartRect.right.toFloat(), deepLevels[0], lineDashPaint)
            canvas.drawLine(chartRect.left.toFloat(), deepLevels[1], chartRect.right.toFloat(), deepLevels[1], lineDashPaint)
        }

        // 绘制X坐标文字
        textPaint.textSize = textSize.toFloat()
        textPaint.color = xTextColor
        textPaint.textAlign = Paint.Align.CENTER
        // Negating the font's top metric moves the baseline so the text's top sits at the given y,
        // here chartBottom plus xLabelMarginTop.
        val textOffset: Float = -textPaint.fontMetrics.top

        var firstYLabel: String = context.getString(R.string.time_gotobed)
        var lastYLabel: String = context.getString(R.string.time_wokeup)
        if (startTime != 0L && endTime != 0L) {
            firstYLabel = TimeUtil.formatSlashMonthDayTime(startTime) + " " + context.getString(R.string.time_gotobed)
            lastYLabel = TimeUtil.formatSlashMonthDayTime(endTime) + " " + context.getString(R.string.time_wokeup)
        }

        // The paint centres text, so shifting by half the label width left-aligns the first label
        // on xLabelRect.left and right-aligns the last one on xLabelRect.right.
        canvas.drawText(firstYLabel, xLabelRect.left + textPaint.measureText(firstYLabel) / 2, (chartBottom + textOffset + xLabelMarginTop).toInt().toFloat(), textPaint)
        canvas.drawText(lastYLabel, xLabelRect.right - textPaint.measureText(lastYLabel) / 2, (chartBottom + textOffset + xLabelMarginTop).toInt().toFloat(), textPaint)

        // No bars: with sliding on, the touch listener still gets the last touch values, and if
        // the slider is shown, a piece, stem and no-data box are drawn in the middle of the plot.
        if (items.isEmpty()) {
            if (!canTouchSlide) return
            if (returnTouchListener && null != touchCallBack) {
                touchCallBack?.invoke(touchCenterX, touchCenterY, touchedIndex)
            }
            if (showTouchSlider) {
                canvas.save()
                canvas.clipRect(chartRect)

                // The empty box is centred on the plot at the awake band's top, whatever the touch
                // position.
                val touchX = (chartRect.left + chartRect.right) / 2f
                val touchY = awakeLevels[0]

                touchSliderPaint.color = context.getColor(R.color.touch_slider_piece_outer_color)
                canvas.drawDoubleRoundRect(getTouchPieceRect(touchX, chartBottom), 25f, 25f, getInnerPieceRect(touchX, chartBottom, touchPieceBorder), 25f, 25f, touchSliderPaint)

                touchSliderPaint.color = context.getColor(R.color.touch_slider_piece_inner_color)
                canvas.drawRoundRect(getInnerPieceRect(touchX, chartBottom, touchPieceBorder), 25f, 25f, touchSliderPaint)

                touchSliderPaint.color = context.getColor(R.color.touch_slider_piece_outer_color)
                canvas.drawRect(getTouchStemRect(touchX, chartBottom), touchSliderPaint)
                touchSliderPaint.color = context.getColor(R.color.dia_bg_color)
                canvas.drawRoundRect(getSliderRect(touchX, touchY), 25f, 25f, touchSliderPaint)
                textPaint.color = context.getColor(R.color.text_999)
                textPaint.textSize = sp2px(20)
                val labelEmpty = context.getString(R.string.active_empty_str_new)
                canvas.drawText(labelEmpty, touchX, getSliderRect(touchX, touchY).top + dp2px(30), textPaint)
                textPaint.color = context.getColor(R.color.text_999)
                textPaint.textSize = sp2px(10)
                val label = context.getString(R.string.no_data_1)
                canvas.drawText(label, touchX, getSliderRect(touchX, touchY).top + dp2px(48), textPaint)
                canvas.restore()
            }
            return
        }

        // 绘制图表数据
        canvas.save()
        canvas.clipRect(chartRect)
        // Each bar is drawn with corners rounded only where no connector meets it, then joined to
        // the previous bar, then hit-tested against touchX.
        items.forEachIndexed { index, item ->
            chartPaint.color = item.color
            // 圆角半径：左上、右上、右下、左下
            var ltPadding = 0f
            var lbPadding = 0f
            var rbPadding = 0f
            var rtPadding = 0f
            // Corner radius is a third of the bar width, capped at minStageWidth; for example, a
            // 12 px bar gets 4 px.
            val radius = if ((item.rect.right - item.rect.left) / 3 > minStageWidth) {
                minStageWidth
            } else {
                (item.rect.right - item.rect.left) / 3
            }
            val arcRadius = if ((item.rect.bottom - item.rect.top) / 3 > minStageWidth) {
                minStageWidth
            } else {
                (item.rect.bottom - item.rect.top) / 3
            }
            when {
                // Inner bar: on the left, the corner on the side the previous bar's connector
                // comes from stays square and the other is rounded. A higher rank means a higher
                // band, so a lower previous bar leaves the bottom-left square. The right side
                // follows the next bar the same way, and equal ranks round the top-right.
                index > 0 && index < items.size - 1 -> {
                    if (items[index - 1].mode < items[index].mode) {
                        ltPadding = radius
                        lbPadding = 0f
                    } else {
                        ltPadding = 0f
                        lbPadding = radius
                    }
                    if (items[index].mode >= items[index + 1].mode) {
                        rtPadding = radius
                        rbPadding = 0f
                    } else {
                        rtPadding = 0f
                        rbPadding = radius
                    }
                }
                // First bar: both left corners are round; a single bar is round on all four,
                // otherwise the right corner facing the next bar stays square.
                index == 0 -> {
                    ltPadding = radius
                    lbPadding = radius
                    if (items.size == 1) { rtPadding = radius; rbPadding = radius } else if (items[index].mode < items[index + 1].mode) {
                        rtPadding = 0f
                        rbPadding = radius
                    } else {
                        rtPadding = radius
                        rbPadding = 0f
                    }
                }
                // Last bar: both right corners are round, and the left side is decided as for an
                // inner bar.
                index == items.size - 1 -> {
                    if (items[index - 1].mode < items[index].mode) {
                        ltPadding = radius
                        lbPadding = 0f
                    } else {
                        ltPadding = 0f
                        lbPadding = radius
                    }
                    rtPadding = radius
                    rbPadding = radius
                }
                else -> {
                    ltPadding = 0f
                    lbPadding = 0f
                    rtPadding = 0f
                    rbPadding = 0f
                }
            }
            val path = Path()
            path.apply {
                reset()
                // Radii go top-left, top-right, bottom-right, bottom-left, each as an x and y
                // pair.
                addRoundRect(RectF(item.rect.left, item.rect.top,
                        item.rect.right, item.rect.bottom),
                        floatArrayOf(ltPadding, ltPadding, rtPadding, rtPadding, rbPadding, rbPadding, lbPadding, lbPadding),
                        Path.Direction.CW)
            }
            canvas.drawPath(path, chartPaint)

            // From the second bar on, a connector fills the overlap strip between this bar's left
            // edge and the previous bar's right edge, spanning the vertical distance between their
            // facing edges.
            if (index > 0 && index < items.size) {
                // The gradient runs diagonally from the previous bar's facing edge to this bar's
                // facing edge, blending the previous colour into this one.
                val shader: Shader = LinearGradient(items[index - 1].rect.right - connectorWidth / 2, if (items[index - 1].mode < items[index].mode) items[index - 1].rect.top else items[index - 1].rect.bottom,
                        items[index].rect.left + connectorWidth / 2, if (items[index - 1].mode < items[index].mode) items[index].rect.bottom else items[index].rect.top,
                        intArrayOf(items[index - 1].color, item.color), null, Shader.TileMode.MIRROR)
                chartConnectPaint.shader = shader
                chartConnectPaint.strokeWidth = connectorWidth.toFloat()
                // When the rank rises, the strip spans from the previous bar's top to this bar's
                // bottom; otherwise it spans from the previous bar's bottom to this bar's top.
                canvas.drawRect(items[index].rect.left, if (items[index - 1].mode < items[index].mode) items[index - 1].rect.top else items[index - 1].rect.bottom,
                        items[index - 1].rect.right, if (items[index - 1].mode < items[index].mode) items[index].rect.bottom else items[index].rect.top, chartConnectPaint)

                val beforeRadius = if ((items[index - 1].rect.right - items[index - 1].rect.left) / 2 > maxArcRadius) { maxArcRadius } else { (items[index - 1].rect.right - items[index - 1].rect.left) / 2 }
                val curRadius = if ((item.rect.right - item.rect.left) / 2 > maxArcRadius) { maxArcRadius } else { (item.rect.right - item.rect.left) / 2 }
                // A quarter of the gap row between light and deep; fillets reach twice this, half
                // a gap row, into the gap.
                val hh: Float = (deepLevels[0] - lightLevels[1]) / 4

                val arcPath = Path()
                arcPath.reset()
                arcPaint.color = items[index - 1].color
                // Fillet in the previous bar's colour at its right end, on the side facing this
                // bar: above its top when this bar is higher, below its bottom otherwise. Its
                // width is twice beforeRadius.
                if (items[index - 1].mode < items[index].mode) {
                    arcPath.moveTo(items[index - 1].rect.right, items[index - 1].rect.top)
                    arcPath.lineTo(items[index - 1].rect.right, items[index - 1].rect.top - hh * 2)
                    arcPath.arcTo(items[index - 1].rect.right - beforeRadius * 2, items[index - 1].rect.top - hh * 2,
                        items[index - 1].rect.right, items[index - 1].rect.top, 0f, 90f, false)
                    arcPath.lineTo(items[index - 1].rect.right, items[index - 1].rect.top)
                    arcPath.close()
                    canvas.drawPath(arcPath, arcPaint)
                } else {
                    arcPath.moveTo(items[index - 1].rect.right, items[index - 1].rect.bottom)
                    arcPath.lineTo(items[index - 1].rect.right - beforeRadius * 2, items[index - 1].rect.bottom)
                    arcPath.arcTo(items[index - 1].rect.right - beforeRadius * 2, items[index - 1].rect.bottom,
                        items[index - 1].rect.right, items[index - 1].rect.bottom + hh * 2, 270f, 90f, false)
                    arcPath.lineTo(items[index - 1].rect.right, items[index - 1].rect.bottom)
                    arcPath.close()
                    canvas.drawPath(arcPath, arcPaint)
                }
                arcPath.reset()
                arcPaint.color = item.color
                // Matching fillet in this bar's colour at its left end: below its bottom when it
                // rose from a lower bar, above its top otherwise.
                if (items[index - 1].mode < items[index].mode) {
                    arcPath.moveTo(item.rect.left, item.rect.bottom)
                    arcPath.lineTo(item.rect.left, item.rect.bottom + hh * 2)
                    arcPath.arcTo(item.rect.left, item.rect.bottom, item.rect.left + curRadius * 2, item.rect.bottom + hh * 2, 180f, 90f, false)
                    arcPath.lineTo(item.rect.left, item.rect.bottom)
                    arcPath.close()
                    canvas.drawPath(arcPath, arcPaint)
                } else {
                    arcPath.moveTo(item.rect.left, item.rect.top)
                    arcPath.lineTo(item.rect.left + curRadius * 2, item.rect.top)
                    arcPath.arcTo(item.rect.left, item.rect.top - hh * 2, item.rect.left + curRadius * 2, item.rect.top, 90f, 90f, false)
                    arcPath.lineTo(item.rect.left, item.rect.top)
                    arcPath.close()
                    canvas.drawPath(arcPath, arcPaint)
                }
            }

            // Only a touch strictly inside a bar counts, so a touch on a bar edge leaves the
            // previous hit in place. The hit stores the bar's centre, not the touch x, so the
            // slider snaps to the stage's middle.
            if (canTouchSlide && (touchX > item.rect.left && touchX < item.rect.right)) {
                touchCenterX = (item.rect.left + item.rect.right) / 2
                touchCenterY = awakeLevels[0]
                touchedItem = items[index]
                touchedIndex = index
            }
        }

        // The listener is called on every draw while sliding is on, not only when the hit changes.
        if (canTouchSlide) {
            if (returnTouchListener && null != touchCallBack) {
                this.touchCallBack?.invoke(touchCenterX, touchCenterY, touchedIndex)
            }
            // 绘制图表游标
            if (showTouchSlider) {
                var centerX = touchCenterX
                val centerY = touchCenterY
                // Clamps the box centre so the whole slider box stays inside the plot
                // horizontally; the piece and stem still use the unclamped stage centre.
                if (centerX < chartRect.left + sliderWidth / 2) centerX = chartRect.left + sliderWidth / 2
                if (centerX > chartRect.right - sliderWidth / 2) centerX = chartRect.right - sliderWidth / 2
                touchSliderPaint.color = context.getColor(R.color.touch_slider_piece_outer_color)
                canvas.drawDoubleRoundRect(getTouchPieceRect(touchCenterX, chartBottom), 25f, 25f, getInnerPieceRect(touchCenterX, chartBottom, touchPieceBorder), 25f, 25f, touchSliderPaint)

                touchSliderPaint.color = context.getColor(R.color.touch_slider_piece_inner_color)
                canvas.drawRoundRect(getInnerPieceRect(touchCenterX, chartBottom, touchPieceBorder), 25f, 25f, touchSliderPaint)

                touchSliderPaint.color = context.getColor(R.color.touch_slider_piece_outer_color)
                canvas.drawRect(getTouchStemRect(touchCenterX, chartBottom), touchSliderPaint)
                touchSliderPaint.color = context.getColor(R.color.dia_bg_color)
                canvas.drawRoundRect(getSliderRect(centerX, centerY), 25f, 25f, touchSliderPaint)
                textPaint.color = context.getColor(R.color.text_999)
                textPaint.textSize = sp2px(12)
                // Needs touchedItem set with a SleepStageItem; the cast throws when no bar has
                // been hit yet.
                val stageItem = touchedItem?.obj as SleepStageItem
                val lab = getStageName(stageItem.mode) + " "
                val secondStr = stageItem.stageTime.toString()
                // The 12 sp line reserves room for the duration: two spaces per digit of stageTime
                // after the name, plus the same number of spaces before UnitUtil.emptyValue().
                // Example: a stageTime of 45 adds four spaces in each place.
                var secondSpaceStr = ""
                var timeStrBefore = UnitUtil.emptyValue()
                for (temp in secondStr) {
                    secondSpaceStr += "  "
                    timeStrBefore = "  $timeStrBefore"
                }
                val allLab = lab + secondSpaceStr + timeStrBefore
                canvas.drawText(allLab, centerX, getSliderRect(centerX, centerY).top + dp2px(30), textPaint)

                // With centred text, the line starts at centerX minus half its width, so this
                // offset from centerX marks where the name ends and the reserved spaces begin.
                val firstTextWidth = textPaint.measureText(lab) - textPaint.measureText(allLab) / 2
                textPaint.color = context.getColor(R.color.colorWhite)
                textPaint.textSize = sp2px(20)
                // Draws the duration at 20 sp, centred over the reserved spaces as measured at the
                // new size.
                canvas.drawText(stageItem.stageTime.toString(), centerX + firstTextWidth + textPaint.measureText(secondSpaceStr) / 2, getSliderRect(centerX, centerY).top + dp2px(30), textPaint)

                textPaint.color = context.getColor(R.color.text_999)
                textPaint.textSize = sp2px(10)
                // Only the span's text is drawn, with the grey 10 sp paint set just above, as a
                // second line inside the box.
                val span = buildTimeSpan(touchedItem).toString()
                canvas.drawText(span, centerX, getSliderRect(centerX, centerY).top + dp2px(48), textPaint)
            }
        }
        // Pairs with the save before the loop and removes the clip to chartRect.
        canvas.restore()
    }

    private var touchCallBack: ((Float, Float, Int) -> Unit)? = null

    /** Receives the touched stage's centre x and y and its index on every draw while sliding is on. */
    fun setOnChartTouchListener(callBack: (Float, Float, Int) -> Unit) {
        touchCallBack = callBack
    }

    /** True while sliding is on and the touch rests on a stage. */
    fun isTouchSliding() = canTouchSlide && touchedIndex >= 0

    // The body runs only after a size change. It recomputes chartRect, the label strip, the clip
    // and cursor rectangles, the cursor, the bands and the touch state in that order, since the
    // bands and cursor read chartRect.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (layoutNeeded) {
            layoutNeeded = false

            viewWidth = right - left
            viewHeight = bottom - top

            // Negative margins fall back to defaultMarginLeft on the left and to the text line
            // height at the bottom.
            chartRect.left = if (marginLeft < 0) defaultMarginLeft.toInt() else marginLeft
            chartRect.top = marginTop
            chartRect.right = width - marginRight
            chartRect.bottom = height - if (marginBottom < 0) textLineHeight.toInt() else marginBottom

            yAxisRect.left = 0
            yAxisRect.top = chartRect.top
            yAxisRect.right = chartRect.left
            yAxisRect.bottom = chartRect.bottom

            xLabelRect.left = chartRect.left
            xLabelRect.top = chartRect.bottom
            xLabelRect.right = chartRect.right
            xLabelRect.bottom = viewHeight

            clipRect.left = chartRect.left
            clipRect.top = chartRect.top
            clipRect.right = chartRect.right
            // Same as the plot but taller by the touch piece height, so a piece centred on the
            // bottom edge fits.
            clipRect.bottom = chartRect.bottom + this.touchPieceSize.height()

            // The cursor line starts at x 0 and is moved to the plot's left edge by the
            // setCursorLeft call below.
            touchLineRect.left = 0
            touchLineRect.top = chartRect.top
            touchLineRect.right = dp2px(1f).toInt()
            touchLineRect.bottom = chartRect.bottom

            // Moves the cursor to the left edge, which starts a lookup against whatever bars are
            // currently held.
            setCursorLeft(chartRect.left)
            // The bands fill the plot minus the top padding, the bottom padding and the label gap,
            // shifted down by sliderOffsetY. Example: a 300 px plot with 0 top padding, 60 px
            // bottom padding and a 20 px label gap leaves 220 px, split as in updateGridLines.
            updateGridLines(chartRect.top + chartAbovePadding + sliderOffsetY, chartRect.height() - chartAbovePadding - chartBottomPadding - xLabelMarginTop)

            // The touch is reset to the middle of the plot at the awake band's top, with no stage
            // hit.
            touchCenterX = (chartRect.left + chartRect.right) / 2f
            touchCenterY = awakeLevels[0]
            touchX = touchCenterX
            touchedItem = null
            touchedIndex = -1
        }
    }

    /**
     *改变图表宽度时，高度将按比例变化
     */
    private var scaleRatio = 0f
    private var scaleType = 0
    private var scaleFixWidth = 0
    private var scaleFixHeight = 0

    // Keeps a fixed aspect ratio taken from scale_radio, or from scale_fix_width and
    // scale_fix_height when that is not positive. Example: with SCALE_WIDTH, fixed sizes 300 by
    // 150 and an exact width of 900, the ratio is 0.5 and the height is forced to exactly 450.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            var real = this.scaleRatio
            if (real <= 0) {
                if (scaleType == SCALE_WIDTH) {
                    real = scaleFixHeight * 1.0f / scaleFixWidth
                } else if (scaleType == SCALE_HEIGHT) {
                    real = scaleFixWidth * 1.0f / scaleFixHeight
                }
            }
            // With no scale type or no usable ratio, the view measures as a plain View.
            if (scaleType == 0 || real <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
            val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
            val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
            val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
            val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
            if (scaleType == SCALE_WIDTH && modeWidth == MeasureSpec.EXACTLY && sizeWidth != 0) {
                val heightSpec = MeasureSpec.makeMeasureSpec((sizeWidth * real).toInt(), MeasureSpec.EXACTLY)
                super.onMeasure(widthMeasureSpec, heightSpec)
            } else if (scaleType == SCALE_HEIGHT && modeHeight == MeasureSpec.EXACTLY && sizeHeight != 0) {
                val widthSpec = MeasureSpec.makeMeasureSpec((sizeHeight * real).toInt(), MeasureSpec.EXACTLY)
                super.onMeasure(widthSpec, heightMeasureSpec)
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } catch (e: Exception) {
            // Any error while measuring falls back to the default measure and is logged.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            logException(e)
        }
    }

    // Left margin used when the attribute value is negative; 0 here.
    private var defaultMarginLeft = 0f
    private var marginTop = dp2px(0.0f).toInt()
    private var marginLeft = dp2px(0.0f).toInt()
    private var marginRight = dp2px(0.0f).toInt()
    private var marginBottom = dp2px(0.0f).toInt()
    private var textLineHeight = 0f
    private var lineWidth = dp2px(1f).toInt()
    private var textSize = dp2px(12).toInt()

    // Dashed 1 dp stroke (2 dp dash, 4 dp gap) in the text_333 colour, used for every grid line.
    private val lineDashPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dp2px(1)
            isDither = true
            color = getColor(R.color.text_333)
            pathEffect = DashPathEffect(floatArrayOf(dp2px(2), dp2px(4)), 0f)
        }
    }

    init {
        // Default gap between chartBottom and the x labels, overridden by the x_margin_top
        // attribute.
        xLabelMarginTop = dp2px(9.0f).toInt()

        // showTouchSlider still holds its initial false during construction, so this always resets
        // the top padding; a padding meant for the slider must be set after construction.
        if (!showTouchSlider) {
            chartAbovePadding = dp2px(0)
        }

        // Reads the SleepView attributes; missing ones keep the defaults above, and scale_radio
        // defaults to -1 so the ratio is derived from the fixed sizes.
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.SleepView)?.let {
                marginLeft = it.getDimensionPixelOffset(R.styleable.SleepView_chart_margin_left, marginLeft)
                marginTop = it.getDimensionPixelOffset(R.styleable.SleepView_chart_margin_top, marginTop)
                marginRight = it.getDimensionPixelOffset(R.styleable.SleepView_chart_margin_right, marginRight)
                marginBottom = it.getDimensionPixelOffset(R.styleable.SleepView_chart_margin_bottom, marginBottom)
                textSize = it.getDimensionPixelOffset(R.styleable.SleepView_x_text_size, textSize)
                xTextColor = it.getColor(R.styleable.SleepView_x_text_color, xTextColor)
                gridColor = it.getColor(R.styleable.SleepView_chart_grid_color, gridColor)
                scaleRatio = it.getFloat(R.styleable.SleepView_scale_radio, -1f)
                scaleType = it.getInt(R.styleable.SleepView_scale_type, 0)
                scaleFixWidth = it.getInt(R.styleable.SleepView_scale_fix_width, 0)
                scaleFixHeight = it.getInt(R.styleable.SleepView_scale_fix_height, 0)
                xLabelMarginTop = it.getDimensionPixelOffset(R.styleable.SleepView_x_margin_top, xLabelMarginTop)
                it.recycle()
            }
        }

        resetLayout()

        // The touch piece rectangle starts at the origin and keeps only its size; moveTouchPiece
        // positions it.
        touchPieceSize.left = 0
        touchPieceSize.top = 0
        touchPieceSize.right = touchPieceWidth.toInt()
        touchPieceSize.bottom = touchPieceHeight.toInt()

        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.RIGHT

        chartPaint.isAntiAlias = true
        arcPaint.isAntiAlias = true

        if (marginTop < 0) {
            marginTop = 0
        }

        if (marginRight < 0) {
            marginRight = 0
        }

        textPaint.textSize = textSize.toFloat()

        // Height of one text line at the x label size, used as the bottom margin when none is
        // given.
        val metrics = textPaint.fontMetrics
        textLineHeight = metrics.bottom - metrics.top

        if (marginLeft < 0) {
            marginLeft = defaultMarginLeft.toInt()
        }
        // Without a bottom margin, the label line and its top gap are reserved below the plot.
        if (marginBottom < 0) {
            marginBottom = textLineHeight.toInt() + xLabelMarginTop
        }
    }

    // Only marks the geometry stale; the recomputation waits for onLayout.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutNeeded = true
    }

    // Each touch event only records its x and redraws, and hit-testing happens in onDraw.
    // Returning true keeps move events coming; the event must not be null.
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        touchX = event?.x!!
        invalidate()
        return true
    }

    // One stage bar: its rectangle in view pixels, fill colour, band rank (0 for unknown up to 4
    // for awake) and the source SleepStageItem, which onDraw and buildTimeSpan cast back.
    data class SleepHypChartItem(val rect: RectF, val color: Int, val mode: Int, val obj: Any?)

}
