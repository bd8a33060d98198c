/*
 * Week or month emotion proportion card: a pie chart plus three percentage labels for the
 * negative, middle and positive shares. At construction it reads the chart type attribute, where 1
 * means week and any other value means month, and sets the title and a no-data center icon.
 * setData then fills the pie and the labels and switches to the with-data icon. The color list and
 * the data list share the order negative, middle, positive.
 */
package com.telnevio.sinworing.app.sinwocomp.tabemotion

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.brinobex.product.ext.getColor
import com.brinobex.product.ext.getDrawable3
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoEmotionPressurePropBeanye
import com.telnevio.sinworing.app.databinding.EmotionWeekPreviewProportionViewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView

class EmotionWeekMonthPreviewProportionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BlackBaseRoundView(context, attrs, 0) {

    private val binding: EmotionWeekPreviewProportionViewBinding =
        EmotionWeekPreviewProportionViewBinding.inflate(context.layoutInflater, this, true)

    //1周 其他为月
    var dateType = 1

    init {
        // Makes all three description rows show their content before any data arrives.
        resetDescTypes()

        // The color order matches the index order that setC reads: 0 negative, 1 middle, 2
        // positive.
        val colors = listOf(
            R.color.emotion_negative_proportion_color.getColor(),
            R.color.emotion_middle_proportion_color.getColor(),
            R.color.emotion_positive_proportion_color.getColor()
        )
        binding.weekMonthPreviewPieChart.setColors(colors)

        // The type is read from the sleepNightChartView styleable. An absent attribute yields 1,
        // so the card defaults to week.
        val array = context.obtainStyledAttributes(attrs, R.styleable.sleepNightChartView)
        dateType = array.getInt(R.styleable.sleepNightChartView_sleep_chart_type, 1)
        binding.tvProportionType.setText(context.getString(if (dateType == 1) R.string.emotion_week_preview_proportion else R.string.emotion_month_preview_proportion))
        binding.ivProportionType.setImageDrawable(if (dateType == 1) R.drawable.sinwo_ic_emotion_week_pro_center_nodata.getDrawable3() else R.drawable.sinwo_ic_emotion_month_pro_center_nodata.getDrawable3())
        // Recycled only after both uses of dateType, and the array is not touched afterwards.
        array.recycle()
    }

    private fun resetDescTypes() {
        binding.weekPreviewDescTypePositive.setContentVisible(true)
        binding.weekPreviewDescTypeMiddle.setContentVisible(true)
        binding.weekPreviewDescTypeNegative.setContentVisible(true)
    }

    fun getMBind(): EmotionWeekPreviewProportionViewBinding {
        return binding
    }

    // 数据顺序：0 负面，1 中性，2 正面
    private fun setC(data: List<SinwoEmotionPressurePropBeanye>) {
        // Needs at least three entries. Values are printed as they are with a percent sign, so
        // value 40 shows "40%".
        binding.weekPreviewDescTypePositive.setContent("${data[2].value}%")
        binding.weekPreviewDescTypeMiddle.setContent("${data[1].value}%")
        binding.weekPreviewDescTypeNegative.setContent("${data[0].value}%")
    }

    fun setData(data: List<SinwoEmotionPressurePropBeanye>) {
        binding.weekMonthPreviewPieChart.setProportion(data)
        setC(data)
        // dateType is read again here, so changing it after construction switches this icon but
        // not the title set in init.
        binding.ivProportionType.setImageDrawable(if (dateType == 1) R.drawable.sinwo_ic_emotion_week_pro_center_withdata.getDrawable3() else R.drawable.sinwo_ic_emotion_month_pro_center_withdata.getDrawable3())
    }
}
