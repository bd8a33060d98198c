/*
 * Shows one day's emotion pressure summary as a card with range, average, a tip, a proportion
 * breakdown and a chart. Assigning data calls refresh, which fills the texts, gets category stats
 * back from the proportion view and passes the entries to the chart. Chart taps go through the
 * listener set in init to handleChartSelect, which fills and positions a touch info box.
 */
package com.telnevio.sinworing.app.sinwocomp.tabemotion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logInfo
import com.github.mikephil.charting.data.Entry
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.getString2
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.brinobex.product.ext.setVisibleOrGone
import com.brinobex.product.ext.setWidth
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoEmotionPressureDayBeanYY
import com.telnevio.sinworing.app.databinding.EmotionPressureCardBinding
import com.telnevio.sinworing.app.room.bean.Mood
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.chart.EmotionPressureChartView
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.healther.MoodAlgorithm

class EmotionPressureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BlackBaseRoundView(context, attrs, defStyleAttr) {
    private val binding: EmotionPressureCardBinding =
        EmotionPressureCardBinding.inflate(context.layoutInflater, this, true)

    /**
     * Looked up by id under the inflated root; the result is nullable, so callers use a safe call
     * and skip chart work when it is absent.
     */
    private fun getChartView(): EmotionPressureChartView? {
        return binding.root.findViewById(R.id.emotion_pressure_chart)
    }

    private fun highlightTouchLay(view: View) {
        // The box is shown only when the passed view is the box itself; any other view hides it as
        // gone.
        binding.pressureTouchLay.setVisibleOrGone(view == binding.pressureTouchLay)
    }

    var data: SinwoEmotionPressureDayBeanYY? = null
        set(value) {
            field = value
            // Assigning null stores it and then throws NullPointerException here.
            refresh(value!!)
        }


    private fun refresh(data: SinwoEmotionPressureDayBeanYY) {
        val statList = binding.emoPressureProportionView.applyPressureData(data.data)
        // Negative min and max together mean no data; otherwise values truncate, e.g. 32.7 and
        // 80.2 show as 32 - 80.
        binding.tvPressureRange.text = if (data.min < 0 && data.max < 0) "-" else "${data.min.toInt()} - ${data.max.toInt()}"
        binding.tvAvgPressure.text = if (data.average < 0) "-" else "${data.average.toInt()}"
        // Highest value first, so index 0 is the dominant category named in the tip; that path
        // needs at least one stat whenever average is non-negative.
        val maxIndex = statList.sortedByDescending { it.value }

        binding.tvEmotionPressureTips.text = if (data.average < 0) "-" else
            String.format(getString2(R.string.emotion_pressure_tips), data.average.toInt().toString(), maxIndex[0].label)

        getChartView()?.let { chart ->
            chart.hideTouchLayout()
            chart.setData(data.data)
        }
    }

    private fun handleChartSelect(touchX: Int, touchY: Int, e: Entry?) {
        // Goes on only when the entry carries a Mood as data; any other case is logged and the box
        // is left as it was.
        if (e == null || e is List<*> && (e as List<*>).isEmpty() || e.data == null || (e.data is List<*> && (e.data as List<*>).isEmpty()) || e.data !is Mood) {
            logInfo("EmotionPressureView touchEntry is null||touchEntry.data is null||touchEntry.data !is Mood")
        } else {
            highlightTouchLay(binding.pressureTouchLay)
            val data = e.data as Mood
            binding.touchPressure.setDescText("${e.y.toInt()}").refresh()
            binding.touchPressureDesc.text = MoodAlgorithm.describe(e.y.toInt())
            binding.touchTime.text = TimeUtil.formatHourMinute(data.datetime)
            // place the touch info box relative to the touched x position
            binding.pressureTouchLinear.setMarginLeft(touchX - 36.dpToPx())
        }
    }

    init {
        setVisible(binding.dayChart)
        // Fixed 88 dp width; handleChartSelect puts the left edge 36 dp left of the touched x.
        binding.pressureTouchLinear.setWidth(88.dpToPx())
        getChartView()?.setOnSelectChartListener { touchX, touchY, e ->
            handleChartSelect(touchX, touchY, e)
        }
    }

}
