/*
 * Shows a week of emotion data as a non-interactive bar chart next to a proportion view. The
 * constructor configures the chart once and attaches an empty BarData. Each later setChartData
 * call swaps the single dataset inside that BarData, then redraws. The Y axis is fixed to 0–100.
 * The X axis range, label count and formatter come from the BarChartX's own axisMaximum,
 * labelCount and charType. setChartData casts chart.data to BarData, so it depends on
 * setupSleepChart having already assigned it.
 */
package com.telnevio.sinworing.app.sinwocomp.tabemotion

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.getColor
import com.android.template.app.lib_base.ext.getLayoutInflater
import com.android.template.app.lib_base.ext.logDebug
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoEmotionPressurePropBeanye
import com.telnevio.sinworing.app.databinding.ViewEmotionWeekPreviewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.BarChartX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepAxisValueFormatterX

class EmotionWeekPreview : BlackBaseRoundView {

    /**
     * Property initializers run before the secondary constructor body, so the binding exists by
     * the time setupSleepChart reaches sleepNightChart.
     */
    private val binding: ViewEmotionWeekPreviewBinding =
        ViewEmotionWeekPreviewBinding.inflate(getLayoutInflater(context), this, true)


    var barData: BarData? = null
    var barDataSet: BarDataSet? = null
    var dataSets = arrayListOf<IBarDataSet>()

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupSleepChart()
    }

    private fun setupSleepChart() {
        val chart = binding.sleepNightChart
        chart.description.isEnabled = false
        chart.description.isEnabled = false
        chart.isDragEnabled = false
        chart.setTouchEnabled(false)
        chart.isScaleXEnabled = false
        chart.isScaleYEnabled = false
        chart.isAutoScaleMinMaxEnabled = false
        chart.setDrawGridBackground(false)
        chart.setDrawValueAboveBar(true)
        chart.setPinchZoom(false)
        chart.setScaleEnabled(false)
        // axisMaximum, labelCount and charType are read from BarChartX, so the X range and tick
        // behaviour follow the chart configured in the layout.
        chart.setVisibleXRangeMaximum(chart.axisMaximum)

        // Y-Axis Style
        val yAxis = chart.axisLeft
        // Forcing six labels on 0–100 places gridlines at 0, 20, 40, 60, 80 and 100. Labels are
        // hidden, so only those dashed lines show.
        yAxis.setLabelCount(6, true)
        yAxis.setDrawLabels(false)
        yAxis.setTextColor(getColor(R.color.text_6))
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = 100f
        yAxis.mAxisMinimum = 0f
        yAxis.mAxisMaximum = 100f
        yAxis.granularity = 1f
        yAxis.setDrawAxisLine(false)
        yAxis.setDrawGridLines(true)
        // Each dash is 16px drawn followed by 8px gap, starting at phase 0.
        yAxis.setGridDashedLine(DashPathEffect(floatArrayOf(16f, 8f), 0F));

        // X-Axis Style
        chart.axisRight.isEnabled = false
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelCount = chart.labelCount
        xAxis.setDrawLabels(true)
        xAxis.axisMinimum = 0f
        xAxis.mAxisMinimum = 0f
        xAxis.axisMaximum = chart.axisMaximum
        xAxis.mAxisMaximum = chart.axisMaximum
        xAxis.textColor = getColor(R.color.text_6)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.valueFormatter = SleepAxisValueFormatterX(chart.charType)
        // For charType 2, X labels step by at least 5 units. Every other type steps by 1.
        if (chart.charType == 2) {
            xAxis.granularity = 5f
        } else {
            xAxis.granularity = 1f
        }



        val legend = chart.legend
        legend.isEnabled = false

        // Assigning an empty BarData here is what lets setChartData cast chart.data without a null
        // check.
        barData = BarData(dataSets)
        chart.data = barData

    }

    /**
     * Replaces the chart's only dataset with dataList. It also forwards the proportion data to
     * emoWeekPreviewProportionView. Values are hidden and bars are 0.4 X units wide.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setChartData(dataList: List<BarEntry>, data: List<SinwoEmotionPressurePropBeanye>) {
        binding.emoWeekPreviewProportionView.setData(data)
        val chart = binding.sleepNightChart
        barDataSet = BarDataSet(dataList, "")?.apply {
            this.setDrawValues(false)
            // Bar colours are assigned by index modulo 3, repeating negative, middle, positive.
            // For example, the fourth bar (index 3) is negative-coloured again.
            colors = listOf(
                this@EmotionWeekPreview.getColor(R.color.emotion_negative_proportion_color),
                this@EmotionWeekPreview.getColor(R.color.emotion_middle_proportion_color),
                this@EmotionWeekPreview.getColor(R.color.emotion_positive_proportion_color)
            )
        }
        (chart.data as BarData).dataSets.clear()
        (chart.data as BarData).dataSets.add(barDataSet)
        (chart.data as BarData).setDrawValues(false)
        (chart.data as BarData).barWidth
        (chart.data as BarData).barWidth = 0.4f




        ///x轴范围显示
        val xAxis = chart.xAxis
        // For charType 1 the range is pinned to -0.25..6.25, which fits seven bars at X 0..6. Each
        // 0.4-wide bar reaches 0.2 either side of its X value, so the first and last stay inside
        // the 0.25 margin.
        if (chart.charType == 1) {
            logDebug("-------------->barData!!.xMin:${barData!!.xMin},barData!!.xMax:${barData!!.xMax}")
            xAxis.axisMinimum = -0.25f
            xAxis.axisMaximum = 6.25f


        }

        // Notify data set changed
        chart.notifyDataSetChanged()


        // setFitBars widens the X range by half a bar width so the outer bars are not clipped at
        // the edges.
        chart.setFitBars(true)



        // Refresh the chart
        chart.invalidate()


    }


}
