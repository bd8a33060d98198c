/*
 * Valence card whose text fields callers fill through the setters, and whose chart takes BarEntry
 * lists through setData. Selecting a chart point with non-empty data shows a floating layer. The
 * layer holds the point's valence value, its description and the hour and minute of the timestamp
 * carried as the entry's data, and it moves to the touch x.
 */
package com.telnevio.sinworing.app.sinwocomp.tabemotion

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.logDebug
import com.github.mikephil.charting.data.BarEntry
import com.brinobex.product.ext.dpToPx
import com.brinobex.product.ext.setMarginLeft
import com.brinobex.product.ext.setVisible
import com.telnevio.sinworing.app.databinding.EmotionValenceViewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.util.TimeUtil
import com.telnevio.sinworing.app.util.UiUtil
import com.telnevio.sinworing.app.util.healther.MoodAlgorithm

class EmotionValenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BlackBaseRoundView(context, attrs, 0) {

    private val binding: EmotionValenceViewBinding =
        EmotionValenceViewBinding.inflate(context.layoutInflater, this, true)

    init {
        // 选中图表上的点时显示对应的效价浮层
        binding.emotionValenceChart.setOnSelectChartListener { x, y, e ->
            if (e == null || e is List<*> && e.isEmpty() || e.data == null || (e.data is List<*> && (e.data as List<*>).isEmpty())) {
                // Missing or empty entry data leaves the layer untouched.
                logDebug("数据为空，不做任何查询")
                return@setOnSelectChartListener
            }
            binding.pressureTouchLay.setVisible()
            // Entry data must be a Long timestamp, which formatHourMinute formats below.
            val value = e.data as Long

            // Clears the desc text so that only the formatted x value shows.
            binding.touchValence.setDescText(UiUtil.formatValue(e.x)).setDesc("").refresh()
            binding.touchValenceDesc.setText(MoodAlgorithm.valenceDescription(e.x))
            binding.touchTime.setText(TimeUtil.formatHourMinute(value))
            // Places the layer 50dp left of the touch x. For example, x 300px at density 3 gives a
            // margin of 150px.
            binding.emotionValenceTouchLinear.setMarginLeft(x - 50.dpToPx())
        }
    }


    /**
     * Exposes the binding, so callers and the setters below reach child views directly.
     */
    fun getMBind(): EmotionValenceViewBinding {
        return binding
    }

    /**
     * Takes an Int and forwards it to emotionOverall. It is an overload beside View's Boolean
     * setActivated, not an override.
     */
    fun setActivated(type: Int) {
        binding.emotionOverall.setActivated(type)
    }

    fun setValence(str: String) {
        getMBind().tvValence.text = str
    }

    fun setValenceLabel(str: String) {
        getMBind().tvValenceLabel.text = str
    }

    fun setValenceTip(str: String) {
        getMBind().emotionValenceTip.text = str
    }

    fun setData(data: List<BarEntry>) {
        getMBind().emotionValenceChart.setData(data)
    }
}
