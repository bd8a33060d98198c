/*
 * A heart-rate card chart that draws one styled line over a fixed x range of 0 to 1439, with
 * touch, zoom, highlight, labels, grid and legend all turned off. Callers pass points to setData,
 * which cancels any earlier load and copies and sorts the points on an IO coroutine. That step
 * wraps each run of points in hidden placeholder points at y -1, so the line breaks where
 * consecutive x values are more than 60 apart. The result goes to setRealData, which puts it into
 * the single lazily created data set, picks a style by whether it holds exactly one point, and
 * redraws. XML attributes are read once in init, before the chart is configured.
 */
package com.telnevio.sinworing.app.sinwocomp.healther_card

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.template.app.lib_base.ext.dp2px
import com.obdevex.aizo.ble.ext.tryAwait
import com.obdevex.aizo.ble.util.Ktx
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.brinobex.product.util.PLifeScope
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.sinwocomp.chart.HeartRateLineChart
import kotlinx.coroutines.Job

class HrCardChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HeartRateLineChart(context, attrs, defStyleAttr) {

    // 是否有真实数据
    private var hasData = false

    // X 轴最大值
    private var xAxisMax = 24 * 60


    private var lifeScope = PLifeScope()
    private var setDataJob: Job? = null

    // 占位点相对真实点的 X 偏移
    private val xOffset = 0.01f
    /**
     * Y value of placeholder points. With the default y minimum of 0 it lies below the configured
     * axis range, so the line drops away at each gap edge instead of joining separate runs.
     */
    private val yPlaceholder = -1f

    // 线条颜色
    private var lineColor = Color.BLACK

    // 线条宽度
    private val lineWidth = 0.5f.dp2px()

    // 填充图片
    private var fillDrawableRes = -1
    private var fillDrawable: Drawable? = null

    // Y 轴最大值
    private var yAxisMax = 100

    // Y 轴最小值
    private var yAxisMin = 0

    // Y 轴标签数量
    private val yAxisLabelCount = 5

    // 真实数据集
    private val realData = mutableListOf<Entry>()

    /**
     * First access creates the chart data and assigns it to the chart, so the chart has no data
     * until the data set is first touched.
     */
    private val lineDataLazy = lazy {
        LineData().also {
            data = it
        }
    }
    private val mLineData by lineDataLazy

    /**
     * First access also forces mLineData, so reading lineDataSet wires the data set, the line data
     * and the chart together; only this one data set is ever added.
     */
    private val lineDataSetLazy = lazy {
        LineDataSet(ArrayList<Entry>(), "").also {
            mLineData.addDataSet(it)
        }
    }
    private val lineDataSet: LineDataSet by lineDataSetLazy

    init {
        if (null != attrs) {
            // Attributes that are not set keep the field defaults above, such as a black line and
            // a 0 to 100 y range.
            context.obtainStyledAttributes(attrs, R.styleable.HrCardChartView)
                .apply {
                    lineColor = getColor(R.styleable.HrCardChartView_line_color, lineColor)

                    fillDrawableRes =
                        getResourceId(R.styleable.HrCardChartView_fill_drawable_res, fillDrawableRes)

                    yAxisMax = getInteger(R.styleable.HrCardChartView_chart_y_max, yAxisMax)

                    yAxisMin = getInteger(R.styleable.HrCardChartView_chart_y_min, yAxisMin)

                    recycle()
                }
        }

        // A resource id that cannot be loaded leaves fillDrawable null, which later turns fill off
        // instead of failing construction.
        if (fillDrawableRes != -1) {
            fillDrawable = runCatching {
                context.getDrawable(fillDrawableRes)
            }.getOrNull()
        }

        initChart()
    }

    private fun LineDataSet.applyDataSetStyle(isOne: Boolean) {
        // The single-point branch never touches fill, so fill stays off as styleDataSet left it.
        if (isOne) {
            setDrawCircles(true)
            // Radius is half the view's 0.5dp width, with a floor of 1. The same value is used as
            // the data set's line width and circle radius, so a width below 2 pixels gives 1 for
            // both.
            var radius = this@HrCardChartView.lineWidth * 0.5f
            if (radius < 1f) {
                radius = 1f
            }

            lineWidth = radius
            color = lineColor
            circleRadius = radius
            setCircleColor(lineColor)
            fillColor = lineColor
            formLineWidth = this@HrCardChartView.lineWidth * 1
        } else {
            setDrawCircles(true)
            var radius = this@HrCardChartView.lineWidth * 0.5f
            if (radius < 1f) {
                radius = 1f
            }
            lineWidth = radius
            color = lineColor
            circleRadius = radius
            setCircleColor(lineColor)

            fillColor = lineColor
            formLineWidth = this@HrCardChartView.lineWidth

            val viewFillDrawable = this@HrCardChartView.fillDrawable
            // Fill is drawn only when a drawable was loaded from the fill attribute.
            if (viewFillDrawable == null || viewFillDrawable is List<*> && (viewFillDrawable as List<*>).isEmpty()) {
                setDrawFilled(false)
                fillDrawable = null
            } else {
                setDrawFilled(true)
                fillDrawable = viewFillDrawable
            }
        }
    }

    /**
     * Values, fill and circles are reset to off first, so each reload styles the data set from the
     * same starting state.
     */
    private fun LineDataSet.styleDataSet(isOne: Boolean) {
        setDrawValues(false)
        setDrawFilled(false)
        setDrawCircles(false)

        applyDataSetStyle(isOne)
    }

