/*
 * Card view that shows a pie chart of emotion shares and a summary of the latest mood. Callers
 * hand setData a pair of the latest Mood and the pie entries. The entries go through the list
 * overload, which builds a coloured data set and redraws the chart, and are also sorted by size to
 * write a tip naming the largest categories. A non-null Mood fills a level description, a
 * formatted time and an icon. setupChart and an empty setData run once at construction, so the
 * chart is configured before any caller data arrives.
 */
package com.telnevio.sinworing.app.sinwocomp.tabemotion

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.AttributeSet
import android.content.Context
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logDebug
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.brinobex.product.ext.getColor
import com.brinobex.product.ext.getString
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.databinding.EmotionDistributionMapViewBinding
import com.telnevio.sinworing.app.room.bean.Mood
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwoext.emotionDrawable
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.healther.MoodAlgorithm

class EmotionDistributionMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BlackBaseRoundView(context, attrs, 0) {

    /**
     * Declared above the init block, so it is already inflated when setupChart runs; Kotlin runs
     * property initializers and init blocks in source order.
     */
    private val binding = EmotionDistributionMapViewBinding.inflate(context.layoutInflater(), this, true)

    /**
     * Lets callers reach the child views directly, outside the setData path.
     */
    fun getMBind(): EmotionDistributionMapViewBinding = binding

    /**
     * Fixed chart styling: touch, legend, description and markers are off, and a 40 percent hole
     * shows a constant centre caption.
     */
    private fun setupChart() {
        binding.emotionDistributionMapChart.apply {
            isTouchEnabled = false
            setDrawRoundedSlices(false)
            setHoleColor(getColor(R.color.chart_bg_color))
            holeRadius = 40f
            legend.isEnabled = false
            description.isEnabled = false
            setDrawMarkers(false)
            setDrawCenterText(true)
            setDrawEntryLabels(true)
            setCenterTextColor(getColor(R.color.text_9))
            setCenterText(getString(R.string.emotion_distribution_map_pie_chart_center_text))
        }
    }

    fun setData(list: List<PieEntry>) {
        val dataSet = PieDataSet(list, "")
        // Colours are applied by entry position, so the order of the incoming list decides each
        // slice's colour; the chart library cycles the list when there are more than eleven
        // entries.
        dataSet.colors = listOf(
            getColor(R.color.emotion_proportion_excitement),
            getColor(R.color.emotion_proportion_happy),
            getColor(R.color.emotion_proportion_pleasant),
            getColor(R.color.emotion_proportion_clam),
            getColor(R.color.emotion_proportion_tense),
            getColor(R.color.emotion_proportion_zen),
            getColor(R.color.emotion_proportion_confused),
            getColor(R.color.emotion_proportion_challenged),
            getColor(R.color.emotion_proportion_unpleasant),
            getColor(R.color.emotion_proportion_sad),
            getColor(R.color.emotion_proportion_anxious)
        )
        dataSet.sliceSpace = 0f
        dataSet.selectionShift = 2f
        dataSet.setValueTextColor(Color.WHITE)

        val data = PieData(dataSet)
        binding.emotionDistributionMapChart.data = data
        logDebug("--------------->setData:data.size:${list.size}")
        // Skipped for the empty list passed during construction; the chart is still invalidated
        // below.
        if (list.isNotEmpty()) {
            binding.emotionDistributionMapChart.notifyDataSetChanged()
        }
        binding.emotionDistributionMapChart.invalidate()
        binding.emotionDistributionMapChart.refresh()
    }

    init {
        setupChart()
        setData(arrayListOf())
    }

    @SuppressLint("SetTextI18n")
    fun setData(p: Pair<Mood?, List<PieEntry>>) {
        val target: Any = p
        if (target is List<*> && target.isEmpty()) {
            return
        }

        val latestMood = p.first
        val totalPie = p.second
        if (totalPie.isNotEmpty()) {
            setData(totalPie)

            // Sorting by value puts the largest shares first without changing the order the chart
            // used for colours.
            val pieList = totalPie.sortedByDescending {
                it.value
            }

            // labels of the three largest entries
            val values = listOf(pieList[0].label, pieList[1].label, pieList[2].label)

            // 如果除了遇到占比为0的类型，则不记录
            val lastV = arrayListOf<PieEntry>()
            pieList.forEach {
                if (it.value > 0f) {
                    lastV.add(it)
                }
            }

            // Caps the named labels at the count of non-zero entries: with sorted values 5, 3 and
            // 0, only the first two labels are joined, giving "A、B".
            val hightText = values.take(lastV.size).joinToString("、")

            binding.emotionDistributionMapTip.text = "${getString(R.string.emotion_distribution_map_pie_chart_tips_suffix)}${hightText}"
        }

        // mapView
        if (latestMood == null || (latestMood as Any) is List<*> && (latestMood as Any as List<*>).isEmpty()) {
        } else {
            // The same emotionLevel drives both this description and the icon set below.
            binding.emotionDistributionMapDesc.text = MoodAlgorithm.describeLevel(latestMood.emotionLevel)
            // The hour and minute of the mood's datetime are inserted into the localized time
            // pattern.
            binding.emotionDistributionMapTime.text = String.format(
                getString(R.string.emotion_distribution_map_pie_chart_time),
                TimeUtil.formatHourMinute(latestMood.datetime)
            )

            binding.ivEmotionSet.setImageDrawable(latestMood.emotionLevel.emotionDrawable())
        }
    }
}
