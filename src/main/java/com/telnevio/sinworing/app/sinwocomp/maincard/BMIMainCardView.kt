/*
 * Card view that summarises body-fat measurements and opens BodyFatMainAc on a throttled click.
 * Setting data sends a null object or an empty list to showNoData, which shows placeholder text
 * and a null icon. Anything else goes to showData, which charts each entry's bodyfatRate against a
 * month/day label. showData also shows the last entry's bmi and its relative measurement time, and
 * it can be called directly.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard

import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.layoutInflater
import com.android.template.app.lib_base.ext.view.setGoneOrVisible
import com.drake.serialize.intent.openActivity
import com.github.mikephil.charting.data.Entry
import com.brinobex.product.ext.setThrottledClick
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoBodyFatMcsin
import com.telnevio.sinworing.app.databinding.ViewBmiMcBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.sinwocomp.dia.CommonDialog
import com.telnevio.sinworing.app.sinwoext.buildBeDisconnectDialog
import com.telnevio.sinworing.app.sinwoui.bodyfat.BodyFatMainAc
import com.telnevio.sinworing.app.util.TimeUtil

class BMIMainCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlackBaseRoundView(context, attrs, defStyleAttr) {

    var data: SinwoBodyFatMcsin? = null
        set(value) {
            field = value
            if (value == null || data?.list.isNullOrEmpty()) {
                showNoData()
            } else {
                showData(data!!)
            }
        }

    /**
     * 断开提示dialog
     */
    private val beDisDia: CommonDialog by lazy {
        context.buildBeDisconnectDialog()
    }

    private val binding = ViewBmiMcBinding.inflate(layoutInflater(context), this, true)

    private val chartPoints = listOf(
        Entry(0F, 20F),
        Entry(15F, 40F),
        Entry(30F, 18.5F),
        Entry(35F, 20F)
    )

    init {
        setThrottledClick {
            context.openActivity<BodyFatMainAc>()
        }
        // With an empty list the chart receives empty series, and avgBmi and bmiDate keep their
        // layout values because there is no last entry.
        showData(SinwoBodyFatMcsin(list = ArrayList()))

    }

    private fun showNoData() {
        binding.run {
            bmiNoData.setGoneOrVisible(false)
            bmiDate.setText(R.string.null_data)
            avgBmi.text = "- -"
            bmiMcIcon.setImageResource(R.drawable.sinwo_bodycomp_null_mc_icon)
        }
    }

    fun showData(item: SinwoBodyFatMcsin) {
        binding.run {
            bmiNoData.setGoneOrVisible(true)

            val data = ArrayList<Float>()
            val timeList = ArrayList<String>()

            // Entries keep list order, so data[i] and timeList[i] describe the same measurement; a
            // null list leaves both series empty.
            item.list?.forEach {
                data.add(it.bodyfatRate)
                timeList.add(TimeUtil.formatMonthDaySlash(it.dateTime))
            }

            bmiChart.setData(data, timeList)
            // Only the final entry feeds the BMI text and date, so with three entries the third
            // one's bmi and measureTime are shown.
            item.list?.lastOrNull()?.let { avgBmi.setDescText(it.bmi.toString()).refresh(); bmiDate.text = TimeUtil.formatRelativeDayTime(it.measureTime) }
            bmiMcIcon.setImageResource(R.drawable.sinwo_bodycomp_mc_icon)

        }

    }


}
