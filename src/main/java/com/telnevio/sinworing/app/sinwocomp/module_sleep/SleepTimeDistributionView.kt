/*
 * Shows a day-by-day chart with two cubic lines, the fall-asleep set at index 0 and the wake set
 * at index 1, and a selection overlay that names one day's start and end times. setChartData
 * builds those two sets on the first load and only swaps their values after that, then
 * updateSleepPoints selects the first day on its own. A single-finger touch on the chart becomes a
 * highlight, which is matched to the entries of both sets at the same x and passed to
 * showSleepSelection. That method fills the labels, moves the overlay and gives the pair to the
 * renderer. dispatchTouchEvent records where each gesture starts so that a large vertical move
 * hands the gesture back to the parent.
 */
package com.telnevio.sinworing.app.sinwocomp.module_sleep

import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logMessage
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setGone
import com.brinobex.product.ext.setMarginBottom
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.SleepTimeDistributionWeekViewBinding
import com.telnevio.sinworing.app.room.bean.HealtherData
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.SleepAxisValueFormatterX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartRender
import com.telnevio.sinworing.app.sinwocomp.chart.SleepLineChartX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepTimeDistributionValueFormatterY
import com.telnevio.sinworing.app.util.TimeUtil
import kotlin.math.abs

class SleepTimeDistributionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BlackBaseRoundView(context, attrs, 0) {

    private val binding: SleepTimeDistributionWeekViewBinding =
        SleepTimeDistributionWeekViewBinding.inflate(context.layoutInflater(), this, true)

    /**
     * Set only on the first load in setChartData and kept after that, because later loads change
     * the values of the same sets in place; the touch handler looks up entries through this
     * object.
     */
    private var lineData: LineData? = null
    /**
     * Points at data set index 0 of the chart, as wakeSet points at index 1; updateSleepPoints
     * needs both to be non-empty.
     */
    private var fallSet: LineDataSet? = null
    private var wakeSet: LineDataSet? = null

    fun getMBind(): SleepTimeDistributionWeekViewBinding {
        return binding
    }

    init {
        initChart()
        alignTouchLine()
    }

    /**
     * Both entries must carry HealtherData in data, or the casts fail. The start label uses the
     * fall entry's sleepStartTime and the end label uses the wake entry's sleepEndTime. The
     * overlay is moved and the renderer is given the pair even when one entry is null, in which
     * case the labels keep their old text.
     */
    private fun showSleepSelection(fall: Entry?, awake: Entry?, xPx: Float) {
        val chart = binding.sleepDistributionChart
        if (fall != null && awake != null) {
            val e1 = fall.data as HealtherData
            val e2 = awake.data as HealtherData
            logMessage("------->click start: e1: ${e1.timeInMillis}, e2:${e2.timeInMillis}")
            binding.startSleepTime
                .setDescText(TimeUtil.formatHourMinute(e1.sleepStartTime))
                .setDesc(getString2(R.string.sleep_start_desc))
                .refresh()
            binding.endSleepTime
                .setDescText(TimeUtil.formatHourMinute(e2.sleepEndTime))
                .setDesc(getString2(R.string.sleep_awake_desc))
                .refresh()
            // The date label changes only when the two records share the same timeInMillis, so a
            // mismatched pair leaves the previous date in place.
            if (e1.timeInMillis == e2.timeInMillis) {
                binding.sleepDate
                    .setText(TimeUtil.formatSlashDatePadded(e1.timeInMillis))
            }
        }
        binding.sleepDistributionChartLayTouchParentLayout.setVisible()
        binding.sleepDistributionTouchLay.setVisible()
        // The overlay is placed by the touch pixel less the chart's barOffset: with xPx 300 and
        // barOffset 40 the left margin is 260; the inner box is shifted a further 50dp to the
        // left.
        binding.sleepDistributionChartLayTouchParentLayout.setMarginLeft((xPx - chart.barOffset).toInt())
        binding.sleepDistributionTouchLinear.setMarginLeft((xPx - dp2px(50)).toInt())
        (chart.renderer as SleepLineChartRender).setHighlightEntries(listOf(fall, awake))
        chart.invalidate()
    }

