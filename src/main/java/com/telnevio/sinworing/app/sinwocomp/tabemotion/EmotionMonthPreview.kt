/*
 * Shows a month of emotion data as a bar chart plus a proportion view, inside the rounded base
 * view. The init block configures the chart's axes once and installs a BarData built from the
 * still-empty dataSets, so no bars appear until updateChartData runs. Each updateChartData call
 * hands the proportion list to the proportion view and swaps the chart's single data set for a new
 * one. It then widens the x axis to a fixed -0.25..31.25 range and asks the chart to recompute and
 * redraw.
 */
package com.telnevio.sinworing.app.sinwocomp.tabemotion

import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.getLayoutInflater
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoEmotionPressurePropBeanye
import com.telnevio.sinworing.app.databinding.ViewEmotionMonthPreviewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.BarChartX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepAxisValueFormatterX

class EmotionMonthPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BlackBaseRoundView(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout is added as this view's child rather than
     * returned for the caller to attach.
     */
    private val binding: ViewEmotionMonthPreviewBinding =
        ViewEmotionMonthPreviewBinding.inflate(context.getLayoutInflater(), this, true)

    var barDataSet: BarDataSet? = null
    var barData: BarData? = null
    /**
     * Still empty when initChart wraps it in a BarData, so the chart starts with no data set at
     * all.
     */
    var dataSets = ArrayList<IBarDataSet>()

    // 配置坐标轴
    private fun initChart() {
        val sleepNightChart: BarChartX = binding.sleepNightChart
        sleepNightChart.run {
            description.isEnabled = false
            description.isEnabled = false
            // With touch, drag, scale and pinch zoom all turned off, the chart only displays data
            // and reacts to no gestures.
            setTouchEnabled(false)
            isDragEnabled = false
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            setAutoScaleMinMaxEnabled(false)
            setDrawGridBackground(false)
            setDrawValueAboveBar(true)
            setPinchZoom(false)
            setScaleEnabled(false)
            setVisibleYRangeMaximum(7f, YAxis.AxisDependency.LEFT)
            setVisibleXRangeMaximum(sleepNightChart.axisMaximum)

            // Y-axis style
            axisLeft.run {
                // Forcing exactly 6 labels over 0..100 places the dashed grid lines every 20 units
                // (0, 20, 40, 60, 80, 100), even though the labels themselves are hidden.
                setLabelCount(6, true)
                setDrawLabels(false)
                setTextColor(this@EmotionMonthPreview.getColor(R.color.text_6))
                setAxisMinimum(0f)
                setAxisMaximum(100f)
                mAxisMinimum = 0f
                mAxisMaximum = 100f
                setGranularity(1f)
                setDrawAxisLine(false)
                setDrawGridLines(true)
                // Each dash is 16 px drawn followed by an 8 px gap, starting with no phase offset.
                setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0f))
            }

            axisRight.isEnabled = false

            // X-axis style
            xAxis.run {
                position = XAxis.XAxisPosition.BOTTOM
                setLabelCount(sleepNightChart.labelCount)
                setDrawLabels(true)
                setAxisMinimum(0f)
                mAxisMinimum = 0f
                setAxisMaximum(sleepNightChart.axisMaximum)
                mAxisMaximum = sleepNightChart.axisMaximum
                setTextColor(this@EmotionMonthPreview.getColor(R.color.text_6))
                setDrawGridLines(false)
                setDrawAxisLine(true)
                // Both the label formatter and the granularity below depend on the chart's
                // charType; the axis range set here is later replaced in updateChartData.
                valueFormatter = SleepAxisValueFormatterX(sleepNightChart.charType)

                // For charType 2, labels are kept at least 5 units apart, e.g. 0, 5, 10; any other
                // type allows a label at every whole unit.
                if (sleepNightChart.charType == 2) {
                    setGranularity(5f)
                } else {
                    setGranularity(1f)
                }
            }

            // 最后配置Legend，表示图例的意思。
            // 比如数据统计类需要大方块旁边标注一些文本，说明这个大方块代表什么意思，就是用Legend属性。
            legend.isEnabled = false
            this@EmotionMonthPreview.barData = BarData(dataSets)
            data = this@EmotionMonthPreview.barData
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below binding and dataSets, which initChart reads.
     */
    init {
        initChart()
    }

    /**
     * Each call builds a new BarDataSet from values and replaces the chart's data sets with it; barDataSet
     * keeps only the latest one.
     */
    fun updateChartData(values: MutableList<BarEntry>, it: MutableList<SinwoEmotionPressurePropBeanye>) {
        binding.apply {
            // The second argument only feeds the proportion view; the bars are built from values
            // alone.
            emoWeekPreviewProportionView.setData(it)
            sleepNightChart.run {
                var dataSet = BarDataSet(values, "")
                // Set before the chart is updated, so barDataSet refers to the data set the chart
                // is about to show.
                barDataSet = dataSet
                dataSet.apply {
                    dataSet.setDrawValues(false)
                    // MPAndroidChart picks a color by index modulo the list size, so these three
                    // repeat in the order negative, middle, positive.
                    dataSet.setColors(
                        listOf(
                            this@EmotionMonthPreview.getColor(R.color.emotion_negative_proportion_color),
                            this@EmotionMonthPreview.getColor(R.color.emotion_middle_proportion_color),
                            this@EmotionMonthPreview.getColor(R.color.emotion_positive_proportion_color)
                        )
                    )
                }
                (data as BarData).getDataSets().clear()
                (data as BarData).getDataSets().add(dataSet)
                (data as BarData).setDrawValues(false)
                (data as BarData).notifyDataChanged()
                (data as BarData).setBarWidth(0.7f)
                // Replaces the 0..axisMaximum range from initChart with a fixed range covering
                // slots 0 through 31 plus a quarter-unit margin on each side; with bars 0.7 wide,
                // neighbouring bars are 0.3 apart.
                xAxis.setAxisMinimum(-0.25f)
                xAxis.setAxisMaximum(31.25f)
                invalidate()
                // Makes the chart recompute its axes and offsets from the new data set before the
                // redraw requested just above is drawn.
                notifyDataSetChanged()
            }
        }
    }
}
