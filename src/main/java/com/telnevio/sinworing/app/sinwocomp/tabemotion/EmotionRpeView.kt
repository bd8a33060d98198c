/*
 * Shows one day's emotion RPE card. Assigning data fills the range, average and tip text, feeds
 * the pie values to the proportion view and passes the points to the chart. Selecting a chart
 * point whose data is a Mood fills a floating layer with that point's RPE value, description and
 * time, then shifts the layer toward the touch position. Negative min, max or average values stand
 * for missing data and are shown as "-".
 */
package com.telnevio.sinworing.app.sinwocomp.tabemotion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logDebug
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setVisibleOrGone
import com.brinobex.product.ext.setWidth
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.EmotionRpeDayBean
import com.telnevio.sinworing.app.databinding.EmotionRpeCardBinding
import com.telnevio.sinworing.app.room.bean.Mood
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.EmotionRpeChartView
import com.telnevio.sinworing.app.sinwoext.toJson2
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UiUtil
import com.telnevio.sinworing.app.util.healther.MoodAlgorithm

class EmotionRpeView : BlackBaseRoundView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Declared before init, so the layout is inflated and attached to this view before init and
     * findChartView use it.
     */
    private val binding: EmotionRpeCardBinding = EmotionRpeCardBinding.inflate(
        context.layoutInflater, this, true
    )

    init {
        binding.dayChart.setVisible()
        binding.rpeTouchLinear.setWidth(88.dpToPx())

        // 选中图表上的点时显示对应的 RPE 浮层
        findChartView()?.setOnSelectChartListener { distance, w, touchEntry ->
            if (touchEntry == null || touchEntry is List<*> && touchEntry.isEmpty() || touchEntry.data == null || touchEntry.data is List<*> && (touchEntry.data as List<*>).isEmpty() || touchEntry.data !is Mood) {
                // Any entry without Mood data is ignored, and a layer already shown stays as it
                // was.
                logDebug("[EmotionRpeView] touchEntry is null")
                return@setOnSelectChartListener
            }
            val mood = touchEntry.data as Mood

            setTouchLayVisibility(binding.rpeTouchLay)
            binding.touchRpe.setDescText(UiUtil.formatValue(touchEntry.x)).refresh()
            binding.touchRpeDesc.setText(MoodAlgorithm.rpeDescription(touchEntry.x))
            binding.touchTime.setText(TimeUtil.formatHourMinute(mood.datetime))
            // distance is the touch x in pixels, and the layer starts 36dp to its left. For
            // example, distance 200px at density 2 gives a margin of 200 - 72 = 128px.
            binding.rpeTouchLinear.setMarginLeft(distance - 36.dpToPx())
        }
    }


    /**
     * Looks the chart up by id under the binding root. On null, the listener setup and the data
     * calls are skipped.
     */
    private fun findChartView(): EmotionRpeChartView? {
        return binding.root.findViewById<EmotionRpeChartView>(R.id.emotion_rpe_chart)
    }

    /**
     * Shows rpeTouchLay only when the given view is that same layer and sets it gone otherwise.
     * The listener always passes rpeTouchLay, so there it shows the layer.
     */
    private fun setTouchLayVisibility(view: View) {
        binding.rpeTouchLay.setVisibleOrGone(view == binding.rpeTouchLay)
    }

    /**
     * Each assignment redraws the whole card. The value must be non-null, because the setter
     * unwraps it before calling refreshDay.
     */
    var data: EmotionRpeDayBean? = null
        set(value) {
            field = value
            refreshDay(field!!)
        }

    private fun refreshDay(data: EmotionRpeDayBean) {
        logDebug("----------->refreshDay")
        // The returned labelled items are used below to pick the dominant emotion for the tip.
        val items = binding.emoRpeProportionView.updateProportion(data.pieData)

        binding.run {
            tvRpeRange.text =
                if (data.min < 0 && data.max < 0) "-" else "${UiUtil.formatValue(data.min)} - ${UiUtil.formatValue(data.max)}"
            tvAvgRpe.text = if (data.average < 0) "-" else UiUtil.formatValue(data.average)
            // Fills the format string with the average and the label of the largest item. For
            // example, values 20, 50 and 30 select the label of 50. Items must be non-empty
            // whenever the average is non-negative.
            rtEmotionRpeTips.text = if (data.average < 0) "-" else String.format(
                R.string.emotion_rpe_tips.getString2(),
                UiUtil.formatValue(data.average),
                items.sortedByDescending { it.value }[0].label
            )

        }

        findChartView()?.apply {
            // Asks the chart to hide its touch layout before the new points are set.
            hideTouchLayout()
            logDebug("#########data.data.toF:${data.data.toJson2()},size:${data.data.size}")
            setData(data.data)
        }
    }
}