    private fun initChart() {
        val mChart = binding.sleepDistributionChart
        //初始化曲线
        mChart.description.isEnabled = false

        mChart.apply {
            description.isEnabled = false
            setDragEnabled(false)
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            setDrawGridBackground(false)
            setPinchZoom(true)
            setScaleEnabled(false)
            setVisibleYRangeMaximum(7f, YAxis.AxisDependency.LEFT)
            setVisibleXRangeMaximum(labelCount.toFloat())
        }

        val leftAxis: YAxis = mChart.axisLeft
        leftAxis.apply {
            setLabelCount(6, true)
            setDrawLabels(true)
            setTextColor(getColor(R.color.text_6))
            setAxisMinimum(0f)
            // setAxisMinimum marks the minimum as custom, and the direct write to mAxisMinimum
            // then replaces its value, so the axis runs from 1260 to 2160 rather than from 0; six
            // forced labels split that span into five steps of 180.
            setAxisMaximum(60 * 36f)
            mAxisMinimum = 60 * 21f
            mAxisMaximum = 60 * 36f
            setGranularity(1f)
            setDrawAxisLine(false)
            setDrawGridLines(true)
            setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))
            valueFormatter = SleepTimeDistributionValueFormatterY()
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        }

        mChart.axisRight.isEnabled = false
        mChart.data = LineData()

        val xAxis: XAxis = mChart.xAxis
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setLabelCount(mChart.labelCount)
            setDrawLabels(true)
            setAxisMinimum(0f)
            setAxisMaximum(mChart.axisMaximum)
            mAxisMinimum = 0f
            setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))
            // charType 2 gets a label step of 5 on the x axis and every other type a step of 1;
            // the same type is also passed to the label formatter.
            if (mChart.charType == 2) {
                setGranularity(5f)
            } else {
                setGranularity(1f)
            }
            mAxisMaximum = mChart.axisMaximum
            setTextColor(getColor(R.color.text_6))
            setDrawGridLines(false)
            setDrawAxisLine(false)
            valueFormatter = SleepAxisValueFormatterX(mChart.charType)
        }
        mChart.legend.isEnabled = false

        // Replaces the chart's own touch listener, so only this logic reacts to touches. With no
        // data sets it returns false. Any gesture that is not single-finger is consumed and
        // ignored.
        mChart.onTouchListener = object : ChartTouchListener<SleepLineChartX>(mChart) {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (hasData()) {
                    when (event?.pointerCount) {
                        1 -> {
                            // Stops the parent from taking the gesture while one finger selects;
                            // dispatchTouchEvent gives interception back after a large vertical
                            // move.
                            requestDisallowInterceptTouchEvent(true)
                            val sets = mChart.lineData.dataSets
                            val h: Highlight? = mChart.getHighlightByTouchPoint(event?.x!!, event?.y!!)

                            var e: Entry? = null
                            var xPx: Float = 0f
                            if (h != null) {
                                h.getX()
                                e = lineData?.getEntryForHighlight(h)
                                xPx = h.getXPx()
                            }
                            // Missing entries and entries with negative x or y are swallowed: the
                            // touch is consumed but no selection is drawn.
                            if(e == null || e.y <0|| e.x < 0){
                                return true
                            }
                            // Both sets are searched at the touched entry's x, so touching either
                            // line selects that day's fall and wake pair: a touch on the wake
                            // point at x 3 yields the entries at x 3 from both sets.
                            val e1: Entry? = sets[0].getEntryForXValue(e!!.x,e.y)
                            val e2: Entry? = sets[1].getEntryForXValue(e.x,e.y)

                            if (e1 != null && e2 != null) {
                                showSleepSelection(e1, e2, xPx)

                                logMessage("------->click start: e1: ${(e1 .data as HealtherData).timeInMillis} ,e2:${(e2 .data as HealtherData).timeInMillis}")
                            }
                        }
                        else -> {
                        }
                    }
                    return true
                }
                return false
            }
        }
    }

    /**
     * Selects the first day on its own after each load, and only when both sets have values and
     * their first entries share the same x. The wake point's pixel is computed only for the log
     * line.
     */
    private fun updateSleepPoints() {
        val mChart = binding.sleepDistributionChart
        val mFallPointD = fallSet?.values
        val mAwakePointD = wakeSet?.values

        val mFallPointsDateEmpty = (mFallPointD == null || mFallPointD.isEmpty())
                || (mAwakePointD == null || mAwakePointD.isEmpty())

        if (!mFallPointsDateEmpty) {
            val f = mFallPointD?.first()
            val a = mAwakePointD?.first()
            if (f != null && a != null) {
                val mpFallPointD = mChart.getPixelForValues(
                    f.x, f.y,
                    lineData!!.dataSets[0].axisDependency
                )
                val mpAwakePointD = mChart.getPixelForValues(
                    a.x, a.y,
                    lineData!!.dataSets[1].axisDependency
                )
                // If the first fall and wake entries are for different x values, no selection is
                // shown and the overlay keeps its previous state.
                if(f.x == a.x) {
                    showSleepSelection(
                        f,
                        a,
                        mpFallPointD.x.toFloat(),
                    )
                   logMessage("------------>mpFallPointD[0].x:${mpFallPointD.x},mpAwakePointD[1].x:${mpAwakePointD.x}")
                }
            }
        }
    }

    /**
     * 按图表的 barOffset 调整触摸线的位置
     */
    private fun alignTouchLine() {
        val mChart = binding.sleepDistributionChart
        binding.sleepDistributionChartLayTouchLine.setMarginBottom(mChart.barOffset)
    }

    /**
     * initChart installs an empty LineData, so data is non-null from the start and only the
     * data-set count tells whether setChartData has run.
     */
    private fun hasData(): Boolean {
        val mChart = binding.sleepDistributionChart
        return mChart.data != null && mChart.data.getDataSetCount() > 0
    }

    private fun setLineStyle(lineDataSet: LineDataSet) {
        lineDataSet.apply {
            setDrawValues(false)
            setDrawCircles(false)
            setHighlightEnabled(true)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawFilled(false)
            setCircleRadius(5f)
            setCircleHoleRadius(2.5f)
            setCircleHoleColor(this@SleepTimeDistributionView.getColor(R.color.commom_bg_color))
            setLineWidth(2f)

            // The colour is chosen by label: setChartData names the sets "fall" and "wake", and
            // any label other than "fall" gets the wake colour.
            if(label == "fall"){
                setColor(this@SleepTimeDistributionView.getColor(R.color.sleep_color3_new))
                setCircleColor(this@SleepTimeDistributionView.getColor(R.color.sleep_color3_new))
            }else{
                setColor(this@SleepTimeDistributionView.getColor(R.color.sleep_color2_new))
                setCircleColor(this@SleepTimeDistributionView.getColor(R.color.sleep_color2_new))
            }
        }
    }

    /**
     * Writes the two summary texts directly, apart from the chart and its selection.
     */
    fun setSleepTimes(start: String, end: String) {
        binding.sleepDistributionInfo.txStartSleep.text = start
        binding.sleepDistributionInfo.txEndSleep.text= end
    }

    /**
     * Raw screen coordinates of where the current gesture started, or -1 when no gesture is
     * active.
     */
    var thisTouchX: Float = -1f
    var thisTouchY: Float = -1f

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                thisTouchX = event.rawX
                thisTouchY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.rawX
                val moveY = event.rawY
                // A vertical move of at least 100 px from the start point hands the gesture back
                // to the parent and returns without passing the event on, so the chart sees no
                // more of the move: a down at rawY 500 followed by a move to rawY 610 differs by
                // 110.
                if (abs(moveY - thisTouchY) >= 100) {
                    requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                thisTouchX = -1f
                thisTouchY = -1f
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                thisTouchX = event.rawX
                thisTouchY = event.rawY
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When a finger lifts, the start point moves to the finger that stays: index 1 if
                // the lifted finger is index 0, otherwise index 0. rawX minus x is the view's
                // screen offset, which turns that finger's local position into screen coordinates.
                val rest = if (event.actionIndex == 0) 1 else 0
                thisTouchX = event.rawX - event.x + event.getX(rest)
                thisTouchY = event.rawY - event.y + event.getY(rest)
            }
            MotionEvent.ACTION_CANCEL -> {
                thisTouchX = -1f
                thisTouchY = -1f
            }
        }
        return super.dispatchTouchEvent(event)
    }


    /**
     * The lists are given to the data sets as they are, not copied, and the empty-data view is
     * hidden on every call, even when both lists are empty.
     */
    fun setChartData(
        fall: MutableList<Entry>,
        wake: MutableList<Entry>,
    ) {
        val mChart = binding.sleepDistributionChart
        logMessage("---------->setData fall.size:${fall.size},wake.size:${wake.size}")
        binding.nullData.setGone()
        // Once the chart holds data sets, indexes 0 and 1 are reused and only their values are
        // replaced. This path also calls updateSleepPoints, so the automatic first selection
        // is refreshed on every load.
        if (mChart.data != null && mChart.data.getDataSetCount() > 0) {
            fallSet = (mChart.data.getDataSetByIndex(0) as LineDataSet)
            wakeSet = ((mChart.data.getDataSetByIndex(1) as LineDataSet))
            fallSet!!.values = fall
            wakeSet!!.values = wake
            mChart.data.notifyDataChanged()
            mChart.notifyDataSetChanged()
            mChart.invalidate()

            updateSleepPoints()
        } else {
            // First load: the labels set here decide each line's colour in setLineStyle, and the
            // LineData kept in lineData is the one the touch handler reads later.
            val fallSet = LineDataSet(fall, "fall")
            val wakeSet = LineDataSet(wake, "wake")
            this.fallSet = fallSet
            this.wakeSet = wakeSet
            setLineStyle(fallSet)
            setLineStyle(wakeSet)
            lineData = LineData(fallSet, wakeSet)
            mChart.data = lineData
            mChart.notifyDataSetChanged()
            mChart.invalidate()

            updateSleepPoints()
        }
    }
}
