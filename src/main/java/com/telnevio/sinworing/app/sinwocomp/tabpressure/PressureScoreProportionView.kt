/*
 * Shows a pressure-level breakdown as a donut chart with four legend rows. Initialisation makes
 * the pie chart non-interactive, hides its labels, legend and centre text, and shows the content
 * line of every row. setData turns bubble entries into four percentages through
 * bubblePressurePercentages. It builds one slice per percentage and writes the same numbers into
 * the rows. Slice colours and setDescValues share one index order: relax, normal, medium, higher.
 */
package com.telnevio.sinworing.app.sinwocomp.tabpressure

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.getLayoutInflater
import com.android.template.app.lib_base.ext.logDebug
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.PressureScoreProportionViewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwoext.bubblePressurePercentages

class PressureScoreProportionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BlackBaseRoundView(context, attrs, 0) {

    private val binding: PressureScoreProportionViewBinding =
        PressureScoreProportionViewBinding.inflate(getLayoutInflater(context), this, true)

    /**
     * Exposes the binding so callers can reach child views directly.
     */
    val mBind: PressureScoreProportionViewBinding get() = binding

    init {

        // 设置饼状图
        setupPieChart()

        // 设置类型描述
        setupDescTypes()
    }

    // 设置饼状图
    private fun setupPieChart() {
        // 设置无法点击
        binding.pressurePieChart.setTouchEnabled(false)

        binding.pressurePieChart.setDrawRoundedSlices(true)

        // A colour value of 0 is fully transparent ARGB, so the card background shows through the
        // hole.
        binding.pressurePieChart.setHoleColor(0)


        binding.pressurePieChart.legend.isEnabled = false
        binding.pressurePieChart.description.isEnabled = false
        binding.pressurePieChart.setDrawEntryLabels(false)
        binding.pressurePieChart.setDrawMarkers(false)


        //不显示饼图自带的中间文字
        binding.pressurePieChart.setDrawCenterText(false)


    }

    // 设置类型描述
    private fun setupDescTypes() {
        binding.pressureDescTypeRelax.setContentVisible(true)
        binding.pressureDescTypeNormal.setContentVisible(true)
        binding.pressureDescTypeMedium.setContentVisible(true)
        binding.pressureDescTypeHigher.setContentVisible(true)
    }

    /**
     * Needs at least four values, at indices 0–3 for relax, normal, medium and higher. For
     * example, [10, 40, 30, 20] shows "10%", "40%", "30%" and "20%".
     */
    private fun setDescValues(list: IntArray) {
        binding.pressureDescTypeRelax.setContent("${list[0]}%")
        binding.pressureDescTypeNormal.setContent("${list[1]}%")
        binding.pressureDescTypeMedium.setContent("${list[2]}%")
        binding.pressureDescTypeHigher.setContent("${list[3]}%")

    }

    fun setProportionText(text: String) {
        binding.txProportion.text = text
    }

    fun setData(data: List<BubbleEntry>) {
        val list = data.bubblePressurePercentages()

        // Each value becomes one slice sized by its share of the total. With [10, 40, 30, 20], the
        // 40 slice fills 40% of the ring.
        val pieEntries = list.map { PieEntry(it.toFloat()) }.toList()
        val pieDataSet = PieDataSet(pieEntries, "").apply {
            setColors(
                listOf(
                    com.brinobex.product.ext.getColor(R.color.pressure_type_relax),
                    com.brinobex.product.ext.getColor(R.color.pressure_type_normal),
                    com.brinobex.product.ext.getColor(R.color.pressure_type_medium),
                    com.brinobex.product.ext.getColor(R.color.pressure_type_higher)
                )
            )
            // No gap between slices and no enlargement on selection. The transparent value text
            // keeps the numbers off the ring, since the legend rows show them instead.
            sliceSpace = 0f //设置饼图块之间的间隙
            selectionShift = 0F
            valueTextColor = Color.TRANSPARENT
        }
        val pieData = PieData(pieDataSet)
        binding.pressurePieChart.data = pieData
        logDebug("--------------->setData:data.size:${data.size}")
        // refresh runs only when at least one entry was supplied. The invalidate and
        // notifyDataSetChanged calls below run even for an empty list.
        if (data.size>0){
            binding.pressurePieChart.refresh()
        }

        binding.pressurePieChart.invalidate()
        binding.pressurePieChart.notifyDataSetChanged()

        setDescValues(list)
    }
}