    private fun initChart() {
        // 设置最小偏移
        minOffset = 0f

        // 无数据提示
        setNoDataText("")

        setBackgroundColor(Color.TRANSPARENT)

        // 设置描述信息
        description.isEnabled = false

        // 不绘制背景
        setDrawGridBackground(false)

        // 缩放 = 禁用
        setScaleEnabled(false)
        isScaleXEnabled = false
        isScaleYEnabled = false

        setPinchZoom(false)

        // 设置双击放大 = 禁用
        isDoubleTapToZoomEnabled = false

        // 禁用图例
        legend.isEnabled = false

        // 设置监听器
        onTouchListener = object :
            ChartTouchListener<HeartRateLineChart>(this@HrCardChartView) {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return false
            }
        }

        // 滑动时禁用高亮
        isHighlightPerDragEnabled = false

        // 点击时禁用高亮
        isHighlightPerTapEnabled = false

        configureRenderer()

        // X 轴配置
        xAxis.run {
            // 禁用网格
            setDrawGridLines(false)

            // 禁用坐标轴线
            setDrawAxisLine(false)

            // 禁用标签
            setDrawLabels(false)

            // 24 * 60 gives 1440, so x runs from 0 to 1439.
            axisMaximum = xAxisMax.toFloat() - 1
            axisMinimum = 0f
        }

        // Y 轴配置
        axisLeft.run {
            // Forcing five labels spaces them evenly across the fixed y range, although the labels
            // are not drawn.
            setLabelCount(yAxisLabelCount, true)
            setDrawGridLines(false)
            setDrawAxisLine(false)

            axisMaximum = yAxisMax.toFloat()
            axisMinimum = yAxisMin.toFloat()
            setDrawLabels(false)
            setDrawZeroLine(false)
        }

        axisRight.isEnabled = false
    }

    /**
     *  设置真实数据
     */
    private fun setRealData(data: MutableList<Entry>) {
        // Emptiness is recorded before a placeholder is added, so a lone placeholder is not
        // counted as data.
        hasData = data.isNotEmpty()

        if (data.isEmpty()) {
            // An empty list becomes one point at (-1, -1). It takes the single-point style and
            // lies outside the default ranges of both axes.
            data.add(Entry(yPlaceholder, yPlaceholder))
        }

        lineDataSet.values = data

        lineDataSet.styleDataSet(data.size == 1)

        // The data set, the line data and the chart are refreshed in that order, so recalculated
        // bounds reach the axes before invalidate redraws.
        lineDataSet.notifyDataSetChanged()
        mLineData.notifyDataChanged()

        notifyDataSetChanged()
        invalidate()

    }

    /**
     * 加载占位点
     *
     * @param realData 真实数据
     */
    private fun loadData(realData: List<Entry>, minInterval: Int): Unit {
        // 取消上一次的任务
        setDataJob?.cancel()
        // Only the newest load may finish. Cancelling the previous job stops an older, slower
        // result from overwriting newer data.
        setDataJob = lifeScope.launch {
            val data = Ktx.runIo {
                // The lock guards the shared realData copy, which is cleared and refilled with the
                // caller's list on every load.
                synchronized(this@HrCardChartView.realData) {
                this@HrCardChartView.realData.apply {
                    clear()
                    addAll(realData)
                }

                mutableListOf<Entry>().apply {
                    if (this@HrCardChartView.realData.isEmpty()) {
                        // do nothing
                    } else {
                        // 按时间顺序排序
                        this@HrCardChartView.realData.sortBy {
                            it.x
                        }

                        // 检测是否只有一个点
                        if (this@HrCardChartView.realData.size == 1) {
                            // A single point gets placeholders 0.01 on either side, so x 30 gives
                            // 29.99, 30 and 30.01.
                            add(Entry(this@HrCardChartView.realData[0].x - xOffset, yPlaceholder))
                            add(this@HrCardChartView.realData[0])
                            add(Entry(this@HrCardChartView.realData[0].x + xOffset, yPlaceholder))
                        } else {
                            // 上一个点的 X
                            var preX = -1f

                            // Worked example with minInterval 60 and x values 10, 20 and 100: the
                            // output x values are 9.99, 10, 20, 20.01, 99.99, 100 and 100.01. The
                            // jump of 80 from 20 to 100 splits the line into two runs.
                            this@HrCardChartView.realData.forEachIndexed { index, entry ->
                                val currentX = entry.x

                                // 添加首尾空数据
                                when {
                                    // 第一个点，增加前置占位点
                                    preX == -1f -> {
                                        add(Entry(currentX - xOffset, yPlaceholder))
                                    }

                                    // 增加分割点
                                    currentX - preX > minInterval -> {
                                        // A gap exactly equal to minInterval stays joined; only
                                        // larger gaps split the line.
                                        add(Entry(preX + xOffset, yPlaceholder))
                                        add(Entry(currentX - xOffset, yPlaceholder))
                                    }
                                }

                                // 更新上一个点的 X
                                preX = entry.x

                                // 添加当前点
                                add(entry)

                                if (index == this@HrCardChartView.realData.size - 1) {
                                    add(Entry(currentX + xOffset, yPlaceholder))
                                }
                            }
                        }

                    }
                }
                }
            }.tryAwait() ?: mutableListOf()

            // A null result from the IO step falls back to an empty list, which setRealData turns
            // into the hidden placeholder.
            setRealData(data)
        }
    }

    /**
     * The closed scope is replaced with a fresh one, so a setData call after reattaching launches
     * in a new scope instead of the closed one.
     */
    override fun onDetachedFromWindow() {
        lifeScope.close()
        lifeScope = PLifeScope()
        super.onDetachedFromWindow()
    }

    /**
     * Passes 60 as minInterval, so consecutive points more than 60 x units apart are drawn as
     * separate segments.
     */
    fun setData(list: List<Entry>) {
        loadData(list, 60)
    }

}
