/*
 * Trend card whose `glu_trend_type` attribute (1 by default, or 2) sets both the chart's trend
 * mode and the heading text. setData fills a date-range label and passes the list to the chart
 * when at least one entry has non-zero bounds.
 */
package com.telnevio.sinworing.app.sinwocomp.maincard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.android.template.app.lib_base.ext.mInflater
import com.telnevio.sinworing.app.R
import com.telnevio.sinworing.app.bean.SinwoBloodGluTrendBarEntrysin
import com.telnevio.sinworing.app.databinding.BloodGluTrendMainCardViewBinding
import com.telnevio.sinworing.app.sinwocomp.BlackBaseRoundView
import com.telnevio.sinworing.app.util.TimeUtil

@SuppressLint("CustomViewStyleable")
class BloodGluTrendMainCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BlackBaseRoundView(context, attrs, defStyle) {

    private val binding = BloodGluTrendMainCardViewBinding.inflate(context.mInflater, this, true)

    init {
        // Without attrs, the chart keeps its own trendType and the heading keeps its layout text.
        if (attrs != null) {
            val obs = context.obtainStyledAttributes(attrs, R.styleable.GluTrendCardView)
            // A missing attribute gives 1, the recent 7-days heading.
            val trendType = obs.getInt(R.styleable.GluTrendCardView_glu_trend_type, 1)
            binding.bgtView.trendType = trendType

            binding.tvTrendType.text = when (trendType) {
                1 -> context.getString(R.string.blood_glu_recent_7days_trend)
                // Any other value leaves the heading empty but is still given to the chart.
                2 -> context.getString(R.string.blood_glu_this_month_trend)
                else -> ""
            }

            // Recycled only after every attribute read above.
            obs.recycle()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: List<SinwoBloodGluTrendBarEntrysin>) {
        val filterData = data.filter {
            it.minGLu != 0f && it.maxGLu != 0f
        }

        // When no entry survives, the label says no data and the chart is not updated, so it keeps
        // any earlier data.
        if (filterData.isEmpty()) {
            binding.tvTrendTime.text = context.getString(R.string.no_data)
        } else {
            // The range uses the first and last entries of the unfiltered list, so zero entries at
            // either end still set it.
            binding.tvTrendTime.text = "${TimeUtil.formatFullDateLocalized(data.first().time)} - ${
                TimeUtil.formatFullDateLocalized(
                    data.last().time
                )
            }"

            binding.bgtView.setData(data)
        }
    }
}
