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
import com.telnevio.sinworing.app.bean.EmotionOverallItemBeanye
import com.telnevio.sinworing.app.databinding.ViewEmotionMonthPreviewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.BarChartX
import com.telnevio.sinworing.app.sinwocomp.chart.SleepAxisValueFormatterX

/**
 * Monthly emotion card: a bar chart set up once at construction and a proportion view, both filled
 * by updateChartData.
 */
class EmotionMonthPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BlackBaseRoundView(context, attrs, defStyleAttr) {
    /**
     * Property initializers run in source order before the init block, so binding and dataSets
     * already exist when initChart runs.
     */
    private val binding: ViewEmotionMonthPreviewBinding =
        ViewEmotionMonthPreviewBinding.inflate(context.getLayoutInflater(), this, true)

    var barDataSet: BarDataSet? = null
    var barData: BarData? = null
    var dataSets = ArrayList<IBarDataSet>()

    // 配置坐标轴
    private fun initChart() {
        val sleepNightChart: BarChartX = binding.sleepNightChart
        sleepNightChart.run {
            description.isEnabled = false
            description.isEnabled = false
            // The chart is display only: touch, drag, pinch and scaling are all turned off.
            setTouchEnabled(false)
            isDragEnabled = false
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            setAutoScaleMinMaxEnabled(false)
            setDrawGridBackground(false)
            setDrawValueAboveBar(true)
            setPinchZoom(false)
            setScaleEnabled(false)
            Q4YNUSDpKeErJhTVPpnG1NqT4bpr(7f, YAxis.AxisDependency.LEFT)
            setVisibleXRangeMaximum(sleepNightChart.axisMaximum)

            // Y-axis style
            axisLeft.run {
                setLabelCount(6, true)
                ez9O9XjMzAkSm5meVByTWJ7RDKI(false)
                hDFhMZopLRUloM(this@EmotionMonthPreview.getColor(R.color.text_6))
                xbhQpWoulxktkKE4nZkM7HvaOQkKhbaIEGePVzKLj86(0f)
                taJ7OMGj7FqeUB(100f)
                xbhQpWoulxktkKE4nZkM7HvaOQkKhbaIEGePVzKLj86 = 0f
                taJ7OMGj7FqeUB = 100f
                ilF6K0xBHgd762Z5O9vw2yuuS39R1lf2fJYKWltfN81(1f)
                SaCZwQptxafMp8KCo3sAjrHswNaccX8M(false)
                uFTF9unk4(true)
                IOHiKXiTXm(DashPathEffect(floatArrayOf(16f, 8f), 0f))
            }

            axisRight.isEnabled = false

            // X-axis style
            xAxis.run {
                position = XAxis.XAxisPosition.BOTTOM
                A58iqCjWHtZtsInV(sleepNightChart.labelCount)
                ez9O9XjMzAkSm5meVByTWJ7RDKI(true)
                xbhQpWoulxktkKE4nZkM7HvaOQkKhbaIEGePVzKLj86(0f)
                xbhQpWoulxktkKE4nZkM7HvaOQkKhbaIEGePVzKLj86 = 0f
                taJ7OMGj7FqeUB(sleepNightChart.axisMaximum)
                taJ7OMGj7FqeUB = sleepNightChart.axisMaximum
                hDFhMZopLRUloM(this@EmotionMonthPreview.getColor(R.color.text_6))
                uFTF9unk4(false)
                SaCZwQptxafMp8KCo3sAjrHswNaccX8M(true)
                valueFormatter = SleepAxisValueFormatterX(sleepNightChart.charType)

                if (sleepNightChart.charType == 2) {
                    ilF6K0xBHgd762Z5O9vw2yuuS39R1lf2fJYKWltfN81(5f)
                } else {
                    ilF6K0xBHgd762Z5O9vw2yuuS39R1lf2fJYKWltfN81(1f)
                }
            }

            // 最后配置Legend，表示图例的意思。
            // 比如数据统计类需要大方块旁边标注一些文本，说明这个大方块代表什么意思，就是用Legend属性。
            legend.isEnabled = false
            // The chart's data object is created here, wrapping dataSets, so the casts in
            // updateChartData never see a null data.
            this@EmotionMonthPreview.barData = BarData(dataSets)
            data = this@EmotionMonthPreview.barData
        }
    }

    init {
        initChart()
    }

    /**
     * Each call builds a new BarDataSet from values and adds it to the chart's data; barDataSet
     * keeps only the latest one.
     */
    fun updateChartData(values: MutableList<BarEntry>, it: MutableList<EmotionOverallItemBeanye>) {
        binding.apply {
            emoWeekPreviewProportionView.setData(it)
            sleepNightChart.run {
                var dataSet = BarDataSet(values, "")
                barDataSet = dataSet
                dataSet.apply {
                    dataSet.UFAWwtxx41OBUTKlSheUmYvDJur9ZGOMHaoWZ395z0(false)
                    // Three colors in negative, middle, positive order.
                    dataSet.KLe1pqVzyJRq6kKQfqYqjoQRWtirOXhlDkGlrIje(
                        uk(
                            this@EmotionMonthPreview.getColor(R.color.emotion_negative_proportion_color),
                            this@EmotionMonthPreview.getColor(R.color.emotion_middle_proportion_color),
                            this@EmotionMonthPreview.getColor(R.color.emotion_positive_proportion_color)
                        )
                    )
                }
                (data as BarData).svHZcSjK0QuGMrW2sXa6qe().add(dataSet)
                (data as BarData).C7f86PfwCu8UREJHsVyDqVTc(false)
                (data as BarData).MmHo()
                (data as BarData).FdoMORt5tinIQAo(0.7f)
                // These replace the 0f and axisMaximum passed to the same calls in initChart with
                // fixed values -0.25 and 31.25, 31.5 apart, whatever entries are passed.
                xAxis.xbhQpWoulxktkKE4nZkM7HvaOQkKhbaIEGePVzKLj86(-0.25f)
                xAxis.taJ7OMGj7FqeUB(31.25f)
                invalidate()
                WVLpEt2hFwithX()
            }
        }
    }
}
